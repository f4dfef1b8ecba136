/*
 * Describes one fixed SQL query in a form the query engine can walk. It selects nine order-header
 * columns from Cabe_Pedi_Tab and three customer columns from Clientes_Tab, joining the two tables
 * in the WHERE clause on both ClientesID and DelegacionesID. initArbre builds the clause tree.
 * getNomFichier and getAliasFichier map positions 0 and 1 to the two tables in the same order the
 * FROM clause lists them. getCodeSQLOriginal returns the same query as text, and getNomLogique
 * returns its logical name.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Pedidos_Preparar extends WDDescRequeteWDR
{
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The projection gathers twelve columns. Each alias equals its column name, so result
		// columns keep their source names.
		WDDescRequeteWDR.Select projection0 = new WDDescRequeteWDR.Select();
		projection0.setType(1);
		// Each column node names both its column and its table. The table alias it carries has to
		// match one declared in the FROM clause further down.
		WDDescRequeteWDR.Rubrique rubrique0_0 = new WDDescRequeteWDR.Rubrique();
		rubrique0_0.setNom("Cabe_Pedi_TabID");
		rubrique0_0.setAlias("Cabe_Pedi_TabID");
		rubrique0_0.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_0.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_0);
		WDDescRequeteWDR.Rubrique rubrique0_1 = new WDDescRequeteWDR.Rubrique();
		rubrique0_1.setNom("fecha_creacion");
		rubrique0_1.setAlias("fecha_creacion");
		rubrique0_1.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_1.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_1);
		WDDescRequeteWDR.Rubrique rubrique0_2 = new WDDescRequeteWDR.Rubrique();
		rubrique0_2.setNom("Envios_TabID");
		rubrique0_2.setAlias("Envios_TabID");
		rubrique0_2.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_2.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_2);
		WDDescRequeteWDR.Rubrique rubrique0_3 = new WDDescRequeteWDR.Rubrique();
		rubrique0_3.setNom("COMENTARIO");
		rubrique0_3.setAlias("COMENTARIO");
		rubrique0_3.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_3.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_3);
		WDDescRequeteWDR.Rubrique rubrique0_4 = new WDDescRequeteWDR.Rubrique();
		rubrique0_4.setNom("Serie_Pedido");
		rubrique0_4.setAlias("Serie_Pedido");
		rubrique0_4.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_4.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_4);
		WDDescRequeteWDR.Rubrique rubrique0_5 = new WDDescRequeteWDR.Rubrique();
		rubrique0_5.setNom("Num_Pedido");
		rubrique0_5.setAlias("Num_Pedido");
		rubrique0_5.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_5.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_5);
		WDDescRequeteWDR.Rubrique rubrique0_6 = new WDDescRequeteWDR.Rubrique();
		rubrique0_6.setNom("Importe_Total");
		rubrique0_6.setAlias("Importe_Total");
		rubrique0_6.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_6.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_6);
		WDDescRequeteWDR.Rubrique rubrique0_7 = new WDDescRequeteWDR.Rubrique();
		rubrique0_7.setNom("Fecha_Entrega");
		rubrique0_7.setAlias("Fecha_Entrega");
		rubrique0_7.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_7.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_7);
		WDDescRequeteWDR.Rubrique rubrique0_8 = new WDDescRequeteWDR.Rubrique();
		rubrique0_8.setNom("Confirmado");
		rubrique0_8.setAlias("Confirmado");
		rubrique0_8.setNomFichier("Cabe_Pedi_Tab");
		rubrique0_8.setAliasFichier("Cabe_Pedi_Tab");
		projection0.ajouterElement(rubrique0_8);
		// The last three projected columns come from Clientes_Tab rather than from the order
		// header.
		WDDescRequeteWDR.Rubrique rubrique0_9 = new WDDescRequeteWDR.Rubrique();
		rubrique0_9.setNom("Codigo");
		rubrique0_9.setAlias("Codigo");
		rubrique0_9.setNomFichier("Clientes_Tab");
		rubrique0_9.setAliasFichier("Clientes_Tab");
		projection0.ajouterElement(rubrique0_9);
		WDDescRequeteWDR.Rubrique rubrique0_10 = new WDDescRequeteWDR.Rubrique();
		rubrique0_10.setNom("Nombre_Fiscal");
		rubrique0_10.setAlias("Nombre_Fiscal");
		rubrique0_10.setNomFichier("Clientes_Tab");
		rubrique0_10.setAliasFichier("Clientes_Tab");
		projection0.ajouterElement(rubrique0_10);
		WDDescRequeteWDR.Rubrique rubrique0_11 = new WDDescRequeteWDR.Rubrique();
		rubrique0_11.setNom("Nombre_Comercial");
		rubrique0_11.setAlias("Nombre_Comercial");
		rubrique0_11.setNomFichier("Clientes_Tab");
		rubrique0_11.setAliasFichier("Clientes_Tab");
		projection0.ajouterElement(rubrique0_11);
		// Clientes_Tab is added first and Cabe_Pedi_Tab second. That order is what position 0 and
		// position 1 refer to in getNomFichier and getAliasFichier.
		WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
		fichier0.setNom("Clientes_Tab");
		fichier0.setAlias("Clientes_Tab");
		from0.ajouterElement(fichier0);
		WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
		fichier1.setNom("Cabe_Pedi_Tab");
		fichier1.setAlias("Cabe_Pedi_Tab");
		from0.ajouterElement(fichier1);
		// Clauses are attached in select, from, where, limit order, the same order as the SQL
		// text.
		WDDescRequeteWDR.Requete root = new WDDescRequeteWDR.Requete(1);
		root.ajouterClause(projection0);
		root.ajouterClause(from0);
		// The root condition joins two equalities under "AND", and its text copies the original
		// line break and tab. The join is on a pair of keys. An order with the same ClientesID as
		// a customer but a different DelegacionesID matches no customer row, so it produces no
		// result row.
		WDDescRequeteWDR.Expression op0 = new WDDescRequeteWDR.Expression(24, "AND", "Clientes_Tab.ClientesID = Cabe_Pedi_Tab.ClientesID\r\n\tAND\tClientes_Tab.DelegacionesID = Cabe_Pedi_Tab.DelegacionesID");
		// Each equality gets exactly two operands, the Clientes_Tab side first. The node name is
		// table-qualified, while the alias is the bare column name.
		WDDescRequeteWDR.Expression op1 = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.ClientesID = Cabe_Pedi_Tab.ClientesID");
		WDDescRequeteWDR.Rubrique rubrique1_0 = new WDDescRequeteWDR.Rubrique();
		rubrique1_0.setNom("Clientes_Tab.ClientesID");
		rubrique1_0.setAlias("ClientesID");
		rubrique1_0.setNomFichier("Clientes_Tab");
		rubrique1_0.setAliasFichier("Clientes_Tab");
		op1.ajouterElement(rubrique1_0);
		WDDescRequeteWDR.Rubrique rubrique1_1 = new WDDescRequeteWDR.Rubrique();
		rubrique1_1.setNom("Cabe_Pedi_Tab.ClientesID");
		rubrique1_1.setAlias("ClientesID");
		rubrique1_1.setNomFichier("Cabe_Pedi_Tab");
		rubrique1_1.setAliasFichier("Cabe_Pedi_Tab");
		op1.ajouterElement(rubrique1_1);
		// Each equality is attached to the AND node only after both of its operands are filled in.
		op0.ajouterElement(op1);
		WDDescRequeteWDR.Expression op1_0 = new WDDescRequeteWDR.Expression(9, "=", "Clientes_Tab.DelegacionesID = Cabe_Pedi_Tab.DelegacionesID");
		WDDescRequeteWDR.Rubrique rubrique2_0 = new WDDescRequeteWDR.Rubrique();
		rubrique2_0.setNom("Clientes_Tab.DelegacionesID");
		rubrique2_0.setAlias("DelegacionesID");
		rubrique2_0.setNomFichier("Clientes_Tab");
		rubrique2_0.setAliasFichier("Clientes_Tab");
		op1_0.ajouterElement(rubrique2_0);
		WDDescRequeteWDR.Rubrique rubrique2_1 = new WDDescRequeteWDR.Rubrique();
		rubrique2_1.setNom("Cabe_Pedi_Tab.DelegacionesID");
		rubrique2_1.setAlias("DelegacionesID");
		rubrique2_1.setNomFichier("Cabe_Pedi_Tab");
		rubrique2_1.setAliasFichier("Cabe_Pedi_Tab");
		op1_0.ajouterElement(rubrique2_1);
		op0.ajouterElement(op1_0);
		// The WHERE clause holds the single AND node, so both key equalities must hold for a row
		// to appear.
		WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
		where0.ajouterElement(op0);
		root.ajouterClause(where0);
		// A limit clause is still added, with type, record count and offset all set to zero. The
		// SQL text from getCodeSQLOriginal has no limit part.
		WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
		limit0.setType(0);
		limit0.setNbEnregs(0);
		limit0.setOffset(0);
		root.ajouterClause(limit0);
		return root;
	}


	@Override
	public String getAliasFichier(int _position)
	{
		// Positions follow the FROM order. Any other index, including a negative one or 2 and
		// above, yields null.
		switch(_position)
		{
			case 0:return "Clientes_Tab";
			case 1:return "Cabe_Pedi_Tab";
			default:return null;
		}
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Repeats the select list, tables and join condition that initArbre builds as a tree, with
		// the same aliases and column order.
		return " SELECT  Cabe_Pedi_Tab.Cabe_Pedi_TabID AS Cabe_Pedi_TabID,\t Cabe_Pedi_Tab.fecha_creacion AS fecha_creacion,\t Cabe_Pedi_Tab.Envios_TabID AS Envios_TabID,\t Cabe_Pedi_Tab.COMENTARIO AS COMENTARIO,\t Cabe_Pedi_Tab.Serie_Pedido AS Serie_Pedido,\t Cabe_Pedi_Tab.Num_Pedido AS Num_Pedido,\t Cabe_Pedi_Tab.Importe_Total AS Importe_Total,\t Cabe_Pedi_Tab.Fecha_Entrega AS Fecha_Entrega,\t Cabe_Pedi_Tab.Confirmado AS Confirmado,\t Clientes_Tab.Codigo AS Codigo,\t Clientes_Tab.Nombre_Fiscal AS Nombre_Fiscal,\t Clientes_Tab.Nombre_Comercial AS Nombre_Comercial  FROM  Clientes_Tab,\t Cabe_Pedi_Tab  WHERE   Clientes_Tab.ClientesID = Cabe_Pedi_Tab.ClientesID AND\tClientes_Tab.DelegacionesID = Cabe_Pedi_Tab.DelegacionesID ";
	}

	@Override
	public String getNomFichier(int _position)
	{
		// Gives the same answers as getAliasFichier, because each table's alias equals its name.
		switch(_position)
		{
			case 0:return "Clientes_Tab";
			case 1:return "Cabe_Pedi_Tab";
			default:return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		// The returned name is the class name without its leading "GWDR".
		return "QRY_Pedidos_Preparar";
	}
}
