/*
 * Describes a parameterised read query over Cabe_Cobros_Tab that returns fourteen columns for the
 * rows whose Envios_TabID equals the value supplied as Par_Envio. initArbre assembles the query as
 * a tree of Select, From, Where and Limit clauses attached to a Requete in that order. Its Where
 * compares the column to a named Parametre node instead of a literal. getCodeSQLOriginal gives the
 * same query as SQL text, and the remaining methods report the single table by index and give the
 * logical name. The class declares no fields, so nothing is shared between calls.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Cobros_Envio extends WDDescRequeteWDR {
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select select = new Select() ;
		select.setType(1) ;
		
		Rubrique rub_select0 = new Rubrique() ;
		rub_select0.setNom("Cabe_Cobros_TabID") ;
		rub_select0.setAlias("Cabe_Cobros_TabID") ;
		rub_select0.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select0.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select0) ;
		
		Rubrique rub_select1 = new Rubrique() ;
		rub_select1.setNom("ClientesID") ;
		rub_select1.setAlias("ClientesID") ;
		rub_select1.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select1.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select1) ;
		
		Rubrique rub_select2 = new Rubrique() ;
		// The lower-case spelling fecha, like serie_cobro and num_cobro below, is passed through
		// exactly as written, and the SQL text uses the same spelling.
		rub_select2.setNom("fecha") ;
		rub_select2.setAlias("fecha") ;
		rub_select2.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select2.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select2) ;
		
		Rubrique rub_select3 = new Rubrique() ;
		rub_select3.setNom("Entregado") ;
		rub_select3.setAlias("Entregado") ;
		rub_select3.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select3.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select3) ;
		
		Rubrique rub_select4 = new Rubrique() ;
		rub_select4.setNom("Forma_Pago") ;
		rub_select4.setAlias("Forma_Pago") ;
		rub_select4.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select4.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select4) ;
		
		Rubrique rub_select5 = new Rubrique() ;
		rub_select5.setNom("Recibo") ;
		rub_select5.setAlias("Recibo") ;
		rub_select5.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select5.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select5) ;
		
		Rubrique rub_select6 = new Rubrique() ;
		rub_select6.setNom("Falta") ;
		rub_select6.setAlias("Falta") ;
		rub_select6.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select6.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select6) ;
		
		Rubrique rub_select7 = new Rubrique() ;
		rub_select7.setNom("Si_Falta") ;
		rub_select7.setAlias("Si_Falta") ;
		rub_select7.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select7.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select7) ;
		
		Rubrique rub_select8 = new Rubrique() ;
		rub_select8.setNom("Sobra") ;
		rub_select8.setAlias("Sobra") ;
		rub_select8.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select8.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select8) ;
		
		Rubrique rub_select9 = new Rubrique() ;
		rub_select9.setNom("Si_Sobra") ;
		rub_select9.setAlias("Si_Sobra") ;
		rub_select9.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select9.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select9) ;
		
		Rubrique rub_select10 = new Rubrique() ;
		rub_select10.setNom("serie_cobro") ;
		rub_select10.setAlias("serie_cobro") ;
		rub_select10.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select10.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select10) ;
		
		Rubrique rub_select11 = new Rubrique() ;
		rub_select11.setNom("num_cobro") ;
		rub_select11.setAlias("num_cobro") ;
		rub_select11.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select11.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select11) ;
		
		Rubrique rub_select12 = new Rubrique() ;
		// Envios_TabID is returned and also used as the filter column, so every returned row
		// carries the value supplied for Par_Envio.
		rub_select12.setNom("Envios_TabID") ;
		rub_select12.setAlias("Envios_TabID") ;
		rub_select12.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select12.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select12) ;
		
		Rubrique rub_select13 = new Rubrique() ;
		rub_select13.setNom("DelegacionesID") ;
		rub_select13.setAlias("DelegacionesID") ;
		rub_select13.setNomFichier("Cabe_Cobros_Tab") ;
		rub_select13.setAliasFichier("Cabe_Cobros_Tab") ;
		
		select.ajouterElement(rub_select13) ;
		
		// The From lists only Cabe_Cobros_Tab, with a name and alias equal to the table name used
		// by every column node.
		From from = new From() ;
		Fichier fic_from0 = new Fichier() ;
		fic_from0.setNom("Cabe_Cobros_Tab") ;
		fic_from0.setAlias("Cabe_Cobros_Tab") ;
		from.ajouterElement(fic_from0) ;
		
		Requete requete = new Requete(1) ;
		requete.ajouterClause(select) ;
		requete.ajouterClause(from) ;
		
		// The expression text writes the parameter in braces as {Par_Envio}. The left operand is
		// added first as a table-qualified column node, with the bare column name as alias, and
		// the parameter node follows as the right operand.
		Expression expression = new Expression(9, "=", "Cabe_Cobros_Tab.Envios_TabID = {Par_Envio}") ;
		Rubrique rub_expression0 = new Rubrique() ;
		rub_expression0.setNom("Cabe_Cobros_Tab.Envios_TabID") ;
		rub_expression0.setAlias("Envios_TabID") ;
		rub_expression0.setNomFichier("Cabe_Cobros_Tab") ;
		rub_expression0.setAliasFichier("Cabe_Cobros_Tab") ;
		expression.ajouterElement(rub_expression0) ;
		
		// The parameter node holds only the name, without braces. This class sets no value for it,
		// so the compared value is not fixed anywhere in this file.
		Parametre parametre1 = new Parametre() ;
		parametre1.setNom("Par_Envio") ;
		expression.ajouterElement(parametre1) ;
		
		Where where2 = new Where() ;
		where2.ajouterElement(expression) ;
		
		requete.ajouterClause(where2) ;
		
		// The Limit is given zero records and zero offset and is appended after the Where. The SQL
		// text has no matching LIMIT part.
		Limit limit = new Limit() ;
		limit.setType(0) ;
		limit.setNbEnregs(0) ;
		limit.setOffset(0) ;
		
		requete.ajouterClause(limit) ;
		return requete ;
	}
	
	/**
	 * Returns the SQL text. Its placeholder carries a #0 suffix, as {Par_Envio#0}, unlike the
	 * {Par_Envio} text given to the expression in initArbre. DelegacionesID is the only column
	 * line without a trailing comma and tab.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT "
				+" Cabe_Cobros_Tab.Cabe_Cobros_TabID AS Cabe_Cobros_TabID,\t"
				+" Cabe_Cobros_Tab.ClientesID AS ClientesID,\t"
				+" Cabe_Cobros_Tab.fecha AS fecha,\t"
				+" Cabe_Cobros_Tab.Entregado AS Entregado,\t"
				+" Cabe_Cobros_Tab.Forma_Pago AS Forma_Pago,\t"
				+" Cabe_Cobros_Tab.Recibo AS Recibo,\t"
				+" Cabe_Cobros_Tab.Falta AS Falta,\t"
				+" Cabe_Cobros_Tab.Si_Falta AS Si_Falta,\t"
				+" Cabe_Cobros_Tab.Sobra AS Sobra,\t"
				+" Cabe_Cobros_Tab.Si_Sobra AS Si_Sobra,\t"
				+" Cabe_Cobros_Tab.serie_cobro AS serie_cobro,\t"
				+" Cabe_Cobros_Tab.num_cobro AS num_cobro,\t"
				+" Cabe_Cobros_Tab.Envios_TabID AS Envios_TabID,\t"
				+" Cabe_Cobros_Tab.DelegacionesID AS DelegacionesID "
				+" FROM "
				+" Cabe_Cobros_Tab "
				+" WHERE "
				+"  Cabe_Cobros_Tab.Envios_TabID = {Par_Envio#0}" ;
	}
	
	/**
	 * Index 0, the single table in the From, maps to Cabe_Cobros_Tab; every other index falls
	 * through the switch and returns null.
	 */
	public String getAliasFichier(int index) {
		switch(index) {
			case 0: 
				return "Cabe_Cobros_Tab" ;
		}
		return null ;
	}
	
	/**
	 * Mirrors getAliasFichier for the table name. Name and alias are identical here, so both give
	 * the same result for every index.
	 */
	public String getNomFichier(int index) {
		switch(index) {
			case 0: 
				return "Cabe_Cobros_Tab" ;
		}
		return null ;
	}
	
	/**
	 * Returns the logical name, which is the class name without its GWDR prefix.
	 */
	public String getNomLogique() {
		return "QRY_Cobros_Envio";
	}
	
}
