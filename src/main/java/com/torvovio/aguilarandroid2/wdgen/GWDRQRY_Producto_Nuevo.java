/*
 * Describes a parameterised product search over the Productos_Tab file for the fr.pcsoft.wdjava
 * query engine. It does so in two matching forms: a node tree built by initArbre and the SQL text
 * from getCodeSQLOriginal. The query returns sixteen columns of rows whose Descripcion or Codigo
 * contains Par_Contiene and whose FamiliasID equals Par_Familia, sorted by description.
 * getNomFichier and getAliasFichier resolve file index 0, the only file the tree references, to
 * its name and alias.
 */
package com.torvovio.aguilarandroid2.wdgen;

/**
 * Holds no fields, so every call rebuilds its answer from constants and instances share no state.
 */
public class GWDRQRY_Producto_Nuevo extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * Logical name of the query, distinct from the name of the file it reads.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_Producto_Nuevo";
	}
	
	/**
	 * Maps a file index of the query to the physical file name; only index 0 is defined because
	 * the FROM clause holds a single file.
	 */
	@Override
	public String getNomFichier(int idFichier)
	{
		switch (idFichier)
		{
			case 0 :
				return "Productos_Tab";
		}
		// Any index other than 0, including negative ones, falls through the switch and yields
		// null.
		return null ;
	}
	
	/**
	 * Returns the same string as getNomFichier for index 0 because the file is aliased to its own
	 * name in the FROM node.
	 */
	@Override
	public String getAliasFichier(int idFichier)
	{
		switch (idFichier)
		{
			case 0 :
				return "Productos_Tab";
		}
		return null ;
	}
	
	/**
	 * Builds the query tree clause by clause: SELECT and FROM first, then WHERE, ORDER BY and
	 * LIMIT, each added to the Requete in that order. Every node is freshly allocated on each
	 * call, so callers get an independent tree.
	 */
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select nodeSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique nodeRubrique;
		// SELECT node collecting the sixteen output columns in the order they appear in the SQL
		// text.
		nodeSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		nodeSelect.setType(1);
		// A new Rubrique is created for each column because the previous one is already attached
		// to the SELECT node; reusing and editing it would change a column already added.
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("ProductosID");
		nodeRubrique.setAlias("ProductosID");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("Codigo");
		nodeRubrique.setAlias("Codigo");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		// Only this column gets an alias differing from its name, lowercase descripcion, which is
		// also the name the ORDER BY clause sorts on.
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("Descripcion");
		nodeRubrique.setAlias("descripcion");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_1");
		nodeRubrique.setAlias("precio_1");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_2");
		nodeRubrique.setAlias("precio_2");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_3");
		nodeRubrique.setAlias("precio_3");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_4");
		nodeRubrique.setAlias("precio_4");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_5");
		nodeRubrique.setAlias("precio_5");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_6");
		nodeRubrique.setAlias("precio_6");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("precio_minimo");
		nodeRubrique.setAlias("precio_minimo");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("seccion");
		nodeRubrique.setAlias("seccion");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("FamiliasID");
		nodeRubrique.setAlias("FamiliasID");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("subfamilia");
		nodeRubrique.setAlias("subfamilia");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("ud_caja");
		nodeRubrique.setAlias("ud_caja");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("FICHA_TECNICA");
		nodeRubrique.setAlias("FICHA_TECNICA");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("OBSERVACIONES");
		nodeRubrique.setAlias("OBSERVACIONES");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		nodeSelect.ajouterElement(nodeRubrique);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From nodeFrom;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier nodeFichier;
		// FROM node with the single file Productos_Tab, aliased to its own name so every column's
		// file alias above resolves to it.
		nodeFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		nodeFichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		nodeFichier.setNom("Productos_Tab");
		nodeFichier.setAlias("Productos_Tab");
		nodeFrom.ajouterElement(nodeFichier);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete nodeRequete;
		// The Requete receives SELECT and FROM here; WHERE, ORDER BY and LIMIT are appended later,
		// after their subtrees are fully built.
		nodeRequete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		nodeRequete.ajouterClause(nodeSelect);
		nodeRequete.ajouterClause(nodeFrom);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression nodeExpression1;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression nodeExpression2;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression nodeExpression3;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique nodeRubrique_2;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre nodeParametre;
		// Root of the WHERE condition: an AND whose two children, added below, are the OR group on
		// the search text and the equality on the family. Its text repeats the condition so the
		// node and the SQL stay readable together.
		nodeExpression1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "(\r\n\t\tProductos_Tab.Descripcion LIKE %{Par_Contiene}%\r\n\t\tOR\tProductos_Tab.Codigo LIKE %{Par_Contiene}%\r\n\t)\r\n\tAND\tProductos_Tab.FamiliasID = {Par_Familia}");
		nodeExpression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(25, "OR", "Productos_Tab.Descripcion LIKE %{Par_Contiene}%\r\n\t\tOR\tProductos_Tab.Codigo LIKE %{Par_Contiene}%");
		// First LIKE leaf of the OR group, testing Descripcion against the search parameter.
		nodeExpression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "Productos_Tab.Descripcion LIKE %{Par_Contiene}%");
		// Option set for this LIKE: case sensitivity, prefix match, suffix match and negation are
		// 0, and contains is 1. So a value of "abc" matches any Descripcion holding abc anywhere,
		// as the %...% in the text shows.
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT,"1");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		// Inside expressions the column is named with its file prefix, while the alias keeps the
		// bare column name.
		nodeRubrique_2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique_2.setNom("Productos_Tab.Descripcion");
		nodeRubrique_2.setAlias("Descripcion");
		nodeRubrique_2.setNomFichier("Productos_Tab");
		nodeRubrique_2.setAliasFichier("Productos_Tab");
		nodeExpression3.ajouterElement(nodeRubrique_2);
		// Each LIKE holds its own Parametre node, but both use the name Par_Contiene, so a single
		// supplied value is searched in both Descripcion and Codigo.
		nodeParametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		nodeParametre.setNom("Par_Contiene");
		nodeExpression3.ajouterElement(nodeParametre);
		// The first LIKE must be attached to the OR node before nodeExpression3 is reassigned, or
		// it would be lost.
		nodeExpression2.ajouterElement(nodeExpression3);
		// Second LIKE leaf, on Codigo, with the same option set as the first so both columns are
		// matched the same way.
		nodeExpression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "Productos_Tab.Codigo LIKE %{Par_Contiene}%");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT,"1");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE,"0");
		nodeExpression3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		nodeRubrique_2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique_2.setNom("Productos_Tab.Codigo");
		nodeRubrique_2.setAlias("Codigo");
		nodeRubrique_2.setNomFichier("Productos_Tab");
		nodeRubrique_2.setAliasFichier("Productos_Tab");
		nodeExpression3.ajouterElement(nodeRubrique_2);
		nodeParametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		nodeParametre.setNom("Par_Contiene");
		nodeExpression3.ajouterElement(nodeParametre);
		nodeExpression2.ajouterElement(nodeExpression3);
		// The OR group is attached to the AND root before nodeExpression2 is reused for the
		// equality, which keeps the children in the same order as the text.
		nodeExpression1.ajouterElement(nodeExpression2);
		// Equality leaf: a row passes only if FamiliasID equals Par_Familia. For example, with
		// Par_Contiene "abc" and Par_Familia 3, a row needs abc in Descripcion or Codigo and
		// FamiliasID 3.
		nodeExpression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "Productos_Tab.FamiliasID = {Par_Familia}");
		nodeRubrique_2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique_2.setNom("Productos_Tab.FamiliasID");
		nodeRubrique_2.setAlias("FamiliasID");
		nodeRubrique_2.setNomFichier("Productos_Tab");
		nodeRubrique_2.setAliasFichier("Productos_Tab");
		nodeExpression2.ajouterElement(nodeRubrique_2);
		nodeParametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		nodeParametre.setNom("Par_Familia");
		nodeExpression2.ajouterElement(nodeParametre);
		nodeExpression1.ajouterElement(nodeExpression2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where nodeWhere;
		// The WHERE clause wraps only the AND root; all nesting below it was built bottom-up
		// above.
		nodeWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		nodeWhere.ajouterElement(nodeExpression1);
		nodeRequete.ajouterClause(nodeWhere);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy nodeOrderBy;
		// Sort on Descripcion through its alias descripcion; the text form reads ORDER BY
		// descripcion ASC.
		nodeOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		nodeRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		nodeRubrique.setNom("Descripcion");
		nodeRubrique.setAlias("descripcion");
		nodeRubrique.setNomFichier("Productos_Tab");
		nodeRubrique.setAliasFichier("Productos_Tab");
		// TRI is set to 0 and INDEX_RUB to 2, alongside the ascending order stated in the SQL
		// text.
		nodeRubrique.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"0");
		nodeRubrique.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"2");
		nodeOrderBy.ajouterElement(nodeRubrique);
		nodeRequete.ajouterClause(nodeOrderBy);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit nodeLimit;
		// LIMIT clause with type, record count and offset all set to 0.
		nodeLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		nodeLimit.setType(0);
		nodeLimit.setNbEnregs(0);
		nodeLimit.setOffset(0);
		nodeRequete.ajouterClause(nodeLimit);
		// The returned tree now has five clauses: SELECT, FROM, WHERE, ORDER BY and LIMIT.
		return nodeRequete;
	}
	
	/**
	 * Text form of the same query that initArbre builds as a tree; editing one without the other
	 * leaves the two descriptions out of step.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters are numbered by first appearance: both uses of Par_Contiene carry #0 and
		// Par_Familia carries #1. The sort uses the alias descripcion rather than the column name.
		return " SELECT  Productos_Tab.ProductosID AS ProductosID,\t Productos_Tab.Codigo AS Codigo,\t Productos_Tab.Descripcion AS descripcion,\t Productos_Tab.precio_1 AS precio_1,\t Productos_Tab.precio_2 AS precio_2,\t Productos_Tab.precio_3 AS precio_3,\t Productos_Tab.precio_4 AS precio_4,\t Productos_Tab.precio_5 AS precio_5,\t Productos_Tab.precio_6 AS precio_6,\t Productos_Tab.precio_minimo AS precio_minimo,\t Productos_Tab.seccion AS seccion,\t Productos_Tab.FamiliasID AS FamiliasID,\t Productos_Tab.subfamilia AS subfamilia,\t Productos_Tab.ud_caja AS ud_caja,\t Productos_Tab.FICHA_TECNICA AS FICHA_TECNICA,\t Productos_Tab.OBSERVACIONES AS OBSERVACIONES  FROM  Productos_Tab  WHERE    ( Productos_Tab.Descripcion LIKE %{Par_Contiene#0}% OR\tProductos_Tab.Codigo LIKE %{Par_Contiene#0}% ) AND\tProductos_Tab.FamiliasID = {Par_Familia#1}  ORDER BY  descripcion ASC";
	}
	
	
}
