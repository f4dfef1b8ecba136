/*
 * Drives the sending of pending work through WIN_Inicio's buttons against the FTP server and
 * database that Appli sets up. It checks both the uploaded XML and the stamps left in the tables.
 * Each test starts from the configured app and rows built in datos, and marcas reads back every
 * table's Envios_TabID values so a test can tell whether a send stamped anything. The successful
 * send needs the upload folder created first. The failure tests leave it out, close the FTP port
 * or block the write to Envios_Tab, and all expect every row to keep its old stamp.
 */
package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import fr.pcsoft.wdjava.api.WDAPIHF;

/** Sending pending work to head office from WIN_Inicio's button. */
@RunWith(RobolectricTestRunner.class)
public class EnviarTest {
	/**
	 * Created anew by datos before each test and closed by cerrar after it.
	 */
	private Appli app;

	@Before
	public void datos() throws Exception {
		app = new Appli(DemarrageTest.AGENTES).iniciar();
		// These settings are read only at start, so the app is started again below; from then on
		// agent 7 sends to the server on loopback.
		Appli.ejecutar("UPDATE Parametros_Tab SET Comercial = 7, Zona = 3, Srv_WAN = '127.0.0.1'");
		app.iniciar();
		// Orders 1 and 2 carry Envios_TabID 0 and so are pending; order 3 already belongs to envío
		// 4 and must be left out, so a send covers 2 orders and 3 lines.
		Appli.ejecutar("INSERT INTO Cabe_Pedi_Tab (Cabe_Pedi_TabID, ClientesID, DelegacionesID, Envios_TabID, fecha_creacion, COMENTARIO, Base_N,"
				+ " Importe_Total, Serie_Pedido, Num_Pedido) VALUES (1, 5, 0, 0, '20261215', 'urgente', 100.50, 121.61, 'PE', 31),"
				+ " (2, 6, 1, 0, '20261216', '', 10, 12.1, 'PE', 32), (3, 6, 1, 4, '20261201', '', 10, 12.1, 'PE', 30)");
		Appli.ejecutar("INSERT INTO Line_Pedi_Tab (Cabe_Pedi_TabID, ProductosID, Cajas, Precio, Importe) VALUES (1, 11, 2, 25.25, 50.5),"
				+ " (1, 12, 1, 50, 50), (2, 13, 1, 10, 10), (3, 14, 1, 10, 10)");
		Appli.ejecutar("INSERT INTO Cabe_Cobros_Tab (Cabe_Cobros_TabID, ClientesID, Envios_TabID, Fecha, Entregado, Serie_Cobro, Num_Cobro)"
				+ " VALUES (1, 5, 0, '20261216', 80, 'CO', 7)");
		Appli.ejecutar("INSERT INTO Detalle_Cobro_Tab (Cabe_Cobros_TabID, Efectos_CobrarID, Serie, Factura, Cobrado) VALUES (1, 41, 'FA', 900, 30),"
				+ " (1, 42, 'FA', 901, 50)");
		Appli.ejecutar("INSERT INTO Clientes_Nuevos (Nombre_Fiscal, NIF, Poblacion, Envios_TabID) VALUES ('Bar Nuevo', 'B123', 'Huesca', 0)");
		Appli.ejecutar("INSERT INTO Visitas_Agente_Tab (ClientesID, AgentesID, MotivoID, Fecha, Lat, Lon, Envios_TabID)"
				+ " VALUES (5, 7, 2, '20261216093000000', 42.1361, -0.4087, 0)");
	}

	@After
	public void cerrar() {
		app.close();
	}

	/**
	 * One string per table, the Envios_TabID values joined by commas: "0,0,4" for the orders
	 * before a send, "1,1,4" after envío 1. The orders are sorted by ID so that the string is
	 * fixed; the other tables hold one row each.
	 */
	static List<String> marcas() {
		return Arrays.asList(
				Appli.sql("SELECT group_concat(Envios_TabID) FROM (SELECT Envios_TabID FROM Cabe_Pedi_Tab ORDER BY Cabe_Pedi_TabID)").get(0).get(0),
				Appli.sql("SELECT group_concat(Envios_TabID) FROM Cabe_Cobros_Tab").get(0).get(0),
				Appli.sql("SELECT group_concat(Envios_TabID) FROM Clientes_Nuevos").get(0).get(0),
				Appli.sql("SELECT group_concat(Envios_TabID) FROM Visitas_Agente_Tab").get(0).get(0));
	}

	@Test
	public void enviaPedidosCobrosClientesYVisitasYLosMarca() throws Exception {
		app.ficheros.add(new DirectoryEntry("/home/Envios_Tablet"));
		app.pulsar("BTN_Enviar");
		assertEquals("Número de pedidos a enviar:   2\r\nNúmero de cobros a enviar: 1\r\nNúmero de clientes a enviar: 1", Appli.texto("STC_NumPedidos"));
		app.pulsar("BTN_Comenzar");
		assertEquals("Envío realizado", Appli.ultimoMensaje());
		assertTrue(app.actual.isFinishing());

		List<List<String>> envio = Appli.sql("SELECT Envios_TabID, AgentesID, Fecha_Envio FROM Envios_Tab");
		String hoy = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		// Envios_Tab was empty, so the new envío gets ID 1, with agent 7 and today's date as
		// YYYYMMDD.
		assertEquals(Arrays.asList(Arrays.asList("1", "7", hoy)), envio);
		// Orders 1 and 2 are stamped with envío 1 while order 3 keeps 4; the collection, the new
		// client and the visit each get 1.
		assertEquals(Arrays.asList("1,1,4", "1", "1", "1"), marcas());

		Document xml;
		// The file name is ENVIO_, the agent padded to three digits, and the envío ID: agent 7 and
		// envío 1 give ENVIO_007_1.stk.
		try (InputStream in = ((FileEntry) app.ficheros.getEntry("/home/Envios_Tablet/ENVIO_007_1.stk")).createInputStream()) {
			xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		Element raiz = xml.getDocumentElement();
		assertEquals("Envio", raiz.getNodeName());
		assertEquals("7", raiz.getAttribute("AgentesID"));
		assertEquals("2.0.38.0", raiz.getAttribute("version"));
		assertTrue(raiz.getAttribute("Fecha").startsWith(hoy));
		assertEquals(2, raiz.getElementsByTagName("Pedido").getLength());
		assertEquals(3, raiz.getElementsByTagName("Linea").getLength());
		Element pedido = (Element) raiz.getElementsByTagName("Pedido").item(0);
		// Order 1: COMENTARIO goes out as Observaciones, Base_N stored as 100.50 is written as
		// 100.5, and it has 2 of the 3 lines.
		assertEquals("5|urgente|100.5|121.61|31|2", texto(pedido, "ClientesID") + "|" + texto(pedido, "Observaciones") + "|" + texto(pedido, "BaseN")
				+ "|" + texto(pedido, "ImporteTotal") + "|" + texto(pedido, "NumPedido") + "|" + pedido.getElementsByTagName("Linea").getLength());
		assertEquals("25.25", texto((Element) pedido.getElementsByTagName("Linea").item(0), "Precio"));
		Element cobro = (Element) raiz.getElementsByTagName("Cobro").item(0);
		assertEquals("80|2|901", texto(cobro, "Entregado") + "|" + cobro.getElementsByTagName("Detalle").getLength() + "|"
				+ texto((Element) cobro.getElementsByTagName("Detalle").item(1), "NumFactura"));
		Element cliente = (Element) raiz.getElementsByTagName("Cliente").item(0);
		// comercial comes from the configured agent 7, since the Clientes_Nuevos row holds no
		// agent.
		assertEquals("Bar Nuevo|B123|Huesca|7", texto(cliente, "nombre") + "|" + texto(cliente, "nif") + "|" + texto(cliente, "poblacion") + "|" + texto(cliente, "comercial"));
		Element visita = (Element) raiz.getElementsByTagName("Visita").item(0);
		assertEquals("5|42.1361|-0.4087|20261216093000000", texto(visita, "cliente") + "|" + texto(visita, "lat") + "|" + texto(visita, "lon") + "|" + texto(visita, "fecha"));

		// nothing is left to send
		app.iniciar().pulsar("BTN_Enviar");
		// A successful send closes WIN_Inicio, hence the restart above. With every row stamped,
		// the button only reports and closes the window again.
		assertEquals("No hay datos para enviar", Appli.ultimoMensaje());
		assertTrue(app.actual.isFinishing());
	}

	/**
	 * Text of the first element named hijo under padre; item(0) is null when there is none, so a
	 * missing element ends in a NullPointerException.
	 */
	static String texto(Element padre, String hijo) {
		return padre.getElementsByTagName(hijo).item(0).getTextContent();
	}

	@Test
	public void sinServidorFtpNoMarcaNada() throws Exception {
		// A port taken from the system and then released has nobody listening, so connecting to it
		// as the FTP port fails.
		try (ServerSocket libre = new ServerSocket(0)) {
			System.setProperty("wdjava.ftp.port", Integer.toString(libre.getLocalPort()));
		}
		app.pulsar("BTN_Enviar").pulsar("BTN_Comenzar");
		assertTrue(Appli.ultimoMensaje().startsWith("No se ha podido conectar al servidor web.\n"));
		assertEquals(Arrays.asList("0,0,4", "0", "0", "0"), marcas());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envios_tab")).getInt());
	}

	@Test
	public void unaEscrituraFallidaDetieneElEnvio() throws Exception {
		app.ficheros.add(new DirectoryEntry("/home/Envios_Tablet"));
		// The SQLite trigger aborts every insert into Envios_Tab, so writing the envío record
		// fails during the click.
		Appli.ejecutar("CREATE TRIGGER rechazo BEFORE INSERT ON Envios_Tab BEGIN SELECT RAISE(ABORT, 'rechazado'); END");
		app.pulsar("BTN_Enviar").pulsar("BTN_Comenzar");
		// No file reached the server, so the failed write stopped the send before the upload.
		assertTrue(app.ficheros.listFiles("/home/Envios_Tablet").isEmpty());
		assertEquals(Arrays.asList("0,0,4", "0", "0", "0"), marcas());
		assertFalse(Appli.mensajes().contains("Envío realizado"));
		// once the click's code has ended, a failed write reports by its result again
		assertFalse(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("envios_tab")).getBoolean());
	}

	@Test
	public void siElServidorRechazaElArchivoBorraElEnvio() throws Exception {
		// The upload folder is not created here, so the server answers the file transfer with
		// reply 553, which the message carries after its first line.
		app.pulsar("BTN_Enviar").pulsar("BTN_Comenzar");
		assertTrue(Appli.ultimoMensaje().startsWith("No se ha podido enviar el archivo a la web.\n553 "));
		assertFalse(Appli.mensajes().contains("Envío realizado"));
		assertFalse(app.actual.isFinishing());
		assertEquals(Arrays.asList("0,0,4", "0", "0", "0"), marcas());
		// No row stays stamped and no Envios_Tab row remains.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envios_tab")).getInt());
	}
}
