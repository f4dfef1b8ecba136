/*
 * Calls the global procedures directly on rows inserted with SQL after a first-connection start,
 * and checks their results or the rows they leave. The last two tests run queries through WDAPIHF
 * with a mode, a parameter, browsing and writing back. The message list starts with the start's
 * one dialog, so dialogs are counted from there.
 */
package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b;

/** The global procedures, and the query runtime they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProcedimientosTest {
	private Appli app;

	@Before
	public void iniciar() throws Exception {
		app = new Appli(DemarrageTest.AGENTES).iniciar();
	}

	@After
	public void cerrar() {
		app.close();
	}

	/**
	 * Today minus dias as YYYYMMDD, the form in which dates are stored; hace(11) is eleven days
	 * back.
	 */
	static String hace(int dias) {
		return LocalDate.now().minusDays(dias).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Test
	public void calcularRiesgoSumaLoPendienteDelCliente() {
		// For client 5, 100 - 30 = 70 and 50 - 0 = 50 give 120. Effect 4, with Situacion 'R', and
		// client 6's effect are not counted.
		Appli.ejecutar("INSERT INTO Efectos_Tab (ClientesID, Num_Efecto, Importe_Efecto, Cobrado, Situacion) VALUES (5, 1, 100.00, 30.00, ''),"
				+ " (5, 2, 50.00, 0.00, ''), (6, 3, 80.00, 0.00, ''), (5, 4, 40.00, 0.00, 'R')");
		GWDPAguilar_Android_2.vWD_gnClientesID.setValeur(5);
		assertEquals(0, new BigDecimal("120.00").compareTo(WDObjet.nombre(GWDCPCOL_GlobalProcedures.fWD_calcular_Riesgo())));
	}

	@Test
	public void familiasHijasDaCadaDescendienteUnaVez() {
		// Family 1 has children 2 and 3 and grandchild 4; family 5 hangs from 9, outside the tree.
		Appli.ejecutar("INSERT INTO Familias_Tab (FamiliasID, Familia_PadreID, Descripcion) VALUES (1, 0, 'raiz'), (2, 1, 'a'), (3, 1, 'b'), (4, 2, 'c'), (5, 9, 'otra')");
		List<String> hijas = Arrays.asList(GWDCPCOL_GlobalProcedures.fWD_familias_Hijas(new WDEntier4(1)).getString().split(","));
		// The IDs come as one comma-separated string in no fixed order, hence the sort.
		Collections.sort(hijas);
		assertEquals(Arrays.asList("2", "3", "4"), hijas);
	}

	@Test
	public void depurarPedidosBorraLosEnviosDeMasDeDiezDias() {
		// Envío 1 is 11 days old and is purged with its orders 10 and 11 and their lines; envío 2,
		// 1 day old, stays.
		Appli.ejecutar("INSERT INTO Envios_Tab (Envios_TabID, AgentesID, Fecha_Envio) VALUES (1, 7, '" + hace(11) + "'), (2, 7, '" + hace(1) + "')");
		Appli.ejecutar("INSERT INTO Cabe_Pedi_Tab (Cabe_Pedi_TabID, Envios_TabID) VALUES (10, 1), (11, 1), (20, 2)");
		Appli.ejecutar("INSERT INTO Line_Pedi_Tab (Cabe_Pedi_TabID, ProductosID) VALUES (10, 1), (10, 2), (11, 3), (20, 4)");
		GWDCPCOL_GlobalProcedures.fWD_depurar_Pedidos();
		assertEquals(Arrays.asList(Arrays.asList("2")), Appli.sql("SELECT Envios_TabID FROM Envios_Tab"));
		assertEquals(Arrays.asList(Arrays.asList("20")), Appli.sql("SELECT Cabe_Pedi_TabID FROM Cabe_Pedi_Tab"));
		assertEquals(Arrays.asList(Arrays.asList("20", "4")), Appli.sql("SELECT Cabe_Pedi_TabID, ProductosID FROM Line_Pedi_Tab"));
	}

	@Test
	public void comprobarPedidosPreguntaSoloSiHayPedidosSinTerminar() {
		// With no pending pre-sale the check passes without asking: the only dialog is the
		// start's.
		WDChaineU enviar = new WDChaineU("ENVIAR");
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_comprobar_Pedidos(enviar).getBoolean());
		int dialogos = Appli.mensajes().size();
		assertEquals(1, dialogos);

		Appli.ejecutar("INSERT INTO Clientes_Tab (ClientesID, Nombre_Fiscal) VALUES (5, 'Cliente')");
		// A Preventa_Tab row for client 5 counts as an unfinished order, so the question is asked.
		// The default answer lets the check pass, and a queued button 2 makes it fail.
		Appli.ejecutar("INSERT INTO Preventa_Tab (ClientesID, ProductosID, Producto_Pedido) VALUES (5, 1, 1)");
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_comprobar_Pedidos(enviar).getBoolean());
		assertEquals("A\u00fan tiene pedidos por finalizar que no ser\u00e1n enviados. \u00bfDesea continuar?", Appli.mensajes().get(dialogos));
		WDAPIDialogue.ajouterReponse(2);
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_comprobar_Pedidos(enviar).getBoolean());
	}

	@Test
	public void modificarUnaConsultaEnModo8192EscribeElPedido() {
		// Orders 1 and 2 are unsent (Envios_TabID 0); order 3 belongs to envío 4.
		Appli.ejecutar("INSERT INTO Cabe_Pedi_Tab (Cabe_Pedi_TabID, Envios_TabID, Num_Pedido) VALUES (1, 0, 100), (2, 0, 101), (3, 4, 102)");
		// Run with the parameter 0, the query returns orders 1 and 2, and in the mode
		// MODE_MODIFIE_FICHIER its rows can be written back.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), new WDEntier4(b.MODE_MODIFIE_FICHIER), new WDObjet[] { new WDEntier4(0) });
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), null, true);
		while (p.testParcours()) {
			// Each row browsed is set to envío 9, and hModifie writes it to Cabe_Pedi_Tab.
			WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("envios_tabid").setValeur(9);
			assertTrue(WDAPIHF.hModifie(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio")).getBoolean());
		}
		// Orders 1 and 2 now carry 9, order 3 keeps 4, and Num_Pedido is untouched.
		assertEquals(Arrays.asList(Arrays.asList("1", "9", "100"), Arrays.asList("2", "9", "101"), Arrays.asList("3", "4", "102")),
				Appli.sql("SELECT Cabe_Pedi_TabID, Envios_TabID, Num_Pedido FROM Cabe_Pedi_Tab ORDER BY 1"));
	}

	@Test
	public void reglasDeLosParametros() {
		// Client 3 is deregistered (Baja 1); only clients 1 to 3 have names containing "bar".
		Appli.ejecutar("INSERT INTO Clientes_Tab (ClientesID, Codigo, Nombre_Fiscal, AgentesID, Baja) VALUES (1, 'C1', 'Bar Sol', 7, 0),"
				+ " (2, 'C2', 'Bar Luna', 8, 0), (3, 'C3', 'Bar Mar', 8, 1), (4, 'C4', 'Casa Pepe', 7, 0)");
		WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_comer_todos").getRubriqueSansCasseNiAccent("par_filtro").setValeur("bar");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos"));
		// "bar" matches Bar Sol and Bar Luna whatever the case, and the deregistered Bar Mar is
		// left out; Bar Luna is the current row.
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos")).getInt());
		assertEquals("Bar Luna", WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_comer_todos").getRubriqueSansCasseNiAccent("nombre_fiscal").getString());
		// parameters hold for one run only
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos"));
		// Without the filter, the three active clients 1, 2 and 4 are returned.
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos")).getInt());
		// a value searched with LIKE is matched as written, wildcards included
		WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_comer_todos").getRubriqueSansCasseNiAccent("par_filtro").setValeur("_");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos"));
		// No name contains an underscore, so "_" matches nothing.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_comer_todos")).getInt());
	}
}
