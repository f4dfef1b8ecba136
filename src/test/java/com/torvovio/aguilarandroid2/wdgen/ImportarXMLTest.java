/*
 * Checks that an XML export is read back by importarXML into the named table, once it has been
 * encrypted with the app's global key by WIN_Enviar's encriptar. Failures are shown as dialogs.
 * Each test starts from a first-connection start, whose one dialog is already in the message list.
 */
package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Importing a received, encrypted XML export, and the error report. */
@RunWith(RobolectricTestRunner.class)
public class ImportarXMLTest {
	/**
	 * Three clients: 6 lacks AgentesID and has Descuento, a column Clientes_Tab lacks; 7 has an
	 * empty Email and Baja 1.
	 */
	static final String EXPORTACION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<HF_DOCUMENT>\n"
			+ " <QRY_Clientes_Vendedor><ClientesID>5</ClientesID><Codigo>C5</Codigo><Nombre_Fiscal>Bar Sol</Nombre_Fiscal><AgentesID>7</AgentesID></QRY_Clientes_Vendedor>\n"
			+ " <QRY_Clientes_Vendedor><ClientesID>6</ClientesID><Codigo>C6</Codigo><Nombre_Fiscal>Casa Pepe</Nombre_Fiscal><Descuento>3</Descuento></QRY_Clientes_Vendedor>\n"
			+ " <QRY_Clientes_Vendedor><ClientesID>7</ClientesID><Codigo>C7</Codigo><Nombre_Fiscal>Bar Mar</Nombre_Fiscal><Email></Email><Baja>1</Baja></QRY_Clientes_Vendedor>\n"
			+ "</HF_DOCUMENT>\n";
	private Appli app;
	/**
	 * The app reaches this same file as /sdcard/TMP/clientes.xml.
	 */
	private final File fichero = new File(Environment.getExternalStorageDirectory(), "TMP/clientes.xml");

	@Before
	public void iniciar() throws Exception {
		app = new Appli(DemarrageTest.AGENTES).iniciar();
	}

	@After
	public void cerrar() {
		app.close();
	}

	/**
	 * Encrypts the file in place with the global key gbufClave; gives false when the file does not
	 * exist.
	 */
	static boolean encriptar(String ruta) {
		return GWDPAguilar_Android_2.getInstance().mWD_WIN_Enviar.fWD_encriptar(new WDChaineU(ruta), GWDPAguilar_Android_2.vWD_gbufClave).getBoolean();
	}

	@Test
	public void importarReemplazaLosClientesPorLosDelFicheroCifrado() throws Exception {
		Appli.ejecutar("INSERT INTO Clientes_Tab (ClientesID, Codigo, Nombre_Fiscal) VALUES (1, 'C1', 'Antiguo')");
		Files.write(fichero.toPath(), EXPORTACION.getBytes(StandardCharsets.UTF_8));
		assertFalse(encriptar("/sdcard/TMP/no_existe.xml"));
		assertTrue(encriptar("/sdcard/TMP/clientes.xml"));
		// Read as ISO-8859-1 so that any byte decodes; the root tag no longer shows, so the file
		// was rewritten encrypted.
		assertFalse(new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.ISO_8859_1).contains("HF_DOCUMENT"));

		GWDCPCOL_GlobalProcedures.fWD_importarXML(new WDChaineU("/sdcard/TMP/clientes.xml"), new WDChaineU("Clientes_Tab"));
		// Client 1 is gone, so the import replaces the table rather than adding to it. A missing
		// AgentesID or Baja comes in as 0, and Descuento is dropped.
		List<List<String>> clientes = Appli.sql("SELECT ClientesID, Codigo, Nombre_Fiscal, AgentesID, Email, Baja FROM Clientes_Tab ORDER BY ClientesID");
		assertEquals(Arrays.asList(Arrays.asList("5", "C5", "Bar Sol", "7", "", "0"), Arrays.asList("6", "C6", "Casa Pepe", "0", "", "0"),
				Arrays.asList("7", "C7", "Bar Mar", "0", "", "1")), clientes);
		// Only the first-connection dialog: the import showed nothing, not even for Descuento.
		assertEquals(1, Appli.mensajes().size());
	}

	@Test
	public void unRegistroQueNoSePuedeAnadirSeAvisa() throws Exception {
		// Both records use Llave 1, so the second breaks the table's unique key.
		String parametros = "<HF_DOCUMENT><Parametros_Tab><Llave>1</Llave><Zona>4</Zona></Parametros_Tab>"
				+ "<Parametros_Tab><Llave>1</Llave><Zona>5</Zona></Parametros_Tab></HF_DOCUMENT>";
		Files.write(fichero.toPath(), parametros.getBytes(StandardCharsets.UTF_8));
		encriptar("/sdcard/TMP/clientes.xml");
		GWDCPCOL_GlobalProcedures.fWD_importarXML(new WDChaineU("/sdcard/TMP/clientes.xml"), new WDChaineU("Parametros_Tab"));
		// The first-connection row is replaced by the first record, and the second is not added.
		assertEquals(Arrays.asList(Arrays.asList("1", "4")), Appli.sql("SELECT Llave, Zona FROM Parametros_Tab"));
		List<String> m = Appli.mensajes();
		assertTrue(m.get(m.size() - 1), m.get(m.size() - 1).startsWith("UNIQUE constraint failed: Parametros_Tab.Llave"));
	}

	@Test
	public void exceptionManageMuestraLaExcepcionEnCurso() {
		try {
			// Reading a column Clientes_Tab lacks throws; exceptionManage, called in the catch,
			// shows the message of the exception being handled.
			WDIndirection.get("Clientes_Tab.Descuento", 6);
		} catch (WDException e) {
			GWDCPCOL_GlobalProcedures.fWD_exceptionManage();
		}
		List<String> m = Appli.mensajes();
		assertEquals("The item Descuento does not exist in Clientes_Tab.", m.get(m.size() - 1));
	}
}
