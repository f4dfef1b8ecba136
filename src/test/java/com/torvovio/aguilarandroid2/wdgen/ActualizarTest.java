/*
 * Exercises the update path behind WIN_Inicio's Actualizar button with the real app running under
 * Robolectric, against the FTP and web-service servers that Appli starts. Each test clicks the
 * button on the home window and then checks the confirmation text, which window is current, the
 * local apk file, the progress bar and any install intent collected in app.otras. Setup leaves a
 * three-byte "old" apk in place so that each test can tell whether the download replaced it or
 * removed it.
 */
package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** Downloading and installing the latest version from WIN_Inicio's button. */
@RunWith(RobolectricTestRunner.class)
public class ActualizarTest {
	private Appli app;
	/**
	 * The local path where the tests expect the downloaded apk, under Android external storage.
	 */
	private final File apk = new File(Environment.getExternalStorageDirectory(), "Download/Ejemplo Android.apk");

	@Before
	public void iniciar() throws Exception {
		app = new Appli(DemarrageTest.AGENTES).iniciar();
		// The UPDATE runs between two launches, so the second launch starts with the parameter row
		// as changed here.
		Appli.ejecutar("UPDATE Parametros_Tab SET Comercial = 7, Srv_WAN = '127.0.0.1'");
		app.iniciar();
		apk.getParentFile().mkdirs();
		Files.write(apk.toPath(), "old".getBytes());
	}

	@After
	public void cerrar() {
		app.close();
	}

	@Test
	public void descargaLaNuevaVersionYLaInstala() throws Exception {
		byte[] nueva = new byte[50_000];
		// Fills the file with a varying pattern so that a partial or shifted copy fails the
		// comparison; for example, i = 9 gives 279, which the cast stores as 23.
		for (int i = 0; i < nueva.length; i++) nueva[i] = (byte) (i * 31);
		FileEntry fichero = new FileEntry("/home/Fotos/Ejemplo Android.apk");
		fichero.setContents(nueva);
		app.ficheros.add(fichero);

		app.pulsar("BTN_Actualizar");
		assertEquals("Va a descargar la \u00faltima versi\u00f3n de la aplicaci\u00f3n. \u00bfDesea continuar? ", Appli.ultimoMensaje());
		assertEquals(GWDFWIN_Actualizar.WDActiviteFenetre.class, app.actual.getClass());
		assertArrayEquals(nueva, Files.readAllBytes(apk.toPath()));
		ProgressBar barra = (ProgressBar) GWDPAguilar_Android_2.getInstance().mWD_WIN_Actualizar.mWD_PROGBAR_Actualizacion.getVue();
		// Max and progress both equal to 50,000 means the bar was sized to the file and ended
		// full.
		assertEquals(nueva.length, barra.getMax());
		assertEquals(nueva.length, barra.getProgress());
		// The install request is collected in otras because its target is not one of the app's
		// window activities.
		Intent instalar = app.otras.get(0);
		assertEquals(Intent.ACTION_VIEW, instalar.getAction());
		assertEquals(Uri.fromFile(apk), instalar.getData());
		assertTrue(app.actual.isFinishing());
		assertNull(WDActivite.getActiviteCourante());
	}

	@Test
	public void cancelarNoAbreLaVentana() {
		// Queues answer 2 for the next dialog, which is not 1, so the button leaves WIN_Inicio
		// open.
		WDAPIDialogue.ajouterReponse(2);
		app.pulsar("BTN_Actualizar");
		assertEquals(GWDFWIN_Inicio.WDActiviteFenetre.class, app.actual.getClass());
		assertFalse(app.actual.isFinishing());
	}

	@Test
	public void sinServidorAvisaYCierra() throws Exception {
		// Binding port 0 lets the system choose a free port; the socket closes at the end of the
		// block, so nothing listens there when the app connects, and this overrides the port Appli
		// published.
		try (ServerSocket libre = new ServerSocket(0)) {
			System.setProperty("wdjava.ftp.port", Integer.toString(libre.getLocalPort()));
		}
		app.pulsar("BTN_Actualizar");
		assertEquals("No se ha podido conectar con el servidor. Compruebe su conexi\u00f3n y vuelva a intentarlo.", Appli.ultimoMensaje());
		assertTrue(app.actual.isFinishing());
		assertEquals(GWDFWIN_Inicio.WDActiviteFenetre.class, WDActivite.getActiviteCourante().getClass());
	}

	@Test
	public void sinFicheroEnElServidorAvisaYCierra() {
		app.pulsar("BTN_Actualizar");
		assertEquals("Hubo un error al descargar la actualizaci\u00f3n. Compruebe su conexi\u00f3n y vuelva a intentarlo.", Appli.ultimoMensaje());
		assertTrue(app.actual.isFinishing());
		// The "old" file written in setup is gone, so a failed download removes it instead of
		// leaving it behind, and no install intent is sent.
		assertFalse(apk.exists());
		assertTrue(app.otras.isEmpty());
	}
}
