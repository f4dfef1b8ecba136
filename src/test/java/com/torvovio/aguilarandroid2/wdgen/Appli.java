/*
 * Lets tests run the whole app in-process: the constructor starts the servers and publishes their
 * ports through system properties, iniciar launches the app, and pulsar clicks a control and then
 * follows every activity the app started. Started window activities are built in turn and the last
 * becomes actual; any other intent is kept in otras. The static helpers read dialog messages and
 * query the app's SQLite database, so they only work after the app has created it. close stops the
 * servers and must be called after each use.
 */
package com.torvovio.aguilarandroid2.wdgen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import aguilar3ws.Aguilar3WsServer;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Runs the app as its host does: the Aguilar3_WS stand-in serving an agents file, an FTP server
 * on 127.0.0.1, the launcher started through the manifest, and each window the app opens
 * started in turn.
 */
final class Appli implements AutoCloseable {
	/**
	 * Serves the files in ficheros; tests add entries to ficheros before clicking to decide what
	 * the server can deliver.
	 */
	final FakeFtpServer ftp = new FakeFtpServer();
	final UnixFakeFileSystem ficheros = new UnixFakeFileSystem();
	private Aguilar3WsServer ws;
	/**
	 * The activity the app shows now; both iniciar and seguir replace it.
	 */
	Activity actual;
	/** The intents the app started for other apps than its own windows. */
	final List<Intent> otras = new ArrayList<>();

	/** Servers up: the web service serves these agent lines, or nothing answers when null. */
	Appli(String agentes) throws IOException {
		if (agentes != null) {
			File f = File.createTempFile("agentes", ".txt");
			f.deleteOnExit();
			Files.write(f.toPath(), agentes.getBytes(StandardCharsets.UTF_8));
			// Port 0 lets the server take any free port; getAdresse then supplies the real address
			// for the endpoint property.
			ws = new Aguilar3WsServer(f, 0);
			System.setProperty("ws.Aguilar3_WS.endpoint", ws.getAdresse());
		} else {
			// Points the endpoint at port 9 on the local host so that calls to the service fail
			// instead of reaching a real server.
			System.setProperty("ws.Aguilar3_WS.endpoint", "http://127.0.0.1:9/AGUILAR3_WS_WEB/awws/Aguilar3_WS.awws");
		}
		ficheros.add(new DirectoryEntry("/home"));
		ftp.setFileSystem(ficheros);
		ftp.addUserAccount(new UserAccount("ftp_user", "FTP_PASSWORD", "/home"));
		// The control port is read back only after start, because before that it is still the 0
		// requested here.
		ftp.setServerControlPort(0);
		ftp.start();
		System.setProperty("wdjava.ftp.port", Integer.toString(ftp.getServerControlPort()));
	}

	/** Starts the app from its launcher and opens the windows it starts. */
	Appli iniciar() {
		actual = Robolectric.buildActivity(GWDPAguilar_Android_2.WDLanceur.class).setup().get();
		return seguir();
	}

	/** Opens the activities the app started since the last call; the last one is current. */
	Appli seguir() {
		Intent intent;
		// Drains the queue of started activities; a window built during setup may start another,
		// and the loop picks that up too.
		while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// Intents with no component, or whose class name lacks WDActiviteFenetre, belong to
			// other apps or services and are only recorded.
			if (intent.getComponent() == null || !intent.getComponent().getClassName().contains("WDActiviteFenetre")) {
				otras.add(intent);
				continue;
			}
			try {
				// Builds the named activity class with the original intent and runs it through
				// create, start and resume.
				actual = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	/** Clicks a button of the current window, then opens what it started. */
	Appli pulsar(String boton) {
		// The click goes through the Android view, so it runs the control's listener just as a tap
		// would.
		WDActivite.getFenetreCourante().getChamp(boton).getVue().performClick();
		return seguir();
	}

	/** The text a control of the current window shows. */
	static String texto(String control) {
		return ((TextView) WDActivite.getFenetreCourante().getChamp(control).getVue()).getText().toString();
	}

	/** The messages of the dialogs shown so far, in order. */
	static List<String> mensajes() {
		List<String> m = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Every shown dialog is cast to AlertDialog; any other dialog kind would throw
			// ClassCastException here.
			m.add(Shadows.shadowOf((AlertDialog) d).getMessage().toString());
		}
		return m;
	}

	static String ultimoMensaje() {
		List<String> m = mensajes();
		// With no dialog shown yet, the index is -1 and get throws instead of returning null.
		return m.get(m.size() - 1);
	}

	/** Runs a SQL statement on the app's database. */
	static void ejecutar(String instruccion) {
		WDAPIHF.getBase().execSQL(instruccion);
	}

	/** The rows of a SQL query on the app's database, each as its columns' text. */
	static List<List<String>> sql(String consulta, String... args) {
		List<List<String>> filas = new ArrayList<>();
		try (Cursor c = WDAPIHF.getBase().rawQuery(consulta, args)) {
			while (c.moveToNext()) {
				List<String> fila = new ArrayList<>();
				// getString returns null for a NULL column, so those entries are null in the row
				// list.
				for (int i = 0; i < c.getColumnCount(); i++) fila.add(c.getString(i));
				filas.add(fila);
			}
		}
		return filas;
	}

	@Override
	public void close() {
		ftp.stop();
		// ws exists only when agent lines were given, so it is closed only then.
		if (ws != null) ws.close();
	}
}
