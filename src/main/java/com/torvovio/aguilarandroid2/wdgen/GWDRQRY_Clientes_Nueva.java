/*
 * Describes one named query that lists distinct client rows from Clientes_Tab joined to
 * Clientes_Ruta_Tab, filtered by a text filter, a route, a zone and a fixed delegation of 0, and
 * sorted by a caller-chosen column. The query is given twice: as SQL text in getCodeSQLOriginal
 * and as an object tree built by initArbre, so an edit to one needs the matching edit to the
 * other. getNomFichier and getAliasFichier map table indexes 0 and 1 to the two tables in the
 * order they appear in FROM. The parameters Par_Filtro, Par_Ruta, Par_Zona and Par_Orden are
 * numbered 0 to 3 in the SQL text and named without numbers in the tree.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Clientes_Nueva extends WDDescRequeteWDR
{
	/**
	 * Returns null for any index other than 0 or 1; each alias equals its table name because the
	 * query gives no table aliases of its own.
	 */
	public String getAliasFichier(int _iNumFichier)
	{
		switch(_iNumFichier)
		{
			case 0:
				return "Clientes_Ruta_Tab";
			case 1:
				return "Clientes_Tab";
		}
		return null;
	}
	/**
	 * Each placeholder carries a #n suffix numbering the parameters by first appearance:
	 * Par_Filtro is #0 in all three LIKE tests, then Par_Ruta #1, Par_Zona #2 and Par_Orden #3.
	 * The % on both sides of the filter placeholder agrees with the LIKE options set in initArbre,
	 * and DelegacionesID is compared with a fixed 0 rather than a parameter.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  Clientes_Tab.ClientesID AS ClientesID," +
			"\t Clientes_Tab.Codigo AS Codigo," +
			"\t Clientes_Tab.DelegacionesID AS DelegacionesID," +
			"\t Clientes_Tab.NIF AS NIF," +
			"\t Clientes_Tab.Nombre_Fiscal AS Nombre_Fiscal," +
			"\t Clientes_Tab.Nombre_Comercial AS Nombre_Comercial," +
			"\t Clientes_Tab.ZonasID AS ZonasID," +
			"\t Clientes_Tab.Orden_Ruta AS Orden_Ruta " +
			" FROM  Clientes_Ruta_Tab RIGHT OUTER JOIN Clientes_Tab ON Clientes_Ruta_Tab.ClientesID = Clientes_Tab.ClientesID AND" +
			"\tClientes_Ruta_Tab.DelegacionesID = Clientes_Tab.DelegacionesID " +
			" WHERE  " +
			" (  ( Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro#0}% OR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro#0}% OR\tClientes_Tab.Codigo LIKE %{Par_Filtro#0}% ) AND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Ruta#1} AND\tClientes_Tab.ZonasID = {Par_Zona#2} AND\tClientes_Tab.DelegacionesID = 0 ) " +
			" ORDER BY  {Par_Orden#3} ASC";
	}
	/**
	 * Same index-to-table mapping as getAliasFichier: index 0 is the left table of the join, index
	 * 1 the right, and any other index yields null.
	 */
	public String getNomFichier(int _iNumFichier)
	{
		switch(_iNumFichier)
		{
			case 0:
				return "Clientes_Ruta_Tab";
			case 1:
				return "Clientes_Tab";
		}
		return null;
	}
	/**
	 * Logical name of the query; the class name is this string with the GWDR prefix added.
	 */
	public String getNomLogique()
	{
		return "QRY_Clientes_Nueva";
	}
	/**
	 * Builds the query as a tree of clause nodes, filling each node before attaching it to its
	 * parent, and adds the clauses to the Requete in SQL order: SELECT, FROM, WHERE, ORDER BY,
	 * LIMIT. Column nodes in SELECT use the bare column name, while those inside the join and
	 * filter expressions use the qualified Table.Column name with the bare name as alias.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Eight output columns, all taken from Clientes_Tab, added in the same order as the select
		// list in the SQL text; each alias equals its column name.
		Select cltSelect0 = new Select();
		cltSelect0.setType(0);
		Rubrique cltRubrique0 = new Rubrique();
		cltRubrique0.setNom("ClientesID");
		cltRubrique0.setAlias("ClientesID");
		cltRubrique0.setNomFichier("Clientes_Tab");
		cltRubrique0.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique0);
		Rubrique cltRubrique1 = new Rubrique();
		cltRubrique1.setNom("Codigo");
		cltRubrique1.setAlias("Codigo");
		cltRubrique1.setNomFichier("Clientes_Tab");
		cltRubrique1.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique1);
		Rubrique cltRubrique2 = new Rubrique();
		cltRubrique2.setNom("DelegacionesID");
		cltRubrique2.setAlias("DelegacionesID");
		cltRubrique2.setNomFichier("Clientes_Tab");
		cltRubrique2.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique2);
		Rubrique cltRubrique3 = new Rubrique();
		cltRubrique3.setNom("NIF");
		cltRubrique3.setAlias("NIF");
		cltRubrique3.setNomFichier("Clientes_Tab");
		cltRubrique3.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique3);
		Rubrique cltRubrique4 = new Rubrique();
		cltRubrique4.setNom("Nombre_Fiscal");
		cltRubrique4.setAlias("Nombre_Fiscal");
		cltRubrique4.setNomFichier("Clientes_Tab");
		cltRubrique4.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique4);
		Rubrique cltRubrique5 = new Rubrique();
		cltRubrique5.setNom("Nombre_Comercial");
		cltRubrique5.setAlias("Nombre_Comercial");
		cltRubrique5.setNomFichier("Clientes_Tab");
		cltRubrique5.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique5);
		Rubrique cltRubrique6 = new Rubrique();
		cltRubrique6.setNom("ZonasID");
		cltRubrique6.setAlias("ZonasID");
		cltRubrique6.setNomFichier("Clientes_Tab");
		cltRubrique6.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique6);
		Rubrique cltRubrique7 = new Rubrique();
		cltRubrique7.setNom("Orden_Ruta");
		cltRubrique7.setAlias("Orden_Ruta");
		cltRubrique7.setNomFichier("Clientes_Tab");
		cltRubrique7.setAliasFichier("Clientes_Tab");
		cltSelect0.ajouterElement(cltRubrique7);
		// FROM holds a single join node instead of two table nodes; the join carries both tables
		// and its ON condition.
		From cltFrom0 = new From();
		Jointure cltJointure0 = new Jointure();
		cltJointure0.setType(2);
		Fichier cltFichier0 = new Fichier();
		cltFichier0.setNom("Clientes_Ruta_Tab");
		cltFichier0.setAlias("Clientes_Ruta_Tab");
		Fichier cltFichier1 = new Fichier();
		cltFichier1.setNom("Clientes_Tab");
		cltFichier1.setAlias("Clientes_Tab");
		// Clientes_Ruta_Tab goes on the left and Clientes_Tab on the right, matching file indexes
		// 0 and 1 in getNomFichier and the table order in the SQL text.
		cltJointure0.setPartieGauche(cltFichier0,true);
		cltJointure0.setPartieDroite(cltFichier1,true);
		// ON condition: an AND node whose two children test ClientesID and DelegacionesID for
		// equality, so a route row pairs with a client only when both keys match. Each node's text
		// is the SQL fragment it covers, and throughout the file the same integer always goes with
		// the same operator string (24 with AND, 9 with =, 25 with OR, 32 with LIKE).
		Expression cltExpression0 = new Expression(24,"AND","Clientes_Ruta_Tab.ClientesID = Clientes_Tab.ClientesID\r\n\tAND\tClientes_Ruta_Tab.DelegacionesID = Clientes_Tab.DelegacionesID");
		Expression cltExpression1 = new Expression(9,"=","Clientes_Ruta_Tab.ClientesID = Clientes_Tab.ClientesID");
		// Equality nodes take the left-hand column first, then the right-hand operand.
		Rubrique cltRubrique8 = new Rubrique();
		cltRubrique8.setNom("Clientes_Ruta_Tab.ClientesID");
		cltRubrique8.setAlias("ClientesID");
		cltRubrique8.setNomFichier("Clientes_Ruta_Tab");
		cltRubrique8.setAliasFichier("Clientes_Ruta_Tab");
		cltExpression1.ajouterElement(cltRubrique8);
		Rubrique cltRubrique9 = new Rubrique();
		cltRubrique9.setNom("Clientes_Tab.ClientesID");
		cltRubrique9.setAlias("ClientesID");
		cltRubrique9.setNomFichier("Clientes_Tab");
		cltRubrique9.setAliasFichier("Clientes_Tab");
		cltExpression1.ajouterElement(cltRubrique9);
		cltExpression0.ajouterElement(cltExpression1);
		Expression cltExpression2 = new Expression(9,"=","Clientes_Ruta_Tab.DelegacionesID = Clientes_Tab.DelegacionesID");
		Rubrique cltRubrique10 = new Rubrique();
		cltRubrique10.setNom("Clientes_Ruta_Tab.DelegacionesID");
		cltRubrique10.setAlias("DelegacionesID");
		cltRubrique10.setNomFichier("Clientes_Ruta_Tab");
		cltRubrique10.setAliasFichier("Clientes_Ruta_Tab");
		cltExpression2.ajouterElement(cltRubrique10);
		Rubrique cltRubrique11 = new Rubrique();
		cltRubrique11.setNom("Clientes_Tab.DelegacionesID");
		cltRubrique11.setAlias("DelegacionesID");
		cltRubrique11.setNomFichier("Clientes_Tab");
		cltRubrique11.setAliasFichier("Clientes_Tab");
		cltExpression2.ajouterElement(cltRubrique11);
		cltExpression0.ajouterElement(cltExpression2);
		cltJointure0.setConditionON(cltExpression0);
		cltFrom0.ajouterElement(cltJointure0);
		// The Requete is created once SELECT and FROM are complete and receives them first.
		Requete cltRequete = new Requete(1);
		cltRequete.ajouterClause(cltSelect0);
		cltRequete.ajouterClause(cltFrom0);
		// The WHERE chain nests to the left: cltExpression3 is (cltExpression4 AND DelegacionesID
		// = 0), cltExpression4 is (cltExpression5 AND ZonasID), cltExpression5 is (cltExpression6
		// AND Rutas_AgenteID), cltExpression6 is (cltExpression7 OR Codigo LIKE), and
		// cltExpression7 is (Nombre_Fiscal LIKE OR Nombre_Comercial LIKE). Each node's text is
		// therefore a prefix of its parent's, and the links are made bottom-up in the lines below.
		Expression cltExpression3 = new Expression(24,"AND","(\r\n\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo LIKE %{Par_Filtro}%\r\n\t)\r\n\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Ruta}\r\n\tAND\tClientes_Tab.ZonasID = {Par_Zona}\r\n\tAND\tClientes_Tab.DelegacionesID = 0");
		Expression cltExpression4 = new Expression(24,"AND","(\r\n\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo LIKE %{Par_Filtro}%\r\n\t)\r\n\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Ruta}\r\n\tAND\tClientes_Tab.ZonasID = {Par_Zona}");
		Expression cltExpression5 = new Expression(24,"AND","(\r\n\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo LIKE %{Par_Filtro}%\r\n\t)\r\n\tAND\tClientes_Ruta_Tab.Rutas_AgenteID = {Par_Ruta}");
		Expression cltExpression6 = new Expression(25,"OR","Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo LIKE %{Par_Filtro}%");
		Expression cltExpression7 = new Expression(25,"OR","Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");
		Expression cltExpression8 = new Expression(32,"LIKE","Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%");
		// The three LIKE tests carry identical options; of the three position flags only
		// LIKE_CONTIENT is "1", which agrees with the % on both sides of the placeholder. Changing
		// how the filter matches means editing all three blocks, or the three columns would match
		// differently.
		cltExpression8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		cltExpression8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		cltExpression8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		cltExpression8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		cltExpression8.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		cltExpression8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		Rubrique cltRubrique12 = new Rubrique();
		cltRubrique12.setNom("Clientes_Tab.Nombre_Fiscal");
		cltRubrique12.setAlias("Nombre_Fiscal");
		cltRubrique12.setNomFichier("Clientes_Tab");
		cltRubrique12.setAliasFichier("Clientes_Tab");
		cltExpression8.ajouterElement(cltRubrique12);
		// Each use of Par_Filtro gets its own Parametre node holding only the name; the three
		// nodes with that name correspond to the single #0 in the SQL text.
		Parametre cltParametre0 = new Parametre();
		cltParametre0.setNom("Par_Filtro");
		cltExpression8.ajouterElement(cltParametre0);
		cltExpression7.ajouterElement(cltExpression8);
		Expression cltExpression9 = new Expression(32,"LIKE","Clientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");
		cltExpression9.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		cltExpression9.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		cltExpression9.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		cltExpression9.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		cltExpression9.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		cltExpression9.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		Rubrique cltRubrique13 = new Rubrique();
		cltRubrique13.setNom("Clientes_Tab.Nombre_Comercial");
		cltRubrique13.setAlias("Nombre_Comercial");
		cltRubrique13.setNomFichier("Clientes_Tab");
		cltRubrique13.setAliasFichier("Clientes_Tab");
		cltExpression9.ajouterElement(cltRubrique13);
		Parametre cltParametre1 = new Parametre();
		cltParametre1.setNom("Par_Filtro");
		cltExpression9.ajouterElement(cltParametre1);
		cltExpression7.ajouterElement(cltExpression9);
		cltExpression6.ajouterElement(cltExpression7);
		Expression cltExpression10 = new Expression(32,"LIKE","Clientes_Tab.Codigo LIKE %{Par_Filtro}%");
		cltExpression10.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		cltExpression10.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		cltExpression10.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		cltExpression10.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		cltExpression10.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		cltExpression10.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		Rubrique cltRubrique14 = new Rubrique();
		cltRubrique14.setNom("Clientes_Tab.Codigo");
		cltRubrique14.setAlias("Codigo");
		cltRubrique14.setNomFichier("Clientes_Tab");
		cltRubrique14.setAliasFichier("Clientes_Tab");
		cltExpression10.ajouterElement(cltRubrique14);
		Parametre cltParametre2 = new Parametre();
		cltParametre2.setNom("Par_Filtro");
		cltExpression10.ajouterElement(cltParametre2);
		cltExpression6.ajouterElement(cltExpression10);
		cltExpression5.ajouterElement(cltExpression6);
		// Route test on the route table's Rutas_AgenteID against Par_Ruta; it becomes the right
		// child of cltExpression5, after the OR group.
		Expression cltExpression11 = new Expression(9,"=","Clientes_Ruta_Tab.Rutas_AgenteID = {Par_Ruta}");
		Rubrique cltRubrique15 = new Rubrique();
		cltRubrique15.setNom("Clientes_Ruta_Tab.Rutas_AgenteID");
		cltRubrique15.setAlias("Rutas_AgenteID");
		cltRubrique15.setNomFichier("Clientes_Ruta_Tab");
		cltRubrique15.setAliasFichier("Clientes_Ruta_Tab");
		cltExpression11.ajouterElement(cltRubrique15);
		Parametre cltParametre3 = new Parametre();
		cltParametre3.setNom("Par_Ruta");
		cltExpression11.ajouterElement(cltParametre3);
		cltExpression5.ajouterElement(cltExpression11);
		cltExpression4.ajouterElement(cltExpression5);
		// Zone test against Par_Zona, attached as the right child of cltExpression4.
		Expression cltExpression12 = new Expression(9,"=","Clientes_Tab.ZonasID = {Par_Zona}");
		Rubrique cltRubrique16 = new Rubrique();
		cltRubrique16.setNom("Clientes_Tab.ZonasID");
		cltRubrique16.setAlias("ZonasID");
		cltRubrique16.setNomFichier("Clientes_Tab");
		cltRubrique16.setAliasFichier("Clientes_Tab");
		cltExpression12.ajouterElement(cltRubrique16);
		Parametre cltParametre4 = new Parametre();
		cltParametre4.setNom("Par_Zona");
		cltExpression12.ajouterElement(cltParametre4);
		cltExpression4.ajouterElement(cltExpression12);
		cltExpression3.ajouterElement(cltExpression4);
		// The delegation test compares with a constant, so its right operand is a Literal node
		// with value "0" instead of a Parametre; this test is the right child of the outermost
		// AND.
		Expression cltExpression13 = new Expression(9,"=","Clientes_Tab.DelegacionesID = 0");
		Rubrique cltRubrique17 = new Rubrique();
		cltRubrique17.setNom("Clientes_Tab.DelegacionesID");
		cltRubrique17.setAlias("DelegacionesID");
		cltRubrique17.setNomFichier("Clientes_Tab");
		cltRubrique17.setAliasFichier("Clientes_Tab");
		cltExpression13.ajouterElement(cltRubrique17);
		Literal cltLiteral0 = new Literal();
		cltLiteral0.setValeur("0");
		cltLiteral0.setTypeWL(9);
		cltExpression13.ajouterElement(cltLiteral0);
		cltExpression3.ajouterElement(cltExpression13);
		// Only the root cltExpression3 goes into WHERE; the rest of the chain hangs beneath it.
		Where cltWhere = new Where();
		cltWhere.ajouterElement(cltExpression3);
		cltRequete.ajouterClause(cltWhere);
		// The sort column is itself the parameter Par_Orden, with a TRI option attached; the SQL
		// text sorts by it ascending.
		OrderBy cltOrderBy = new OrderBy();
		Parametre cltParametre5 = new Parametre();
		cltParametre5.setNom("Par_Orden");
		cltParametre5.ajouterOption(EWDOptionRequete.TRI,"0");
		cltOrderBy.ajouterElement(cltParametre5);
		cltRequete.ajouterClause(cltOrderBy);
		// Type, record count and offset are all set to 0, and the SQL text contains no limit
		// clause to match this node.
		Limit cltLimit = new Limit();
		cltLimit.setType(0);
		cltLimit.setNbEnregs(0);
		cltLimit.setOffset(0);
		cltRequete.ajouterClause(cltLimit);
		return cltRequete;
	}
}
