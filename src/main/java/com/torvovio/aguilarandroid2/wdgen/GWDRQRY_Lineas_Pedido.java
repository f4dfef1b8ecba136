/*
 * Describes a query that selects fourteen columns of Line_Pedi_Tab for rows whose Cabe_Pedi_TabID
 * equals the Par_Cabe_ID parameter. The class holds the same query in two forms: the SQL text
 * returned by getCodeSQLOriginal, and a clause tree that initArbre assembles from the base class's
 * nested Select, From, Expression, Where and Limit types. The file lookups and both query forms
 * refer only to Line_Pedi_Tab, so a column, alias or parameter changed in one form must be changed
 * in the others to keep them in step. No state is kept, and each call builds fresh objects.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Lineas_Pedido extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "QRY_Lineas_Pedido";
  }

  /**
   * Maps a file position in the query to its alias. Only index 0 is known; any other index,
   * negative or past the end, falls through the switch to null, since the query reads a single
   * file.
   */
  public String getAliasFichier(int index)
  {
     switch(index)
    {  case 0: return "Line_Pedi_Tab";
  }
     return null;
  }

  /**
   * Same lookup for the physical file name. Name and alias are identical here, so index 0 gives
   * Line_Pedi_Tab from both methods.
   */
  public String getNomFichier(int index)
  {
     switch(index)
    {  case 0: return "Line_Pedi_Tab";
  }
     return null;
  }

  public String getCodeSQLOriginal()
  {
    // Concatenated literal pieces with tab characters as separators. The placeholder
    // {Par_Cabe_ID#0} gives the parameter name together with position 0, while the tree in
    // initArbre names the same parameter without the position, so a rename must be made in both.
    return " SELECT  Line_Pedi_Tab.Lineas_PedidoID AS Lineas_PedidoID,"+"	 Line_Pedi_Tab.ProductosID AS ProductosID,"+"	 Line_Pedi_Tab.Cajas AS Cajas,"+"	 Line_Pedi_Tab.Unidades AS Unidades,"+"	 Line_Pedi_Tab.Precio AS precio,"+"	 Line_Pedi_Tab.Cabe_Pedi_TabID AS Cabe_Pedi_TabID,"+"	 Line_Pedi_Tab.Importe AS Importe,"+"	 Line_Pedi_Tab.Tipo_IVA AS Tipo_IVA,"+"	 Line_Pedi_Tab.Dto_1 AS Dto_1,"+"	 Line_Pedi_Tab.Oferta AS Oferta,"+"	 Line_Pedi_Tab.Novedad AS Novedad,"+"	 Line_Pedi_Tab.Precio_Cambiado AS Precio_Cambiado,"+"	 Line_Pedi_Tab.Precio_Tarifa AS Precio_Tarifa,"+"	 Line_Pedi_Tab.Dto_1_Tarifa AS Dto_1_Tarifa "+" FROM  Line_Pedi_Tab "+" WHERE   Line_Pedi_Tab.Cabe_Pedi_TabID = {Par_Cabe_ID#0}";
  }

  public Requete initArbre() throws WDInvalidSQLException
  {
       // Each selected column becomes a Rubrique holding its column name, its output alias, and
       // the file name and alias it comes from. The columns are added to the Select in the order
       // of the SELECT list in the SQL text.
       Select select0 = new Select();
         select0.setType(1);
             Rubrique rubrique0_0 = new Rubrique();
               rubrique0_0.setNom("Lineas_PedidoID");
               rubrique0_0.setAlias("Lineas_PedidoID");
               rubrique0_0.setNomFichier("Line_Pedi_Tab");
               rubrique0_0.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_0);
             Rubrique rubrique0_1 = new Rubrique();
               rubrique0_1.setNom("ProductosID");
               rubrique0_1.setAlias("ProductosID");
               rubrique0_1.setNomFichier("Line_Pedi_Tab");
               rubrique0_1.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_1);
             Rubrique rubrique0_2 = new Rubrique();
               rubrique0_2.setNom("Cajas");
               rubrique0_2.setAlias("Cajas");
               rubrique0_2.setNomFichier("Line_Pedi_Tab");
               rubrique0_2.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_2);
             Rubrique rubrique0_3 = new Rubrique();
               rubrique0_3.setNom("Unidades");
               rubrique0_3.setAlias("Unidades");
               rubrique0_3.setNomFichier("Line_Pedi_Tab");
               rubrique0_3.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_3);
             Rubrique rubrique0_4 = new Rubrique();
               rubrique0_4.setNom("Precio");
               // The only column whose alias differs from its name: Precio is exposed as lowercase
               // precio, matching the AS precio in the SQL text.
               rubrique0_4.setAlias("precio");
               rubrique0_4.setNomFichier("Line_Pedi_Tab");
               rubrique0_4.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_4);
             Rubrique rubrique0_5 = new Rubrique();
               rubrique0_5.setNom("Cabe_Pedi_TabID");
               rubrique0_5.setAlias("Cabe_Pedi_TabID");
               rubrique0_5.setNomFichier("Line_Pedi_Tab");
               rubrique0_5.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_5);
             Rubrique rubrique0_6 = new Rubrique();
               rubrique0_6.setNom("Importe");
               rubrique0_6.setAlias("Importe");
               rubrique0_6.setNomFichier("Line_Pedi_Tab");
               rubrique0_6.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_6);
             Rubrique rubrique0_7 = new Rubrique();
               rubrique0_7.setNom("Tipo_IVA");
               rubrique0_7.setAlias("Tipo_IVA");
               rubrique0_7.setNomFichier("Line_Pedi_Tab");
               rubrique0_7.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_7);
             Rubrique rubrique0_8 = new Rubrique();
               rubrique0_8.setNom("Dto_1");
               rubrique0_8.setAlias("Dto_1");
               rubrique0_8.setNomFichier("Line_Pedi_Tab");
               rubrique0_8.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_8);
             Rubrique rubrique0_9 = new Rubrique();
               rubrique0_9.setNom("Oferta");
               rubrique0_9.setAlias("Oferta");
               rubrique0_9.setNomFichier("Line_Pedi_Tab");
               rubrique0_9.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_9);
             Rubrique rubrique0_10 = new Rubrique();
               rubrique0_10.setNom("Novedad");
               rubrique0_10.setAlias("Novedad");
               rubrique0_10.setNomFichier("Line_Pedi_Tab");
               rubrique0_10.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_10);
             Rubrique rubrique0_11 = new Rubrique();
               rubrique0_11.setNom("Precio_Cambiado");
               rubrique0_11.setAlias("Precio_Cambiado");
               rubrique0_11.setNomFichier("Line_Pedi_Tab");
               rubrique0_11.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_11);
             Rubrique rubrique0_12 = new Rubrique();
               rubrique0_12.setNom("Precio_Tarifa");
               rubrique0_12.setAlias("Precio_Tarifa");
               rubrique0_12.setNomFichier("Line_Pedi_Tab");
               rubrique0_12.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_12);
             Rubrique rubrique0_13 = new Rubrique();
               rubrique0_13.setNom("Dto_1_Tarifa");
               rubrique0_13.setAlias("Dto_1_Tarifa");
               rubrique0_13.setNomFichier("Line_Pedi_Tab");
               rubrique0_13.setAliasFichier("Line_Pedi_Tab");
               select0.ajouterElement(rubrique0_13);
       // FROM clause with the single file, whose name and alias match what getNomFichier and
       // getAliasFichier return for index 0.
       From from0 = new From();
             Fichier fichier0_0 = new Fichier();
               fichier0_0.setNom("Line_Pedi_Tab");
               fichier0_0.setAlias("Line_Pedi_Tab");
               from0.ajouterElement(fichier0_0);
       // Clauses are attached in SQL order: select, then from, then where, then limit.
       Requete requete0 = new Requete(1);
       requete0.ajouterClause(select0);
       requete0.ajouterClause(from0);
           // The condition carries its operator and its text form. Its operands are then added as
           // elements, the column first and the parameter second, following the left-to-right
           // order of the text.
           Expression expression0 = new Expression(9,"=","Line_Pedi_Tab.Cabe_Pedi_TabID = {Par_Cabe_ID}");
             Rubrique rubriqueE0_0 = new Rubrique();
             // Unlike the Select columns, this column name is qualified with the file name, while
             // its alias stays the bare column name.
             rubriqueE0_0.setNom("Line_Pedi_Tab.Cabe_Pedi_TabID");
             rubriqueE0_0.setAlias("Cabe_Pedi_TabID");
             rubriqueE0_0.setNomFichier("Line_Pedi_Tab");
             rubriqueE0_0.setAliasFichier("Line_Pedi_Tab");
               expression0.ajouterElement(rubriqueE0_0);
             // Referenced by its full name, this is the base class's nested Parametre type. Its
             // name must match the placeholder in getCodeSQLOriginal.
             Parametre parametreE0_0 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
             parametreE0_0.setNom("Par_Cabe_ID");
               expression0.ajouterElement(parametreE0_0);
             // The condition is wrapped in a Where clause and attached after the select and from
             // clauses.
             Where where0 = new Where();
             where0.ajouterElement(expression0);
             requete0.ajouterClause(where0);
       // A Limit clause with zero type, record count and offset is added last; the SQL text itself
       // has no LIMIT part.
       Limit limit0 = new Limit();
       limit0.setType(0);
       limit0.setNbEnregs(0);
       limit0.setOffset(0);
       requete0.ajouterClause(limit0);
       return requete0;
    }
}
