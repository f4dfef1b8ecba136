package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the query QRY_Pte_Cobro over Efectos_Tab as a tree of clause objects.
 * getCodeSQLOriginal returns the same query as SQL text, so any change to one has to be made in
 * the other as well.
 */
public class GWDRQRY_Pte_Cobro extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
        Rubrique elemcw1 = new Rubrique();
        elemcw1.setNom("Num_Factura");
        elemcw1.setAlias("NUM_FACTURA");
        elemcw1.setNomFichier("Efectos_Tab");
        elemcw1.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw1);
        Rubrique elemcw2 = new Rubrique();
        elemcw2.setNom("Serie_Factura");
        elemcw2.setAlias("Serie_Factura");
        elemcw2.setNomFichier("Efectos_Tab");
        elemcw2.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw2);
        Rubrique elemcw3 = new Rubrique();
        elemcw3.setNom("Num_Efecto");
        elemcw3.setAlias("NUM_EFECTO");
        elemcw3.setNomFichier("Efectos_Tab");
        elemcw3.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw3);
        Rubrique elemcw4 = new Rubrique();
        elemcw4.setNom("Tipo_Origen");
        elemcw4.setAlias("Tipo_Origen");
        elemcw4.setNomFichier("Efectos_Tab");
        elemcw4.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw4);
        Rubrique elemcw5 = new Rubrique();
        elemcw5.setNom("Fecha_Emision");
        elemcw5.setAlias("Fecha_Emision");
        elemcw5.setNomFichier("Efectos_Tab");
        elemcw5.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw5);
        Rubrique elemcw6 = new Rubrique();
        elemcw6.setNom("Fecha_Vencimiento");
        elemcw6.setAlias("Fecha_Vencimiento");
        elemcw6.setNomFichier("Efectos_Tab");
        elemcw6.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw6);
        Rubrique elemcw7 = new Rubrique();
        elemcw7.setNom("Cobrado");
        elemcw7.setAlias("COBRADO");
        elemcw7.setNomFichier("Efectos_Tab");
        elemcw7.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw7);
        Rubrique elemcw8 = new Rubrique();
        elemcw8.setNom("ClientesID");
        elemcw8.setAlias("ClientesID");
        elemcw8.setNomFichier("Efectos_Tab");
        elemcw8.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw8);
        Rubrique elemcw9 = new Rubrique();
        elemcw9.setNom("Situacion");
        elemcw9.setAlias("SITUACION");
        elemcw9.setNomFichier("Efectos_Tab");
        elemcw9.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw9);
        Rubrique elemcw10 = new Rubrique();
        elemcw10.setNom("Importe_Efecto");
        elemcw10.setAlias("Importe_Efecto");
        elemcw10.setNomFichier("Efectos_Tab");
        elemcw10.setAliasFichier("Efectos_Tab");
        clauseSelect.ajouterElement(elemcw10);
        // The GROUP BY lists every plain column and also the difference itself, so every row in a
        // group has the same difference. The sum is therefore Pendiente times the number of
        // identical rows. For example, two matching rows with Importe_Efecto 100 and Cobrado 40
        // give Pendiente 60 and Total_Pendiente 120, while a single row gives 60 for both.
        Expression elemcw11 = new Expression(28, "SUM","SUM(( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado ) )");
        elemcw11.ajouterOption(EWDOptionRequete.SELECT, "1");
        // This is the operand of the SUM. Its children must stay in order, Importe_Efecto first
        // and Cobrado second, or the sign flips. A row whose Cobrado exceeds Importe_Efecto yields
        // a negative amount.
        Expression elemcw12 = new Expression(2, "-","( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )");
        Rubrique elemcw13 = new Rubrique();
        elemcw13.setNom("Efectos_Tab.Importe_Efecto");
        elemcw13.setAlias("Importe_Efecto");
        elemcw13.setNomFichier("Efectos_Tab");
        elemcw13.setAliasFichier("Efectos_Tab");
        elemcw12.ajouterElement(elemcw13);
        Rubrique elemcw14 = new Rubrique();
        elemcw14.setNom("Efectos_Tab.Cobrado");
        elemcw14.setAlias("Cobrado");
        elemcw14.setNomFichier("Efectos_Tab");
        elemcw14.setAliasFichier("Efectos_Tab");
        elemcw12.ajouterElement(elemcw14);
        elemcw11.setAlias("Total_Pendiente");
        elemcw11.ajouterElement(elemcw12);
        clauseSelect.ajouterElement(elemcw11);
        // This subtree is distinct from elemcw12 but has the same operands. It is the per-row
        // value, not aggregated, and is exposed as Pendiente.
        Expression elemcw15 = new Expression(2, "-","( Efectos_Tab.Importe_Efecto - Efectos_Tab.Cobrado )");
        Rubrique elemcw16 = new Rubrique();
        elemcw16.setNom("Efectos_Tab.Importe_Efecto");
        elemcw16.setAlias("Importe_Efecto");
        elemcw16.setNomFichier("Efectos_Tab");
        elemcw16.setAliasFichier("Efectos_Tab");
        elemcw15.ajouterElement(elemcw16);
        Rubrique elemcw17 = new Rubrique();
        elemcw17.setNom("Efectos_Tab.Cobrado");
        elemcw17.setAlias("Cobrado");
        elemcw17.setNomFichier("Efectos_Tab");
        elemcw17.setAliasFichier("Efectos_Tab");
        elemcw15.ajouterElement(elemcw17);
        elemcw15.setAlias("Pendiente");
        clauseSelect.ajouterElement(elemcw15);
        From clauseFrom = new From();
        Fichier elemcw18 = new Fichier();
        elemcw18.setNom("Efectos_Tab");
        elemcw18.setAlias("Efectos_Tab");
        clauseFrom.ajouterElement(elemcw18);
		Requete res = new Requete(1);
		res.ajouterClause(clauseSelect);
		res.ajouterClause(clauseFrom);
        // Both conditions must hold: the effect belongs to the client passed in Par_Cliente, and
        // its Situacion equals the empty string. The text argument repeats the condition and must
        // match the child nodes added below.
        Expression elemcw19 = new Expression(24, "AND","Efectos_Tab.ClientesID = {Par_Cliente}\r\n\tAND\tEfectos_Tab.Situacion = ''");
        Expression elemcw20 = new Expression(9, "=","Efectos_Tab.ClientesID = {Par_Cliente}");
        Rubrique elemcw21 = new Rubrique();
        elemcw21.setNom("Efectos_Tab.ClientesID");
        elemcw21.setAlias("ClientesID");
        elemcw21.setNomFichier("Efectos_Tab");
        elemcw21.setAliasFichier("Efectos_Tab");
        elemcw20.ajouterElement(elemcw21);
        // This name must match the {Par_Cliente} placeholder in the expression text. The SQL text
        // shows it as Par_Cliente#0.
        Parametre elemcw22 = new Parametre();
        elemcw22.setNom("Par_Cliente");
        elemcw20.ajouterElement(elemcw22);
        elemcw19.ajouterElement(elemcw20);
        Expression elemcw23 = new Expression(9, "=","Efectos_Tab.Situacion = ''");
        Rubrique elemcw24 = new Rubrique();
        elemcw24.setNom("Efectos_Tab.Situacion");
        elemcw24.setAlias("Situacion");
        elemcw24.setNomFichier("Efectos_Tab");
        elemcw24.setAliasFichier("Efectos_Tab");
        elemcw23.ajouterElement(elemcw24);
        // This is the empty-string literal compared against Situacion. Effects with any other
        // Situacion value are excluded.
        Literal elemcw25 = new Literal();
        elemcw25.setValeur("");
        elemcw25.setTypeWL(19);
        elemcw23.ajouterElement(elemcw25);
        elemcw19.ajouterElement(elemcw23);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(elemcw19);
		res.ajouterClause(clauseWhere);
		// Groups on every select item that is not aggregated, including the Pendiente expression.
		// That keeps each plain column valid next to the SUM.
		GroupBy clauseGroupBy = new GroupBy();
        Rubrique elemcw26 = new Rubrique();
        elemcw26.setNom("Num_Factura");
        elemcw26.setAlias("NUM_FACTURA");
        elemcw26.setNomFichier("Efectos_Tab");
        elemcw26.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw26);
        Rubrique elemcw27 = new Rubrique();
        elemcw27.setNom("Serie_Factura");
        elemcw27.setAlias("Serie_Factura");
        elemcw27.setNomFichier("Efectos_Tab");
        elemcw27.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw27);
        Rubrique elemcw28 = new Rubrique();
        elemcw28.setNom("Num_Efecto");
        elemcw28.setAlias("NUM_EFECTO");
        elemcw28.setNomFichier("Efectos_Tab");
        elemcw28.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw28);
        Rubrique elemcw29 = new Rubrique();
        elemcw29.setNom("Tipo_Origen");
        elemcw29.setAlias("Tipo_Origen");
        elemcw29.setNomFichier("Efectos_Tab");
        elemcw29.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw29);
        Rubrique elemcw30 = new Rubrique();
        elemcw30.setNom("Fecha_Emision");
        elemcw30.setAlias("Fecha_Emision");
        elemcw30.setNomFichier("Efectos_Tab");
        elemcw30.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw30);
        Rubrique elemcw31 = new Rubrique();
        elemcw31.setNom("Fecha_Vencimiento");
        elemcw31.setAlias("Fecha_Vencimiento");
        elemcw31.setNomFichier("Efectos_Tab");
        elemcw31.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw31);
        Rubrique elemcw32 = new Rubrique();
        elemcw32.setNom("Cobrado");
        elemcw32.setAlias("COBRADO");
        elemcw32.setNomFichier("Efectos_Tab");
        elemcw32.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw32);
        Rubrique elemcw33 = new Rubrique();
        elemcw33.setNom("ClientesID");
        elemcw33.setAlias("ClientesID");
        elemcw33.setNomFichier("Efectos_Tab");
        elemcw33.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw33);
        Rubrique elemcw34 = new Rubrique();
        elemcw34.setNom("Situacion");
        elemcw34.setAlias("SITUACION");
        elemcw34.setNomFichier("Efectos_Tab");
        elemcw34.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw34);
        Rubrique elemcw35 = new Rubrique();
        elemcw35.setNom("Importe_Efecto");
        elemcw35.setAlias("Importe_Efecto");
        elemcw35.setNomFichier("Efectos_Tab");
        elemcw35.setAliasFichier("Efectos_Tab");
        clauseGroupBy.ajouterElement(elemcw35);
        // Pendiente is a computed alias with no column in Efectos_Tab, so no file name is set
        // here. In the SQL text this entry appears as the full difference expression.
        Rubrique elemcw36 = new Rubrique();
        elemcw36.setNom("Pendiente");
        elemcw36.setAlias("Pendiente");
        elemcw36.setNomFichier("");
        elemcw36.setAliasFichier("");
        clauseGroupBy.ajouterElement(elemcw36);
		res.ajouterClause(clauseGroupBy);
		// The WHERE clause fixes ClientesID to a single value, so the rows end up ordered by
		// Fecha_Vencimiento, ascending.
		OrderBy clauseOrderBy = new OrderBy();
        Rubrique elemcw37 = new Rubrique();
        elemcw37.setNom("ClientesID");
        elemcw37.setAlias("ClientesID");
        elemcw37.setNomFichier("Efectos_Tab");
        elemcw37.setAliasFichier("Efectos_Tab");
        // TRI "0" is set on both sort keys, and the SQL text sorts both ASC.
        elemcw37.ajouterOption(EWDOptionRequete.TRI, "0");
        // INDEX_RUB is the zero-based position of the column in the SELECT list, with Num_Factura
        // at 0, so ClientesID is item 7 and Fecha_Vencimiento is item 5. If the select items are
        // reordered, both values must be updated.
        elemcw37.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
        clauseOrderBy.ajouterElement(elemcw37);
        Rubrique elemcw38 = new Rubrique();
        elemcw38.setNom("Fecha_Vencimiento");
        elemcw38.setAlias("Fecha_Vencimiento");
        elemcw38.setNomFichier("Efectos_Tab");
        elemcw38.setAliasFichier("Efectos_Tab");
        elemcw38.ajouterOption(EWDOptionRequete.TRI, "0");
        elemcw38.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
        clauseOrderBy.ajouterElement(elemcw38);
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
        // Only index 0 exists, for the single file in FROM. Any other index returns null.
        switch(index){
	        case 0:
	             return "Efectos_Tab"; //$NON-NLS$
        }
        return null;
	}
	@Override
	public String getNomFichier(int index)
	{
        // This mirrors getAliasFichier: index 0 is Efectos_Tab and every other index returns null.
        switch(index){
	        case 0:
	             return "Efectos_Tab"; //$NON-NLS$
        }
        return null;
	}
}
