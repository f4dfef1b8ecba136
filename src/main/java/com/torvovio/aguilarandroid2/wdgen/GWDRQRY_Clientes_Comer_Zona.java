/*
 * Describes, as an object tree, a client query that joins three tables. It keeps rows whose fiscal
 * or trade name contains a filter text, whose Baja value is 0, and whose route and agent match two
 * more parameters, and it sorts them by ORDEN. initArbre builds the tree clause by clause: Select,
 * From, Where, OrderBy, Limit. getNomFichier and getAliasFichier map From positions 0 to 2 to
 * table names, getCodeSQLOriginal returns the same query as SQL text, and getNomLogique returns
 * its logical name. The tree, the index mappings and the SQL text repeat the same facts, so a
 * change to one must be made in all of them.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so each call to initArbre builds a new tree from constants and nothing is
 * shared between calls.
 */
public class GWDRQRY_Clientes_Comer_Zona extends WDDescRequeteWDR {
	/**
	 * Builds the tree and attaches the clauses in SQL order: Select and From first, then Where,
	 * OrderBy and Limit once their contents are complete.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {

		// Creation de l'entité Select
		WDDescRequeteWDR.Select Select  = new WDDescRequeteWDR.Select();
		Select.setType(1);

		// Creation de l'entité Rubrique
		WDDescRequeteWDR.Rubrique Rubrique  = new WDDescRequeteWDR.Rubrique();
		// Each Rubrique names a column (setNom) and its table (setNomFichier). setAlias gives the
		// name the SQL text exposes with AS; for example, Codigo is exposed as codigo.
		Rubrique.setNom("ClientesID");
		Rubrique.setAlias("ClientesID");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Codigo");
		Rubrique.setAlias("codigo");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Nombre_Fiscal");
		Rubrique.setAlias("Nombre_Fiscal");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Direccion");
		Rubrique.setAlias("direccion");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Codigo_Postal");
		Rubrique.setAlias("codigo_postal");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Poblacion");
		Rubrique.setAlias("poblacion");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Provincia");
		Rubrique.setAlias("provincia");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Telefono");
		Rubrique.setAlias("telefono");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Email");
		Rubrique.setAlias("email");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("AgentesID");
		Rubrique.setAlias("AgentesID");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("ZonasID");
		Rubrique.setAlias("ZonasID");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Orden_Ruta");
		Rubrique.setAlias("orden_ruta");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("Nombre_Comercial");
		Rubrique.setAlias("nombre_comercial");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		// Baja is exposed as BAJA, in upper case unlike the lowercased aliases around it, and the
		// SQL text repeats this as Baja AS BAJA.
		Rubrique.setNom("Baja");
		Rubrique.setAlias("BAJA");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		// The next two columns come from Clientes_Ruta_Tab. ORDEN is the sixteenth selected column
		// (index 15), and the OrderBy clause below points to that position.
		Rubrique.setNom("Rutas_AgenteID");
		Rubrique.setAlias("Rutas_AgenteID");
		Rubrique.setNomFichier("Clientes_Ruta_Tab");
		Rubrique.setAliasFichier("Clientes_Ruta_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		Rubrique.setNom("ORDEN");
		Rubrique.setAlias("ORDEN");
		Rubrique.setNomFichier("Clientes_Ruta_Tab");
		Rubrique.setAliasFichier("Clientes_Ruta_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		// Clientes_Tab.AgentesID is already selected under the alias AgentesID, so this column
		// from Rutas_Vendedor_Tab gets the distinct alias AgentesID_Ru to keep the two result
		// names apart.
		Rubrique.setNom("AgentesID");
		Rubrique.setAlias("AgentesID_Ru");
		Rubrique.setNomFichier("Rutas_Vendedor_Tab");
		Rubrique.setAliasFichier("Rutas_Vendedor_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité Rubrique
		Rubrique  = new WDDescRequeteWDR.Rubrique();
		// DelegacionesID is added after the joined-table columns, so it is the last column, at
		// index 17, both here and in the SQL text.
		Rubrique.setNom("DelegacionesID");
		Rubrique.setAlias("DelegacionesID");
		Rubrique.setNomFichier("Clientes_Tab");
		Rubrique.setAliasFichier("Clientes_Tab");
		Select.ajouterElement(Rubrique);

		// Creation de l'entité From
		WDDescRequeteWDR.From From  = new WDDescRequeteWDR.From();

		// Creation de l'entité Fichier
		WDDescRequeteWDR.Fichier Fichier  = new WDDescRequeteWDR.Fichier();
		// Tables are added in the order Rutas_Vendedor_Tab, Clientes_Ruta_Tab, Clientes_Tab, which
		// gives positions 0, 1 and 2; getNomFichier and getAliasFichier must mirror this order. No
		// join is declared here, because the tables are linked only by the equalities in the Where
		// tree.
		Fichier.setNom("Rutas_Vendedor_Tab");
		Fichier.setAlias("Rutas_Vendedor_Tab");
		From.ajouterElement(Fichier);

		// Creation de l'entité Fichier
		Fichier  = new WDDescRequeteWDR.Fichier();
		Fichier.setNom("Clientes_Ruta_Tab");
		Fichier.setAlias("Clientes_Ruta_Tab");
		From.ajouterElement(Fichier);

		// Creation de l'entité Fichier
		Fichier  = new WDDescRequeteWDR.Fichier();
		Fichier.setNom("Clientes_Tab");
		Fichier.setAlias("Clientes_Tab");
		From.ajouterElement(Fichier);

		// Creation de l'entité Requete
		WDDescRequeteWDR.Requete Requete  = new WDDescRequeteWDR.Requete(1);
		// Select and From are attached now, and the Where tree is built before it is attached
		// below.
		Requete.ajouterClause(Select);
		Requete.ajouterClause(From);

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression Expression  = new WDDescRequeteWDR.Expression(24, "AND", "Clientes_Tab.ClientesID = Clientes_Ruta_Tab.ClientesID\r\n\tAND\t\tRutas_Vendedor_Tab.Rutas_AgenteID = Clientes_Ruta_Tab.Rutas_AgenteID\r\n\tAND\r\n\t(\r\n\t\t\r\n\t\t(\r\n\t\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\t)\r\n\t\tAND\tClientes_Tab.Baja = 0\r\n\t\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Zona}\r\n\t\tAND\tRutas_Vendedor_Tab.AgentesID = {Par_Comercial}\r\n\t)");

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression Element  = new WDDescRequeteWDR.Expression(24, "AND", "Clientes_Tab.ClientesID = Clientes_Ruta_Tab.ClientesID\r\n\tAND\t\tRutas_Vendedor_Tab.Rutas_AgenteID = Clientes_Ruta_Tab.Rutas_AgenteID");

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression SousElement  = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.ClientesID = Clientes_Ruta_Tab.ClientesID");

		// Creation de l'entité Rubrique
		WDDescRequeteWDR.Rubrique SousSousElement  = new WDDescRequeteWDR.Rubrique();
		// The root AND Expression gets two children: first Element, holding the two join
		// equalities, and later the filter conditions. Each Expression carries a numeric code, an
		// operator and the SQL fragment it covers. In this file each code appears with only one
		// operator: 24 with AND, 25 with OR, 9 with = and 32 with LIKE. In each '=' node the left
		// column is added first, then the right one, matching the fragment text.
		SousSousElement.setNom("Clientes_Tab.ClientesID");
		SousSousElement.setAlias("ClientesID");
		SousSousElement.setNomFichier("Clientes_Tab");
		SousSousElement.setAliasFichier("Clientes_Tab");
		SousElement.ajouterElement(SousSousElement);

		// Creation de l'entité Rubrique
		SousSousElement  = new WDDescRequeteWDR.Rubrique();
		SousSousElement.setNom("Clientes_Ruta_Tab.ClientesID");
		SousSousElement.setAlias("ClientesID");
		SousSousElement.setNomFichier("Clientes_Ruta_Tab");
		SousSousElement.setAliasFichier("Clientes_Ruta_Tab");
		SousElement.ajouterElement(SousSousElement);
		// SousElement is added to Element only after both operands are in place, and the variable
		// is then reused for the second join equality.
		Element.ajouterElement(SousElement);

		// Creation de l'entité Expression
		SousElement  = new WDDescRequeteWDR.Expression(9, "=", "Rutas_Vendedor_Tab.Rutas_AgenteID = Clientes_Ruta_Tab.Rutas_AgenteID");

		// Creation de l'entité Rubrique
		SousSousElement  = new WDDescRequeteWDR.Rubrique();
		// The second equality links the route table to the client-route table on Rutas_AgenteID,
		// so together with the first one each client row is tied to a route and its agent.
		SousSousElement.setNom("Rutas_Vendedor_Tab.Rutas_AgenteID");
		SousSousElement.setAlias("Rutas_AgenteID");
		SousSousElement.setNomFichier("Rutas_Vendedor_Tab");
		SousSousElement.setAliasFichier("Rutas_Vendedor_Tab");
		SousElement.ajouterElement(SousSousElement);

		// Creation de l'entité Rubrique
		SousSousElement  = new WDDescRequeteWDR.Rubrique();
		SousSousElement.setNom("Clientes_Ruta_Tab.Rutas_AgenteID");
		SousSousElement.setAlias("Rutas_AgenteID");
		SousSousElement.setNomFichier("Clientes_Ruta_Tab");
		SousSousElement.setAliasFichier("Clientes_Ruta_Tab");
		SousElement.ajouterElement(SousSousElement);
		Element.ajouterElement(SousElement);
		// The join half is now complete and becomes the first operand of the root AND.
		Expression.ajouterElement(Element);

		// Creation de l'entité Expression
		Element  = new WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\t)\r\n\t\tAND\tClientes_Tab.Baja = 0\r\n\t\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Zona}\r\n\t\tAND\tRutas_Vendedor_Tab.AgentesID = {Par_Comercial}");

		// Creation de l'entité Expression
		SousElement  = new WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\t)\r\n\t\tAND\tClientes_Tab.Baja = 0\r\n\t\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Zona}");

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression SousSousExpression  = new WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\t)\r\n\t\tAND\tClientes_Tab.Baja = 0");

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression SousSousSousElement  = new WDDescRequeteWDR.Expression(25, "OR", "Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression Expression_1  = new WDDescRequeteWDR.Expression(32, "LIKE", "Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%");
		// Only LIKE_CONTIENT is set to 1, which matches the %...% placed around Par_Filtro in the
		// fragment: the filter text may sit anywhere in Nombre_Fiscal, so a filter of ana matches
		// a name that starts with, ends with or contains ana. The same six options are repeated
		// for Nombre_Comercial, and the two lists must change together.
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		Expression_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		// Creation de l'entité Rubrique
		WDDescRequeteWDR.Rubrique Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		Rubrique_1.setNom("Clientes_Tab.Nombre_Fiscal");
		Rubrique_1.setAlias("Nombre_Fiscal");
		Rubrique_1.setNomFichier("Clientes_Tab");
		Rubrique_1.setAliasFichier("Clientes_Tab");
		Expression_1.ajouterElement(Rubrique_1);

		// Creation de l'entité Parametre
		WDDescRequeteWDR.Parametre Parametre  = new WDDescRequeteWDR.Parametre();
		// Par_Filtro is attached to each LIKE node, and the SQL text numbers it #0 in both places,
		// so one value feeds both name tests.
		Parametre.setNom("Par_Filtro");
		Expression_1.ajouterElement(Parametre);
		// The two LIKE nodes become the operands of the OR node, so a row passes this test if
		// either name matches.
		SousSousSousElement.ajouterElement(Expression_1);

		// Creation de l'entité Expression
		Expression_1  = new WDDescRequeteWDR.Expression(32, "LIKE", "Clientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		Expression_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		Expression_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		// Creation de l'entité Rubrique
		Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		Rubrique_1.setNom("Clientes_Tab.Nombre_Comercial");
		Rubrique_1.setAlias("Nombre_Comercial");
		Rubrique_1.setNomFichier("Clientes_Tab");
		Rubrique_1.setAliasFichier("Clientes_Tab");
		Expression_1.ajouterElement(Rubrique_1);

		// Creation de l'entité Parametre
		Parametre  = new WDDescRequeteWDR.Parametre();
		Parametre.setNom("Par_Filtro");
		Expression_1.ajouterElement(Parametre);
		SousSousSousElement.ajouterElement(Expression_1);
		// The OR group becomes the left operand of the innermost AND, and Baja = 0 becomes its
		// right operand.
		SousSousExpression.ajouterElement(SousSousSousElement);

		// Creation de l'entité Expression
		WDDescRequeteWDR.Expression SousSousSousElement_1  = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.Baja = 0");

		// Creation de l'entité Rubrique
		Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		Rubrique_1.setNom("Clientes_Tab.Baja");
		Rubrique_1.setAlias("Baja");
		Rubrique_1.setNomFichier("Clientes_Tab");
		Rubrique_1.setAliasFichier("Clientes_Tab");
		SousSousSousElement_1.ajouterElement(Rubrique_1);

		// Creation de l'entité Literal
		WDDescRequeteWDR.Literal Literal  = new WDDescRequeteWDR.Literal();
		// The comparison value is a fixed Literal 0, not a parameter, so rows whose Baja holds any
		// other value are never returned.
		Literal.setValeur("0");
		Literal.setTypeWL(1);
		SousSousSousElement_1.ajouterElement(Literal);
		SousSousExpression.ajouterElement(SousSousSousElement_1);
		// Nesting goes deeper on the left, giving (((names OR) AND Baja) AND Zona) AND Comercial.
		// Each node's fragment covers exactly one more condition than its child's fragment.
		SousElement.ajouterElement(SousSousExpression);

		// Creation de l'entité Expression
		SousSousExpression  = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Ruta_Tab.Rutas_AgenteID = {Par_Zona}");

		// Creation de l'entité Rubrique
		Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		Rubrique_1.setNom("Clientes_Ruta_Tab.Rutas_AgenteID");
		Rubrique_1.setAlias("Rutas_AgenteID");
		Rubrique_1.setNomFichier("Clientes_Ruta_Tab");
		Rubrique_1.setAliasFichier("Clientes_Ruta_Tab");
		SousSousExpression.ajouterElement(Rubrique_1);

		// Creation de l'entité Parametre
		Parametre  = new WDDescRequeteWDR.Parametre();
		// Par_Zona is compared with Clientes_Ruta_Tab.Rutas_AgenteID, not with
		// Clientes_Tab.ZonasID. The SQL text numbers it #2, although it is the second parameter
		// met in this tree.
		Parametre.setNom("Par_Zona");
		SousSousExpression.ajouterElement(Parametre);
		SousElement.ajouterElement(SousSousExpression);
		// SousElement now holds the name, Baja and zone conditions and becomes the first operand
		// of Element.
		Element.ajouterElement(SousElement);

		// Creation de l'entité Expression
		SousElement  = new WDDescRequeteWDR.Expression(9, "=", "Rutas_Vendedor_Tab.AgentesID = {Par_Comercial}");

		// Creation de l'entité Rubrique
		Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		Rubrique_1.setNom("Rutas_Vendedor_Tab.AgentesID");
		Rubrique_1.setAlias("AgentesID");
		Rubrique_1.setNomFichier("Rutas_Vendedor_Tab");
		Rubrique_1.setAliasFichier("Rutas_Vendedor_Tab");
		SousElement.ajouterElement(Rubrique_1);

		// Creation de l'entité Parametre
		Parametre  = new WDDescRequeteWDR.Parametre();
		// Par_Comercial is compared with the route table's AgentesID, not with
		// Clientes_Tab.AgentesID, and the SQL text numbers it #1.
		Parametre.setNom("Par_Comercial");
		SousElement.ajouterElement(Parametre);
		Element.ajouterElement(SousElement);
		// The filter half becomes the second operand of the root, after the join equalities.
		Expression.ajouterElement(Element);

		// Creation de l'entité Where
		WDDescRequeteWDR.Where Where  = new WDDescRequeteWDR.Where();
		// Where holds only the root expression, so every join and filter condition must be true
		// for a row to be kept.
		Where.ajouterElement(Expression);
		Requete.ajouterClause(Where);

		// Creation de l'entité OrderBy
		WDDescRequeteWDR.OrderBy OrderBy  = new WDDescRequeteWDR.OrderBy();

		// Creation de l'entité Rubrique
		Rubrique_1  = new WDDescRequeteWDR.Rubrique();
		// INDEX_RUB 15 is the zero-based position of ORDEN in the Select list, and TRI 0 goes with
		// the ASC shown in the SQL text. If a column is inserted before ORDEN in Select, 15 must
		// change with it.
		Rubrique_1.setNom("ORDEN");
		Rubrique_1.setAlias("ORDEN");
		Rubrique_1.setNomFichier("Clientes_Ruta_Tab");
		Rubrique_1.setAliasFichier("Clientes_Ruta_Tab");
		Rubrique_1.ajouterOption(EWDOptionRequete.TRI, "0");
		Rubrique_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "15");
		OrderBy.ajouterElement(Rubrique_1);
		Requete.ajouterClause(OrderBy);

		// Creation de l'entité Limit
		WDDescRequeteWDR.Limit Limit  = new WDDescRequeteWDR.Limit();
		// Type, record count and offset are all zero, and the SQL text has no limit part to match.
		Limit.setType(0);
		Limit.setNbEnregs(0);
		Limit.setOffset(0);
		Requete.ajouterClause(Limit);

		// A new tree is returned on every call, and nothing is cached between calls.
		return Requete;
	}

	/**
	 * Positions follow the order of the From additions in initArbre, so reordering those tables
	 * means reordering these cases. Any index outside 0 to 2, for example 3 or -1, falls through
	 * the switch and returns null.
	 */
	@Override
	public String getNomFichier(int p_nIndice){
		switch(p_nIndice) {
			case 0: return "Rutas_Vendedor_Tab";
			case 1: return "Clientes_Ruta_Tab";
			case 2: return "Clientes_Tab";
		}
		return null;
	}

	/**
	 * Aliases equal the table names because each Fichier in initArbre sets the same string as both
	 * name and alias. This method and getNomFichier must both stay aligned with that clause.
	 */
	@Override
	public String getAliasFichier(int p_nIndice){
		switch(p_nIndice) {
			case 0: return "Rutas_Vendedor_Tab";
			case 1: return "Clientes_Ruta_Tab";
			case 2: return "Clientes_Tab";
		}
		return null;
	}

	/**
	 * Returns the same query as text, with columns separated by tab characters. Parameters carry
	 * position markers, Par_Filtro#0, Par_Comercial#1 and Par_Zona#2, which differ from the order
	 * the tree meets them (filter, zone, agent). Any change to the tree must be copied into this
	 * string.
	 */
	@Override
	public String getCodeSQLOriginal(){
		return " SELECT  Clientes_Tab.ClientesID AS ClientesID,\t Clientes_Tab.Codigo AS codigo,\t Clientes_Tab.Nombre_Fiscal AS Nombre_Fiscal,\t Clientes_Tab.Direccion AS direccion,\t Clientes_Tab.Codigo_Postal AS codigo_postal,\t Clientes_Tab.Poblacion AS poblacion,\t Clientes_Tab.Provincia AS provincia,\t Clientes_Tab.Telefono AS telefono,\t Clientes_Tab.Email AS email,\t Clientes_Tab.AgentesID AS AgentesID,\t Clientes_Tab.ZonasID AS ZonasID,\t Clientes_Tab.Orden_Ruta AS orden_ruta,\t Clientes_Tab.Nombre_Comercial AS nombre_comercial,\t Clientes_Tab.Baja AS BAJA,\t Clientes_Ruta_Tab.Rutas_AgenteID AS Rutas_AgenteID,\t Clientes_Ruta_Tab.ORDEN AS ORDEN,\t Rutas_Vendedor_Tab.AgentesID AS AgentesID_Ru,\t Clientes_Tab.DelegacionesID AS DelegacionesID  FROM  Rutas_Vendedor_Tab,\t Clientes_Ruta_Tab,\t Clientes_Tab  WHERE   Clientes_Tab.ClientesID = Clientes_Ruta_Tab.ClientesID AND  Rutas_Vendedor_Tab.Rutas_AgenteID = Clientes_Ruta_Tab.Rutas_AgenteID  AND  (  ( Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro#0}% OR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro#0}% ) AND\tClientes_Tab.Baja = 0 AND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Zona#2} AND\tRutas_Vendedor_Tab.AgentesID = {Par_Comercial#1} )  ORDER BY  ORDEN ASC";
	}

	/**
	 * The logical name is the class name without its leading GWDR.
	 */
	@Override
	public String getNomLogique(){
		return "QRY_Clientes_Comer_Zona";
	}

}
