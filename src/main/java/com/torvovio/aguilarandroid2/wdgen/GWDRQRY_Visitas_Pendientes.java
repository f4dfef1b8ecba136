/*
 * Describes one database query that reads every visit record whose Envios_TabID equals 0 and
 * returns eleven of its columns, all from Visitas_Agente_Tab. initArbre builds the query as a tree
 * of clause objects, and getCodeSQLOriginal returns the same query as SQL text. The tree and the
 * text are separate copies, so a column or condition changed in one must be changed in the other.
 * getNomFichier and getAliasFichier answer lookups by table index, and only index 0 (the one table
 * in FROM) has an entry.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Visitas_Pendientes extends WDDescRequeteWDR {

	public GWDRQRY_Visitas_Pendientes() {
		super();
	}

	/**
	 * Creates a new tree on each call and attaches the clauses in SQL order: SELECT, FROM, WHERE,
	 * then LIMIT. The result is never null, because requete is assigned before any clause is
	 * added.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Requete requete = null;
		// SELECT
		Select select = new Select();
		select.setType(1);
		// Each selected column gets the same name and alias, so result columns keep their plain
		// names. Its table name and alias must match the Fichier added to FROM below, or the
		// column would point at a table the query does not read.
		Rubrique rubrique_rub14 = new Rubrique();
		rubrique_rub14.setNom("Visitas_AgenteID");
		rubrique_rub14.setAlias("Visitas_AgenteID");
		rubrique_rub14.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub14.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub14);
		Rubrique rubrique_rub15 = new Rubrique();
		rubrique_rub15.setNom("Envios_TabID");
		rubrique_rub15.setAlias("Envios_TabID");
		rubrique_rub15.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub15.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub15);
		Rubrique rubrique_rub16 = new Rubrique();
		rubrique_rub16.setNom("ClientesID");
		rubrique_rub16.setAlias("ClientesID");
		rubrique_rub16.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub16.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub16);
		Rubrique rubrique_rub17 = new Rubrique();
		rubrique_rub17.setNom("Direcciones_ClientesID");
		rubrique_rub17.setAlias("Direcciones_ClientesID");
		rubrique_rub17.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub17.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub17);
		Rubrique rubrique_rub18 = new Rubrique();
		rubrique_rub18.setNom("AgentesID");
		rubrique_rub18.setAlias("AgentesID");
		rubrique_rub18.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub18.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub18);
		Rubrique rubrique_rub19 = new Rubrique();
		rubrique_rub19.setNom("MotivoID");
		rubrique_rub19.setAlias("MotivoID");
		rubrique_rub19.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub19.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub19);
		Rubrique rubrique_rub20 = new Rubrique();
		rubrique_rub20.setNom("Fecha");
		rubrique_rub20.setAlias("Fecha");
		rubrique_rub20.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub20.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub20);
		Rubrique rubrique_rub21 = new Rubrique();
		rubrique_rub21.setNom("Lat");
		rubrique_rub21.setAlias("Lat");
		rubrique_rub21.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub21.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub21);
		Rubrique rubrique_rub22 = new Rubrique();
		rubrique_rub22.setNom("Lon");
		rubrique_rub22.setAlias("Lon");
		rubrique_rub22.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub22.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub22);
		Rubrique rubrique_rub23 = new Rubrique();
		rubrique_rub23.setNom("Pedido");
		rubrique_rub23.setAlias("Pedido");
		rubrique_rub23.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub23.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub23);
		Rubrique rubrique_rub24 = new Rubrique();
		rubrique_rub24.setNom("OBSERVACIONES");
		rubrique_rub24.setAlias("OBSERVACIONES");
		rubrique_rub24.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub24.setAliasFichier("Visitas_Agente_Tab");
		select.ajouterElement(rubrique_rub24);
		// Fin SELECT
		// FROM
		From from1 = new From();
		// The only table in the query, with its alias equal to its name. This is the entry that
		// index 0 of getNomFichier and getAliasFichier describes.
		Fichier fichier1_fic2 = new Fichier();
		fichier1_fic2.setNom("Visitas_Agente_Tab");
		fichier1_fic2.setAlias("Visitas_Agente_Tab");
		from1.ajouterElement(fichier1_fic2);
		// Fin FROM
		// REQUETE
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from1);
		// WHERE
		Where where2 = new Where();
		// The expression carries the comparison text and then gets its two operands in
		// left-to-right order: the column first, then the literal. Rows pass only when
		// Envios_TabID is 0, so a row with Envios_TabID 5 is left out.
		Expression expression2_Expression1 = new Expression(9,"=",
				"Visitas_Agente_Tab.Envios_TabID = 0");
		Rubrique rubrique_rub25 = new Rubrique();
		// Unlike the SELECT columns, this name is qualified with the table, while the alias stays
		// unqualified.
		rubrique_rub25.setNom("Visitas_Agente_Tab.Envios_TabID");
		rubrique_rub25.setAlias("Envios_TabID");
		rubrique_rub25.setNomFichier("Visitas_Agente_Tab");
		rubrique_rub25.setAliasFichier("Visitas_Agente_Tab");
		expression2_Expression1.ajouterElement(rubrique_rub25);
		Literal literal2_Literal2 = new Literal();
		// The value is stored as the string "0". It must stay the same as the 0 in the expression
		// text above and in getCodeSQLOriginal.
		literal2_Literal2.setValeur("0");
		literal2_Literal2.setTypeWL(8);
		expression2_Expression1.ajouterElement(literal2_Literal2);
		where2.ajouterElement(expression2_Expression1);
		requete.ajouterClause(where2);
		// Fin WHERE
		// LIMIT
		Limit limit3 = new Limit();
		limit3.setType(0);
		limit3.setNbEnregs(0);
		limit3.setOffset(0);
		requete.ajouterClause(limit3);
		// Fin LIMIT
		// Fin REQUETE
		return requete;
	}

	/**
	 * Any index other than 0 returns null. For example, getAliasFichier(1) returns null because
	 * the query reads a single table.
	 */
	public String getAliasFichier(int numero) {
		switch (numero) {
		case 0:
			return "Visitas_Agente_Tab";
		default:
			return null;
		}
	}

	/**
	 * Columns in this text are separated by tabs and listed in the same order as the Rubrique
	 * objects added in initArbre.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  Visitas_Agente_Tab.Visitas_AgenteID AS Visitas_AgenteID,	 Visitas_Agente_Tab.Envios_TabID AS Envios_TabID,	 Visitas_Agente_Tab.ClientesID AS ClientesID,	 Visitas_Agente_Tab.Direcciones_ClientesID AS Direcciones_ClientesID,	 Visitas_Agente_Tab.AgentesID AS AgentesID,	 Visitas_Agente_Tab.MotivoID AS MotivoID,	 Visitas_Agente_Tab.Fecha AS Fecha,	 Visitas_Agente_Tab.Lat AS Lat,	 Visitas_Agente_Tab.Lon AS Lon,	 Visitas_Agente_Tab.Pedido AS Pedido,	 Visitas_Agente_Tab.OBSERVACIONES AS OBSERVACIONES  FROM  Visitas_Agente_Tab  WHERE   Visitas_Agente_Tab.Envios_TabID = 0";
	}

	/**
	 * Returns the same value as getAliasFichier for each index, because the table's alias equals
	 * its name.
	 */
	public String getNomFichier(int numero) {
		switch (numero) {
		case 0:
			return "Visitas_Agente_Tab";
		default:
			return null;
		}
	}

	/**
	 * The logical name is the class name without its GWDR prefix.
	 */
	public String getNomLogique() {
		return "QRY_Visitas_Pendientes";
	}
}
