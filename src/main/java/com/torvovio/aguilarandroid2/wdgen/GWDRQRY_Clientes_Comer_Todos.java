/*
 * Describes a customer search over the Clientes_Tab file as a tree of query nodes for the
 * WDDescRequeteWDR base class. initArbre builds SELECT, FROM, WHERE, ORDER BY and LIMIT clause
 * nodes and joins them into one Requete. The WHERE condition is made of nested expression nodes,
 * and each node also keeps the source text it covers. getCodeSQLOriginal returns the same query as
 * SQL text, getNomLogique returns its logical name, and getNomFichier and getAliasFichier look up
 * the one file it reads. The tree and the SQL text describe the same query, so a column or
 * condition changed in one should be changed in the other.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Clientes_Comer_Todos extends WDDescRequeteWDR
{
	/**
	 * Builds the query bottom-up: leaf nodes (columns, parameters, literals) are created first and
	 * attached to their parents, and the finished clauses are then added to requete0, which is
	 * returned as the root.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// The SELECT list has fifteen Rubrique nodes, each naming a column, its result alias and
		// its file. The aliases are the names callers read values by, and their mixed casing
		// (codigo, Nombre_Fiscal, BAJA) matches the AS names in getCodeSQLOriginal.
		WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
		select0.setType( 1);
		WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
		rubrique0.setNom("Codigo");
		rubrique0.setAlias("codigo");
		rubrique0.setNomFichier("Clientes_Tab");
		rubrique0.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique0);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("Nombre_Fiscal");
		rubrique1.setAlias("Nombre_Fiscal");
		rubrique1.setNomFichier("Clientes_Tab");
		rubrique1.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("Direccion");
		rubrique2.setAlias("direccion");
		rubrique2.setNomFichier("Clientes_Tab");
		rubrique2.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("Codigo_Postal");
		rubrique3.setAlias("codigo_postal");
		rubrique3.setNomFichier("Clientes_Tab");
		rubrique3.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("Poblacion");
		rubrique4.setAlias("poblacion");
		rubrique4.setNomFichier("Clientes_Tab");
		rubrique4.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique4);
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("Provincia");
		rubrique5.setAlias("provincia");
		rubrique5.setNomFichier("Clientes_Tab");
		rubrique5.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique5);
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("Telefono");
		rubrique6.setAlias("telefono");
		rubrique6.setNomFichier("Clientes_Tab");
		rubrique6.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique6);
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Email");
		rubrique7.setAlias("email");
		rubrique7.setNomFichier("Clientes_Tab");
		rubrique7.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique7);
		WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("AgentesID");
		rubrique8.setAlias("AgentesID");
		rubrique8.setNomFichier("Clientes_Tab");
		rubrique8.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique8);
		WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("ZonasID");
		rubrique9.setAlias("zonasid");
		rubrique9.setNomFichier("Clientes_Tab");
		rubrique9.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique9);
		WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
		rubrique10.setNom("Orden_Ruta");
		rubrique10.setAlias("orden_ruta");
		rubrique10.setNomFichier("Clientes_Tab");
		rubrique10.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique10);
		WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
		rubrique11.setNom("Nombre_Comercial");
		rubrique11.setAlias("nombre_comercial");
		rubrique11.setNomFichier("Clientes_Tab");
		rubrique11.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique11);
		// Baja is both returned and filtered on, so because of the Baja = 0 condition every
		// returned row carries 0 in this column.
		WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
		rubrique12.setNom("Baja");
		rubrique12.setAlias("BAJA");
		rubrique12.setNomFichier("Clientes_Tab");
		rubrique12.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique12);
		WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
		rubrique13.setNom("ClientesID");
		rubrique13.setAlias("ClientesID");
		rubrique13.setNomFichier("Clientes_Tab");
		rubrique13.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique13);
		WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
		rubrique14.setNom("DelegacionesID");
		rubrique14.setAlias("DelegacionesID");
		rubrique14.setNomFichier("Clientes_Tab");
		rubrique14.setAliasFichier("Clientes_Tab");
		select0.ajouterElement( rubrique14);
		// The FROM clause holds one file whose alias equals its name, which lets every
		// Clientes_Tab-qualified reference resolve to it. It is position 0 in getNomFichier and
		// getAliasFichier.
		WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
		fichier0.setNom("Clientes_Tab");
		fichier0.setAlias("Clientes_Tab");
		from0.ajouterElement( fichier0);
		WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
		// Clauses are added in the same order they appear in the SQL text from getCodeSQLOriginal.
		requete0.ajouterClause( select0);
		requete0.ajouterClause( from0);
		// The WHERE condition is a binary tree: expression0 = expression1 AND expression8,
		// expression1 = expression2 AND expression7, expression2 = expression3 OR expression6, and
		// expression3 = expression4 OR expression5. Each node's text is the fragment it covers, so
		// a parent's text spans the texts of both of its children.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo = {Par_Filtro}\r\n\t)\r\n\tAND\tClientes_Tab.Baja = 0\r\n\tAND\tClientes_Tab.AgentesID = {Par_Comercial}");
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\tClientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo = {Par_Filtro}\r\n\t)\r\n\tAND\tClientes_Tab.Baja = 0");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(25, "OR", "Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Codigo = {Par_Filtro}");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(25, "OR", "Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%\r\n\t\tOR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");
		// Contains-match on Nombre_Fiscal. Of the LIKE flags only LIKE_CONTIENT is 1, which agrees
		// with the %{Par_Filtro}% pattern in the text. For example, a Par_Filtro of "ana" matches
		// a Nombre_Fiscal of "Montana Sur".
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(32, "LIKE", "Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro}%");
		expression4.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression4.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression4.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1");
		expression4.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression4.ajouterOption( EWDOptionRequete.NOT_LIKE, "0");
		expression4.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
		rubrique15.setNom("Clientes_Tab.Nombre_Fiscal");
		rubrique15.setAlias("Nombre_Fiscal");
		rubrique15.setNomFichier("Clientes_Tab");
		rubrique15.setAliasFichier("Clientes_Tab");
		expression4.ajouterElement( rubrique15);
		// The parameter node holds only the name Par_Filtro and no value. The same name appears in
		// all three filter comparisons, matching the single Par_Filtro#0 tag in
		// getCodeSQLOriginal, so one value feeds every comparison.
		WDDescRequeteWDR.Parametre parametre0 = new WDDescRequeteWDR.Parametre();
		parametre0.setNom("Par_Filtro");
		expression4.ajouterElement( parametre0);
		// Children are attached left operand first, in the order their fragments appear in the
		// parent's text.
		expression3.ajouterElement( expression4);
		// Same contains-match and flags as expression4, applied to Nombre_Comercial, so a filter
		// can hit either name column.
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(32, "LIKE", "Clientes_Tab.Nombre_Comercial LIKE %{Par_Filtro}%");
		expression5.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression5.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression5.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1");
		expression5.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression5.ajouterOption( EWDOptionRequete.NOT_LIKE, "0");
		expression5.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
		rubrique16.setNom("Clientes_Tab.Nombre_Comercial");
		rubrique16.setAlias("Nombre_Comercial");
		rubrique16.setNomFichier("Clientes_Tab");
		rubrique16.setAliasFichier("Clientes_Tab");
		expression5.ajouterElement( rubrique16);
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("Par_Filtro");
		expression5.ajouterElement( parametre1);
		expression3.ajouterElement( expression5);
		expression2.ajouterElement( expression3);
		// Exact match on Codigo using the same filter. For example, a filter of "120" returns the
		// customer whose Codigo equals 120 as well as any customer whose names contain "120".
		WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.Codigo = {Par_Filtro}");
		WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
		rubrique17.setNom("Clientes_Tab.Codigo");
		rubrique17.setAlias("Codigo");
		rubrique17.setNomFichier("Clientes_Tab");
		rubrique17.setAliasFichier("Clientes_Tab");
		expression6.ajouterElement( rubrique17);
		WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
		parametre2.setNom("Par_Filtro");
		expression6.ajouterElement( parametre2);
		expression2.ajouterElement( expression6);
		expression1.ajouterElement( expression2);
		// The 0 here is a Literal, not a parameter, so the caller cannot change it. Rows whose
		// Baja is anything other than 0 are always left out.
		WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.Baja = 0");
		WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
		rubrique18.setNom("Clientes_Tab.Baja");
		rubrique18.setAlias("Baja");
		rubrique18.setNomFichier("Clientes_Tab");
		rubrique18.setAliasFichier("Clientes_Tab");
		expression7.ajouterElement( rubrique18);
		WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
		literal0.setValeur("0");
		literal0.setTypeWL( 1);
		expression7.ajouterElement( literal0);
		expression1.ajouterElement( expression7);
		expression0.ajouterElement( expression1);
		// This comparison is ANDed at the root, so it restricts every branch of the name/code OR.
		// For example, with a filter of "120" and Par_Comercial 7, a customer with Codigo 120 but
		// AgentesID 5 is excluded.
		WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.AgentesID = {Par_Comercial}");
		WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
		rubrique19.setNom("Clientes_Tab.AgentesID");
		rubrique19.setAlias("AgentesID");
		rubrique19.setNomFichier("Clientes_Tab");
		rubrique19.setAliasFichier("Clientes_Tab");
		expression8.ajouterElement( rubrique19);
		WDDescRequeteWDR.Parametre parametre3 = new WDDescRequeteWDR.Parametre();
		parametre3.setNom("Par_Comercial");
		expression8.ajouterElement( parametre3);
		expression0.ajouterElement( expression8);
		// The WHERE clause holds only the root expression0; the rest of the condition hangs
		// beneath it.
		WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
		where0.ajouterElement( expression0);
		requete0.ajouterClause( where0);
		// Rows are sorted on Nombre_Fiscal, which the SQL text shows as ascending.
		WDDescRequeteWDR.OrderBy orderby0 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
		rubrique20.setNom("Nombre_Fiscal");
		rubrique20.setAlias("Nombre_Fiscal");
		rubrique20.setNomFichier("Clientes_Tab");
		rubrique20.setAliasFichier("Clientes_Tab");
		rubrique20.ajouterOption( EWDOptionRequete.TRI, "0");
		rubrique20.ajouterOption( EWDOptionRequete.INDEX_RUB, "1");
		orderby0.ajouterElement( rubrique20);
		requete0.ajouterClause( orderby0);
		// The LIMIT clause is added with its type, record count and offset all set to 0, and the
		// SQL text from getCodeSQLOriginal has no LIMIT keyword.
		WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
		limit0.setType( 0);
		limit0.setNbEnregs( 0);
		limit0.setOffset( 0);
		requete0.ajouterClause( limit0);
		return requete0;
	}

	/**
	 * Maps a file position to its alias. Position 0 is the only file in FROM, and any other
	 * position returns null, so callers must handle null.
	 */
	@Override
	public String getAliasFichier( int pos)
	{
		switch ( pos)
		{
			case 0 : return "Clientes_Tab";
		}
		return null;
	}

	/**
	 * Returns the query as SQL text. Each parameter placeholder carries an index tag: #0 for
	 * Par_Filtro at each of its three uses and #1 for Par_Comercial.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Clientes_Tab.Codigo AS codigo,\t Clientes_Tab.Nombre_Fiscal AS Nombre_Fiscal,\t Clientes_Tab.Direccion AS direccion,\t Clientes_Tab.Codigo_Postal AS codigo_postal,\t Clientes_Tab.Poblacion AS poblacion,\t Clientes_Tab.Provincia AS provincia,\t Clientes_Tab.Telefono AS telefono,\t Clientes_Tab.Email AS email,\t Clientes_Tab.AgentesID AS AgentesID,\t Clientes_Tab.ZonasID AS zonasid,\t Clientes_Tab.Orden_Ruta AS orden_ruta,\t Clientes_Tab.Nombre_Comercial AS nombre_comercial,\t Clientes_Tab.Baja AS BAJA,\t Clientes_Tab.ClientesID AS ClientesID,\t Clientes_Tab.DelegacionesID AS DelegacionesID  FROM  Clientes_Tab  WHERE    ( Clientes_Tab.Nombre_Fiscal LIKE %{Par_Filtro#0}% OR\tClientes_Tab.Nombre_Comercial LIKE %{Par_Filtro#0}% OR\tClientes_Tab.Codigo = {Par_Filtro#0} ) AND\tClientes_Tab.Baja = 0 AND\tClientes_Tab.AgentesID = {Par_Comercial#1}  ORDER BY  Nombre_Fiscal ASC";
	}

	/**
	 * Maps a file position to its physical name. Because the name and alias are the same here, it
	 * returns what getAliasFichier does: Clientes_Tab for 0 and null otherwise.
	 */
	@Override
	public String getNomFichier( int pos)
	{
		switch ( pos)
		{
			case 0 : return "Clientes_Tab";
		}
		return null;
	}

	/**
	 * Returns the logical query name, which is the class name without its GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_Clientes_Comer_Todos";
	}
}
