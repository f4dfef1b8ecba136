/*
 * Describes a parameterised query that joins Pack_Grupo_Tab to Pack_Cabecera_Tab on the group ID
 * and returns six columns for header rows of one group whose date range covers a given date. The
 * same query is given twice: as SQL text with numbered placeholders in getCodeSQLOriginal, and as
 * a tree of Select, From, Where and Limit clauses in initArbre. getAliasFichier and getNomFichier
 * map indices 0 and 1 to the two tables in the order the FROM clause lists them.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Pack_Cabeceras extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_Pack_Cabeceras";
	}
	
	@Override
	public String getAliasFichier(int vnIndex)
	{
		// Index 0 and 1 follow the table order in the From clause built by initArbre; any other
		// index, including a negative one, falls through to null.
		switch(vnIndex)
		{
			case 0:
				return "Pack_Grupo_Tab";
			case 1:
				return "Pack_Cabecera_Tab";
		}
		return null;
	}
	
	@Override
	public String getNomFichier(int vnIndex)
	{
		// Returns the same strings as getAliasFichier because no table is renamed in the query, so
		// both switches must change together if a table is added or aliased.
		switch(vnIndex)
		{
			case 0:
				return "Pack_Grupo_Tab";
			case 1:
				return "Pack_Cabecera_Tab";
		}
		return null;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// With Par_Grupo = 5 and Par_Fecha = d, a header row is returned only if its group ID is 5
		// and the joined group row has Desde_Fecha <= d <= Hasta_Fecha, so both bounds are
		// inclusive. Par_Fecha keeps the same index #1 in both places, so one value fills both
		// comparisons.
		return " SELECT "
		    +" Pack_Cabecera_Tab.Pack_CabeceraID AS Pack_CabeceraID"
		    +",\t Pack_Cabecera_Tab.Pack_Grupo_CabeceraID AS Pack_Grupo_CabeceraID"
		    +",\t Pack_Cabecera_Tab.Descripcion AS Descripcion"
		    +",\t Pack_Cabecera_Tab.Importe AS Importe"
		    +",\t Pack_Grupo_Tab.Desde_Fecha AS Desde_Fecha"
		    +",\t Pack_Grupo_Tab.Hasta_Fecha AS Hasta_Fecha"
		    +" "
		    +" FROM "
		    +" Pack_Grupo_Tab"
		    +",\t Pack_Cabecera_Tab"
		    +" "
		    +" WHERE"
		    +"  "
		    +" Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID"
		    +" "
		    +" AND "
		    +" ( "
		    +"Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = {Par_Grupo#0}"
		    +" AND"
		    +"\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha#1}"
		    +" AND"
		    +"\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha#1}"
		    +" )";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select lSelect;
		Rubrique lRubrique;
		From lFrom;
		Fichier lFichier;
		Requete lRequete;
		Expression lExpression;
		Expression lExpression1;
		Expression lExpression2;
		Expression lExpression3;
		Expression lExpression4;
		Expression lExpression5;
		Expression lExpression6;
		Where lWhere;
		Parametre lParametre;
		Parametre lParametre1;
		Parametre lParametre2;
		Limit lLimit;
		
		// The six columns are added in the same order as the SELECT text, and each records its
		// owning table as both file name and file alias.
		lSelect=new Select();
		lSelect.setType(1);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_CabeceraID");
		lRubrique.setAlias("Pack_CabeceraID");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lSelect.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Grupo_CabeceraID");
		lRubrique.setAlias("Pack_Grupo_CabeceraID");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lSelect.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Descripcion");
		lRubrique.setAlias("Descripcion");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lSelect.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Importe");
		lRubrique.setAlias("Importe");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lSelect.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Desde_Fecha");
		lRubrique.setAlias("Desde_Fecha");
		lRubrique.setNomFichier("Pack_Grupo_Tab");
		lRubrique.setAliasFichier("Pack_Grupo_Tab");
		lSelect.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Hasta_Fecha");
		lRubrique.setAlias("Hasta_Fecha");
		lRubrique.setNomFichier("Pack_Grupo_Tab");
		lRubrique.setAliasFichier("Pack_Grupo_Tab");
		lSelect.ajouterElement(lRubrique);
		
		// The order of these two Fichier objects is what gives indices 0 and 1 their meaning in
		// the index-based getters above.
		lFrom=new From();
		
		lFichier=new Fichier();
		lFichier.setNom("Pack_Grupo_Tab");
		lFichier.setAlias("Pack_Grupo_Tab");
		lFrom.ajouterElement(lFichier);
		
		lFichier=new Fichier();
		lFichier.setNom("Pack_Cabecera_Tab");
		lFichier.setAlias("Pack_Cabecera_Tab");
		lFrom.ajouterElement(lFichier);
		
		lRequete=new Requete(1);
		lRequete.ajouterClause(lSelect);
		lRequete.ajouterClause(lFrom);
		
		// The root AND takes two children: the join equality lExpression1 on the left and the
		// bracketed group lExpression2 on the right. Its text keeps placeholders without the
		// #index suffix and with CRLF line breaks.
		lExpression=new Expression(24
		,"AND"
		,"Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID"
+"\r\n\tAND"+"\r\n"
+"\t(\r\n\t\tPack_Cabecera_Tab.Pack_Grupo_CabeceraID = {Par_Grupo}\r\n\t\tAND"
+"\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}\r\n\t\tAND"
+"\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}\r\n\t)");
		
		lExpression1=new Expression(9
		,"=","Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID");
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Cabecera_Tab.Pack_Grupo_CabeceraID");
		lRubrique.setAlias("Pack_Grupo_CabeceraID");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lExpression1.ajouterElement(lRubrique);
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Grupo_Tab.Pack_Grupo_CabeceraID");
		lRubrique.setAlias("Pack_Grupo_CabeceraID");
		lRubrique.setNomFichier("Pack_Grupo_Tab");
		lRubrique.setAliasFichier("Pack_Grupo_Tab");
		lExpression1.ajouterElement(lRubrique);
		lExpression.ajouterElement(lExpression1);
		
		// The three-way AND nests to the left: lExpression3 joins the group equality with the
		// lower date bound, then lExpression2 adds the upper bound, giving (A AND B) AND C.
		lExpression2=new Expression(24
		,"AND"
		,"Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = {Par_Grupo}"
+"\r\n\t\tAND"
+"\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}"
+"\r\n\t\tAND"
+"\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}");
		
		lExpression3=new Expression(24
		,"AND"
		,"Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = {Par_Grupo}"
+"\r\n\t\tAND"
+"\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}");
		
		lExpression4=new Expression(9
		,"=","Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = {Par_Grupo}");
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Cabecera_Tab.Pack_Grupo_CabeceraID");
		lRubrique.setAlias("Pack_Grupo_CabeceraID");
		lRubrique.setNomFichier("Pack_Cabecera_Tab");
		lRubrique.setAliasFichier("Pack_Cabecera_Tab");
		lExpression4.ajouterElement(lRubrique);
		
		// The parameter name must match the placeholder name in the SQL text, without braces or
		// index.
		lParametre=new Parametre();
		lParametre.setNom("Par_Grupo");
		lExpression4.ajouterElement(lParametre);
		lExpression3.ajouterElement(lExpression4);
		
		lExpression5=new Expression(12
		,"<=","Pack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}");
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Grupo_Tab.Desde_Fecha");
		lRubrique.setAlias("Desde_Fecha");
		lRubrique.setNomFichier("Pack_Grupo_Tab");
		lRubrique.setAliasFichier("Pack_Grupo_Tab");
		lExpression5.ajouterElement(lRubrique);
		
		// Par_Fecha gets a separate Parametre object for each comparison; they share the name, so
		// one supplied value serves both bounds.
		lParametre1=new Parametre();
		lParametre1.setNom("Par_Fecha");
		lExpression5.ajouterElement(lParametre1);
		lExpression3.ajouterElement(lExpression5);
		lExpression2.ajouterElement(lExpression3);
		
		lExpression6=new Expression(14
		,">=","Pack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}");
		
		lRubrique=new Rubrique();
		lRubrique.setNom("Pack_Grupo_Tab.Hasta_Fecha");
		lRubrique.setAlias("Hasta_Fecha");
		lRubrique.setNomFichier("Pack_Grupo_Tab");
		lRubrique.setAliasFichier("Pack_Grupo_Tab");
		lExpression6.ajouterElement(lRubrique);
		
		lParametre2=new Parametre();
		lParametre2.setNom("Par_Fecha");
		lExpression6.ajouterElement(lParametre2);
		lExpression2.ajouterElement(lExpression6);
		lExpression.ajouterElement(lExpression2);
		
		// The Where clause wraps the root only after every child expression is attached, so the
		// tree is complete when it joins the query.
		lWhere=new Where();
		lWhere.ajouterElement(lExpression);
		lRequete.ajouterClause(lWhere);
		
		// Every limit setting is zero; added last, so clauses sit in SELECT, FROM, WHERE, LIMIT
		// order.
		lLimit=new Limit();
		lLimit.setType(0);
		lLimit.setNbEnregs(0);
		lLimit.setOffset(0);
		lRequete.ajouterClause(lLimit);
		
		// Each call builds and returns a new tree; nothing is stored in a field between calls.
		return lRequete;
	}
	
}
