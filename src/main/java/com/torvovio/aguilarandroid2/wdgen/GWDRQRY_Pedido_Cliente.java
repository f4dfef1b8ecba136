/*
 * Describes one saved query as a tree of clause objects and also as SQL text. The query joins
 * Familias_Tab, Productos_Tab and Preventa_Tab, returns 33 columns including a computed
 * Total_Pedido, filters rows by four named parameters, and sorts by section, family, subfamily and
 * product description. initArbre builds the tree from Select, From, Where, OrderBy and Limit parts
 * and returns it. The other overrides give the query's logical name, map From positions 0 to 2 to
 * table names, and return the SQL text. The tree and the text are kept separately, so each must be
 * edited to keep them describing the same query.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, and every override builds or returns constant data, so its methods can be
 * called in any order and any number of times.
 */
public class GWDRQRY_Pedido_Cliente extends WDDescRequeteWDR {
/**
 * Builds a new query tree on each call. Each child node is filled in completely before
 * ajouterElement hooks it into its parent, so every subtree is whole when attached. Clauses are
 * attached to the Requete in SQL order.
 */
@Override
public Requete initArbre() throws WDInvalidSQLException {
// Descriptions des clauses connectées à la requête
Select clause0 = new Select();
// Elements are appended in order, so the n-th ajouterElement call on this clause gives result
// column n, counting from 0. The OrderBy INDEX_RUB values further down depend on this order.
clause0.setType(1);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect0 = new Rubrique();
// In each Rubrique, setNom is the stored column name, setAlias is the result column name, and
// setNomFichier/setAliasFichier name the source table. ClientesID is read from Preventa_Tab
// because no clients table is in the From list.
elementClauseSelect0.setNom("ClientesID");
elementClauseSelect0.setAlias("ClientesID");
elementClauseSelect0.setNomFichier("Preventa_Tab");
elementClauseSelect0.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect0);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect1 = new Rubrique();
// ProductosID is taken from Preventa_Tab. The Where join makes it equal to
// Productos_Tab.ProductosID on every returned row, so either table would give the same value.
elementClauseSelect1.setNom("ProductosID");
elementClauseSelect1.setAlias("ProductosID");
elementClauseSelect1.setNomFichier("Preventa_Tab");
elementClauseSelect1.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect1);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect2 = new Rubrique();
// Column 2 is the product description, aliased in lowercase as descripcion. Familias_Tab also has
// a Descripcion column (column 28), and the different aliases keep the two apart in the result.
elementClauseSelect2.setNom("Descripcion");
elementClauseSelect2.setAlias("descripcion");
elementClauseSelect2.setNomFichier("Productos_Tab");
elementClauseSelect2.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect2);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect3 = new Rubrique();
// precio_minimo and ud_caja come from the product table. Most of the fields after them read
// Preventa_Tab, which is the table filtered by client, delegation and Producto_Pedido.
elementClauseSelect3.setNom("precio_minimo");
elementClauseSelect3.setAlias("precio_minimo");
elementClauseSelect3.setNomFichier("Productos_Tab");
elementClauseSelect3.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect3);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect4 = new Rubrique();
elementClauseSelect4.setNom("ud_caja");
elementClauseSelect4.setAlias("ud_caja");
elementClauseSelect4.setNomFichier("Productos_Tab");
elementClauseSelect4.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect4);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect5 = new Rubrique();
// fecha is returned as stored; no filter or sort key uses it.
elementClauseSelect5.setNom("fecha");
elementClauseSelect5.setAlias("fecha");
elementClauseSelect5.setNomFichier("Preventa_Tab");
elementClauseSelect5.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect5);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect6 = new Rubrique();
// Columns 6 to 15 are the last-order and accumulated box and unit figures from Preventa_Tab. Each
// keeps its stored name as alias, except precio_ultimo (returned as precio) and the case changes
// noted below.
elementClauseSelect6.setNom("cajas_ult_pedido");
elementClauseSelect6.setAlias("cajas_ult_pedido");
elementClauseSelect6.setNomFichier("Preventa_Tab");
elementClauseSelect6.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect6);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect7 = new Rubrique();
elementClauseSelect7.setNom("unidades_ult_pedido");
elementClauseSelect7.setAlias("unidades_ult_pedido");
elementClauseSelect7.setNomFichier("Preventa_Tab");
elementClauseSelect7.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect7);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect8 = new Rubrique();
// Renamed in the result: the precio_ultimo column is read back as precio, so consumers must look
// for precio, not precio_ultimo.
elementClauseSelect8.setNom("precio_ultimo");
elementClauseSelect8.setAlias("precio");
elementClauseSelect8.setNomFichier("Preventa_Tab");
elementClauseSelect8.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect8);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect9 = new Rubrique();
elementClauseSelect9.setNom("Dto_1_ultimo");
elementClauseSelect9.setAlias("Dto_1_ultimo");
elementClauseSelect9.setNomFichier("Preventa_Tab");
elementClauseSelect9.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect9);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect10 = new Rubrique();
elementClauseSelect10.setNom("cajas_sc_ult_pedido");
elementClauseSelect10.setAlias("cajas_sc_ult_pedido");
elementClauseSelect10.setNomFichier("Preventa_Tab");
elementClauseSelect10.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect10);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect11 = new Rubrique();
elementClauseSelect11.setNom("Unidades_sc_ult_pedido");
elementClauseSelect11.setAlias("Unidades_sc_ult_pedido");
elementClauseSelect11.setNomFichier("Preventa_Tab");
elementClauseSelect11.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect11);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect12 = new Rubrique();
// The stored name Cajas_acum has a capital C, but the alias is lowercase cajas_acum; readers of
// the result see the alias.
elementClauseSelect12.setNom("Cajas_acum");
elementClauseSelect12.setAlias("cajas_acum");
elementClauseSelect12.setNomFichier("Preventa_Tab");
elementClauseSelect12.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect12);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect13 = new Rubrique();
elementClauseSelect13.setNom("unidades_acum");
elementClauseSelect13.setAlias("unidades_acum");
elementClauseSelect13.setNomFichier("Preventa_Tab");
elementClauseSelect13.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect13);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect14 = new Rubrique();
elementClauseSelect14.setNom("cajas_sc_acum");
elementClauseSelect14.setAlias("cajas_sc_acum");
elementClauseSelect14.setNomFichier("Preventa_Tab");
elementClauseSelect14.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect14);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect15 = new Rubrique();
elementClauseSelect15.setNom("Unidades_sc_acum");
elementClauseSelect15.setAlias("Unidades_sc_acum");
elementClauseSelect15.setNomFichier("Preventa_Tab");
elementClauseSelect15.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect15);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect16 = new Rubrique();
// From here the alias differs from the stored name. cajas_pedido is exposed as Unidades_Pedidas,
// and unidades_pedido (next) is exposed as Kg_Pedidos.
elementClauseSelect16.setNom("cajas_pedido");
elementClauseSelect16.setAlias("Unidades_Pedidas");
elementClauseSelect16.setNomFichier("Preventa_Tab");
elementClauseSelect16.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect16);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect17 = new Rubrique();
elementClauseSelect17.setNom("unidades_pedido");
elementClauseSelect17.setAlias("Kg_Pedidos");
elementClauseSelect17.setNomFichier("Preventa_Tab");
elementClauseSelect17.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect17);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect18 = new Rubrique();
// precio_final is exposed under the name nuevo_precio.
elementClauseSelect18.setNom("precio_final");
elementClauseSelect18.setAlias("nuevo_precio");
elementClauseSelect18.setNomFichier("Preventa_Tab");
elementClauseSelect18.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect18);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect19 = new Rubrique();
elementClauseSelect19.setNom("Dto_1_final");
elementClauseSelect19.setAlias("Dto_1_final");
elementClauseSelect19.setNomFichier("Preventa_Tab");
elementClauseSelect19.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect19);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect20 = new Rubrique();
// The cajas_sc column is returned under the name Unidades_sc, while the real
// Preventa_Tab.Unidades_sc column is returned as Kg_sc (column 21). Code that reads the result
// field Unidades_sc therefore gets the cajas_sc values.
elementClauseSelect20.setNom("cajas_sc");
elementClauseSelect20.setAlias("Unidades_sc");
elementClauseSelect20.setNomFichier("Preventa_Tab");
elementClauseSelect20.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect20);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect21 = new Rubrique();
elementClauseSelect21.setNom("Unidades_sc");
elementClauseSelect21.setAlias("Kg_sc");
elementClauseSelect21.setNomFichier("Preventa_Tab");
elementClauseSelect21.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect21);
// Description de l'élément de la clause Select
Expression elementClauseSelect22 = new Expression(0, "+", "( ( ( Preventa_Tab.cajas_sc + Preventa_Tab.Unidades_sc ) + Preventa_Tab.cajas_pedido ) + Preventa_Tab.unidades_pedido )");
Expression elementClauseSelect22_t0 = new Expression(0, "+", "( ( Preventa_Tab.cajas_sc + Preventa_Tab.Unidades_sc ) + Preventa_Tab.cajas_pedido )");
Expression elementClauseSelect22_t0_t0 = new Expression(0, "+", "( Preventa_Tab.cajas_sc + Preventa_Tab.Unidades_sc )");
Rubrique elementClauseSelect22_t0_t0_t0 = new Rubrique();
// Inside expressions the Rubrique name is qualified with its table (Preventa_Tab.cajas_sc).
// Top-level Select items instead use the bare column name plus setNomFichier.
elementClauseSelect22_t0_t0_t0.setNom("Preventa_Tab.cajas_sc");
elementClauseSelect22_t0_t0_t0.setAlias("cajas_sc");
elementClauseSelect22_t0_t0_t0.setNomFichier("Preventa_Tab");
elementClauseSelect22_t0_t0_t0.setAliasFichier("Preventa_Tab");
// The order of ajouterElement calls sets the operand order: cajas_sc is added first as the left
// operand, then Unidades_sc as the right.
elementClauseSelect22_t0_t0.ajouterElement(elementClauseSelect22_t0_t0_t0);
Rubrique elementClauseSelect22_t0_t0_t1 = new Rubrique();
elementClauseSelect22_t0_t0_t1.setNom("Preventa_Tab.Unidades_sc");
elementClauseSelect22_t0_t0_t1.setAlias("Unidades_sc");
elementClauseSelect22_t0_t0_t1.setNomFichier("Preventa_Tab");
elementClauseSelect22_t0_t0_t1.setAliasFichier("Preventa_Tab");
elementClauseSelect22_t0_t0.ajouterElement(elementClauseSelect22_t0_t0_t1);
// The inner sum becomes the middle node's left operand, and cajas_pedido, added next, becomes its
// right operand.
elementClauseSelect22_t0.ajouterElement(elementClauseSelect22_t0_t0);
Rubrique elementClauseSelect22_t0_t1 = new Rubrique();
elementClauseSelect22_t0_t1.setNom("Preventa_Tab.cajas_pedido");
elementClauseSelect22_t0_t1.setAlias("cajas_pedido");
elementClauseSelect22_t0_t1.setNomFichier("Preventa_Tab");
elementClauseSelect22_t0_t1.setAliasFichier("Preventa_Tab");
elementClauseSelect22_t0.ajouterElement(elementClauseSelect22_t0_t1);
// The middle node is attached before unidades_pedido, keeping the left-nested shape shown in the
// outer node's text.
elementClauseSelect22.ajouterElement(elementClauseSelect22_t0);
Rubrique elementClauseSelect22_t1 = new Rubrique();
elementClauseSelect22_t1.setNom("Preventa_Tab.unidades_pedido");
elementClauseSelect22_t1.setAlias("unidades_pedido");
elementClauseSelect22_t1.setNomFichier("Preventa_Tab");
elementClauseSelect22_t1.setAliasFichier("Preventa_Tab");
elementClauseSelect22.ajouterElement(elementClauseSelect22_t1);
// The alias is set only on the outermost node, after the tree is complete; the inner nodes stay
// unnamed.
elementClauseSelect22.setAlias("Total_Pedido");
clause0.ajouterElement(elementClauseSelect22);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect23 = new Rubrique();
// Columns 23 to 26 hold product classification fields. seccion, FamiliasID and subfamilia, at
// positions 24, 25 and 26, are the first three sort keys.
elementClauseSelect23.setNom("Codigo");
elementClauseSelect23.setAlias("Codigo");
elementClauseSelect23.setNomFichier("Productos_Tab");
elementClauseSelect23.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect23);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect24 = new Rubrique();
elementClauseSelect24.setNom("seccion");
elementClauseSelect24.setAlias("seccion");
elementClauseSelect24.setNomFichier("Productos_Tab");
elementClauseSelect24.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect24);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect25 = new Rubrique();
elementClauseSelect25.setNom("FamiliasID");
elementClauseSelect25.setAlias("FamiliasID");
elementClauseSelect25.setNomFichier("Productos_Tab");
elementClauseSelect25.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect25);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect26 = new Rubrique();
elementClauseSelect26.setNom("subfamilia");
elementClauseSelect26.setAlias("subfamilia");
elementClauseSelect26.setNomFichier("Productos_Tab");
elementClauseSelect26.setAliasFichier("Productos_Tab");
clause0.ajouterElement(elementClauseSelect26);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect27 = new Rubrique();
// Producto_Pedido is returned and is also compared with Par_Producto_Pedido in the Where. Every
// row that passes that condition therefore carries the value passed in.
elementClauseSelect27.setNom("Producto_Pedido");
elementClauseSelect27.setAlias("Producto_Pedido");
elementClauseSelect27.setNomFichier("Preventa_Tab");
elementClauseSelect27.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect27);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect28 = new Rubrique();
elementClauseSelect28.setNom("Descripcion");
// Familias_Tab's Descripcion is aliased descripcion_Fa so it does not clash with column 2, the
// product description.
elementClauseSelect28.setAlias("descripcion_Fa");
elementClauseSelect28.setNomFichier("Familias_Tab");
elementClauseSelect28.setAliasFichier("Familias_Tab");
clause0.ajouterElement(elementClauseSelect28);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect29 = new Rubrique();
// Oferta, Novedad and Precio_Cambiado pass through from Preventa_Tab under their own names; no
// filter or sort uses them.
elementClauseSelect29.setNom("Oferta");
elementClauseSelect29.setAlias("Oferta");
elementClauseSelect29.setNomFichier("Preventa_Tab");
elementClauseSelect29.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect29);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect30 = new Rubrique();
elementClauseSelect30.setNom("Novedad");
elementClauseSelect30.setAlias("Novedad");
elementClauseSelect30.setNomFichier("Preventa_Tab");
elementClauseSelect30.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect30);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect31 = new Rubrique();
elementClauseSelect31.setNom("Precio_Cambiado");
elementClauseSelect31.setAlias("Precio_Cambiado");
elementClauseSelect31.setNomFichier("Preventa_Tab");
elementClauseSelect31.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect31);
// Description de l'élément de la clause Select
Rubrique elementClauseSelect32 = new Rubrique();
// DelegacionesID is the last Select element, at index 32, and is also filtered by Par_Delegacion.
elementClauseSelect32.setNom("DelegacionesID");
elementClauseSelect32.setAlias("DelegacionesID");
elementClauseSelect32.setNomFichier("Preventa_Tab");
elementClauseSelect32.setAliasFichier("Preventa_Tab");
clause0.ajouterElement(elementClauseSelect32);
// Description de la clause From
From clause1 = new From();
// Description de l'élément de la clause From
Fichier elementClauseFrom0 = new Fichier();
// The From list names three tables without join syntax; the joins come from the equality
// conditions in the Where. Their positions, 0 Familias_Tab, 1 Productos_Tab and 2 Preventa_Tab,
// are what getNomFichier and getAliasFichier report.
elementClauseFrom0.setNom("Familias_Tab");
elementClauseFrom0.setAlias("Familias_Tab");
clause1.ajouterElement(elementClauseFrom0);
// Description de l'élément de la clause From
Fichier elementClauseFrom1 = new Fichier();
elementClauseFrom1.setNom("Productos_Tab");
elementClauseFrom1.setAlias("Productos_Tab");
clause1.ajouterElement(elementClauseFrom1);
// Description de l'élément de la clause From
Fichier elementClauseFrom2 = new Fichier();
elementClauseFrom2.setNom("Preventa_Tab");
elementClauseFrom2.setAlias("Preventa_Tab");
clause1.ajouterElement(elementClauseFrom2);
// Création de la Requête
Requete requeteRequete = new Requete(1);
// ajout des clauses à la requête
requeteRequete.ajouterClause(clause0);
// Select and From are attached first. Where, OrderBy and Limit are attached after each is built,
// in that order.
requeteRequete.ajouterClause(clause1);
// Description de la clause Where
Where clause2 = new Where();
// Description de l'élément de la clause Where
Expression elementClauseWhere0 = new Expression(24, "AND", "Familias_Tab.FamiliasID = Productos_Tab.FamiliasID\r\n	AND		Productos_Tab.ProductosID = Preventa_Tab.ProductosID\r\n	AND\r\n	(\r\n		Preventa_Tab.ClientesID = {Par_Cliente}\r\n		AND	Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido}\r\n		AND	Productos_Tab.Descripcion LIKE %{Par_Filtro}%\r\n		AND	Preventa_Tab.DelegacionesID = {Par_Delegacion}\r\n	)");
// The root AND has two branches: t0 holds the two join conditions, and t1 holds the four parameter
// filters. Each node keeps the SQL text of its own subtree, and the parenthesised group in the
// root text becomes t1.
Expression elementClauseWhere0_t0 = new Expression(24, "AND", "Familias_Tab.FamiliasID = Productos_Tab.FamiliasID\r\n	AND		Productos_Tab.ProductosID = Preventa_Tab.ProductosID");
// In each comparison node the left Rubrique is added first and the right operand second. Across
// the tree the numeric code goes with its operator text: 24 with AND, 9 with =, 32 with LIKE and 0
// with +.
Expression elementClauseWhere0_t0_t0 = new Expression(9, "=", "Familias_Tab.FamiliasID = Productos_Tab.FamiliasID");
// Equality join between family and product. A product whose FamiliasID has no match in
// Familias_Tab produces no row.
Rubrique elementClauseWhere0_t0_t0_t0 = new Rubrique();
elementClauseWhere0_t0_t0_t0.setNom("Familias_Tab.FamiliasID");
elementClauseWhere0_t0_t0_t0.setAlias("FamiliasID");
elementClauseWhere0_t0_t0_t0.setNomFichier("Familias_Tab");
elementClauseWhere0_t0_t0_t0.setAliasFichier("Familias_Tab");
elementClauseWhere0_t0_t0.ajouterElement(elementClauseWhere0_t0_t0_t0);
Rubrique elementClauseWhere0_t0_t0_t1 = new Rubrique();
elementClauseWhere0_t0_t0_t1.setNom("Productos_Tab.FamiliasID");
elementClauseWhere0_t0_t0_t1.setAlias("FamiliasID");
elementClauseWhere0_t0_t0_t1.setNomFichier("Productos_Tab");
elementClauseWhere0_t0_t0_t1.setAliasFichier("Productos_Tab");
elementClauseWhere0_t0_t0.ajouterElement(elementClauseWhere0_t0_t0_t1);
elementClauseWhere0_t0.ajouterElement(elementClauseWhere0_t0_t0);
// Second join, between product and Preventa_Tab on ProductosID. A Preventa_Tab row with no
// matching product is dropped.
Expression elementClauseWhere0_t0_t1 = new Expression(9, "=", "Productos_Tab.ProductosID = Preventa_Tab.ProductosID");
Rubrique elementClauseWhere0_t0_t1_t0 = new Rubrique();
elementClauseWhere0_t0_t1_t0.setNom("Productos_Tab.ProductosID");
elementClauseWhere0_t0_t1_t0.setAlias("ProductosID");
elementClauseWhere0_t0_t1_t0.setNomFichier("Productos_Tab");
elementClauseWhere0_t0_t1_t0.setAliasFichier("Productos_Tab");
elementClauseWhere0_t0_t1.ajouterElement(elementClauseWhere0_t0_t1_t0);
Rubrique elementClauseWhere0_t0_t1_t1 = new Rubrique();
elementClauseWhere0_t0_t1_t1.setNom("Preventa_Tab.ProductosID");
elementClauseWhere0_t0_t1_t1.setAlias("ProductosID");
elementClauseWhere0_t0_t1_t1.setNomFichier("Preventa_Tab");
elementClauseWhere0_t0_t1_t1.setAliasFichier("Preventa_Tab");
elementClauseWhere0_t0_t1.ajouterElement(elementClauseWhere0_t0_t1_t1);
elementClauseWhere0_t0.ajouterElement(elementClauseWhere0_t0_t1);
elementClauseWhere0.ajouterElement(elementClauseWhere0_t0);
// t1 is left-nested as ((client AND Producto_Pedido) AND LIKE) AND delegation, following the AND
// chain read from left to right.
Expression elementClauseWhere0_t1 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n		AND	Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido}\r\n		AND	Productos_Tab.Descripcion LIKE %{Par_Filtro}%\r\n		AND	Preventa_Tab.DelegacionesID = {Par_Delegacion}");
Expression elementClauseWhere0_t1_t0 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n		AND	Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido}\r\n		AND	Productos_Tab.Descripcion LIKE %{Par_Filtro}%");
Expression elementClauseWhere0_t1_t0_t0 = new Expression(24, "AND", "Preventa_Tab.ClientesID = {Par_Cliente}\r\n		AND	Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido}");
Expression elementClauseWhere0_t1_t0_t0_t0 = new Expression(9, "=", "Preventa_Tab.ClientesID = {Par_Cliente}");
Rubrique elementClauseWhere0_t1_t0_t0_t0_t0 = new Rubrique();
elementClauseWhere0_t1_t0_t0_t0_t0.setNom("Preventa_Tab.ClientesID");
elementClauseWhere0_t1_t0_t0_t0_t0.setAlias("ClientesID");
elementClauseWhere0_t1_t0_t0_t0_t0.setNomFichier("Preventa_Tab");
elementClauseWhere0_t1_t0_t0_t0_t0.setAliasFichier("Preventa_Tab");
elementClauseWhere0_t1_t0_t0_t0.ajouterElement(elementClauseWhere0_t1_t0_t0_t0_t0);
// A Parametre node carries only a name; its value is not set in this class. The SQL text numbers
// the four parameters #0 to #3 in the order they appear here: Par_Cliente, Par_Producto_Pedido,
// Par_Filtro, Par_Delegacion.
Parametre elementClauseWhere0_t1_t0_t0_t0_t1 = new Parametre();
elementClauseWhere0_t1_t0_t0_t0_t1.setNom("Par_Cliente");
elementClauseWhere0_t1_t0_t0_t0.ajouterElement(elementClauseWhere0_t1_t0_t0_t0_t1);
elementClauseWhere0_t1_t0_t0.ajouterElement(elementClauseWhere0_t1_t0_t0_t0);
Expression elementClauseWhere0_t1_t0_t0_t1 = new Expression(9, "=", "Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido}");
Rubrique elementClauseWhere0_t1_t0_t0_t1_t0 = new Rubrique();
elementClauseWhere0_t1_t0_t0_t1_t0.setNom("Preventa_Tab.Producto_Pedido");
elementClauseWhere0_t1_t0_t0_t1_t0.setAlias("Producto_Pedido");
elementClauseWhere0_t1_t0_t0_t1_t0.setNomFichier("Preventa_Tab");
elementClauseWhere0_t1_t0_t0_t1_t0.setAliasFichier("Preventa_Tab");
elementClauseWhere0_t1_t0_t0_t1.ajouterElement(elementClauseWhere0_t1_t0_t0_t1_t0);
Parametre elementClauseWhere0_t1_t0_t0_t1_t1 = new Parametre();
elementClauseWhere0_t1_t0_t0_t1_t1.setNom("Par_Producto_Pedido");
elementClauseWhere0_t1_t0_t0_t1.ajouterElement(elementClauseWhere0_t1_t0_t0_t1_t1);
elementClauseWhere0_t1_t0_t0.ajouterElement(elementClauseWhere0_t1_t0_t0_t1);
elementClauseWhere0_t1_t0.ajouterElement(elementClauseWhere0_t1_t0_t0);
// The contains flag is set to "1", while the case-sensitive, starts-with, ends-with and NOT LIKE
// flags are set to "0". This matches the %{Par_Filtro}% text, which wraps the parameter on both
// sides. Example: with Par_Filtro ACE, both ACEITE and GRACE contain it.
Expression elementClauseWhere0_t1_t0_t1 = new Expression(32, "LIKE", "Productos_Tab.Descripcion LIKE %{Par_Filtro}%");
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
// The escape-character option is passed as the string "92", like every other option value here,
// and not as a char.
elementClauseWhere0_t1_t0_t1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
Rubrique elementClauseWhere0_t1_t0_t1_t0 = new Rubrique();
elementClauseWhere0_t1_t0_t1_t0.setNom("Productos_Tab.Descripcion");
elementClauseWhere0_t1_t0_t1_t0.setAlias("Descripcion");
elementClauseWhere0_t1_t0_t1_t0.setNomFichier("Productos_Tab");
elementClauseWhere0_t1_t0_t1_t0.setAliasFichier("Productos_Tab");
elementClauseWhere0_t1_t0_t1.ajouterElement(elementClauseWhere0_t1_t0_t1_t0);
Parametre elementClauseWhere0_t1_t0_t1_t1 = new Parametre();
elementClauseWhere0_t1_t0_t1_t1.setNom("Par_Filtro");
elementClauseWhere0_t1_t0_t1.ajouterElement(elementClauseWhere0_t1_t0_t1_t1);
elementClauseWhere0_t1_t0.ajouterElement(elementClauseWhere0_t1_t0_t1);
elementClauseWhere0_t1.ajouterElement(elementClauseWhere0_t1_t0);
// The delegation filter is attached last, at the top of t1, so all four parameter conditions must
// hold together with the joins.
Expression elementClauseWhere0_t1_t1 = new Expression(9, "=", "Preventa_Tab.DelegacionesID = {Par_Delegacion}");
Rubrique elementClauseWhere0_t1_t1_t0 = new Rubrique();
elementClauseWhere0_t1_t1_t0.setNom("Preventa_Tab.DelegacionesID");
elementClauseWhere0_t1_t1_t0.setAlias("DelegacionesID");
elementClauseWhere0_t1_t1_t0.setNomFichier("Preventa_Tab");
elementClauseWhere0_t1_t1_t0.setAliasFichier("Preventa_Tab");
elementClauseWhere0_t1_t1.ajouterElement(elementClauseWhere0_t1_t1_t0);
Parametre elementClauseWhere0_t1_t1_t1 = new Parametre();
elementClauseWhere0_t1_t1_t1.setNom("Par_Delegacion");
elementClauseWhere0_t1_t1.ajouterElement(elementClauseWhere0_t1_t1_t1);
elementClauseWhere0_t1.ajouterElement(elementClauseWhere0_t1_t1);
elementClauseWhere0.ajouterElement(elementClauseWhere0_t1);
// The Where holds a single element, the full AND tree. The clause is attached to the query only
// after that tree is complete.
clause2.ajouterElement(elementClauseWhere0);
requeteRequete.ajouterClause(clause2);
// Description de la clause OrderBy
OrderBy clause3 = new OrderBy();
// Description de l'élément de la clause OrderBy
Rubrique elementClauseOrderBy0 = new Rubrique();
// Sort keys in priority order are seccion, FamiliasID, subfamilia, then product description. Each
// INDEX_RUB value (24, 25, 26, 2) equals the zero-based Select position of the same column.
// Inserting or removing Select elements before those positions would leave these numbers pointing
// at other columns. All four keys carry TRI "0", and the SQL text lists each as ASC.
elementClauseOrderBy0.setNom("seccion");
elementClauseOrderBy0.setAlias("seccion");
elementClauseOrderBy0.setNomFichier("Productos_Tab");
elementClauseOrderBy0.setAliasFichier("Productos_Tab");
elementClauseOrderBy0.ajouterOption(EWDOptionRequete.TRI, "0");
elementClauseOrderBy0.ajouterOption(EWDOptionRequete.INDEX_RUB, "24");
clause3.ajouterElement(elementClauseOrderBy0);
// Description de l'élément de la clause OrderBy
Rubrique elementClauseOrderBy1 = new Rubrique();
elementClauseOrderBy1.setNom("FamiliasID");
elementClauseOrderBy1.setAlias("FamiliasID");
elementClauseOrderBy1.setNomFichier("Productos_Tab");
elementClauseOrderBy1.setAliasFichier("Productos_Tab");
elementClauseOrderBy1.ajouterOption(EWDOptionRequete.TRI, "0");
elementClauseOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB, "25");
clause3.ajouterElement(elementClauseOrderBy1);
// Description de l'élément de la clause OrderBy
Rubrique elementClauseOrderBy2 = new Rubrique();
elementClauseOrderBy2.setNom("subfamilia");
elementClauseOrderBy2.setAlias("subfamilia");
elementClauseOrderBy2.setNomFichier("Productos_Tab");
elementClauseOrderBy2.setAliasFichier("Productos_Tab");
elementClauseOrderBy2.ajouterOption(EWDOptionRequete.TRI, "0");
elementClauseOrderBy2.ajouterOption(EWDOptionRequete.INDEX_RUB, "26");
clause3.ajouterElement(elementClauseOrderBy2);
// Description de l'élément de la clause OrderBy
Rubrique elementClauseOrderBy3 = new Rubrique();
// This key is Productos_Tab's Descripcion (INDEX_RUB 2, alias descripcion), not Familias_Tab's
// descripcion_Fa at position 28.
elementClauseOrderBy3.setNom("Descripcion");
elementClauseOrderBy3.setAlias("descripcion");
elementClauseOrderBy3.setNomFichier("Productos_Tab");
elementClauseOrderBy3.setAliasFichier("Productos_Tab");
elementClauseOrderBy3.ajouterOption(EWDOptionRequete.TRI, "0");
elementClauseOrderBy3.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
clause3.ajouterElement(elementClauseOrderBy3);
requeteRequete.ajouterClause(clause3);
// Description de la clause Limit
Limit clause4 = new Limit();
// Type, record count and offset are all set to 0, and the text from getCodeSQLOriginal contains no
// LIMIT or TOP.
clause4.setType(0);
clause4.setNbEnregs(0);
clause4.setOffset(0);
requeteRequete.ajouterClause(clause4);
// The tree is new on each call; nothing is cached in a field.
return requeteRequete;
}
/**
 * Returns the logical query name, QRY_Pedido_Cliente, which is the class name without its GWDR
 * prefix.
 */
@Override
public String getNomLogique() {return "QRY_Pedido_Cliente";}
/**
 * Maps a From position to its table alias: 0 gives Familias_Tab, 1 Productos_Tab and 2
 * Preventa_Tab. Any other position, such as 3 or -1, falls through the switch and returns null.
 */
@Override
public String getAliasFichier(int position)  { 
switch(position) { 
case 0 : return "Familias_Tab";
case 1 : return "Productos_Tab";
case 2 : return "Preventa_Tab";}
return null;}
/**
 * Uses the same mapping as getAliasFichier but returns table names. Both return identical strings
 * because every From table is aliased by its own name.
 */
@Override
public String getNomFichier(int position) {
switch(position) { 
case 0 : return "Familias_Tab";
case 1 : return "Productos_Tab";
case 2 : return "Preventa_Tab";}
return null;}
/**
 * Returns the query as one SQL string. It is a literal, not built from initArbre, so editing the
 * tree leaves this text unchanged and editing the text leaves the tree unchanged. Parameters
 * appear as {Name#n}, numbered 0 to 3 in order of use, and the Select list follows the same order
 * as the tree.
 */
@Override
public String getCodeSQLOriginal() { return " SELECT  Preventa_Tab.ClientesID AS ClientesID,	 Preventa_Tab.ProductosID AS ProductosID,	 Productos_Tab.Descripcion AS descripcion,	 Productos_Tab.precio_minimo AS precio_minimo,	 Productos_Tab.ud_caja AS ud_caja,	 Preventa_Tab.fecha AS fecha,	 Preventa_Tab.cajas_ult_pedido AS cajas_ult_pedido,	 Preventa_Tab.unidades_ult_pedido AS unidades_ult_pedido,	 Preventa_Tab.precio_ultimo AS precio,	 Preventa_Tab.Dto_1_ultimo AS Dto_1_ultimo,	 Preventa_Tab.cajas_sc_ult_pedido AS cajas_sc_ult_pedido,	 Preventa_Tab.Unidades_sc_ult_pedido AS Unidades_sc_ult_pedido,	 Preventa_Tab.Cajas_acum AS cajas_acum,	 Preventa_Tab.unidades_acum AS unidades_acum,	 Preventa_Tab.cajas_sc_acum AS cajas_sc_acum,	 Preventa_Tab.Unidades_sc_acum AS Unidades_sc_acum,	 Preventa_Tab.cajas_pedido AS Unidades_Pedidas,	 Preventa_Tab.unidades_pedido AS Kg_Pedidos,	 Preventa_Tab.precio_final AS nuevo_precio,	 Preventa_Tab.Dto_1_final AS Dto_1_final,	 Preventa_Tab.cajas_sc AS Unidades_sc,	 Preventa_Tab.Unidades_sc AS Kg_sc,	 ( ( ( Preventa_Tab.cajas_sc + Preventa_Tab.Unidades_sc ) + Preventa_Tab.cajas_pedido ) + Preventa_Tab.unidades_pedido )  AS Total_Pedido,	 Productos_Tab.Codigo AS Codigo,	 Productos_Tab.seccion AS seccion,	 Productos_Tab.FamiliasID AS FamiliasID,	 Productos_Tab.subfamilia AS subfamilia,	 Preventa_Tab.Producto_Pedido AS Producto_Pedido,	 Familias_Tab.Descripcion AS descripcion_Fa,	 Preventa_Tab.Oferta AS Oferta,	 Preventa_Tab.Novedad AS Novedad,	 Preventa_Tab.Precio_Cambiado AS Precio_Cambiado,	 Preventa_Tab.DelegacionesID AS DelegacionesID  FROM  Familias_Tab,	 Productos_Tab,	 Preventa_Tab  WHERE   Familias_Tab.FamiliasID = Productos_Tab.FamiliasID AND  Productos_Tab.ProductosID = Preventa_Tab.ProductosID  AND  ( Preventa_Tab.ClientesID = {Par_Cliente#0} AND	Preventa_Tab.Producto_Pedido = {Par_Producto_Pedido#1} AND	Productos_Tab.Descripcion LIKE %{Par_Filtro#2}% AND	Preventa_Tab.DelegacionesID = {Par_Delegacion#3} )  ORDER BY  seccion ASC,	 FamiliasID ASC,	 subfamilia ASC,	 descripcion ASC";}
}
