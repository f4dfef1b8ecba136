/*
 * Describes a query that lists the rows of Rutas_Vendedor_Tab whose AgentesID equals the
 * Par_Comercial parameter, returning three columns sorted by Rutas_AgenteID. initArbre builds the
 * Select, From, Where, Order By and Limit clauses, adds them to one Requete in SQL order and
 * returns it. getCodeSQLOriginal holds the same query as text, and the file lookups describe the
 * single table at index 0.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Rutas_Vendedor extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
        Rubrique element1 = new Rubrique();
        element1.setNom("AgentesID");
        element1.setAlias("agentesid");
        element1.setNomFichier("Rutas_Vendedor_Tab");
        element1.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(element1);
        Rubrique element2 = new Rubrique();
        element2.setNom("Rutas_AgenteID");
        element2.setAlias("Rutas_AgenteID");
        element2.setNomFichier("Rutas_Vendedor_Tab");
        element2.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(element2);
        Rubrique element3 = new Rubrique();
        element3.setNom("Nombre_Ruta");
        element3.setAlias("NOMBRE_RUTA");
        element3.setNomFichier("Rutas_Vendedor_Tab");
        element3.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(element3);
        From clauseFrom = new From();
        Fichier element4 = new Fichier();
        element4.setNom("Rutas_Vendedor_Tab");
        element4.setAlias("Rutas_Vendedor_Tab");
        clauseFrom.ajouterElement(element4);
		Requete res = new Requete(1);
		res.ajouterClause(clauseSelect);
		res.ajouterClause(clauseFrom);
        // The WHERE clause is a single equality node with no AND wrapper. The qualified column
        // goes on the left and the Parametre, written as {Par_Comercial#0} in the SQL text, goes
        // on the right.
        Expression element5 = new Expression(9, "=","Rutas_Vendedor_Tab.AgentesID = {Par_Comercial}");
        Rubrique element6 = new Rubrique();
        element6.setNom("Rutas_Vendedor_Tab.AgentesID");
        element6.setAlias("AgentesID");
        element6.setNomFichier("Rutas_Vendedor_Tab");
        element6.setAliasFichier("Rutas_Vendedor_Tab");
        element5.ajouterElement(element6);
        Parametre element7 = new Parametre();
        element7.setNom("Par_Comercial");
        element5.ajouterElement(element7);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(element5);
		res.ajouterClause(clauseWhere);
		// Rutas_AgenteID is the second select column, so INDEX_RUB is 1. TRI "0" matches the ASC
		// in the SQL text.
		OrderBy clauseOrderBy = new OrderBy();
        Rubrique element8 = new Rubrique();
        element8.setNom("Rutas_AgenteID");
        element8.setAlias("Rutas_AgenteID");
        element8.setNomFichier("Rutas_Vendedor_Tab");
        element8.setAliasFichier("Rutas_Vendedor_Tab");
        element8.ajouterOption(EWDOptionRequete.TRI, "0");
        element8.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        clauseOrderBy.ajouterElement(element8);
		res.ajouterClause(clauseOrderBy);
		// All limit settings are 0, and the SQL text has no LIMIT clause.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		res.ajouterClause(clauseLimit);
		return res;
	}
	/**
	 * The SQL text must be kept in step with the tree built by initArbre, since both describe the
	 * same query.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Rutas_Vendedor_Tab.AgentesID AS agentesid,\t Rutas_Vendedor_Tab.Rutas_AgenteID AS Rutas_AgenteID,\t Rutas_Vendedor_Tab.Nombre_Ruta AS NOMBRE_RUTA  FROM  Rutas_Vendedor_Tab  WHERE   Rutas_Vendedor_Tab.AgentesID = {Par_Comercial#0}  ORDER BY  Rutas_AgenteID ASC";
	}
	@Override
	public String getNomLogique()
	{
		return "QRY_Rutas_Vendedor";
	}
	@Override
	public String getAliasFichier(int index)
	{
        // Only index 0, the single FROM table, is mapped; any other index returns null.
        switch(index){
	        case 0:
	             return "Rutas_Vendedor_Tab"; //$NON-NLS$
        }
        return null;
	}
	@Override
	public String getNomFichier(int index)
	{
        switch(index){
	        case 0:
	             return "Rutas_Vendedor_Tab"; //$NON-NLS$
        }
        return null;
	}
}
