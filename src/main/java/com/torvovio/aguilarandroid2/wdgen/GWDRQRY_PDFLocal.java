/*
 * Describes a query that reads the ProductosID and FICHA_TECNICA columns of Productos_Tab for rows
 * whose ProductosID equals the Par_Producto parameter. The same query is given twice, as SQL text
 * in getCodeSQLOriginal and as a clause tree from initArbre. Both use the single file that the
 * index lookups return for index 0.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_PDFLocal extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QRY_PDFLocal";
  }

  /**
   * Any index other than 0 yields null, in this method and in getNomFichier.
   */
  public String getAliasFichier(int index)
  {
     switch(index)
    {  case 0: return "Productos_Tab";
  }
     return null;
  }

  public String getNomFichier(int index)
  {
     switch(index)
    {  case 0: return "Productos_Tab";
  }
     return null;
  }

  public String getCodeSQLOriginal()
  {
    return " SELECT  Productos_Tab.ProductosID AS ProductosID,"+"	 Productos_Tab.FICHA_TECNICA AS FICHA_TECNICA "+" FROM  Productos_Tab "+" WHERE   Productos_Tab.ProductosID = {Par_Producto#0}";
  }

  public Requete initArbre() throws WDInvalidSQLException
  {
       Select select0 = new Select();
         select0.setType(1);
             Rubrique rubrique0_0 = new Rubrique();
               rubrique0_0.setNom("ProductosID");
               rubrique0_0.setAlias("ProductosID");
               rubrique0_0.setNomFichier("Productos_Tab");
               rubrique0_0.setAliasFichier("Productos_Tab");
               select0.ajouterElement(rubrique0_0);
             Rubrique rubrique0_1 = new Rubrique();
               rubrique0_1.setNom("FICHA_TECNICA");
               rubrique0_1.setAlias("FICHA_TECNICA");
               rubrique0_1.setNomFichier("Productos_Tab");
               rubrique0_1.setAliasFichier("Productos_Tab");
               select0.ajouterElement(rubrique0_1);
       From from0 = new From();
             Fichier fichier0_0 = new Fichier();
               fichier0_0.setNom("Productos_Tab");
               fichier0_0.setAlias("Productos_Tab");
               from0.ajouterElement(fichier0_0);
       Requete requete0 = new Requete(1);
       requete0.ajouterClause(select0);
       requete0.ajouterClause(from0);
           // A single comparison: the qualified ProductosID column is added first and the
           // Par_Producto parameter second. The parameter name matches the {Par_Producto#0}
           // placeholder without its position suffix.
           Expression expression0 = new Expression(9,"=","Productos_Tab.ProductosID = {Par_Producto}");
             Rubrique rubriqueE0_0 = new Rubrique();
             rubriqueE0_0.setNom("Productos_Tab.ProductosID");
             rubriqueE0_0.setAlias("ProductosID");
             rubriqueE0_0.setNomFichier("Productos_Tab");
             rubriqueE0_0.setAliasFichier("Productos_Tab");
               expression0.ajouterElement(rubriqueE0_0);
             Parametre parametreE0_0 = new Parametre();
             parametreE0_0.setNom("Par_Producto");
               expression0.ajouterElement(parametreE0_0);
             Where where0 = new Where();
             where0.ajouterElement(expression0);
             requete0.ajouterClause(where0);
       // Closing Limit clause with zero type, count and offset, added after the where clause.
       Limit limit0 = new Limit();
       limit0.setType(0);
       limit0.setNbEnregs(0);
       limit0.setOffset(0);
       requete0.ajouterClause(limit0);
       return requete0;
    }
}
