/*
 * Describes a read query over the Clientes_Nuevos table that returns seventeen columns for the
 * rows whose Envios_TabID equals 0. initArbre builds the query as an object tree. The tree holds a
 * Select of column nodes, a From naming the single table, a Where with one equality expression,
 * and a Limit, all attached to a Requete. getCodeSQLOriginal returns the same query as SQL text.
 * getAliasFichier, getNomFichier and getNomLogique report the table by index and give the query's
 * logical name. The class declares no fields, and initArbre builds a new tree on each call.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Supplies its query description to WDDescRequeteWDR through initArbre and the four public getters
 * below.
 */
public class GWDRQRY_Clientes_Nuevos_Pendientes extends WDDescRequeteWDR {
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select select = new Select() ;
		select.setType(1) ;
		
		Rubrique rub_select0 = new Rubrique() ;
		rub_select0.setNom("ClientesID") ;
		rub_select0.setAlias("ClientesID") ;
		rub_select0.setNomFichier("Clientes_Nuevos") ;
		rub_select0.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select0) ;
		
		Rubrique rub_select1 = new Rubrique() ;
		rub_select1.setNom("Codigo") ;
		rub_select1.setAlias("Codigo") ;
		rub_select1.setNomFichier("Clientes_Nuevos") ;
		rub_select1.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select1) ;
		
		Rubrique rub_select2 = new Rubrique() ;
		rub_select2.setNom("NIF") ;
		rub_select2.setAlias("NIF") ;
		rub_select2.setNomFichier("Clientes_Nuevos") ;
		rub_select2.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select2) ;
		
		Rubrique rub_select3 = new Rubrique() ;
		rub_select3.setNom("Nombre_Fiscal") ;
		rub_select3.setAlias("Nombre_Fiscal") ;
		rub_select3.setNomFichier("Clientes_Nuevos") ;
		rub_select3.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select3) ;
		
		Rubrique rub_select4 = new Rubrique() ;
		rub_select4.setNom("Formas_de_PagoID") ;
		rub_select4.setAlias("Formas_de_PagoID") ;
		rub_select4.setNomFichier("Clientes_Nuevos") ;
		rub_select4.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select4) ;
		
		Rubrique rub_select5 = new Rubrique() ;
		rub_select5.setNom("Nombre_Comercial") ;
		rub_select5.setAlias("Nombre_Comercial") ;
		rub_select5.setNomFichier("Clientes_Nuevos") ;
		rub_select5.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select5) ;
		
		Rubrique rub_select6 = new Rubrique() ;
		rub_select6.setNom("Direccion") ;
		rub_select6.setAlias("Direccion") ;
		rub_select6.setNomFichier("Clientes_Nuevos") ;
		rub_select6.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select6) ;
		
		Rubrique rub_select7 = new Rubrique() ;
		rub_select7.setNom("Codigo_Postal") ;
		rub_select7.setAlias("Codigo_Postal") ;
		rub_select7.setNomFichier("Clientes_Nuevos") ;
		rub_select7.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select7) ;
		
		Rubrique rub_select8 = new Rubrique() ;
		rub_select8.setNom("Poblacion") ;
		rub_select8.setAlias("Poblacion") ;
		rub_select8.setNomFichier("Clientes_Nuevos") ;
		rub_select8.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select8) ;
		
		Rubrique rub_select9 = new Rubrique() ;
		rub_select9.setNom("Provincia") ;
		rub_select9.setAlias("Provincia") ;
		rub_select9.setNomFichier("Clientes_Nuevos") ;
		rub_select9.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select9) ;
		
		Rubrique rub_select10 = new Rubrique() ;
		rub_select10.setNom("Telefono") ;
		rub_select10.setAlias("Telefono") ;
		rub_select10.setNomFichier("Clientes_Nuevos") ;
		rub_select10.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select10) ;
		
		Rubrique rub_select11 = new Rubrique() ;
		rub_select11.setNom("Movil") ;
		rub_select11.setAlias("Movil") ;
		rub_select11.setNomFichier("Clientes_Nuevos") ;
		rub_select11.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select11) ;
		
		Rubrique rub_select12 = new Rubrique() ;
		rub_select12.setNom("Email") ;
		rub_select12.setAlias("Email") ;
		rub_select12.setNomFichier("Clientes_Nuevos") ;
		rub_select12.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select12) ;
		
		Rubrique rub_select13 = new Rubrique() ;
		rub_select13.setNom("Tarifa") ;
		rub_select13.setAlias("Tarifa") ;
		rub_select13.setNomFichier("Clientes_Nuevos") ;
		rub_select13.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select13) ;
		
		Rubrique rub_select14 = new Rubrique() ;
		rub_select14.setNom("Observaciones") ;
		rub_select14.setAlias("Observaciones") ;
		rub_select14.setNomFichier("Clientes_Nuevos") ;
		rub_select14.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select14) ;
		
		Rubrique rub_select15 = new Rubrique() ;
		rub_select15.setNom("IBAN") ;
		rub_select15.setAlias("IBAN") ;
		rub_select15.setNomFichier("Clientes_Nuevos") ;
		rub_select15.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select15) ;
		
		// Envios_TabID is returned as the last column and also serves as the filter column in the
		// Where clause below, so every row this query yields has 0 here.
		Rubrique rub_select16 = new Rubrique() ;
		rub_select16.setNom("Envios_TabID") ;
		rub_select16.setAlias("Envios_TabID") ;
		rub_select16.setNomFichier("Clientes_Nuevos") ;
		rub_select16.setAliasFichier("Clientes_Nuevos") ;
		
		select.ajouterElement(rub_select16) ;
		
		// The From holds one Fichier whose name and alias both equal the table name that each
		// column node refers to.
		From from = new From() ;
		Fichier fic_from0 = new Fichier() ;
		fic_from0.setNom("Clientes_Nuevos") ;
		fic_from0.setAlias("Clientes_Nuevos") ;
		from.ajouterElement(fic_from0) ;
		
		// Clauses are attached in the order Select, From, Where and then Limit. The Where and
		// Limit are built after the Requete exists and are appended to it afterwards.
		Requete requete = new Requete(1) ;
		requete.ajouterClause(select) ;
		requete.ajouterClause(from) ;
		
		// The expression keeps the comparison operator and its full text. Its operands are added
		// next, left operand first: the column node comes before the literal 0, matching the text
		// "Envios_TabID = 0".
		Expression expression = new Expression(9, "=", "Clientes_Nuevos.Envios_TabID = 0") ;
		Rubrique rub_expression0 = new Rubrique() ;
		// Unlike the Select nodes, this column node's name is qualified with the table, while its
		// alias stays the bare column name.
		rub_expression0.setNom("Clientes_Nuevos.Envios_TabID") ;
		rub_expression0.setAlias("Envios_TabID") ;
		rub_expression0.setNomFichier("Clientes_Nuevos") ;
		rub_expression0.setAliasFichier("Clientes_Nuevos") ;
		expression.ajouterElement(rub_expression0) ;
		
		Literal litt_expression1 = new Literal() ;
		// The literal value is held as the string "0". The type code passed to setTypeWL is the
		// same number given to the Expression constructor above.
		litt_expression1.setValeur("0") ;
		litt_expression1.setTypeWL(9) ;
		expression.ajouterElement(litt_expression1) ;
		
		// The Where carries exactly one expression, so no AND or OR combination is involved.
		Where where2 = new Where() ;
		where2.ajouterElement(expression) ;
		
		requete.ajouterClause(where2) ;
		
		// The Limit is given zero records and zero offset and is added as the last clause. The SQL
		// text from getCodeSQLOriginal has no matching LIMIT part.
		Limit limit = new Limit() ;
		limit.setType(0) ;
		limit.setNbEnregs(0) ;
		limit.setOffset(0) ;
		
		requete.ajouterClause(limit) ;
		return requete ;
	}
	
	/**
	 * Builds one SQL string from concatenated pieces listing the same seventeen columns in the
	 * same order as initArbre. Each column line ends with a comma and a tab except Envios_TabID,
	 * the last one, so adding a column after it means giving the previous line a trailing comma.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT "
				+" Clientes_Nuevos.ClientesID AS ClientesID,\t"
				+" Clientes_Nuevos.Codigo AS Codigo,\t"
				+" Clientes_Nuevos.NIF AS NIF,\t"
				+" Clientes_Nuevos.Nombre_Fiscal AS Nombre_Fiscal,\t"
				+" Clientes_Nuevos.Formas_de_PagoID AS Formas_de_PagoID,\t"
				+" Clientes_Nuevos.Nombre_Comercial AS Nombre_Comercial,\t"
				+" Clientes_Nuevos.Direccion AS Direccion,\t"
				+" Clientes_Nuevos.Codigo_Postal AS Codigo_Postal,\t"
				+" Clientes_Nuevos.Poblacion AS Poblacion,\t"
				+" Clientes_Nuevos.Provincia AS Provincia,\t"
				+" Clientes_Nuevos.Telefono AS Telefono,\t"
				+" Clientes_Nuevos.Movil AS Movil,\t"
				+" Clientes_Nuevos.Email AS Email,\t"
				+" Clientes_Nuevos.Tarifa AS Tarifa,\t"
				+" Clientes_Nuevos.Observaciones AS Observaciones,\t"
				+" Clientes_Nuevos.IBAN AS IBAN,\t"
				+" Clientes_Nuevos.Envios_TabID AS Envios_TabID "
				+" FROM "
				+" Clientes_Nuevos "
				+" WHERE "
				+"  Clientes_Nuevos.Envios_TabID = 0" ;
	}
	
	/**
	 * Maps a table index to its alias. Index 0, the only table in the From, gives Clientes_Nuevos;
	 * any other index, negative ones included, falls through the switch and returns null.
	 */
	public String getAliasFichier(int index) {
		switch(index) {
			case 0: 
				return "Clientes_Nuevos" ;
		}
		return null ;
	}
	
	/**
	 * Uses the same mapping as getAliasFichier but for the table name. Since the name and alias
	 * are identical here, both methods return the same value for every index.
	 */
	public String getNomFichier(int index) {
		switch(index) {
			case 0: 
				return "Clientes_Nuevos" ;
		}
		return null ;
	}
	
	/**
	 * Returns the logical name, which is the class name without its GWDR prefix.
	 */
	public String getNomLogique() {
		return "QRY_Clientes_Nuevos_Pendientes";
	}
	
}
