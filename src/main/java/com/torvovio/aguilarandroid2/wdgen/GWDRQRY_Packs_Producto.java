/*
 * Describes one parameterised query as an object tree. The query lists packs that contain a given
 * product and whose group's date window covers a given day. initArbre builds the tree in clause
 * order: select list, three tables, a WHERE condition tree, then a limit. getNomFichier and
 * getAliasFichier map indexes 0 to 2 to the tables in the same order as the FROM clause.
 * getCodeSQLOriginal holds the same query as SQL text.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Packs_Producto extends WDDescRequeteWDR {

@Override
public Requete initArbre() throws WDInvalidSQLException {
    Requete result = new Requete(1);

    Select pSelect = new Select();
    pSelect.setType(0);

    // Each Rubrique in the select list carries three things: the column name, the alias it is
    // returned under, and the table it belongs to.
    Rubrique pRub1 = new Rubrique();
    pRub1.setNom("Pack_CabeceraID");
    pRub1.setAlias("Pack_CabeceraID");
    pRub1.setNomFichier("Pack_Cabecera_Tab");
    pRub1.setAliasFichier("Pack_Cabecera_Tab");
    pSelect.ajouterElement(pRub1);

    Rubrique pRub2 = new Rubrique();
    pRub2.setNom("Pack_Grupo_CabeceraID");
    pRub2.setAlias("Pack_Grupo_CabeceraID");
    pRub2.setNomFichier("Pack_Cabecera_Tab");
    pRub2.setAliasFichier("Pack_Cabecera_Tab");
    pSelect.ajouterElement(pRub2);

    Rubrique pRub3 = new Rubrique();
    pRub3.setNom("Descripcion");
    pRub3.setAlias("Descripcion");
    pRub3.setNomFichier("Pack_Cabecera_Tab");
    pRub3.setAliasFichier("Pack_Cabecera_Tab");
    pSelect.ajouterElement(pRub3);

    Rubrique pRub4 = new Rubrique();
    pRub4.setNom("Importe");
    pRub4.setAlias("Importe");
    pRub4.setNomFichier("Pack_Cabecera_Tab");
    pRub4.setAliasFichier("Pack_Cabecera_Tab");
    pSelect.ajouterElement(pRub4);

    // ProductosID is returned under the alias Codigo, so code reading the results must ask for
    // Codigo. The SQL text uses the same alias.
    Rubrique pRub5 = new Rubrique();
    pRub5.setNom("ProductosID");
    pRub5.setAlias("Codigo");
    pRub5.setNomFichier("Pack_Detalle_Tab");
    pRub5.setAliasFichier("Pack_Detalle_Tab");
    pSelect.ajouterElement(pRub5);

    Rubrique pRub6 = new Rubrique();
    pRub6.setNom("Desde_Fecha");
    pRub6.setAlias("Desde_Fecha");
    pRub6.setNomFichier("Pack_Grupo_Tab");
    pRub6.setAliasFichier("Pack_Grupo_Tab");
    pSelect.ajouterElement(pRub6);

    Rubrique pRub7 = new Rubrique();
    pRub7.setNom("Hasta_Fecha");
    pRub7.setAlias("Hasta_Fecha");
    pRub7.setNomFichier("Pack_Grupo_Tab");
    pRub7.setAliasFichier("Pack_Grupo_Tab");
    pSelect.ajouterElement(pRub7);
    result.ajouterClause(pSelect);

    // The three tables are listed with no explicit join. The joining is done by the equalities in
    // the WHERE tree, so dropping either of them would pair every row of one table with every row
    // of the other.
    From pFrom = new From();

    Fichier pFich1 = new Fichier();
    pFich1.setNom("Pack_Cabecera_Tab");
    pFich1.setAlias("Pack_Cabecera_Tab");
    pFrom.ajouterElement(pFich1);

    Fichier pFich2 = new Fichier();
    pFich2.setNom("Pack_Grupo_Tab");
    pFich2.setAlias("Pack_Grupo_Tab");
    pFrom.ajouterElement(pFich2);

    Fichier pFich3 = new Fichier();
    pFich3.setNom("Pack_Detalle_Tab");
    pFich3.setAlias("Pack_Detalle_Tab");
    pFrom.ajouterElement(pFich3);
    result.ajouterClause(pFrom);

    Where pWhere = new Where();

    // pExp1 is the root of the WHERE tree, and its text repeats the whole condition. Its two
    // children are pExp2, which holds the two join equalities, and pExp5, which holds the date
    // window and the product filter. Each Expression stores its source text and operator and
    // receives its operands as children through ajouterElement.
    Expression pExp1 = new Expression(24,"AND","Pack_Cabecera_Tab.Pack_CabeceraID = Pack_Detalle_Tab.Pack_CabeceraID\r\n\tAND\t\tPack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID\r\n\tAND\r\n\t(\r\n\t\tPack_Grupo_Tab.Desde_Fecha <= {Par_Hoy}\r\n\t\tAND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Hoy}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}\r\n\t)");

    Expression pExp2 = new Expression(24,"AND","Pack_Cabecera_Tab.Pack_CabeceraID = Pack_Detalle_Tab.Pack_CabeceraID\r\n\tAND\t\tPack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID");

    // The operands of a join equality are two Rubrique objects with table-qualified names. This
    // keeps the Pack_CabeceraID column of the header apart from the column of the same name in the
    // detail table.
    Expression pExp3 = new Expression(9,"=","Pack_Cabecera_Tab.Pack_CabeceraID = Pack_Detalle_Tab.Pack_CabeceraID");

    Rubrique pRub8 = new Rubrique();
    pRub8.setNom("Pack_Cabecera_Tab.Pack_CabeceraID");
    pRub8.setAlias("Pack_CabeceraID");
    pRub8.setNomFichier("Pack_Cabecera_Tab");
    pRub8.setAliasFichier("Pack_Cabecera_Tab");
    pExp3.ajouterElement(pRub8);

    Rubrique pRub9 = new Rubrique();
    pRub9.setNom("Pack_Detalle_Tab.Pack_CabeceraID");
    pRub9.setAlias("Pack_CabeceraID");
    pRub9.setNomFichier("Pack_Detalle_Tab");
    pRub9.setAliasFichier("Pack_Detalle_Tab");
    pExp3.ajouterElement(pRub9);
    pExp2.ajouterElement(pExp3);

    Expression pExp4 = new Expression(9,"=","Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID");

    Rubrique pRub10 = new Rubrique();
    pRub10.setNom("Pack_Cabecera_Tab.Pack_Grupo_CabeceraID");
    pRub10.setAlias("Pack_Grupo_CabeceraID");
    pRub10.setNomFichier("Pack_Cabecera_Tab");
    pRub10.setAliasFichier("Pack_Cabecera_Tab");
    pExp4.ajouterElement(pRub10);

    Rubrique pRub11 = new Rubrique();
    pRub11.setNom("Pack_Grupo_Tab.Pack_Grupo_CabeceraID");
    pRub11.setAlias("Pack_Grupo_CabeceraID");
    pRub11.setNomFichier("Pack_Grupo_Tab");
    pRub11.setAliasFichier("Pack_Grupo_Tab");
    pExp4.ajouterElement(pRub11);
    pExp2.ajouterElement(pExp4);
    pExp1.ajouterElement(pExp2);

    // A group row passes when Desde_Fecha <= Par_Hoy and Hasta_Fecha >= Par_Hoy, so both ends of
    // the window are inclusive. For example, with a window from day 1 to day 10, Par_Hoy set to 10
    // passes and 11 fails.
    Expression pExp5 = new Expression(24,"AND","Pack_Grupo_Tab.Desde_Fecha <= {Par_Hoy}\r\n\t\tAND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Hoy}\r\n\t\tAND\tPack_Detalle_Tab.ProductosID = {Par_Producto}");

    Expression pExp6 = new Expression(24,"AND","Pack_Grupo_Tab.Desde_Fecha <= {Par_Hoy}\r\n\t\tAND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Hoy}");

    Expression pExp7 = new Expression(12,"<=","Pack_Grupo_Tab.Desde_Fecha <= {Par_Hoy}");

    Rubrique pRub12 = new Rubrique();
    pRub12.setNom("Pack_Grupo_Tab.Desde_Fecha");
    pRub12.setAlias("Desde_Fecha");
    pRub12.setNomFichier("Pack_Grupo_Tab");
    pRub12.setAliasFichier("Pack_Grupo_Tab");
    pExp7.ajouterElement(pRub12);

    // Par_Hoy is used in two comparisons, and each use gets its own Parametre object under the
    // same name. Both therefore take the one value supplied for that name.
    Parametre pPar1 = new Parametre();
    pPar1.setNom("Par_Hoy");
    pExp7.ajouterElement(pPar1);
    pExp6.ajouterElement(pExp7);

    Expression pExp8 = new Expression(14,">=","Pack_Grupo_Tab.Hasta_Fecha >= {Par_Hoy}");

    Rubrique pRub13 = new Rubrique();
    pRub13.setNom("Pack_Grupo_Tab.Hasta_Fecha");
    pRub13.setAlias("Hasta_Fecha");
    pRub13.setNomFichier("Pack_Grupo_Tab");
    pRub13.setAliasFichier("Pack_Grupo_Tab");
    pExp8.ajouterElement(pRub13);

    Parametre pPar2 = new Parametre();
    pPar2.setNom("Par_Hoy");
    pExp8.ajouterElement(pPar2);
    pExp6.ajouterElement(pExp8);
    pExp5.ajouterElement(pExp6);

    Expression pExp9 = new Expression(9,"=","Pack_Detalle_Tab.ProductosID = {Par_Producto}");

    Rubrique pRub14 = new Rubrique();
    pRub14.setNom("Pack_Detalle_Tab.ProductosID");
    pRub14.setAlias("ProductosID");
    pRub14.setNomFichier("Pack_Detalle_Tab");
    pRub14.setAliasFichier("Pack_Detalle_Tab");
    pExp9.ajouterElement(pRub14);

    // Par_Producto is compared with the ProductosID of the detail table. As a result, only packs
    // that have a detail row for that product are returned.
    Parametre pPar3 = new Parametre();
    pPar3.setNom("Par_Producto");
    pExp9.ajouterElement(pPar3);
    pExp5.ajouterElement(pExp9);
    pExp1.ajouterElement(pExp5);
    pWhere.ajouterElement(pExp1);
    result.ajouterClause(pWhere);

    Limit pLimit = new Limit();
    pLimit.setType(0);
    pLimit.setNbEnregs(0);
    pLimit.setOffset(0);
    result.ajouterClause(pLimit);

    return result;
}

@Override
public String getNomFichier(int param) {
    // The index order follows the FROM list: 0 is the header table, 1 the group table and 2 the
    // detail table. Any other index, including a negative one, returns null.
    switch(param) {
        case 0:
            return "Pack_Cabecera_Tab";
        case 1:
            return "Pack_Grupo_Tab";
        case 2:
            return "Pack_Detalle_Tab";
        default:
            return null;
    }
}

@Override
public String getAliasFichier(int param) {
    // Each alias equals its table name because no table is renamed. These values must stay in step
    // with getNomFichier and with the aliases set in initArbre.
    switch(param) {
        case 0:
            return "Pack_Cabecera_Tab";
        case 1:
            return "Pack_Grupo_Tab";
        case 2:
            return "Pack_Detalle_Tab";
        default:
            return null;
    }
}

@Override
public String getNomLogique() {
    return "QRY_Packs_Producto";
}

@Override
public String getCodeSQLOriginal() {
    // The text form selects DISTINCT rows. If a pack's detail lists the same product twice, the
    // two rows are identical and collapse into one. Parameters carry a suffix, #0 for Par_Hoy and
    // #1 for Par_Producto, and both uses of Par_Hoy share #0.
    return " SELECT DISTINCT  Pack_Cabecera_Tab.Pack_CabeceraID AS Pack_CabeceraID,\t Pack_Cabecera_Tab.Pack_Grupo_CabeceraID AS Pack_Grupo_CabeceraID,\t Pack_Cabecera_Tab.Descripcion AS Descripcion,\t Pack_Cabecera_Tab.Importe AS Importe,\t Pack_Detalle_Tab.ProductosID AS Codigo,\t Pack_Grupo_Tab.Desde_Fecha AS Desde_Fecha,\t Pack_Grupo_Tab.Hasta_Fecha AS Hasta_Fecha  FROM  Pack_Cabecera_Tab,\t Pack_Grupo_Tab,\t Pack_Detalle_Tab  WHERE   Pack_Cabecera_Tab.Pack_CabeceraID = Pack_Detalle_Tab.Pack_CabeceraID AND  Pack_Cabecera_Tab.Pack_Grupo_CabeceraID = Pack_Grupo_Tab.Pack_Grupo_CabeceraID  AND  ( Pack_Grupo_Tab.Desde_Fecha <= {Par_Hoy#0} AND\tPack_Grupo_Tab.Hasta_Fecha >= {Par_Hoy#0} AND\tPack_Detalle_Tab.ProductosID = {Par_Producto#1} )";
}
}
