/*
 * Describes a query on Ofertas_Tab that returns the ClientesID, ProductosID, precio and Dto_1
 * columns of rows matching both a client parameter and a product parameter. getCodeSQLOriginal
 * holds the query as SQL text, initArbre rebuilds it as a clause tree, and the lookup methods
 * report Ofertas_Tab as the only file. All three must therefore describe the same file, columns
 * and parameters.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Oferta extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QRY_Oferta";
  }

  /**
   * Only index 0 maps to a file alias; any other index returns null. The same holds for
   * getNomFichier.
   */
  public String getAliasFichier(int index)
  {
     switch(index)
    {  case 0: return "Ofertas_Tab";
  }
     return null;
  }

  public String getNomFichier(int index)
  {
     switch(index)
    {  case 0: return "Ofertas_Tab";
  }
     return null;
  }

  public String getCodeSQLOriginal()
  {
    // The two placeholders carry positions #0 and #1, so Par_Cliente is the first parameter and
    // Par_Producto the second. This order matches the order of the AND operands built in
    // initArbre.
    return " SELECT  Ofertas_Tab.ClientesID AS ClientesID,"+"	 Ofertas_Tab.ProductosID AS ProductosID,"+"	 Ofertas_Tab.precio AS precio,"+"	 Ofertas_Tab.Dto_1 AS Dto_1 "+" FROM  Ofertas_Tab "+" WHERE   Ofertas_Tab.ClientesID = {Par_Cliente#0} AND"+"	Ofertas_Tab.ProductosID = {Par_Producto#1}";
  }

  public Requete initArbre() throws WDInvalidSQLException
  {
       Select select0 = new Select();
         select0.setType(1);
             Rubrique rubrique0_0 = new Rubrique();
               rubrique0_0.setNom("ClientesID");
               rubrique0_0.setAlias("ClientesID");
               rubrique0_0.setNomFichier("Ofertas_Tab");
               rubrique0_0.setAliasFichier("Ofertas_Tab");
               select0.ajouterElement(rubrique0_0);
             Rubrique rubrique0_1 = new Rubrique();
               rubrique0_1.setNom("ProductosID");
               rubrique0_1.setAlias("ProductosID");
               rubrique0_1.setNomFichier("Ofertas_Tab");
               rubrique0_1.setAliasFichier("Ofertas_Tab");
               select0.ajouterElement(rubrique0_1);
             Rubrique rubrique0_2 = new Rubrique();
               // Here the column itself is named precio in lowercase, so its name and alias are
               // equal.
               rubrique0_2.setNom("precio");
               rubrique0_2.setAlias("precio");
               rubrique0_2.setNomFichier("Ofertas_Tab");
               rubrique0_2.setAliasFichier("Ofertas_Tab");
               select0.ajouterElement(rubrique0_2);
             Rubrique rubrique0_3 = new Rubrique();
               rubrique0_3.setNom("Dto_1");
               rubrique0_3.setAlias("Dto_1");
               rubrique0_3.setNomFichier("Ofertas_Tab");
               rubrique0_3.setAliasFichier("Ofertas_Tab");
               select0.ajouterElement(rubrique0_3);
       From from0 = new From();
             Fichier fichier0_0 = new Fichier();
               fichier0_0.setNom("Ofertas_Tab");
               fichier0_0.setAlias("Ofertas_Tab");
               from0.ajouterElement(fichier0_0);
       // Clauses are attached as select, from, where and limit, in that order.
       Requete requete0 = new Requete(1);
       requete0.ajouterClause(select0);
       requete0.ajouterClause(from0);
           // The condition is a tree: an outer AND expression whose text covers both comparisons,
           // keeping the CRLF and tab from the SQL layout. Two child comparisons are added to it
           // in order, client first and product second.
           Expression expression0 = new Expression(24,"AND","Ofertas_Tab.ClientesID = {Par_Cliente}\r\n\tAND\tOfertas_Tab.ProductosID = {Par_Producto}");
                   // Each child comparison holds the qualified column as its first element and the
                   // parameter as its second.
                   Expression expressionE0_0 = new Expression(9,"=","Ofertas_Tab.ClientesID = {Par_Cliente}");
                     Rubrique rubriqueEE0_0_0 = new Rubrique();
                     rubriqueEE0_0_0.setNom("Ofertas_Tab.ClientesID");
                     rubriqueEE0_0_0.setAlias("ClientesID");
                     rubriqueEE0_0_0.setNomFichier("Ofertas_Tab");
                     rubriqueEE0_0_0.setAliasFichier("Ofertas_Tab");
                       expressionE0_0.ajouterElement(rubriqueEE0_0_0);
                     Parametre parametreEE0_0_0 = new Parametre();
                     parametreEE0_0_0.setNom("Par_Cliente");
                       expressionE0_0.ajouterElement(parametreEE0_0_0);
                     expression0.ajouterElement(expressionE0_0);
                   Expression expressionE0_1 = new Expression(9,"=","Ofertas_Tab.ProductosID = {Par_Producto}");
                     Rubrique rubriqueEE0_1_0 = new Rubrique();
                     rubriqueEE0_1_0.setNom("Ofertas_Tab.ProductosID");
                     rubriqueEE0_1_0.setAlias("ProductosID");
                     rubriqueEE0_1_0.setNomFichier("Ofertas_Tab");
                     rubriqueEE0_1_0.setAliasFichier("Ofertas_Tab");
                       expressionE0_1.ajouterElement(rubriqueEE0_1_0);
                     Parametre parametreEE0_1_0 = new Parametre();
                     parametreEE0_1_0.setNom("Par_Producto");
                       expressionE0_1.ajouterElement(parametreEE0_1_0);
                     expression0.ajouterElement(expressionE0_1);
             Where where0 = new Where();
             where0.ajouterElement(expression0);
             requete0.ajouterClause(where0);
       // Limit clause with zero type, count and offset, added after the where clause; the SQL text
       // has no LIMIT part.
       Limit limit0 = new Limit();
       limit0.setType(0);
       limit0.setNbEnregs(0);
       limit0.setOffset(0);
       requete0.ajouterClause(limit0);
       return requete0;
    }
}
