/*
 * Describes a query that returns the images and their order for one product, by joining
 * Productos_Tab and Fotos_Productos. Both files are listed in the FROM, and the join is made in
 * the WHERE by an equality between their ProductosID fields, ANDed with a test of
 * Productos_Tab.ProductosID against the Par_Producto parameter. getCodeSQLOriginal holds the same
 * query as SELECT DISTINCT text, and the name and alias lookups answer for index 0 (Productos_Tab)
 * and index 1 (Fotos_Productos), matching the order in which initArbre adds the files to the FROM.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_FotosLocal
	extends
		WDDescRequeteWDR
{


	@Override
	public Requete initArbre() 
		throws WDInvalidSQLException
	{
			// Création du SELECT
		Select select_0 = new Select();
		select_0.setType(0);
   		Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("Imagen");
		rubrique_1.setAlias("Imagen");
		rubrique_1.setNomFichier("Fotos_Productos");
		rubrique_1.setAliasFichier("Fotos_Productos");
		select_0.ajouterElement(rubrique_1);

		// ProductosID and Codigo come from Productos_Tab, while Imagen and Orden come from
		// Fotos_Productos, so each select element carries its own file name.
		Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("ProductosID");
		rubrique_2.setAlias("ProductosID");
		rubrique_2.setNomFichier("Productos_Tab");
		rubrique_2.setAliasFichier("Productos_Tab");
		select_0.ajouterElement(rubrique_2);

		Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("Orden");
		// The field is named Orden but exposed under the alias ORDEN, the same column name the SQL
		// text uses.
		rubrique_3.setAlias("ORDEN");
		rubrique_3.setNomFichier("Fotos_Productos");
		rubrique_3.setAliasFichier("Fotos_Productos");
		select_0.ajouterElement(rubrique_3);

		Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("Codigo");
		rubrique_4.setAlias("Codigo");
		rubrique_4.setNomFichier("Productos_Tab");
		rubrique_4.setAliasFichier("Productos_Tab");
		select_0.ajouterElement(rubrique_4);

				// création du FROM
		From from_5 = new From();
		// The files are added in this order, Productos_Tab then Fotos_Productos, which gives them
		// indexes 0 and 1 in getNomFichier and getAliasFichier.
		Fichier fichier_6 = new Fichier();
		fichier_6.setNom("Productos_Tab");
		fichier_6.setAlias("Productos_Tab");
		from_5.ajouterElement(fichier_6);

		Fichier fichier_7 = new Fichier();
		fichier_7.setNom("Fotos_Productos");
		fichier_7.setAlias("Fotos_Productos");
		from_5.ajouterElement(fichier_7);

				// requête
		Requete requete_8 = new Requete(1);
				requete_8.ajouterClause(select_0);
				requete_8.ajouterClause(from_5);

						// WHERE
					Where where_9 = new Where();
							// Root of the WHERE is an AND node with two children: the join
							// equality and then the product filter; its text keeps the condition,
							// including its parentheses, as written.
							Expression expression_10 = new Expression(24,"AND","Productos_Tab.ProductosID = Fotos_Productos.ProductosID\r\n\tAND\r\n\t(\r\n\t\tProductos_Tab.ProductosID = {Par_Producto}\r\n\t)");
							// The join equality compares two fields and has no parameter; without
							// it, the two files listed in the FROM would pair every product with
							// every photo row.
							Expression expression_11 = new Expression(9,"=","Productos_Tab.ProductosID = Fotos_Productos.ProductosID");
								Rubrique rubrique_12 = new Rubrique();
		rubrique_12.setNom("Productos_Tab.ProductosID");
		rubrique_12.setAlias("ProductosID");
		rubrique_12.setNomFichier("Productos_Tab");
		rubrique_12.setAliasFichier("Productos_Tab");
								expression_11.ajouterElement(rubrique_12);
								// Both sides use the alias ProductosID; only the file name tells
								// them apart.
								Rubrique rubrique_13 = new Rubrique();
		rubrique_13.setNom("Fotos_Productos.ProductosID");
		rubrique_13.setAlias("ProductosID");
		rubrique_13.setNomFichier("Fotos_Productos");
		rubrique_13.setAliasFichier("Fotos_Productos");
								expression_11.ajouterElement(rubrique_13);
							expression_10.ajouterElement(expression_11);
							// The product filter tests Productos_Tab's ProductosID, which the join
							// already makes equal to the photo's ProductosID, so one parameter
							// selects the photos of one product.
							Expression expression_14 = new Expression(9,"=","Productos_Tab.ProductosID = {Par_Producto}");
								Rubrique rubrique_15 = new Rubrique();
		rubrique_15.setNom("Productos_Tab.ProductosID");
		rubrique_15.setAlias("ProductosID");
		rubrique_15.setNomFichier("Productos_Tab");
		rubrique_15.setAliasFichier("Productos_Tab");
								expression_14.ajouterElement(rubrique_15);
		// The parameter node holds only the name Par_Producto, which matches the placeholder in
		// the SQL text.
		Parametre parametre_16 = new Parametre();
		parametre_16.setNom("Par_Producto");
					expression_14.ajouterElement(parametre_16);
							expression_10.ajouterElement(expression_14);
					where_9.ajouterElement(expression_10);
				requete_8.ajouterClause(where_9);
	
		Limit limit_17 = new Limit();
		limit_17.setType(0);
		limit_17.setNbEnregs(0);
		limit_17.setOffset(0);
				requete_8.ajouterClause(limit_17);
		return requete_8;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The SQL text wraps the parameter test in parentheses, as the expression text in the tree
		// does, and uses the {Par_Producto#0} form of the placeholder.
		return " SELECT DISTINCT  Fotos_Productos.Imagen AS Imagen,\t Productos_Tab.ProductosID AS ProductosID,\t Fotos_Productos.Orden AS ORDEN,\t Productos_Tab.Codigo AS Codigo  FROM  Productos_Tab,\t Fotos_Productos  WHERE   Productos_Tab.ProductosID = Fotos_Productos.ProductosID  AND  ( Productos_Tab.ProductosID = {Par_Producto#0} )";
	}

	@Override
	public String getNomFichier(int index)
	{
		// Indexes 0 and 1 follow the FROM order; any other index returns null.
		switch (index) {
		
		case 0 :
			return "Productos_Tab";
		case 1 :
			return "Fotos_Productos";
		
		}
		return null;
	}	

	@Override
	public String getNomLogique() {
		// Logical query name, which is the class name without its GWDR prefix.
		return "QRY_FotosLocal";
	}

	@Override
	public String getAliasFichier(int index)
	{
		// Each alias equals its file name, with the same two indexes as getNomFichier and null for
		// anything else.
		switch (index) {
		
		case 0 :
			return "Productos_Tab";
		case 1 :
			return "Fotos_Productos";
		
		}
		return null;
	}	

}
