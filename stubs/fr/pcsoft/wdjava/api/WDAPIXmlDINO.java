// Stand-in for the 4GL runtime library: saves an XML document variable to a file.
package fr.pcsoft.wdjava.api;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public final class WDAPIXmlDINO {
	private WDAPIXmlDINO() {
	}

	public static WDObjet xmlSauve(WDObjet document, String chemin) {
		WDXMLDocument doc = (WDXMLDocument) ((WDInstance) document).getObjet();
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc.getDocument()), new StreamResult(WDAPIFichier.fichier(chemin)));
			return new WDBooleen(true);
		} catch (TransformerException e) {
			WDAPIVM.setErreur(e.toString());
			return new WDBooleen(false);
		}
	}
}
