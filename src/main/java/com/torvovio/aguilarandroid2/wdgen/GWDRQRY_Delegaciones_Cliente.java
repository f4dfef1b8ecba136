/*
 * Describes, as a tree of clause objects, a query that reads the ClientesID and DelegacionesID
 * fields of Clientes_Tab for one client, keeping only rows whose DelegacionesID is not 0.
 * initArbre builds that tree in clause order: the selected fields, one source file, a WHERE
 * holding an AND of two comparisons, then a limit clause. getCodeSQLOriginal returns the same
 * query as SQL text, and the name and alias lookups report the single file at index 0, so a change
 * to the query has to be made in the tree and in these strings alike.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Delegaciones_Cliente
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
		rubrique_1.setNom("ClientesID");
		rubrique_1.setAlias("ClientesID");
		rubrique_1.setNomFichier("Clientes_Tab");
		rubrique_1.setAliasFichier("Clientes_Tab");
		// Each selected field names both its file and that file's alias, which here is the same as
		// the file name.
		select_0.ajouterElement(rubrique_1);

		Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("DelegacionesID");
		rubrique_2.setAlias("DelegacionesID");
		rubrique_2.setNomFichier("Clientes_Tab");
		rubrique_2.setAliasFichier("Clientes_Tab");
		select_0.ajouterElement(rubrique_2);

				// création du FROM
		From from_3 = new From();
		Fichier fichier_4 = new Fichier();
		fichier_4.setNom("Clientes_Tab");
		fichier_4.setAlias("Clientes_Tab");
		from_3.ajouterElement(fichier_4);

				// requête
		Requete requete_5 = new Requete(1);
				// Clauses go in SQL order: SELECT and FROM here, then WHERE and the limit further
				// down.
				requete_5.ajouterClause(select_0);
				requete_5.ajouterClause(from_3);

						// WHERE
					Where where_6 = new Where();
							// Root of the WHERE is an AND node with two children added below, the
							// client equality first and the non-zero delegation test second; its
							// text argument keeps the whole condition as written.
							Expression expression_7 = new Expression(24,"AND","Clientes_Tab.ClientesID = {Par_Cliente}\r\n\tAND\tClientes_Tab.DelegacionesID <> 0");
							Expression expression_8 = new Expression(9,"=","Clientes_Tab.ClientesID = {Par_Cliente}");
								Rubrique rubrique_9 = new Rubrique();
		rubrique_9.setNom("Clientes_Tab.ClientesID");
		rubrique_9.setAlias("ClientesID");
		rubrique_9.setNomFichier("Clientes_Tab");
		rubrique_9.setAliasFichier("Clientes_Tab");
								expression_8.ajouterElement(rubrique_9);
		// The parameter node holds only the name Par_Cliente, which matches the placeholder in the
		// SQL text; no value is set on it here.
		Parametre parametre_10 = new Parametre();
		parametre_10.setNom("Par_Cliente");
					expression_8.ajouterElement(parametre_10);
							expression_7.ajouterElement(expression_8);
							Expression expression_11 = new Expression(10,"<>","Clientes_Tab.DelegacionesID <> 0");
								Rubrique rubrique_12 = new Rubrique();
		rubrique_12.setNom("Clientes_Tab.DelegacionesID");
		rubrique_12.setAlias("DelegacionesID");
		rubrique_12.setNomFichier("Clientes_Tab");
		rubrique_12.setAliasFichier("Clientes_Tab");
								expression_11.ajouterElement(rubrique_12);
								// The right side of the <> test is the literal text "0" with a
								// type code, so a client row whose DelegacionesID is 0 is left
								// out.
								Literal literal_13 = new Literal();
								literal_13.setValeur("0");
								literal_13.setTypeWL(9);
								expression_11.ajouterElement(literal_13);
							expression_7.ajouterElement(expression_11);
					where_6.ajouterElement(expression_7);
				requete_5.ajouterClause(where_6);
	
		Limit limit_14 = new Limit();
		limit_14.setType(0);
		limit_14.setNbEnregs(0);
		limit_14.setOffset(0);
				requete_5.ajouterClause(limit_14);
		return requete_5;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholder here reads {Par_Cliente#0}, while the expression text in the tree reads
		// {Par_Cliente}.
		return " SELECT  Clientes_Tab.ClientesID AS ClientesID,\t Clientes_Tab.DelegacionesID AS DelegacionesID  FROM  Clientes_Tab  WHERE   Clientes_Tab.ClientesID = {Par_Cliente#0} AND\tClientes_Tab.DelegacionesID <> 0";
	}

	@Override
	public String getNomFichier(int index)
	{
		// The query reads one file, so only index 0 is answered and any other index returns null.
		switch (index) {
		
		case 0 :
			return "Clientes_Tab";
		
		}
		return null;
	}	

	@Override
	public String getNomLogique() {
		// Logical query name, which is the class name without its GWDR prefix.
		return "QRY_Delegaciones_Cliente";
	}

	@Override
	public String getAliasFichier(int index)
	{
		// The alias equals the file name, and as with getNomFichier any index but 0 returns null.
		switch (index) {
		
		case 0 :
			return "Clientes_Tab";
		
		}
		return null;
	}	

}
