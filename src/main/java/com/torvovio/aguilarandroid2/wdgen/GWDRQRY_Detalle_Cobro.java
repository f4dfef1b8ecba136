/*
 * Describes a query that returns six fields of Detalle_Cobro_Tab (the two ID fields plus SERIE,
 * FACTURA, TIPO_DOC and COBRADO) for the rows whose Cabe_Cobros_TabID equals the Par_Cabe_CobroID
 * parameter. initArbre builds the clause tree (select list, one source file, a WHERE with one
 * equality, and a limit), and getCodeSQLOriginal gives the same query as SQL text. getNomFichier
 * and getAliasFichier answer only for index 0, the single file read. The select list in the tree
 * and the column list in the SQL string are kept in the same order, so a field added or removed in
 * one has to be changed in the other as well.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Detalle_Cobro
	extends
		WDDescRequeteWDR
{


	@Override
	public Requete initArbre() 
		throws WDInvalidSQLException
	{
			// Création du SELECT
		Select select_0 = new Select();
		select_0.setType(1);
   		Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("Cabe_Cobros_TabID");
		rubrique_1.setAlias("Cabe_Cobros_TabID");
		rubrique_1.setNomFichier("Detalle_Cobro_Tab");
		rubrique_1.setAliasFichier("Detalle_Cobro_Tab");
		// The filter field Cabe_Cobros_TabID is also the first selected column, so each returned
		// row repeats the value it was filtered on.
		select_0.ajouterElement(rubrique_1);

		Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("Detalle_Cobro_TabID");
		rubrique_2.setAlias("Detalle_Cobro_TabID");
		rubrique_2.setNomFichier("Detalle_Cobro_Tab");
		rubrique_2.setAliasFichier("Detalle_Cobro_Tab");
		select_0.ajouterElement(rubrique_2);

		Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("SERIE");
		rubrique_3.setAlias("SERIE");
		rubrique_3.setNomFichier("Detalle_Cobro_Tab");
		rubrique_3.setAliasFichier("Detalle_Cobro_Tab");
		select_0.ajouterElement(rubrique_3);

		Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("FACTURA");
		rubrique_4.setAlias("FACTURA");
		rubrique_4.setNomFichier("Detalle_Cobro_Tab");
		rubrique_4.setAliasFichier("Detalle_Cobro_Tab");
		select_0.ajouterElement(rubrique_4);

		Rubrique rubrique_5 = new Rubrique();
		rubrique_5.setNom("TIPO_DOC");
		rubrique_5.setAlias("TIPO_DOC");
		rubrique_5.setNomFichier("Detalle_Cobro_Tab");
		rubrique_5.setAliasFichier("Detalle_Cobro_Tab");
		select_0.ajouterElement(rubrique_5);

		Rubrique rubrique_6 = new Rubrique();
		rubrique_6.setNom("COBRADO");
		rubrique_6.setAlias("COBRADO");
		rubrique_6.setNomFichier("Detalle_Cobro_Tab");
		rubrique_6.setAliasFichier("Detalle_Cobro_Tab");
		select_0.ajouterElement(rubrique_6);

				// création du FROM
		From from_7 = new From();
		Fichier fichier_8 = new Fichier();
		fichier_8.setNom("Detalle_Cobro_Tab");
		fichier_8.setAlias("Detalle_Cobro_Tab");
		from_7.ajouterElement(fichier_8);

				// requête
		Requete requete_9 = new Requete(1);
				requete_9.ajouterClause(select_0);
				requete_9.ajouterClause(from_7);

						// WHERE
					Where where_10 = new Where();
							// With only one condition, the equality node itself is the WHERE's
							// sole element; there is no AND node above it.
							Expression expression_11 = new Expression(9,"=","Detalle_Cobro_Tab.Cabe_Cobros_TabID = {Par_Cabe_CobroID}");
								Rubrique rubrique_12 = new Rubrique();
		// In the WHERE, the field name is qualified with its file name, while the select list
		// above uses the bare name.
		rubrique_12.setNom("Detalle_Cobro_Tab.Cabe_Cobros_TabID");
		rubrique_12.setAlias("Cabe_Cobros_TabID");
		rubrique_12.setNomFichier("Detalle_Cobro_Tab");
		rubrique_12.setAliasFichier("Detalle_Cobro_Tab");
								expression_11.ajouterElement(rubrique_12);
		// The parameter name Par_Cabe_CobroID differs from the field name Cabe_Cobros_TabID; the
		// parameter is matched by this exact name and its placeholder in the SQL text.
		Parametre parametre_13 = new Parametre();
		parametre_13.setNom("Par_Cabe_CobroID");
					expression_11.ajouterElement(parametre_13);
					where_10.ajouterElement(expression_11);
				requete_9.ajouterClause(where_10);
	
		// The limit clause is added last, after the WHERE, with its record count and offset both
		// set to 0.
		Limit limit_14 = new Limit();
		limit_14.setType(0);
		limit_14.setNbEnregs(0);
		limit_14.setOffset(0);
				requete_9.ajouterClause(limit_14);
		return requete_9;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Column aliases here match the Rubrique aliases set in initArbre, and the placeholder
		// carries a #0 suffix that the expression text in the tree does not.
		return " SELECT  Detalle_Cobro_Tab.Cabe_Cobros_TabID AS Cabe_Cobros_TabID,\t Detalle_Cobro_Tab.Detalle_Cobro_TabID AS Detalle_Cobro_TabID,\t Detalle_Cobro_Tab.SERIE AS SERIE,\t Detalle_Cobro_Tab.FACTURA AS FACTURA,\t Detalle_Cobro_Tab.TIPO_DOC AS TIPO_DOC,\t Detalle_Cobro_Tab.COBRADO AS COBRADO  FROM  Detalle_Cobro_Tab  WHERE   Detalle_Cobro_Tab.Cabe_Cobros_TabID = {Par_Cabe_CobroID#0}";
	}

	@Override
	public String getNomFichier(int index)
	{
		// Index 0 is the only file listed in the FROM; every other index returns null.
		switch (index) {
		
		case 0 :
			return "Detalle_Cobro_Tab";
		
		}
		return null;
	}	

	@Override
	public String getNomLogique() {
		// Logical query name, which is the class name without its GWDR prefix.
		return "QRY_Detalle_Cobro";
	}

	@Override
	public String getAliasFichier(int index)
	{
		// The alias matches the file name, and any index but 0 yields null.
		switch (index) {
		
		case 0 :
			return "Detalle_Cobro_Tab";
		
		}
		return null;
	}	

}
