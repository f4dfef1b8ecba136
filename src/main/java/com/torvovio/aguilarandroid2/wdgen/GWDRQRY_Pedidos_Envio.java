/*
 * Describes a single-table query over Cabe_Pedi_Tab that returns 31 of its columns for the rows
 * whose Envios_TabID equals the parameter Par_EnvioID. initArbre builds the query as a tree of
 * Select, From, Where and Limit clause objects. getCodeSQLOriginal returns the same query as SQL
 * text, with the same columns in the same order and the same filter. The remaining overrides map
 * file index 0 to the table name and give the query's logical name.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Extends WDDescRequeteWDR by overriding its tree builder, SQL text, file lookups and logical
 * name; the class holds no fields, so each method's result depends only on its code and argument.
 */
public class GWDRQRY_Pedidos_Envio extends WDDescRequeteWDR
{   
	/**
	 * Builds the tree in a fixed sequence: the column list, the source table, the Requete root
	 * that takes both, then the filter and the limit. Each clause is appended to the root right
	 * after it is built.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are added to this Select in call order, which gives the result column order;
		// that order matches the column list in getCodeSQLOriginal.
		Select select = new Select();
		select.setType(1);
		
		// Each column is a new Rubrique assigned to the same variable. Name and alias are the same
		// bare column name, and file name and file alias are both Cabe_Pedi_Tab, mirroring
		// "Cabe_Pedi_Tab.X AS X" in the SQL text.
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("Cabe_Pedi_TabID");
		rubrique.setAlias("Cabe_Pedi_TabID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("ClientesID");
		rubrique.setAlias("ClientesID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("fecha_creacion");
		rubrique.setAlias("fecha_creacion");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("lineas");
		rubrique.setAlias("lineas");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("AgentesID");
		rubrique.setAlias("AgentesID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		// Envios_TabID is both returned as a column and used in the filter below, so every
		// returned row carries the value it was matched on.
		rubrique = new Rubrique();
		rubrique.setNom("Envios_TabID");
		rubrique.setAlias("Envios_TabID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("COMENTARIO");
		rubrique.setAlias("COMENTARIO");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Base_E");
		rubrique.setAlias("Base_E");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Base_S");
		rubrique.setAlias("Base_S");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Base_R");
		rubrique.setAlias("Base_R");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Base_N");
		rubrique.setAlias("Base_N");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Serie_Pedido");
		rubrique.setAlias("Serie_Pedido");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Num_Pedido");
		rubrique.setAlias("Num_Pedido");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Serie_Albaran");
		rubrique.setAlias("Serie_Albaran");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Num_Albaran");
		rubrique.setAlias("Num_Albaran");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Serie_Factura");
		rubrique.setAlias("Serie_Factura");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Num_Factura");
		rubrique.setAlias("Num_Factura");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cobrado");
		rubrique.setAlias("Cobrado");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_IVA_S");
		rubrique.setAlias("Cuota_IVA_S");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_IVA_R");
		rubrique.setAlias("Cuota_IVA_R");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_IVA_N");
		rubrique.setAlias("Cuota_IVA_N");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_RE_S");
		rubrique.setAlias("Cuota_RE_S");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_RE_R");
		rubrique.setAlias("Cuota_RE_R");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Cuota_RE_N");
		rubrique.setAlias("Cuota_RE_N");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Importe_Total");
		rubrique.setAlias("Importe_Total");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Fecha_Entrega");
		rubrique.setAlias("Fecha_Entrega");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Confirmado");
		rubrique.setAlias("Confirmado");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("DelegacionesID");
		rubrique.setAlias("DelegacionesID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Bloqueado");
		rubrique.setAlias("Bloqueado");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Contado");
		rubrique.setAlias("Contado");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Formas_de_PagoID");
		rubrique.setAlias("Formas_de_PagoID");
		rubrique.setNomFichier("Cabe_Pedi_Tab");
		rubrique.setAliasFichier("Cabe_Pedi_Tab");
		select.ajouterElement(rubrique);
		
		// The only table in the query; getNomFichier and getAliasFichier report it as file index
		// 0.
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Cabe_Pedi_Tab");
		fichier.setAlias("Cabe_Pedi_Tab");
		from.ajouterElement(fichier);
		
		// Clauses are attached in the order select, from, where, limit, the same order as their
		// keywords in the SQL text.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		// La condition de filtrage (WHERE).
		Expression expr = new Expression(9, "=", "Cabe_Pedi_Tab.Envios_TabID = {Par_EnvioID}");
			// Unlike the select columns, this Rubrique's name is qualified with the table
			// ("Cabe_Pedi_Tab.Envios_TabID") while its alias stays bare. It is the left-hand side
			// of the "=" in the expression text above.
			rubrique = new Rubrique();
			rubrique.setNom("Cabe_Pedi_Tab.Envios_TabID");
			rubrique.setAlias("Envios_TabID");
			rubrique.setNomFichier("Cabe_Pedi_Tab");
			rubrique.setAliasFichier("Cabe_Pedi_Tab");
			expr.ajouterElement(rubrique);
		
			// The parameter node carries only the name Par_EnvioID, without braces; no value is
			// set here. The expression text writes it as {Par_EnvioID}, and the SQL string as
			// {Par_EnvioID#0}.
			Parametre param = new Parametre();
			param.setNom("Par_EnvioID");
			expr.ajouterElement(param);
			
		// The Where clause holds this single equality expression, so rows are filtered on
		// Envios_TabID alone.
		Where where = new Where();
		where.ajouterElement(expr);
		requete.ajouterClause(where);
		
		// Limitation du nombre d'enregistrements retourn_s
		Limit limit		= new Limit();
		// Type, record count and offset are all zero, and the clause is appended after the Where.
		// No row limit appears in the SQL text returned by getCodeSQLOriginal.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		
		// Each call builds and returns a new tree of new objects; nothing is cached between calls.
		return requete;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The same query as the tree, as one string. Columns are separated by a comma, a tab and a
		// space, and each is written "Cabe_Pedi_Tab.X AS X". The parameter appears as
		// {Par_EnvioID#0}, with a "#0" suffix that the expression text in initArbre does not have.
		return " SELECT  Cabe_Pedi_Tab.Cabe_Pedi_TabID AS Cabe_Pedi_TabID,\t Cabe_Pedi_Tab.ClientesID AS ClientesID,\t Cabe_Pedi_Tab.fecha_creacion AS fecha_creacion,\t Cabe_Pedi_Tab.lineas AS lineas,\t Cabe_Pedi_Tab.AgentesID AS AgentesID,\t Cabe_Pedi_Tab.Envios_TabID AS Envios_TabID,\t Cabe_Pedi_Tab.COMENTARIO AS COMENTARIO,\t Cabe_Pedi_Tab.Base_E AS Base_E,\t Cabe_Pedi_Tab.Base_S AS Base_S,\t Cabe_Pedi_Tab.Base_R AS Base_R,\t Cabe_Pedi_Tab.Base_N AS Base_N,\t Cabe_Pedi_Tab.Serie_Pedido AS Serie_Pedido,\t Cabe_Pedi_Tab.Num_Pedido AS Num_Pedido,\t Cabe_Pedi_Tab.Serie_Albaran AS Serie_Albaran,\t Cabe_Pedi_Tab.Num_Albaran AS Num_Albaran,\t Cabe_Pedi_Tab.Serie_Factura AS Serie_Factura,\t Cabe_Pedi_Tab.Num_Factura AS Num_Factura,\t Cabe_Pedi_Tab.Cobrado AS Cobrado,\t Cabe_Pedi_Tab.Cuota_IVA_S AS Cuota_IVA_S,\t Cabe_Pedi_Tab.Cuota_IVA_R AS Cuota_IVA_R,\t Cabe_Pedi_Tab.Cuota_IVA_N AS Cuota_IVA_N,\t Cabe_Pedi_Tab.Cuota_RE_S AS Cuota_RE_S,\t Cabe_Pedi_Tab.Cuota_RE_R AS Cuota_RE_R,\t Cabe_Pedi_Tab.Cuota_RE_N AS Cuota_RE_N,\t Cabe_Pedi_Tab.Importe_Total AS Importe_Total,\t Cabe_Pedi_Tab.Fecha_Entrega AS Fecha_Entrega,\t Cabe_Pedi_Tab.Confirmado AS Confirmado,\t Cabe_Pedi_Tab.DelegacionesID AS DelegacionesID,\t Cabe_Pedi_Tab.Bloqueado AS Bloqueado,\t Cabe_Pedi_Tab.Contado AS Contado,\t Cabe_Pedi_Tab.Formas_de_PagoID AS Formas_de_PagoID  FROM  Cabe_Pedi_Tab  WHERE   Cabe_Pedi_Tab.Envios_TabID = {Par_EnvioID#0}";
	}

	@Override
    public String getAliasFichier(int p_numFichier)
	{
		// Only index 0 maps to a table alias. Any other value, negative or above zero, leaves the
		// switch and returns null, so callers get null for indexes this query does not use.
		switch (p_numFichier)
		{
			case 0 :
				return "Cabe_Pedi_Tab";
		}
		return null;
	}

	@Override
	public String getNomFichier(int p_numFichier)
	{
		// Same mapping as getAliasFichier: index 0 gives Cabe_Pedi_Tab, and every other index
		// returns null. Name and alias are equal here because the table is not renamed in the
		// query.
		switch (p_numFichier)
		{
			case 0 :
				return "Cabe_Pedi_Tab";
		}
		return null;
	}

	@Override
	public String getNomLogique()
	{
		// The logical name is the class name with the "GWDR" prefix removed, e.g.
		// GWDRQRY_Pedidos_Envio gives QRY_Pedidos_Envio.
		return "QRY_Pedidos_Envio";
	}

}
