package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query QRY_Rutas_Vendedor, which lists the routes of one agent from
 * Rutas_Vendedor_Tab with no grouping. It must stay in step with the text from getCodeSQLOriginal.
 */
public class GWDRQRY_Rutas_Vendedor extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
        Rubrique elemcw1 = new Rubrique();
        elemcw1.setNom("AgentesID");
        elemcw1.setAlias("agentesid");
        elemcw1.setNomFichier("Rutas_Vendedor_Tab");
        elemcw1.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(elemcw1);
        Rubrique elemcw2 = new Rubrique();
        elemcw2.setNom("Rutas_AgenteID");
        elemcw2.setAlias("Rutas_AgenteID");
        elemcw2.setNomFichier("Rutas_Vendedor_Tab");
        elemcw2.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(elemcw2);
        Rubrique elemcw3 = new Rubrique();
        elemcw3.setNom("Nombre_Ruta");
        elemcw3.setAlias("NOMBRE_RUTA");
        elemcw3.setNomFichier("Rutas_Vendedor_Tab");
        elemcw3.setAliasFichier("Rutas_Vendedor_Tab");
        clauseSelect.ajouterElement(elemcw3);
        From clauseFrom = new From();
        Fichier elemcw4 = new Fichier();
        elemcw4.setNom("Rutas_Vendedor_Tab");
        elemcw4.setAlias("Rutas_Vendedor_Tab");
        clauseFrom.ajouterElement(elemcw4);
		Requete res = new Requete(1);
		res.ajouterClause(clauseSelect);
		res.ajouterClause(clauseFrom);
        // This is a single condition with no AND. Only rows whose AgentesID equals the
        // Par_Comercial parameter are returned.
        Expression elemcw5 = new Expression(9, "=","Rutas_Vendedor_Tab.AgentesID = {Par_Comercial}");
        Rubrique elemcw6 = new Rubrique();
        elemcw6.setNom("Rutas_Vendedor_Tab.AgentesID");
        elemcw6.setAlias("AgentesID");
        elemcw6.setNomFichier("Rutas_Vendedor_Tab");
        elemcw6.setAliasFichier("Rutas_Vendedor_Tab");
        elemcw5.ajouterElement(elemcw6);
        // This name must match the {Par_Comercial} placeholder in the expression text. The SQL
        // text shows it as Par_Comercial#0.
        Parametre elemcw7 = new Parametre();
        elemcw7.setNom("Par_Comercial");
        elemcw5.ajouterElement(elemcw7);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(elemcw5);
		res.ajouterClause(clauseWhere);
		OrderBy clauseOrderBy = new OrderBy();
        Rubrique elemcw8 = new Rubrique();
        elemcw8.setNom("Rutas_AgenteID");
        elemcw8.setAlias("Rutas_AgenteID");
        elemcw8.setNomFichier("Rutas_Vendedor_Tab");
        elemcw8.setAliasFichier("Rutas_Vendedor_Tab");
        elemcw8.ajouterOption(EWDOptionRequete.TRI, "0");
        // Rutas_AgenteID is at zero-based position 1 in the SELECT list, after AgentesID. Update
        // this value if the select list is reordered.
        elemcw8.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        clauseOrderBy.ajouterElement(elemcw8);
		res.ajouterClause(clauseOrderBy);
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		res.ajouterClause(clauseLimit);
		return res;
	}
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
        // Only index 0, the one file in FROM, is defined. Other indexes return null.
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
