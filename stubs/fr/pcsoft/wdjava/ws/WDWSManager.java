// Stand-in for the 4GL runtime library: web service clients. A call posts a SOAP request to the
// endpoint named in the WSDL resource associated with the service's URL; the system property
// ws.<service>.endpoint, where set, points it elsewhere (e.g. a stand-in server on this machine).
package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDWSManager {
	private static final Map<String, String> services = new HashMap<>();

	private WDWSManager() {
	}

	public static void declarerWebService(String nom, String urlWsdl) {
		services.put(nom, urlWsdl);
	}

	public static ClientWS getClientWS(String service, String port) {
		return new ClientWS(service);
	}

	/** A client of one service. */
	public static final class ClientWS {
		private final String service;

		ClientWS(String service) {
			this.service = service;
		}

		private Document wsdl() throws Exception {
			int id = WDProjet.getInstance().getRessourceAssociee(services.get(service));
			try (InputStream in = WDActivite.getActiviteCourante().getResources().openRawResource(id)) {
				return lire(in);
			}
		}

		private static Document lire(InputStream in) throws Exception {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().parse(in);
		}

		/**
		 * Calls an operation and returns its single result as text. When the service cannot be
		 * reached the result is empty and the error is recorded.
		 */
		public WDObjet invoquerMethode(String operation, WDObjet[] parametres) {
			try {
				Document wsdl = wsdl();
				String espace = wsdl.getDocumentElement().getAttribute("targetNamespace");
				String adresse = System.getProperty("ws." + service + ".endpoint",
						((Element) wsdl.getElementsByTagNameNS("*", "address").item(0)).getAttribute("location"));
				StringBuilder corps = new StringBuilder();
				for (int i = 0; parametres != null && i < parametres.length; i++) {
					corps.append("<p").append(i + 1).append('>').append(parametres[i].getString()).append("</p").append(i + 1).append('>');
				}
				String requete = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
						+ "<soap:Body><ns:" + operation + " xmlns:ns=\"" + espace + "\">" + corps + "</ns:" + operation + "></soap:Body></soap:Envelope>";
				HttpURLConnection c = (HttpURLConnection) new URL(adresse).openConnection();
				c.setConnectTimeout(5000);
				c.setReadTimeout(30000);
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				c.setRequestProperty("SOAPAction", espace + "/" + operation);
				try (OutputStream out = c.getOutputStream()) {
					out.write(requete.getBytes(StandardCharsets.UTF_8));
				}
				if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
				Document reponse;
				try (InputStream in = c.getInputStream()) {
					reponse = lire(in);
				}
				NodeList resultat = reponse.getElementsByTagNameNS("*", operation + "Result");
				if (resultat.getLength() == 0) throw new WDException("No result from " + operation);
				return new WDChaineU(resultat.item(0).getTextContent());
			} catch (Exception e) {
				WDAPIVM.setErreur(e.toString());
				return new WDChaineU("");
			}
		}
	}
}
