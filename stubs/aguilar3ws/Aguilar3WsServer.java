// Stand-in for the company's web service Aguilar3_WS, which cannot be had here: a small SOAP
// server on loopback. Its operation Recibir_Agentes answers the agents read from the data file
// it is given (one agent a line: id TAB code TAB name TAB password), one line each, separated by
// CR LF. The answer is XML 1.1 so that control characters (a password of \u0004) travel as
// character references.
package aguilar3ws;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public final class Aguilar3WsServer implements AutoCloseable {
	private final HttpServer serveur;

	/** Starts the server on 127.0.0.1 at the given port (0: any free one). */
	public Aguilar3WsServer(File agentes, int port) throws IOException {
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/", echange -> {
			String requete = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			int code = 200;
			String corps;
			if (requete.contains("Recibir_Agentes")) {
				String lignes = String.join("\r\n", Files.readAllLines(agentes.toPath(), StandardCharsets.UTF_8));
				corps = "<?xml version=\"1.1\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
						+ "<soap:Body><ns:Recibir_AgentesResponse xmlns:ns=\"urn:Aguilar3_WS\"><ns:Recibir_AgentesResult>"
						+ echapper(lignes) + "</ns:Recibir_AgentesResult></ns:Recibir_AgentesResponse></soap:Body></soap:Envelope>";
			} else {
				code = 500;
				corps = "<?xml version=\"1.0\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
						+ "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown operation</faultstring></soap:Fault></soap:Body></soap:Envelope>";
			}
			byte[] octets = corps.getBytes(StandardCharsets.UTF_8);
			echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			echange.sendResponseHeaders(code, octets.length);
			try (OutputStream out = echange.getResponseBody()) {
				out.write(octets);
			}
		});
		serveur.start();
	}

	private static String echapper(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '<') b.append("&lt;");
			else if (c == '&') b.append("&amp;");
			else if (c < 0x20 && c != '\t') b.append("&#").append((int) c).append(';');
			else b.append(c);
		}
		return b.toString();
	}

	/** The endpoint's URL, for the setting ws.Aguilar3_WS.endpoint. */
	public String getAdresse() {
		return "http://127.0.0.1:" + serveur.getAddress().getPort() + "/AGUILAR3_WS_WEB/awws/Aguilar3_WS.awws";
	}

	@Override
	public void close() {
		serveur.stop(0);
	}
}
