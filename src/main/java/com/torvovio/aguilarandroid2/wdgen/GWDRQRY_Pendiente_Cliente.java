/*
 * Builds the stored query tree that lists the rows of Efectos_Tab for one client, which is chosen
 * through the parameter Par_Cliente, and sorts them by Fecha_Vencimiento and then by
 * Fecha_Emision. initArbre adds Select, From, Where, OrderBy and Limit clauses to one Requete and
 * returns it. A computed column, Pendiente, is the amount minus the collected part. getNomFichier
 * and getAliasFichier only know Efectos_Tab at index 0. getCodeSQLOriginal gives the same query as
 * SQL text, kept separately from the tree.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Pendiente_Cliente extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete nsRequete;
		Select nsSelect;
		Rubrique nsRub;
		From nsFrom;
		Fichier nsFic;
		Expression nsExpr;
		Parametre nsParam;
		OrderBy nsOrderBy;
		Where nsWhere;
		Limit nsLimit;

		// Ten Select elements are added, at zero-based positions 0 to 9. Fecha_Emision is at 2 and
		// Fecha_Vencimiento at 3, which the OrderBy below refers to, so inserting or removing a
		// column ahead of them shifts those positions.
		nsSelect = new Select();
		nsSelect.setType(1);
		nsRub = new Rubrique();
		nsRub.setNom("Efectos_CobrarID");
		nsRub.setAlias("Efectos_CobrarID");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("ClientesID");
		nsRub.setAlias("ClientesID");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Fecha_Emision");
		nsRub.setAlias("Fecha_Emision");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Fecha_Vencimiento");
		nsRub.setAlias("Fecha_Vencimiento");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Importe_Efecto");
		nsRub.setAlias("Importe_Efecto");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Cobrado");
		nsRub.setAlias("Cobrado");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Situacion");
		nsRub.setAlias("Situacion");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		// Pendiente is computed per row by subtracting Cobrado from Importe_Efecto, in the order
		// the two child nodes are added. For example, Importe_Efecto 150 and Cobrado 100 give 50.
		nsExpr = new Expression(2, "-", "Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado");
		nsRub = new Rubrique();
		nsRub.setNom("Efectos_Tab.Importe_Efecto");
		nsRub.setAlias("Importe_Efecto");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsExpr.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Efectos_Tab.Cobrado");
		nsRub.setAlias("Cobrado");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsExpr.ajouterElement(nsRub);
		// The alias is set on the expression node itself, because it has no column name of its
		// own, and it sits between Situacion and Serie_Factura at position 7.
		nsExpr.setAlias("Pendiente");
		nsSelect.ajouterElement(nsExpr);
		nsRub = new Rubrique();
		nsRub.setNom("Serie_Factura");
		nsRub.setAlias("Serie_Factura");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Num_Factura");
		nsRub.setAlias("Num_Factura");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsSelect.ajouterElement(nsRub);
		nsFrom = new From();
		nsFic = new Fichier();
		nsFic.setNom("Efectos_Tab");
		nsFic.setAlias("Efectos_Tab");
		nsFrom.ajouterElement(nsFic);
		nsRequete = new Requete(1);
		nsRequete.ajouterClause(nsSelect);
		nsRequete.ajouterClause(nsFrom);
		// The filter compares the client column to a parameter node that carries only the name
		// Par_Cliente; no value is assigned here, so a value for it has to be supplied before the
		// query runs.
		nsExpr = new Expression(9, "=", "Efectos_Tab.ClientesID = {Par_Cliente}");
		nsRub = new Rubrique();
		nsRub.setNom("Efectos_Tab.ClientesID");
		nsRub.setAlias("ClientesID");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsExpr.ajouterElement(nsRub);
		nsParam = new Parametre();
		nsParam.setNom("Par_Cliente");
		nsExpr.ajouterElement(nsParam);
		nsWhere = new Where();
		nsWhere.ajouterElement(nsExpr);
		nsRequete.ajouterClause(nsWhere);
		// Sort keys are added in order, so Fecha_Vencimiento takes priority and Fecha_Emision
		// breaks ties. Each key's INDEX_RUB value equals that column's zero-based position in the
		// Select list, 3 and 2, and both keys carry the same TRI option. The SQL text shows both
		// as DESC.
		nsOrderBy = new OrderBy();
		nsRub = new Rubrique();
		nsRub.setNom("Fecha_Vencimiento");
		nsRub.setAlias("Fecha_Vencimiento");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsRub.ajouterOption(EWDOptionRequete.TRI,"1");
		nsRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		nsOrderBy.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Fecha_Emision");
		nsRub.setAlias("Fecha_Emision");		
		nsRub.setNomFichier("Efectos_Tab");
		nsRub.setAliasFichier("Efectos_Tab");
		nsRub.ajouterOption(EWDOptionRequete.TRI,"1");
		nsRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		nsOrderBy.ajouterElement(nsRub);
		nsRequete.ajouterClause(nsOrderBy);
		nsLimit = new Limit();
		nsLimit.setType(0);
		nsLimit.setNbEnregs(0);
		nsLimit.setOffset(0);
		nsRequete.ajouterClause(nsLimit);

		return nsRequete;
	}

	@Override
	public String getNomLogique() {
		return "QRY_Pendiente_Cliente";
	}

	@Override
	public String getNomFichier(int index) {
		String rv = null;
		// The From list has one table, so only index 0 returns a name, and any other index returns
		// null.
		switch(index) {
		case 0 :
			rv = "Efectos_Tab";
			break;
		}
		return rv;
	}

	@Override
	public String getAliasFichier(int index) {
		String rv = null;
		switch(index) {
		case 0 :
			rv = "Efectos_Tab";
			break;
		}
		return rv;
	}

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  Efectos_Tab.Efectos_CobrarID AS Efectos_CobrarID,\t Efectos_Tab.ClientesID AS ClientesID,\t Efectos_Tab.Fecha_Emision AS Fecha_Emision,\t Efectos_Tab.Fecha_Vencimiento AS Fecha_Vencimiento,\t Efectos_Tab.Importe_Efecto AS Importe_Efecto,\t Efectos_Tab.Cobrado AS Cobrado,\t Efectos_Tab.Situacion AS Situacion,\t Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado AS Pendiente,\t Efectos_Tab.Serie_Factura AS Serie_Factura,\t Efectos_Tab.Num_Factura AS Num_Factura  FROM  Efectos_Tab  WHERE   Efectos_Tab.ClientesID = {Par_Cliente#0}  ORDER BY  Fecha_Vencimiento DESC,\t Fecha_Emision DESC";
	}

}
