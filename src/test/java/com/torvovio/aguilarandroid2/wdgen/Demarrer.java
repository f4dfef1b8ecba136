/*
 * Runs the app once from its start, the way a user would meet it, and asserts nothing. What it
 * shows is only printed.
 */
package com.torvovio.aguilarandroid2.wdgen;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (not part of the test run): starts the app under Robolectric with
 * the Aguilar3_WS stand-in serving stubs/aguilar3ws/agentes.txt and an FTP server on 127.0.0.1,
 * and prints each window the app opens with its controls' texts, and each dialog's message.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrer {
	@Test
	public void demarrer() throws Exception {
		// Robolectric's log goes to standard output, and each dialog's message is logged there.
		ShadowLog.stream = System.out;
		String agentes = new String(Files.readAllBytes(Paths.get("stubs/aguilar3ws/agentes.txt")), StandardCharsets.UTF_8);
		try (Appli app = new Appli(agentes)) {
			// Without this folder on the FTP server, sending from WIN_Inicio ends with the server
			// refusing the file.
			app.ficheros.add(new DirectoryEntry("/home/Envios_Tablet"));
			app.iniciar();
		}
	}
}
