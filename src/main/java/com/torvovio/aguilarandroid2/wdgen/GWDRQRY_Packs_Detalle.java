/*
 * Describes one fixed three-table query as an object tree that the WDDescRequeteWDR base class
 * type can consume, and also returns the same query as SQL text. initArbre assembles SELECT, FROM,
 * WHERE and LIMIT nodes into a Requete. getCodeSQLOriginal returns the SQL text. getNomFichier and
 * getAliasFichier translate a table index into the tables added to FROM. No fields are kept, so
 * every call to initArbre builds a new tree. Changing the tree, the SQL text or the index lookups
 * means changing the other two to match.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/*
 * Description du statement.
 */
public class GWDRQRY_Packs_Detalle extends WDDescRequeteWDR
{

	/**
	 * Builds the tree bottom-up: leaf nodes are filled in and then handed to their parent with
	 * ajouterElement, so each parent receives its children in the left-to-right order of the SQL
	 * text. The finished clauses are attached to the Requete only at the end.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete vRequete = null;

		// Clause SELECT.
		Select vClauseSelect = new Select();
		vClauseSelect.setType(1);

		// Each selected column names its source column, its output alias, and its table name and
		// alias. The table alias has to match the alias of a Fichier added to FROM below.
		Rubrique vRubrique = new Rubrique();
		vRubrique.setNom("Pack_DetalleID");
		vRubrique.setAlias("Pack_DetalleID");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Pack_CabeceraID");
		vRubrique.setAlias("Pack_CabeceraID");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("ProductosID");
		// ProductosID is the only column renamed, to Codigo, so result readers must use Codigo,
		// just as the "AS Codigo" in getCodeSQLOriginal does.
		vRubrique.setAlias("Codigo");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Precio");
		vRubrique.setAlias("Precio");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Cajas");
		vRubrique.setAlias("Cajas");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Unidades");
		vRubrique.setAlias("Unidades");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Uds_Caja");
		vRubrique.setAlias("Uds_Caja");
		vRubrique.setNomFichier("Pack_Detalle_Tab");
		vRubrique.setAliasFichier("Pack_Detalle_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		// The validity dates come from Pack_Grupo_Tab, which the WHERE clause reaches from the
		// detail rows only through the header table, via two join conditions.
		vRubrique = new Rubrique();
		vRubrique.setNom("Desde_Fecha");
		vRubrique.setAlias("Desde_Fecha");
		vRubrique.setNomFichier("Pack_Grupo_Tab");
		vRubrique.setAliasFichier("Pack_Grupo_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Hasta_Fecha");
		vRubrique.setAlias("Hasta_Fecha");
		vRubrique.setNomFichier("Pack_Grupo_Tab");
		vRubrique.setAliasFichier("Pack_Grupo_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		vRubrique = new Rubrique();
		vRubrique.setNom("Descripcion");
		vRubrique.setAlias("Descripcion");
		vRubrique.setNomFichier("Pack_Cabecera_Tab");
		vRubrique.setAliasFichier("Pack_Cabecera_Tab");
		vClauseSelect.ajouterElement(vRubrique);

		// Clause FROM.
		From vClauseFrom = new From();
		// The order of these three tables fixes indices 0, 1 and 2 in getNomFichier and
		// getAliasFichier, so reordering them means updating both switches.
		Fichier vFichier = new Fichier();
		vFichier.setNom("Pack_Grupo_Tab");
		vFichier.setAlias("Pack_Grupo_Tab");
		vClauseFrom.ajouterElement(vFichier);

		vFichier = new Fichier();
		vFichier.setNom("Pack_Cabecera_Tab");
		vFichier.setAlias("Pack_Cabecera_Tab");
		vClauseFrom.ajouterElement(vFichier);

		vFichier = new Fichier();
		vFichier.setNom("Pack_Detalle_Tab");
		vFichier.setAlias("Pack_Detalle_Tab");
		vClauseFrom.ajouterElement(vFichier);

		// Clause WHERE.
		Expression vExpressionWhere = new Expression(24, "AND",
				"Pack_Detalle_Tab.Pack_CabeceraID = Pack_Cabecera_Tab.Pack_CabeceraID\r\n\tAND\t\tPack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID\r\n\tAND\r\n\t(\r\n\t\tPack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}\r\n\t\tAND\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}\r\n\t\tAND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}\r\n\t)");

		// The root AND gets two children: the join subtree, then the bracketed parameter filter.
		// vExprWhere1 and the Rubrique/Parametre variables are reused for each comparison, so each
		// node must be attached to its parent before the variable is reassigned.
		Expression vExprWhere1 = null;
		Expression vExprWhere2 = null;
		Rubrique vRubriqueWhere = null;

		// Join subtree: two equality leaves, each holding its left column and then its right
		// column.
		Expression vExprWhere1_1 = new Expression(24, "AND",
				"Pack_Detalle_Tab.Pack_CabeceraID = Pack_Cabecera_Tab.Pack_CabeceraID\r\n\tAND\t\tPack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID");

		vExprWhere1 = new Expression(9, "=",
				"Pack_Detalle_Tab.Pack_CabeceraID = Pack_Cabecera_Tab.Pack_CabeceraID");

		Rubrique vRubriqueWhere1_1 = new Rubrique();
		vRubriqueWhere1_1.setNom("Pack_Detalle_Tab.Pack_CabeceraID");
		vRubriqueWhere1_1.setAlias("Pack_CabeceraID");
		vRubriqueWhere1_1.setNomFichier("Pack_Detalle_Tab");
		vRubriqueWhere1_1.setAliasFichier("Pack_Detalle_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere1_1);

		vRubriqueWhere1_1 = new Rubrique();
		vRubriqueWhere1_1.setNom("Pack_Cabecera_Tab.Pack_CabeceraID");
		vRubriqueWhere1_1.setAlias("Pack_CabeceraID");
		vRubriqueWhere1_1.setNomFichier("Pack_Cabecera_Tab");
		vRubriqueWhere1_1.setAliasFichier("Pack_Cabecera_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere1_1);

		vExprWhere1_1.ajouterElement(vExprWhere1);

		vExprWhere1 = new Expression(9, "=",
				"Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID");

		vRubriqueWhere1_1 = new Rubrique();
		vRubriqueWhere1_1.setNom("Pack_Cabecera_Tab.Pack_Grupo_CabeceraID");
		vRubriqueWhere1_1.setAlias("Pack_Grupo_CabeceraID");
		vRubriqueWhere1_1.setNomFichier("Pack_Cabecera_Tab");
		vRubriqueWhere1_1.setAliasFichier("Pack_Cabecera_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere1_1);

		vRubriqueWhere1_1 = new Rubrique();
		vRubriqueWhere1_1.setNom("Pack_Grupo_Tab.Pack_Grupo_CabeceraID");
		vRubriqueWhere1_1.setAlias("Pack_Grupo_CabeceraID");
		vRubriqueWhere1_1.setNomFichier("Pack_Grupo_Tab");
		vRubriqueWhere1_1.setAliasFichier("Pack_Grupo_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere1_1);

		vExprWhere1_1.ajouterElement(vExprWhere1);
		// Attaching the joins first keeps the root's children in text order, matching the
		// expression string passed to the root.
		vExpressionWhere.ajouterElement(vExprWhere1_1);

		// The four filter conditions become left-nested ANDs: vExprWhere2_1 holds the header and
		// product tests, vExprWhere2 adds the start date, and vExprWhere3 adds the end date. Each
		// node's text is exactly the part of the filter it covers.
		Expression vExprWhere3 = new Expression(24, "AND",
				"Pack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}\r\n\t\tAND\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}\r\n\t\tAND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}");

		vExprWhere2 = new Expression(24, "AND",
				"Pack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}\r\n\t\tAND\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}");

		Expression vExprWhere2_1 = new Expression(24, "AND",
				"Pack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}");

		vExprWhere1 = new Expression(9, "=",
				"Pack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera}");

		vRubriqueWhere = new Rubrique();
		vRubriqueWhere.setNom("Pack_Detalle_Tab.Pack_CabeceraID");
		vRubriqueWhere.setAlias("Pack_CabeceraID");
		vRubriqueWhere.setNomFichier("Pack_Detalle_Tab");
		vRubriqueWhere.setAliasFichier("Pack_Detalle_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere);

		// The Parametre is matched to the {Par_Cabecera} placeholder by name, so this string must
		// equal the name inside the braces.
		Parametre vParametreWhere = new Parametre();
		vParametreWhere.setNom("Par_Cabecera");
		vExprWhere1.ajouterElement(vParametreWhere);

		// The header and product equalities are the two children of vExprWhere2_1, so both must
		// hold.
		vExprWhere2_1.ajouterElement(vExprWhere1);

		vExprWhere1 = new Expression(9, "=",
				"Pack_Detalle_Tab.ProductosID = {Par_Producto}");

		vRubriqueWhere = new Rubrique();
		vRubriqueWhere.setNom("Pack_Detalle_Tab.ProductosID");
		vRubriqueWhere.setAlias("ProductosID");
		vRubriqueWhere.setNomFichier("Pack_Detalle_Tab");
		vRubriqueWhere.setAliasFichier("Pack_Detalle_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere);

		vParametreWhere = new Parametre();
		vParametreWhere.setNom("Par_Producto");
		vExprWhere1.ajouterElement(vParametreWhere);

		vExprWhere2_1.ajouterElement(vExprWhere1);

		vExprWhere2.ajouterElement(vExprWhere2_1);

		// Both date bounds are inclusive: for a Par_Fecha of D, a group with Desde_Fecha equal to
		// D and Hasta_Fecha equal to D still passes both comparisons.
		vExprWhere1 = new Expression(12, "<=",
				"Pack_Grupo_Tab.Desde_Fecha <= {Par_Fecha}");

		vRubriqueWhere = new Rubrique();
		vRubriqueWhere.setNom("Pack_Grupo_Tab.Desde_Fecha");
		vRubriqueWhere.setAlias("Desde_Fecha");
		vRubriqueWhere.setNomFichier("Pack_Grupo_Tab");
		vRubriqueWhere.setAliasFichier("Pack_Grupo_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere);

		vParametreWhere = new Parametre();
		vParametreWhere.setNom("Par_Fecha");
		vExprWhere1.ajouterElement(vParametreWhere);

		vExprWhere2.ajouterElement(vExprWhere1);

		// vExprWhere2 is complete here, with its inner AND plus the start-date test, so it becomes
		// the left child of vExprWhere3 before the end-date test is added.
		vExprWhere3.ajouterElement(vExprWhere2);

		vExprWhere1 = new Expression(14, ">=",
				"Pack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha}");

		vRubriqueWhere = new Rubrique();
		vRubriqueWhere.setNom("Pack_Grupo_Tab.Hasta_Fecha");
		vRubriqueWhere.setAlias("Hasta_Fecha");
		vRubriqueWhere.setNomFichier("Pack_Grupo_Tab");
		vRubriqueWhere.setAliasFichier("Pack_Grupo_Tab");
		vExprWhere1.ajouterElement(vRubriqueWhere);

		// Par_Fecha is used a second time through its own Parametre node with the same name. In
		// the SQL text both uses carry the same number, #2, so a single value feeds both bounds.
		vParametreWhere = new Parametre();
		vParametreWhere.setNom("Par_Fecha");
		vExprWhere1.ajouterElement(vParametreWhere);

		vExprWhere3.ajouterElement(vExprWhere1);

		// Attaching vExprWhere3 last completes the root WHERE expression, mirroring the bracketed
		// group at the end of the text.
		vExpressionWhere.ajouterElement(vExprWhere3);

		Where vClauseWhere = new Where();
		vClauseWhere.ajouterElement(vExpressionWhere);

		// Clause LIMIT.
		Limit vClauseLimit = new Limit();
		vClauseLimit.setType(0);
		vClauseLimit.setNbEnregs(0);
		vClauseLimit.setOffset(0);

		// Requête
		vRequete = new Requete(1);
		// Clauses are added in SQL order: SELECT, FROM, WHERE, then LIMIT.
		vRequete.ajouterClause(vClauseSelect);
		vRequete.ajouterClause(vClauseFrom);
		vRequete.ajouterClause(vClauseWhere);
		vRequete.ajouterClause(vClauseLimit);

		return vRequete;
	}

	/**
	 * Every table is aliased to its own name, so this switch returns the same strings as
	 * getNomFichier. Any index outside 0 to 2 gives null.
	 */
	public String getAliasFichier(int pNumero)
	{
		switch (pNumero)
		{
		case 0:
			return "Pack_Grupo_Tab";
		case 1:
			return "Pack_Cabecera_Tab";
		case 2:
			return "Pack_Detalle_Tab";
		default:
			return null;
		}
	}

	/**
	 * Text form of the tree built by initArbre. The placeholders are numbered #0, #1 and #2 by
	 * first appearance, and the repeated Par_Fecha keeps #2, so there are three distinct
	 * parameters but four placeholders.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Pack_Detalle_Tab.Pack_DetalleID AS Pack_DetalleID,\t Pack_Detalle_Tab.Pack_CabeceraID AS Pack_CabeceraID,\t Pack_Detalle_Tab.ProductosID AS Codigo,\t Pack_Detalle_Tab.Precio AS Precio,\t Pack_Detalle_Tab.Cajas AS Cajas,\t Pack_Detalle_Tab.Unidades AS Unidades,\t Pack_Detalle_Tab.Uds_Caja AS Uds_Caja,\t Pack_Grupo_Tab.Desde_Fecha AS Desde_Fecha,\t Pack_Grupo_Tab.Hasta_Fecha AS Hasta_Fecha,\t Pack_Cabecera_Tab.Descripcion AS Descripcion  FROM  Pack_Grupo_Tab,\t Pack_Cabecera_Tab,\t Pack_Detalle_Tab  WHERE   Pack_Detalle_Tab.Pack_CabeceraID = Pack_Cabecera_Tab.Pack_CabeceraID AND  Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID  AND  ( Pack_Detalle_Tab.Pack_CabeceraID = {Par_Cabecera#0} AND\tPack_Detalle_Tab.ProductosID = {Par_Producto#1} AND\tPack_Grupo_Tab.Desde_Fecha <= {Par_Fecha#2} AND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Fecha#2} )";
	}

	/**
	 * Same index order as the FROM clause: 0 is the group table, 1 the header table and 2 the
	 * detail table. Any other index gives null.
	 */
	public String getNomFichier(int pNumero)
	{
		switch (pNumero)
		{
		case 0:
			return "Pack_Grupo_Tab";
		case 1:
			return "Pack_Cabecera_Tab";
		case 2:
			return "Pack_Detalle_Tab";
		default:
			return null;
		}
	}

	/**
	 * Returns the logical query name, which differs from the class name only by the missing GWDR
	 * prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_Packs_Detalle";
	}
}
