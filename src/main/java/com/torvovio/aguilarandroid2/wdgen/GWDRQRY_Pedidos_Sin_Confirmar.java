/*
 * Describes one fixed database query that returns order header rows from Cabe_Pedi_Tab whose
 * Confirmado field is 0 and that have a matching Envios_Tab row through Envios_TabID. The query is
 * given twice: as SQL text in getCodeSQLOriginal and as a clause tree built by initArbre, so a
 * change to one must be made to the other by hand. getNomFichier and getAliasFichier map file
 * indexes 0 and 1 to the two tables in the order the FROM clause lists them, and getNomLogique
 * gives the query its name. The class holds no fields; each method returns constants or builds a
 * new tree on every call.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Pedidos_Sin_Confirmar extends WDDescRequeteWDR 
{

  @Override
  public String getNomFichier(int p_nIndiceFichier)
  {
    // Index 0 is Envios_Tab and index 1 is Cabe_Pedi_Tab, the same order in which initArbre adds
    // them to the FROM clause; reordering one without the other would pair indexes with the wrong
    // table.
    switch (p_nIndiceFichier)
    {
      case 0:
        String nomEnvios = "Envios_Tab";
        return nomEnvios;
      case 1:
        String nomCabePedi = "Cabe_Pedi_Tab";
        return nomCabePedi;
    }
    // Any index other than 0 or 1, negative ones included, gets null.
    return null;
  }
  @Override
  public String getAliasFichier(int p_nIndiceFichier)
  {
    // Aliases equal the table names, so the alias passed to setAliasFichier throughout initArbre
    // is the same string as the name; renaming a table means changing both methods and every
    // Rubrique and Fichier below.
    switch (p_nIndiceFichier)
    {
      case 0:
        String aliasEnvios = "Envios_Tab";
        return aliasEnvios;
      case 1:
        String aliasCabePedi = "Cabe_Pedi_Tab";
        return aliasCabePedi;
    }
    return null;
  }
      
  
  @Override
  public String getNomLogique()
  {
    return "QRY_Pedidos_Sin_Confirmar";
  }

  @Override
  public String getCodeSQLOriginal()
  {
    // All selected columns come from Cabe_Pedi_Tab; Envios_Tab only takes part in the join.
    // Cobrado is the one column whose alias differs from its name, in case only, so callers read
    // it back as COBRADO.
    return " SELECT  Cabe_Pedi_Tab.Cabe_Pedi_TabID AS Cabe_Pedi_TabID,\t Cabe_Pedi_Tab.ClientesID AS ClientesID,\t Cabe_Pedi_Tab.fecha_creacion AS fecha_creacion,\t Cabe_Pedi_Tab.lineas AS lineas,\t Cabe_Pedi_Tab.AgentesID AS AgentesID,\t Cabe_Pedi_Tab.Envios_TabID AS Envios_TabID,\t Cabe_Pedi_Tab.COMENTARIO AS COMENTARIO,\t Cabe_Pedi_Tab.Base_E AS Base_E,\t Cabe_Pedi_Tab.Base_S AS Base_S,\t Cabe_Pedi_Tab.Base_R AS Base_R,\t Cabe_Pedi_Tab.Base_N AS Base_N,\t Cabe_Pedi_Tab.Serie_Pedido AS Serie_Pedido,\t Cabe_Pedi_Tab.Num_Pedido AS Num_Pedido,\t Cabe_Pedi_Tab.Serie_Albaran AS Serie_Albaran,\t Cabe_Pedi_Tab.Num_Albaran AS Num_Albaran,\t Cabe_Pedi_Tab.Serie_Factura AS Serie_Factura,\t Cabe_Pedi_Tab.Num_Factura AS Num_Factura,\t Cabe_Pedi_Tab.Cobrado AS COBRADO,\t Cabe_Pedi_Tab.Cuota_IVA_S AS Cuota_IVA_S,\t Cabe_Pedi_Tab.Cuota_IVA_R AS Cuota_IVA_R,\t Cabe_Pedi_Tab.Cuota_IVA_N AS Cuota_IVA_N,\t Cabe_Pedi_Tab.Cuota_RE_S AS Cuota_RE_S,\t Cabe_Pedi_Tab.Cuota_RE_R AS Cuota_RE_R,\t Cabe_Pedi_Tab.Cuota_RE_N AS Cuota_RE_N,\t Cabe_Pedi_Tab.Importe_Total AS Importe_Total,\t Cabe_Pedi_Tab.Fecha_Entrega AS Fecha_Entrega,\t Cabe_Pedi_Tab.Confirmado AS Confirmado  FROM  Envios_Tab,\t Cabe_Pedi_Tab  WHERE   Envios_Tab.Envios_TabID = Cabe_Pedi_Tab.Envios_TabID  AND  ( Cabe_Pedi_Tab.Confirmado = 0 )";
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  { 
            // Each Rubrique added here names a column, its output alias and the table it belongs
            // to, and the order of ajouterElement calls follows the column order in the SQL text.
            // A column added to or removed from the text needs the same change here, at the same
            // position.
            Select select = new Select();
select.setType( 1 );
            Rubrique rubCabePediTabID = new Rubrique();
rubCabePediTabID.setNom( "Cabe_Pedi_TabID" );
rubCabePediTabID.setAlias( "Cabe_Pedi_TabID" );
rubCabePediTabID.setNomFichier( "Cabe_Pedi_Tab" );
rubCabePediTabID.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCabePediTabID );
            Rubrique rubClientesID = new Rubrique();
rubClientesID.setNom( "ClientesID" );
rubClientesID.setAlias( "ClientesID" );
rubClientesID.setNomFichier( "Cabe_Pedi_Tab" );
rubClientesID.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubClientesID );
            Rubrique rubFechaCreacion = new Rubrique();
rubFechaCreacion.setNom( "fecha_creacion" );
rubFechaCreacion.setAlias( "fecha_creacion" );
rubFechaCreacion.setNomFichier( "Cabe_Pedi_Tab" );
rubFechaCreacion.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubFechaCreacion );
            Rubrique rubLineas = new Rubrique();
rubLineas.setNom( "lineas" );
rubLineas.setAlias( "lineas" );
rubLineas.setNomFichier( "Cabe_Pedi_Tab" );
rubLineas.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubLineas );
            Rubrique rubAgentesID = new Rubrique();
rubAgentesID.setNom( "AgentesID" );
rubAgentesID.setAlias( "AgentesID" );
rubAgentesID.setNomFichier( "Cabe_Pedi_Tab" );
rubAgentesID.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubAgentesID );
            Rubrique rubEnviosTabID = new Rubrique();
rubEnviosTabID.setNom( "Envios_TabID" );
rubEnviosTabID.setAlias( "Envios_TabID" );
rubEnviosTabID.setNomFichier( "Cabe_Pedi_Tab" );
rubEnviosTabID.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubEnviosTabID );
            Rubrique rubComentario = new Rubrique();
rubComentario.setNom( "COMENTARIO" );
rubComentario.setAlias( "COMENTARIO" );
rubComentario.setNomFichier( "Cabe_Pedi_Tab" );
rubComentario.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubComentario );
            Rubrique rubBaseE = new Rubrique();
rubBaseE.setNom( "Base_E" );
rubBaseE.setAlias( "Base_E" );
rubBaseE.setNomFichier( "Cabe_Pedi_Tab" );
rubBaseE.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubBaseE );
            Rubrique rubBaseS = new Rubrique();
rubBaseS.setNom( "Base_S" );
rubBaseS.setAlias( "Base_S" );
rubBaseS.setNomFichier( "Cabe_Pedi_Tab" );
rubBaseS.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubBaseS );
            Rubrique rubBaseR = new Rubrique();
rubBaseR.setNom( "Base_R" );
rubBaseR.setAlias( "Base_R" );
rubBaseR.setNomFichier( "Cabe_Pedi_Tab" );
rubBaseR.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubBaseR );
            Rubrique rubBaseN = new Rubrique();
rubBaseN.setNom( "Base_N" );
rubBaseN.setAlias( "Base_N" );
rubBaseN.setNomFichier( "Cabe_Pedi_Tab" );
rubBaseN.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubBaseN );
            Rubrique rubSeriePedido = new Rubrique();
rubSeriePedido.setNom( "Serie_Pedido" );
rubSeriePedido.setAlias( "Serie_Pedido" );
rubSeriePedido.setNomFichier( "Cabe_Pedi_Tab" );
rubSeriePedido.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubSeriePedido );
            Rubrique rubNumPedido = new Rubrique();
rubNumPedido.setNom( "Num_Pedido" );
rubNumPedido.setAlias( "Num_Pedido" );
rubNumPedido.setNomFichier( "Cabe_Pedi_Tab" );
rubNumPedido.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubNumPedido );
            Rubrique rubSerieAlbaran = new Rubrique();
rubSerieAlbaran.setNom( "Serie_Albaran" );
rubSerieAlbaran.setAlias( "Serie_Albaran" );
rubSerieAlbaran.setNomFichier( "Cabe_Pedi_Tab" );
rubSerieAlbaran.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubSerieAlbaran );
            Rubrique rubNumAlbaran = new Rubrique();
rubNumAlbaran.setNom( "Num_Albaran" );
rubNumAlbaran.setAlias( "Num_Albaran" );
rubNumAlbaran.setNomFichier( "Cabe_Pedi_Tab" );
rubNumAlbaran.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubNumAlbaran );
            Rubrique rubSerieFactura = new Rubrique();
rubSerieFactura.setNom( "Serie_Factura" );
rubSerieFactura.setAlias( "Serie_Factura" );
rubSerieFactura.setNomFichier( "Cabe_Pedi_Tab" );
rubSerieFactura.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubSerieFactura );
            Rubrique rubNumFactura = new Rubrique();
rubNumFactura.setNom( "Num_Factura" );
rubNumFactura.setAlias( "Num_Factura" );
rubNumFactura.setNomFichier( "Cabe_Pedi_Tab" );
rubNumFactura.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubNumFactura );
            // The name stays Cobrado but the alias is COBRADO, matching the AS COBRADO in the SQL
            // text.
            Rubrique rubCobrado = new Rubrique();
rubCobrado.setNom( "Cobrado" );
rubCobrado.setAlias( "COBRADO" );
rubCobrado.setNomFichier( "Cabe_Pedi_Tab" );
rubCobrado.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCobrado );
            Rubrique rubCuotaIvaS = new Rubrique();
rubCuotaIvaS.setNom( "Cuota_IVA_S" );
rubCuotaIvaS.setAlias( "Cuota_IVA_S" );
rubCuotaIvaS.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaIvaS.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaIvaS );
            Rubrique rubCuotaIvaR = new Rubrique();
rubCuotaIvaR.setNom( "Cuota_IVA_R" );
rubCuotaIvaR.setAlias( "Cuota_IVA_R" );
rubCuotaIvaR.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaIvaR.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaIvaR );
            Rubrique rubCuotaIvaN = new Rubrique();
rubCuotaIvaN.setNom( "Cuota_IVA_N" );
rubCuotaIvaN.setAlias( "Cuota_IVA_N" );
rubCuotaIvaN.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaIvaN.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaIvaN );
            Rubrique rubCuotaReS = new Rubrique();
rubCuotaReS.setNom( "Cuota_RE_S" );
rubCuotaReS.setAlias( "Cuota_RE_S" );
rubCuotaReS.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaReS.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaReS );
            Rubrique rubCuotaReR = new Rubrique();
rubCuotaReR.setNom( "Cuota_RE_R" );
rubCuotaReR.setAlias( "Cuota_RE_R" );
rubCuotaReR.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaReR.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaReR );
            Rubrique rubCuotaReN = new Rubrique();
rubCuotaReN.setNom( "Cuota_RE_N" );
rubCuotaReN.setAlias( "Cuota_RE_N" );
rubCuotaReN.setNomFichier( "Cabe_Pedi_Tab" );
rubCuotaReN.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubCuotaReN );
            Rubrique rubImporteTotal = new Rubrique();
rubImporteTotal.setNom( "Importe_Total" );
rubImporteTotal.setAlias( "Importe_Total" );
rubImporteTotal.setNomFichier( "Cabe_Pedi_Tab" );
rubImporteTotal.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubImporteTotal );
            Rubrique rubFechaEntrega = new Rubrique();
rubFechaEntrega.setNom( "Fecha_Entrega" );
rubFechaEntrega.setAlias( "Fecha_Entrega" );
rubFechaEntrega.setNomFichier( "Cabe_Pedi_Tab" );
rubFechaEntrega.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubFechaEntrega );
            // Confirmado is both returned and filtered on, so in every row it yields its value is
            // 0.
            Rubrique rubConfirmado = new Rubrique();
rubConfirmado.setNom( "Confirmado" );
rubConfirmado.setAlias( "Confirmado" );
rubConfirmado.setNomFichier( "Cabe_Pedi_Tab" );
rubConfirmado.setAliasFichier( "Cabe_Pedi_Tab" );
select.ajouterElement( rubConfirmado );

            // Both tables go into the FROM clause with no join condition of their own; the join is
            // made by the equality in the WHERE tree below.
            From from = new From();
            Fichier fichierEnvios = new Fichier();
fichierEnvios.setNom( "Envios_Tab" );
fichierEnvios.setAlias( "Envios_Tab" );
from.ajouterElement( fichierEnvios );
            Fichier fichierCabePedi = new Fichier();
fichierCabePedi.setNom( "Cabe_Pedi_Tab" );
fichierCabePedi.setAlias( "Cabe_Pedi_Tab" );
from.ajouterElement( fichierCabePedi );
            // The SELECT and FROM clauses are attached before WHERE and LIMIT, giving the tree the
            // same clause order as the SQL text.
            Requete requete = new Requete( 1 );
requete.ajouterClause( select );
requete.ajouterClause( from );

            Where where = new Where();
            // The root WHERE node joins two child expressions with AND. Its text carries the same
            // condition as the SQL string, only with line breaks and tabs. The code 24 is used
            // here only, while both child comparisons use 9.
            Expression exprWhere = new Expression( 24,"AND","Envios_Tab.Envios_TabID = Cabe_Pedi_Tab.Envios_TabID\r\n\tAND\r\n\t(\r\n\t\tCabe_Pedi_Tab.Confirmado = 0\r\n\t)" );

            // This equality is an inner join: a Cabe_Pedi_Tab row whose Envios_TabID matches no
            // Envios_Tab row is left out even when its Confirmado is 0. For example, an order with
            // Confirmado 0 and an Envios_TabID of 7 is returned only if Envios_Tab holds a row
            // with ID 7.
            Expression exprJointure = new Expression( 9,"=","Envios_Tab.Envios_TabID = Cabe_Pedi_Tab.Envios_TabID" );
            Rubrique rubJoinEnvios = new Rubrique();
// The name keeps its table prefix, unlike the select-list columns, and the table is also given
// through setNomFichier.
rubJoinEnvios.setNom( "Envios_Tab.Envios_TabID" );
rubJoinEnvios.setAlias( "Envios_TabID" );
rubJoinEnvios.setNomFichier( "Envios_Tab" );
rubJoinEnvios.setAliasFichier( "Envios_Tab" );
exprJointure.ajouterElement( rubJoinEnvios );
            Rubrique rubJoinCabePedi = new Rubrique();
rubJoinCabePedi.setNom( "Cabe_Pedi_Tab.Envios_TabID" );
rubJoinCabePedi.setAlias( "Envios_TabID" );
rubJoinCabePedi.setNomFichier( "Cabe_Pedi_Tab" );
rubJoinCabePedi.setAliasFichier( "Cabe_Pedi_Tab" );
exprJointure.ajouterElement( rubJoinCabePedi );
// The join comparison is added first, matching its place to the left of AND in the text.
exprWhere.ajouterElement( exprJointure );

            // The second AND operand keeps only rows whose Confirmado equals 0; a row with 1 or
            // any other value is dropped.
            Expression exprSinConfirmar = new Expression( 9,"=","Cabe_Pedi_Tab.Confirmado = 0" );
            Rubrique rubCondConfirmado = new Rubrique();
rubCondConfirmado.setNom( "Cabe_Pedi_Tab.Confirmado" );
rubCondConfirmado.setAlias( "Confirmado" );
rubCondConfirmado.setNomFichier( "Cabe_Pedi_Tab" );
rubCondConfirmado.setAliasFichier( "Cabe_Pedi_Tab" );
exprSinConfirmar.ajouterElement( rubCondConfirmado );
            // The right-hand side of the comparison is a literal held as the string "0", added
            // after the column so that the operands keep the order of the text.
            Literal literalCero = new Literal();
literalCero.setValeur( "0" );
literalCero.setTypeWL( 1 );
exprSinConfirmar.ajouterElement( literalCero );
exprWhere.ajouterElement( exprSinConfirmar );
where.ajouterElement( exprWhere );
// WHERE is attached after SELECT and FROM, following the clause order of the SQL string.
requete.ajouterClause( where );
            // Type, record count and offset are all set to zero, and the SQL text has no
            // row-limiting clause to match, so changing these values would make the tree and the
            // text disagree.
            Limit limit = new Limit();
limit.setType( 0 );
limit.setNbEnregs( 0 );
limit.setOffset( 0 );
requete.ajouterClause( limit );
    // The tree returned is built anew on each call, so changes made to it by a caller do not
    // affect later calls.
    return requete;
  }
}
