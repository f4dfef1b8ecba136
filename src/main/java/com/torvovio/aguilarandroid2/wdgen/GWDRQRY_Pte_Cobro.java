/*
 * Describes, as an in-memory clause tree, a query on Efectos_Tab that returns the rows for one
 * client whose Situacion equals the quoted '' literal. Each row carries its outstanding amount,
 * Importe_Efecto minus Cobrado, as Pendiente, plus a SUM of that amount as Total_Pendiente.
 * initArbre builds the Select, From, Where, Group By, Order By and Limit clauses from Rubrique,
 * Expression, Parametre and Literal nodes, adds them to one Requete and returns it.
 * getCodeSQLOriginal holds the same query as SQL text, and the logical-name and file lookups map
 * index 0 to the single table. The class declares no fields, so each initArbre call builds a fresh
 * tree.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Each part of the class repeats the same table, columns and aliases as the others: the tree, the
 * SQL text and the file lookups. Editing one without the others leaves them describing different
 * queries.
 */
public class GWDRQRY_Pte_Cobro extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each Rubrique takes a column name, a result alias (the AS name in the SQL text) and its
		// table's name and alias. The order in which they are appended fixes their zero-based
		// positions in the select list, and the ORDER BY options below rely on those positions.
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
        Rubrique element1 = new Rubrique();
        element1.setNom("Num_Factura");
        element1.setAlias("NUM_FACTURA");
        element1.setNomFichier("Efectos_Tab");
        element1.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element1);
        Rubrique element2 = new Rubrique();
        element2.setNom("Serie_Factura");
        element2.setAlias("Serie_Factura");
        element2.setNomFichier("Efectos_Tab");
        element2.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element2);
        Rubrique element3 = new Rubrique();
        element3.setNom("Num_Efecto");
        element3.setAlias("NUM_EFECTO");
        element3.setNomFichier("Efectos_Tab");
        element3.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element3);
        Rubrique element4 = new Rubrique();
        element4.setNom("Tipo_Origen");
        element4.setAlias("Tipo_Origen");
        element4.setNomFichier("Efectos_Tab");
        element4.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element4);
        Rubrique element5 = new Rubrique();
        element5.setNom("Fecha_Emision");
        element5.setAlias("Fecha_Emision");
        element5.setNomFichier("Efectos_Tab");
        element5.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element5);
        Rubrique element6 = new Rubrique();
        element6.setNom("Fecha_Vencimiento");
        element6.setAlias("Fecha_Vencimiento");
        element6.setNomFichier("Efectos_Tab");
        element6.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element6);
        Rubrique element7 = new Rubrique();
        element7.setNom("Cobrado");
        element7.setAlias("COBRADO");
        element7.setNomFichier("Efectos_Tab");
        element7.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element7);
        Rubrique element8 = new Rubrique();
        element8.setNom("ClientesID");
        element8.setAlias("ClientesID");
        element8.setNomFichier("Efectos_Tab");
        element8.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element8);
        Rubrique element9 = new Rubrique();
        element9.setNom("Situacion");
        element9.setAlias("SITUACION");
        element9.setNomFichier("Efectos_Tab");
        element9.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element9);
        Rubrique element10 = new Rubrique();
        element10.setNom("Importe_Efecto");
        element10.setAlias("Importe_Efecto");
        element10.setNomFichier("Efectos_Tab");
        element10.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(element10);
        // The SUM node gets exactly one child, the subtraction element12, which is attached
        // further down. The third constructor argument repeats the node's SQL text. For example,
        // Importe_Efecto 100 and Cobrado 40 give 60 per row, and SUM adds those values across each
        // group.
        Expression element11 = new Expression(28, "SUM","SUM(( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado ) )");
        element11.ajouterOption(EWDOptionRequete.SELECT, "1");
        // The operands use table-qualified names and are appended left then right, so
        // Importe_Efecto is the minuend. Swapping the two ajouterElement calls would turn 100 - 40
        // = 60 into -60.
        Expression element12 = new Expression(2, "-","( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )");
        Rubrique element13 = new Rubrique();
        element13.setNom("Efectos_Tab.Importe_Efecto");
        element13.setAlias("Importe_Efecto");
        element13.setNomFichier("Efectos_Tab");
        element13.setAliasFichier("Efectos_Tab");
        element12.ajouterElement(element13);
        Rubrique element14 = new Rubrique();
        element14.setNom("Efectos_Tab.Cobrado");
        element14.setAlias("Cobrado");
        element14.setNomFichier("Efectos_Tab");
        element14.setAliasFichier("Efectos_Tab");
        element12.ajouterElement(element14);
        // The alias becomes the AS name Total_Pendiente. The node is complete, with its alias and
        // child set, before it is added to the select list.
        element11.setAlias("Total_Pendiente");
        element11.ajouterElement(element12);
        clauseSelect.ajouterElement(element11);
        // This subtree is distinct from element12 but has the same operands. It is the per-row
        // value, not aggregated, and is exposed as Pendiente.
        Expression element15 = new Expression(2, "-","( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )");
        Rubrique element16 = new Rubrique();
        element16.setNom("Efectos_Tab.Importe_Efecto");
        element16.setAlias("Importe_Efecto");
        element16.setNomFichier("Efectos_Tab");
        element16.setAliasFichier("Efectos_Tab");
        element15.ajouterElement(element16);
        Rubrique element17 = new Rubrique();
        element17.setNom("Efectos_Tab.Cobrado");
        element17.setAlias("Cobrado");
        element17.setNomFichier("Efectos_Tab");
        element17.setAliasFichier("Efectos_Tab");
        element15.ajouterElement(element17);
        element15.setAlias("Pendiente");
        clauseSelect.ajouterElement(element15);
        // Efectos_Tab is the only file in FROM, which is why the file lookups answer only for
        // index 0.
        From clauseFrom = new From();
        Fichier element18 = new Fichier();
        element18.setNom("Efectos_Tab");
        element18.setAlias("Efectos_Tab");
        clauseFrom.ajouterElement(element18);
		// Clauses are added in the same order the SQL text lists them: SELECT, FROM, WHERE, GROUP
		// BY, ORDER BY, then the limit.
		Requete res = new Requete(1);
		res.ajouterClause(clauseSelect);
		res.ajouterClause(clauseFrom);
        // The AND node holds two equality children, element20 for the client and element23 for
        // Situacion, added in that order. A row is returned only when both hold.
        Expression element19 = new Expression(24, "AND","Efectos_Tab.ClientesID = {Par_Cliente}\r\n\tAND\tEfectos_Tab.Situacion = ''");
        Expression element20 = new Expression(9, "=","Efectos_Tab.ClientesID = {Par_Cliente}");
        Rubrique element21 = new Rubrique();
        element21.setNom("Efectos_Tab.ClientesID");
        element21.setAlias("ClientesID");
        element21.setNomFichier("Efectos_Tab");
        element21.setAliasFichier("Efectos_Tab");
        element20.ajouterElement(element21);
        // The Parametre carries only the name Par_Cliente, which the SQL text writes as
        // {Par_Cliente#0}. Its value is not set anywhere in this tree.
        Parametre element22 = new Parametre();
        element22.setNom("Par_Cliente");
        element20.ajouterElement(element22);
        element19.ajouterElement(element20);
        Expression element23 = new Expression(9, "=","Efectos_Tab.Situacion = ''");
        Rubrique element24 = new Rubrique();
        element24.setNom("Efectos_Tab.Situacion");
        element24.setAlias("Situacion");
        element24.setNomFichier("Efectos_Tab");
        element24.setAliasFichier("Efectos_Tab");
        element23.ajouterElement(element24);
        // This is the right-hand side of the Situacion comparison, matching the quoted '' in the
        // SQL text. Its value and its type code are set by separate calls.
        Literal element25 = new Literal();
        element25.setValeur("");
        element25.setTypeWL(19);
        element23.ajouterElement(element25);
        element19.ajouterElement(element23);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(element19);
		res.ajouterClause(clauseWhere);
		// All ten plain select columns plus Pendiente are group keys, so each group holds only
		// rows identical in all of them, and Total_Pendiente equals Pendiente times the row count.
		// Example: two identical rows with Importe_Efecto 100 and Cobrado 40 give Pendiente 60 and
		// Total_Pendiente 120. A single row gives Total_Pendiente equal to Pendiente.
		GroupBy clauseGroupBy = new GroupBy();
        Rubrique element26 = new Rubrique();
        element26.setNom("Num_Factura");
        element26.setAlias("NUM_FACTURA");
        element26.setNomFichier("Efectos_Tab");
        element26.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element26);
        Rubrique element27 = new Rubrique();
        element27.setNom("Serie_Factura");
        element27.setAlias("Serie_Factura");
        element27.setNomFichier("Efectos_Tab");
        element27.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element27);
        Rubrique element28 = new Rubrique();
        element28.setNom("Num_Efecto");
        element28.setAlias("NUM_EFECTO");
        element28.setNomFichier("Efectos_Tab");
        element28.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element28);
        Rubrique element29 = new Rubrique();
        element29.setNom("Tipo_Origen");
        element29.setAlias("Tipo_Origen");
        element29.setNomFichier("Efectos_Tab");
        element29.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element29);
        Rubrique element30 = new Rubrique();
        element30.setNom("Fecha_Emision");
        element30.setAlias("Fecha_Emision");
        element30.setNomFichier("Efectos_Tab");
        element30.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element30);
        Rubrique element31 = new Rubrique();
        element31.setNom("Fecha_Vencimiento");
        element31.setAlias("Fecha_Vencimiento");
        element31.setNomFichier("Efectos_Tab");
        element31.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element31);
        Rubrique element32 = new Rubrique();
        element32.setNom("Cobrado");
        element32.setAlias("COBRADO");
        element32.setNomFichier("Efectos_Tab");
        element32.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element32);
        Rubrique element33 = new Rubrique();
        element33.setNom("ClientesID");
        element33.setAlias("ClientesID");
        element33.setNomFichier("Efectos_Tab");
        element33.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element33);
        Rubrique element34 = new Rubrique();
        element34.setNom("Situacion");
        element34.setAlias("SITUACION");
        element34.setNomFichier("Efectos_Tab");
        element34.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element34);
        Rubrique element35 = new Rubrique();
        element35.setNom("Importe_Efecto");
        element35.setAlias("Importe_Efecto");
        element35.setNomFichier("Efectos_Tab");
        element35.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(element35);
        // This key names the Pendiente result alias instead of a table column, which is why its
        // file name and file alias are empty. The SQL text groups by the subtraction expression
        // itself.
        Rubrique element36 = new Rubrique();
        element36.setNom("Pendiente");
        element36.setAlias("Pendiente");
        element36.setNomFichier("");
        element36.setAliasFichier("");
        clauseGroupBy.ajouterElement(element36);
		res.ajouterClause(clauseGroupBy);
		// The sort is by ClientesID, then Fecha_Vencimiento, and both carry TRI "0" where the SQL
		// text shows ASC. INDEX_RUB is the zero-based select position: ClientesID is the eighth
		// column (7) and Fecha_Vencimiento the sixth (5). Reordering the select list requires
		// updating these values.
		OrderBy clauseOrderBy = new OrderBy();
        Rubrique element37 = new Rubrique();
        element37.setNom("ClientesID");
        element37.setAlias("ClientesID");
        element37.setNomFichier("Efectos_Tab");
        element37.setAliasFichier("Efectos_Tab");
        element37.ajouterOption(EWDOptionRequete.TRI, "0");
        element37.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
        clauseOrderBy.ajouterElement(element37);
        Rubrique element38 = new Rubrique();
        element38.setNom("Fecha_Vencimiento");
        element38.setAlias("Fecha_Vencimiento");
        element38.setNomFichier("Efectos_Tab");
        element38.setAliasFichier("Efectos_Tab");
        element38.ajouterOption(EWDOptionRequete.TRI, "0");
        element38.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
        clauseOrderBy.ajouterElement(element38);
		res.ajouterClause(clauseOrderBy);
		// The type, record count and offset are all set to 0, and the SQL text contains no LIMIT
		// clause.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		res.ajouterClause(clauseLimit);
		return res;
	}
	/**
	 * This returns the same query as initArbre in SQL text form, with the parameter written as
	 * {Par_Cliente#0}. Change both together.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Efectos_Tab.Num_Factura AS NUM_FACTURA,\t Efectos_Tab.Serie_Factura AS Serie_Factura,\t Efectos_Tab.Num_Efecto AS NUM_EFECTO,\t Efectos_Tab.Tipo_Origen AS Tipo_Origen,\t Efectos_Tab.Fecha_Emision AS Fecha_Emision,\t Efectos_Tab.Fecha_Vencimiento AS Fecha_Vencimiento,\t Efectos_Tab.Cobrado AS COBRADO,\t Efectos_Tab.ClientesID AS ClientesID,\t Efectos_Tab.Situacion AS SITUACION,\t Efectos_Tab.Importe_Efecto AS Importe_Efecto,\t SUM(( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado ) ) AS Total_Pendiente,\t ( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )  AS Pendiente  FROM  Efectos_Tab  WHERE   Efectos_Tab.ClientesID = {Par_Cliente#0} AND\tEfectos_Tab.Situacion = ''  GROUP BY  Efectos_Tab.Num_Factura,\t Efectos_Tab.Serie_Factura,\t Efectos_Tab.Num_Efecto,\t Efectos_Tab.Tipo_Origen,\t Efectos_Tab.Fecha_Emision,\t Efectos_Tab.Fecha_Vencimiento,\t Efectos_Tab.Cobrado,\t Efectos_Tab.ClientesID,\t Efectos_Tab.Situacion,\t Efectos_Tab.Importe_Efecto,\t ( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )   ORDER BY  ClientesID ASC,\t Fecha_Vencimiento ASC";
	}
	@Override
	public String getNomLogique()
	{
		return "QRY_Pte_Cobro";
	}
	@Override
	public String getAliasFichier(int index)
	{
        switch(index){
	        case 0:
	             return "Efectos_Tab"; //$NON-NLS$
        }
        return null;
	}
	@Override
	public String getNomFichier(int index)
	{
        switch(index){
	        case 0:
	             return "Efectos_Tab"; //$NON-NLS$
        }
        return null;
	}
}
