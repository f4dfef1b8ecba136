/*
 * Defines one parameterised query over Preventa_Tab, joined to its Productos_Tab row and that
 * product's Familias_Tab row. It keeps only rows matching the ClientesID, DelegacionesID and
 * Producto_Pedido parameters whose product Descripcion contains a filter text, and sorts them by
 * family code, then product description. The query exists twice on the inherited WDDescRequeteWDR
 * descriptor: getCodeSQLOriginal returns it as SQL text, and initArbre builds the same query as a
 * tree of SELECT, FROM, WHERE, ORDER BY and LIMIT clauses. getNomFichier and getAliasFichier map
 * an index to the three tables in FROM order, and getNomLogique returns the query's logical name.
 * The text, the tree and the index lookups share column order, aliases and table order, so a
 * change to one must be mirrored in the others.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Preventa_Nueva extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear as {Name#n}, numbered 0 to 3 in the order they occur in the WHERE
		// clause, whereas the expression texts in initArbre use the bare {Name} form.
		// Familias_Tab.Codigo and Familias_Tab.Descripcion are renamed Codigo_Fa and
		// Descripcion_Fa so they do not collide with the Productos_Tab columns of the same names.
		return " SELECT  Preventa_Tab.PreventaID AS PreventaID,\t Preventa_Tab.ClientesID AS ClientesID,\t Preventa_Tab.DelegacionesID AS DelegacionesID,\t Preventa_Tab.ProductosID AS ProductosID,\t Preventa_Tab.cajas_pedido AS cajas_pedido,\t Preventa_Tab.unidades_pedido AS unidades_pedido,\t Preventa_Tab.precio_final AS precio_final,\t Preventa_Tab.Dto_1_final AS Dto_1_final,\t Preventa_Tab.cajas_sc AS cajas_sc,\t Preventa_Tab.Unidades_sc AS Unidades_sc,\t Preventa_Tab.Producto_Pedido AS Producto_Pedido,\t Productos_Tab.Codigo AS Codigo,\t Productos_Tab.Descripcion AS Descripcion,\t Productos_Tab.FamiliasID AS FamiliasID,\t Familias_Tab.Codigo AS Codigo_Fa,\t Familias_Tab.Descripcion AS Descripcion_Fa,\t Preventa_Tab.fecha AS fecha,\t Productos_Tab.ud_caja AS ud_caja,\t Preventa_Tab.Oferta AS Oferta,\t Preventa_Tab.Novedad AS Novedad,\t Preventa_Tab.Precio_Cambiado AS Precio_Cambiado,\t Productos_Tab.TIPO_IVA AS TIPO_IVA,\t Preventa_Tab.precio_ultimo AS precio_ultimo,\t Preventa_Tab.Cajas_Abono AS Cajas_Abono,\t Preventa_Tab.Unidades_Abono AS Unidades_Abono,\t Preventa_Tab.Precio_Oferta AS Precio_Oferta,\t Preventa_Tab.Dto_1_Oferta AS Dto_1_Oferta  FROM  Familias_Tab,\t Productos_Tab,\t Preventa_Tab  WHERE   Productos_Tab.ProductosID = Preventa_Tab.ProductosID AND  Familias_Tab.FamiliasID = Productos_Tab.FamiliasID  AND  ( Preventa_Tab.ClientesID = {Par_Cliente#0} AND\tPreventa_Tab.DelegacionesID = {Par_Delegacion#1} AND\tPreventa_Tab.Producto_Pedido = {Par_Pedido#2} AND\tProductos_Tab.Descripcion LIKE %{Par_Filtro#3}% )  ORDER BY  Codigo_Fa ASC,\t Descripcion ASC";
	}

	/**
	 * Clauses are added to the root in SELECT, FROM, WHERE, ORDER BY, LIMIT order. Locals such as
	 * rubrique, fichier and expression3 are reused: each new object is attached to its parent
	 * before the variable is reassigned, so moving an ajouterElement call below the next
	 * assignment would attach the wrong object or drop one.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = new Requete(1);
		// The select list holds 27 columns, added in exactly the order of the SQL text. Positions
		// are zero-based, so PreventaID is 0, Codigo is 11, Descripcion is 12 and Codigo_Fa is 14,
		// which the ORDER BY entries below refer to.
		Select select = new Select();
		select.setType(1);
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("PreventaID");
		rubrique.setAlias("PreventaID");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ClientesID");
		rubrique.setAlias("ClientesID");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DelegacionesID");
		rubrique.setAlias("DelegacionesID");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ProductosID");
		rubrique.setAlias("ProductosID");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("cajas_pedido");
		rubrique.setAlias("cajas_pedido");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("unidades_pedido");
		rubrique.setAlias("unidades_pedido");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("precio_final");
		rubrique.setAlias("precio_final");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Dto_1_final");
		rubrique.setAlias("Dto_1_final");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("cajas_sc");
		rubrique.setAlias("cajas_sc");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Unidades_sc");
		rubrique.setAlias("Unidades_sc");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Producto_Pedido");
		rubrique.setAlias("Producto_Pedido");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		// From here the columns come from Productos_Tab rather than Preventa_Tab, so the table
		// name and table alias switch with them.
		rubrique = new Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Descripcion");
		rubrique.setAlias("Descripcion");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("FamiliasID");
		rubrique.setAlias("FamiliasID");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		select.ajouterElement(rubrique);
		// Familias_Tab.Codigo keeps its column name in setNom but is exposed as Codigo_Fa, the
		// alias used by the ORDER BY entry and the SQL text; Descripcion_Fa next works the same
		// way.
		rubrique = new Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo_Fa");
		rubrique.setNomFichier("Familias_Tab");
		rubrique.setAliasFichier("Familias_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Descripcion");
		rubrique.setAlias("Descripcion_Fa");
		rubrique.setNomFichier("Familias_Tab");
		rubrique.setAliasFichier("Familias_Tab");
		select.ajouterElement(rubrique);
		// The list returns to Preventa_Tab here, interleaving tables, because the order follows
		// the SQL text rather than grouping by table.
		rubrique = new Rubrique();
		rubrique.setNom("fecha");
		rubrique.setAlias("fecha");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ud_caja");
		rubrique.setAlias("ud_caja");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Oferta");
		rubrique.setAlias("Oferta");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Novedad");
		rubrique.setAlias("Novedad");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Precio_Cambiado");
		rubrique.setAlias("Precio_Cambiado");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TIPO_IVA");
		rubrique.setAlias("TIPO_IVA");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("precio_ultimo");
		rubrique.setAlias("precio_ultimo");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Cajas_Abono");
		rubrique.setAlias("Cajas_Abono");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Unidades_Abono");
		rubrique.setAlias("Unidades_Abono");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Precio_Oferta");
		rubrique.setAlias("Precio_Oferta");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Dto_1_Oferta");
		rubrique.setAlias("Dto_1_Oferta");
		rubrique.setNomFichier("Preventa_Tab");
		rubrique.setAliasFichier("Preventa_Tab");
		select.ajouterElement(rubrique);
		requete.ajouterClause(select);
		// The tables are added as Familias_Tab, Productos_Tab, Preventa_Tab, which is the order
		// that indices 0, 1 and 2 map to in getNomFichier and getAliasFichier.
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Familias_Tab");
		fichier.setAlias("Familias_Tab");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("Productos_Tab");
		fichier.setAlias("Productos_Tab");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("Preventa_Tab");
		fichier.setAlias("Preventa_Tab");
		from.ajouterElement(fichier);
		requete.ajouterClause(from);
		// The WHERE clause is one root expression carrying the whole condition text, with two
		// children: the join conditions and the parenthesised parameter conditions. Each node
		// stores its full source text beside its operator, so these strings must stay in step with
		// the SQL in getCodeSQLOriginal.
		Where where = new Where();
		Expression expression = new Expression(24, "AND", "Productos_Tab.ProductosID = Preventa_Tab.ProductosID\r\n\tAND\t\tFamilias_Tab.FamiliasID = Productos_Tab.FamiliasID\r\n\tAND\r\n\t(\r\n\t\tPreventa_Tab.ClientesID = {Par_Cliente}\r\n\t\tAND\tPreventa_Tab.DelegacionesID = {Par_Delegacion}\r\n\t\tAND\tPreventa_Tab.Producto_Pedido = {Par_Pedido}\r\n\t\tAND\tProductos_Tab.Descripcion LIKE %{Par_Filtro}%\r\n\t)");
		where.ajouterElement(expression);
		// The join group ties each Preventa_Tab row to its Productos_Tab row by ProductosID, and
		// that product to its Familias_Tab row by FamiliasID. As with any inner join written in
		// WHERE, a Preventa_Tab row with no matching product or family is left out.
		Expression expression2 = new Expression(24, "AND", "Productos_Tab.ProductosID = Preventa_Tab.ProductosID\r\n\tAND\t\tFamilias_Tab.FamiliasID = Productos_Tab.FamiliasID");
		expression.ajouterElement(expression2);
		Expression expression3 = new Expression(9, "=", "Productos_Tab.ProductosID = Preventa_Tab.ProductosID");
		expression2.ajouterElement(expression3);
		// Operands in the WHERE tree use table-qualified names in setNom, unlike the bare names in
		// the select list, and each comparison takes its left operand first, then its right.
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Productos_Tab.ProductosID");
		rubrique2.setAlias("ProductosID");
		rubrique2.setNomFichier("Productos_Tab");
		rubrique2.setAliasFichier("Productos_Tab");
		expression3.ajouterElement(rubrique2);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Preventa_Tab.ProductosID");
		rubrique2.setAlias("ProductosID");
		rubrique2.setNomFichier("Preventa_Tab");
		rubrique2.setAliasFichier("Preventa_Tab");
		expression3.ajouterElement(rubrique2);
		expression3 = new Expression(9, "=", "Familias_Tab.FamiliasID = Productos_Tab.FamiliasID");
		expression2.ajouterElement(expression3);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Familias_Tab.FamiliasID");
		rubrique2.setAlias("FamiliasID");
		rubrique2.setNomFichier("Familias_Tab");
		rubrique2.setAliasFichier("Familias_Tab");
		expression3.ajouterElement(rubrique2);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Productos_Tab.FamiliasID");
		rubrique2.setAlias("FamiliasID");
		rubrique2.setNomFichier("Productos_Tab");
		rubrique2.setAliasFichier("Productos_Tab");
		expression3.ajouterElement(rubrique2);
		// The parameter group nests to the left. Cliente and Delegacion are joined first, that
		// pair is joined with Pedido, and the result with the LIKE test, giving ((Cliente AND
		// Delegacion) AND Pedido) AND LIKE. All four must hold for a row to be returned.
		expression2 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n\t\tAND\tPreventa_Tab.DelegacionesID = {Par_Delegacion}\r\n\t\tAND\tPreventa_Tab.Producto_Pedido = {Par_Pedido}\r\n\t\tAND\tProductos_Tab.Descripcion LIKE %{Par_Filtro}%");
		expression.ajouterElement(expression2);
		Expression expression4 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n\t\tAND\tPreventa_Tab.DelegacionesID = {Par_Delegacion}\r\n\t\tAND\tPreventa_Tab.Producto_Pedido = {Par_Pedido}");
		expression2.ajouterElement(expression4);
		expression3 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n\t\tAND\tPreventa_Tab.DelegacionesID = {Par_Delegacion}");
		expression4.ajouterElement(expression3);
		Expression expression5 = new Expression(9, "=", "Preventa_Tab.ClientesID = {Par_Cliente}");
		expression3.ajouterElement(expression5);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Preventa_Tab.ClientesID");
		rubrique2.setAlias("ClientesID");
		rubrique2.setNomFichier("Preventa_Tab");
		rubrique2.setAliasFichier("Preventa_Tab");
		expression5.ajouterElement(rubrique2);
		// Each parameter comparison adds the column operand before the Parametre, whose name is
		// the marker text without braces or the #n index used in getCodeSQLOriginal.
		Parametre parametre = new Parametre();
		parametre.setNom("Par_Cliente");
		expression5.ajouterElement(parametre);
		expression5 = new Expression(9, "=", "Preventa_Tab.DelegacionesID = {Par_Delegacion}");
		expression3.ajouterElement(expression5);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Preventa_Tab.DelegacionesID");
		rubrique2.setAlias("DelegacionesID");
		rubrique2.setNomFichier("Preventa_Tab");
		rubrique2.setAliasFichier("Preventa_Tab");
		expression5.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("Par_Delegacion");
		expression5.ajouterElement(parametre);
		expression5 = new Expression(9, "=", "Preventa_Tab.Producto_Pedido = {Par_Pedido}");
		expression4.ajouterElement(expression5);
		rubrique2 = new Rubrique();
		rubrique2.setNom("Preventa_Tab.Producto_Pedido");
		rubrique2.setAlias("Producto_Pedido");
		rubrique2.setNomFichier("Preventa_Tab");
		rubrique2.setAliasFichier("Preventa_Tab");
		expression5.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("Par_Pedido");
		expression5.ajouterElement(parametre);
		// The LIKE node is attached to expression2, the outer parameter group, not to expression4,
		// which makes it the right-hand side of the last AND.
		expression3 = new Expression(32, "LIKE", "Productos_Tab.Descripcion LIKE %{Par_Filtro}%");
		expression2.ajouterElement(expression3);
		// Of the match-mode options only LIKE_CONTIENT is 1, agreeing with the % on both sides of
		// {Par_Filtro}. A filter such as agua therefore matches any description containing that
		// text, not only descriptions that start or end with it.
		expression3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubrique2 = new Rubrique();
		rubrique2.setNom("Productos_Tab.Descripcion");
		rubrique2.setAlias("Descripcion");
		rubrique2.setNomFichier("Productos_Tab");
		rubrique2.setAliasFichier("Productos_Tab");
		expression3.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("Par_Filtro");
		expression3.ajouterElement(parametre);
		requete.ajouterClause(where);
		// ORDER BY lists family code first, then product description, as in the SQL text.
		// INDEX_RUB gives each key's zero-based position in the select list: 14 is Codigo_Fa and
		// 12 is Descripcion. Inserting or removing a select column before them means changing
		// these numbers.
		OrderBy orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo_Fa");
		rubrique.setNomFichier("Familias_Tab");
		rubrique.setAliasFichier("Familias_Tab");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "14");
		orderBy.ajouterElement(rubrique);
		// This key is Productos_Tab.Descripcion with alias Descripcion, not the family description
		// exposed as Descripcion_Fa.
		rubrique = new Rubrique();
		rubrique.setNom("Descripcion");
		rubrique.setAlias("Descripcion");
		rubrique.setNomFichier("Productos_Tab");
		rubrique.setAliasFichier("Productos_Tab");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "12");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		// The SQL text has no LIMIT, and the Limit clause is added with its type, record count and
		// offset all set to 0.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Maps an index into the FROM list to its table name, in the order the tables were added in
	 * initArbre. An index outside 0 to 2 yields null rather than an exception.
	 */
	@Override
	public String getNomFichier(int iIndice)
	{
		switch (iIndice)
		{
			case 0:
				return "Familias_Tab";
			case 1:
				return "Productos_Tab";
			case 2:
				return "Preventa_Tab";
			default:
				return null;
		}
	}

	/**
	 * Returns the same names as getNomFichier because every table is aliased to its own name.
	 * Giving a table a different alias means changing this switch and the setAliasFichier calls in
	 * initArbre together.
	 */
	@Override
	public String getAliasFichier(int iIndice)
	{
		switch (iIndice)
		{
			case 0:
				return "Familias_Tab";
			case 1:
				return "Productos_Tab";
			case 2:
				return "Preventa_Tab";
			default:
				return null;
		}
	}

	/**
	 * The logical name is the class name without its GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_Preventa_Nueva";
	}
}
