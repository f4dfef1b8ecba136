/*
 * Builds the stored query tree that joins Clientes_Tab with Preventa_Tab on ClientesID and keeps
 * only rows whose Producto_Pedido equals 1, returning seven columns from the two tables. initArbre
 * adds Select, From, Where and Limit clauses to one Requete in that order and returns it.
 * getNomFichier and getAliasFichier answer by the position of each table in the From list.
 * getCodeSQLOriginal holds the same query as SQL text, and nothing in the code ties it to the
 * tree, so a change to one must be repeated in the other.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Pedidos_Sin_Terminar extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete nsRequete;
		Select nsSelect;
		Rubrique nsRub;
		From nsFrom;
		Fichier nsFic;
		Expression nsExpr;
		Expression nsExpr2;
		Literal nsConst;
		Where nsWhere;
		Limit nsLimit;

		// The seven columns are appended in the same order as the SELECT in getCodeSQLOriginal;
		// two aliases, codigo and nombre_comercial, differ in case from their column names, and
		// any code that reads these columns by alias depends on that spelling.
		nsSelect = new Select();
		nsSelect.setType(1);
		nsRub = new Rubrique();
		nsRub.setNom("ClientesID");
		nsRub.setAlias("ClientesID");		
		nsRub.setNomFichier("Preventa_Tab");
		nsRub.setAliasFichier("Preventa_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("ProductosID");
		nsRub.setAlias("ProductosID");		
		nsRub.setNomFichier("Preventa_Tab");
		nsRub.setAliasFichier("Preventa_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Codigo");
		nsRub.setAlias("codigo");		
		nsRub.setNomFichier("Clientes_Tab");
		nsRub.setAliasFichier("Clientes_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Nombre_Fiscal");
		nsRub.setAlias("Nombre_Fiscal");		
		nsRub.setNomFichier("Clientes_Tab");
		nsRub.setAliasFichier("Clientes_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("AgentesID");
		nsRub.setAlias("AgentesID");		
		nsRub.setNomFichier("Clientes_Tab");
		nsRub.setAliasFichier("Clientes_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Nombre_Comercial");
		nsRub.setAlias("nombre_comercial");		
		nsRub.setNomFichier("Clientes_Tab");
		nsRub.setAliasFichier("Clientes_Tab");
		nsSelect.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Producto_Pedido");
		nsRub.setAlias("Producto_Pedido");		
		nsRub.setNomFichier("Preventa_Tab");
		nsRub.setAliasFichier("Preventa_Tab");
		nsSelect.ajouterElement(nsRub);
		// Clientes_Tab is added first and Preventa_Tab second, which is the order getNomFichier
		// and getAliasFichier use for indexes 0 and 1.
		nsFrom = new From();
		nsFic = new Fichier();
		nsFic.setNom("Clientes_Tab");
		nsFic.setAlias("Clientes_Tab");
		nsFrom.ajouterElement(nsFic);
		nsFic = new Fichier();
		nsFic.setNom("Preventa_Tab");
		nsFic.setAlias("Preventa_Tab");
		nsFrom.ajouterElement(nsFic);
		nsRequete = new Requete(1);
		nsRequete.ajouterClause(nsSelect);
		nsRequete.ajouterClause(nsFrom);
		// The Where clause is one AND node with two comparison children, added in this order: the
		// ClientesID join and then the Producto_Pedido test; its text repeats the whole condition,
		// line breaks included.
		nsExpr = new Expression(24, "AND", "Clientes_Tab.ClientesID = Preventa_Tab.ClientesID\r\n\tAND\r\n\t(\r\n\t\tPreventa_Tab.Producto_Pedido = 1\r\n\t)");
		// The join comparison holds two column nodes, Clientes_Tab first and Preventa_Tab second,
		// and no literal.
		nsExpr2 = new Expression(9, "=", "Clientes_Tab.ClientesID = Preventa_Tab.ClientesID");
		nsRub = new Rubrique();
		nsRub.setNom("Clientes_Tab.ClientesID");
		nsRub.setAlias("ClientesID");		
		nsRub.setNomFichier("Clientes_Tab");
		nsRub.setAliasFichier("Clientes_Tab");
		nsExpr2.ajouterElement(nsRub);
		nsRub = new Rubrique();
		nsRub.setNom("Preventa_Tab.ClientesID");
		nsRub.setAlias("ClientesID");		
		nsRub.setNomFichier("Preventa_Tab");
		nsRub.setAliasFichier("Preventa_Tab");
		nsExpr2.ajouterElement(nsRub);
		nsExpr.ajouterElement(nsExpr2);
		nsExpr2 = new Expression(9, "=", "Preventa_Tab.Producto_Pedido = 1");
		nsRub = new Rubrique();
		nsRub.setNom("Preventa_Tab.Producto_Pedido");
		nsRub.setAlias("Producto_Pedido");		
		nsRub.setNomFichier("Preventa_Tab");
		nsRub.setAliasFichier("Preventa_Tab");
		nsExpr2.ajouterElement(nsRub);

		// The right side of the second comparison is a literal held as the string "1", matching
		// the "= 1" in that expression's text.
		nsConst = new Literal();
		nsConst.setValeur("1");
		nsConst.setTypeWL(1);
		nsExpr2.ajouterElement(nsConst);
		nsExpr.ajouterElement(nsExpr2);
		nsWhere = new Where();
		nsWhere.ajouterElement(nsExpr);
		nsRequete.ajouterClause(nsWhere);
		nsLimit = new Limit();
		nsLimit.setType(0);
		nsLimit.setNbEnregs(0);
		nsLimit.setOffset(0);
		nsRequete.ajouterClause(nsLimit);

		return nsRequete;
	}

	@Override
	public String getNomLogique() {
		return "QRY_Pedidos_Sin_Terminar";
	}

	@Override
	public String getNomFichier(int index) {
		String rv = null;
		// Indexes follow the From order, so 1 gives "Preventa_Tab", and any other index such as 2
		// or -1 matches no case and returns null.
		switch(index) {
		case 0 :
			rv = "Clientes_Tab";
			break;
		case 1 :
			rv = "Preventa_Tab";
			break;
		}
		return rv;
	}

	@Override
	public String getAliasFichier(int index) {
		String rv = null;
		switch(index) {
		case 0 :
			rv = "Clientes_Tab";
			break;
		case 1 :
			rv = "Preventa_Tab";
			break;
		}
		return rv;
	}

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  Preventa_Tab.ClientesID AS ClientesID,\t Preventa_Tab.ProductosID AS ProductosID,\t Clientes_Tab.Codigo AS codigo,\t Clientes_Tab.Nombre_Fiscal AS Nombre_Fiscal,\t Clientes_Tab.AgentesID AS AgentesID,\t Clientes_Tab.Nombre_Comercial AS nombre_comercial,\t Preventa_Tab.Producto_Pedido AS Producto_Pedido  FROM  Clientes_Tab,\t Preventa_Tab  WHERE   Clientes_Tab.ClientesID = Preventa_Tab.ClientesID  AND  ( Preventa_Tab.Producto_Pedido = 1 )";
	}

}
