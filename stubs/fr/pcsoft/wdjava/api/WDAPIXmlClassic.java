// Stand-in for the 4GL runtime library: the classic XML functions, on the JDK/Android DOM. Each
// named document has a cursor on an element among its siblings; past the last sibling the cursor
// is "out" (xmlEnDehors) and xmlTrouve is false, and XMLParent goes back up to the parent.
package fr.pcsoft.wdjava.api;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIXmlClassic {
	/** A document's cursor: the parent of the current level and the current element (null: out). */
	private static class Curseur {
		Node parent;
		Element courant;
	}

	private static final Map<String, Curseur> documents = new HashMap<>();

	private WDAPIXmlClassic() {
	}

	private static Curseur curseur(String nom) {
		Curseur c = documents.get(nom.toLowerCase());
		if (c == null) throw new WDException("The XML document " + nom + " does not exist.");
		return c;
	}

	private static Element suivant(Node n) {
		while (n != null && !(n instanceof Element)) n = n.getNextSibling();
		return (Element) n;
	}

	public static WDObjet xmlDocument(String nom, WDObjet source) {
		try {
			Curseur c = new Curseur();
			c.parent = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(source.getString())));
			c.courant = suivant(c.parent.getFirstChild());
			documents.put(nom.toLowerCase(), c);
			return new WDBooleen(true);
		} catch (Exception e) {
			WDAPIVM.setErreur(e.toString());
			return new WDBooleen(false);
		}
	}

	public static void xmlPremier(String nom) {
		Curseur c = curseur(nom);
		c.courant = suivant(c.parent.getFirstChild());
	}

	public static void xmlSuivant(String nom) {
		Curseur c = curseur(nom);
		if (c.courant != null) c.courant = suivant(c.courant.getNextSibling());
	}

	public static void xmlFils(String nom) {
		Curseur c = curseur(nom);
		if (c.courant == null) return;
		c.parent = c.courant;
		c.courant = suivant(c.courant.getFirstChild());
	}

	public static void XMLParent(String nom) {
		Curseur c = curseur(nom);
		if (!(c.parent instanceof Element)) return;
		c.courant = (Element) c.parent;
		c.parent = c.parent.getParentNode();
	}

	public static WDObjet XMLNomElement(String nom) {
		Curseur c = curseur(nom);
		return new WDChaineU(c.courant == null ? "" : c.courant.getNodeName());
	}

	public static WDObjet xmlDonnee(String nom) {
		Curseur c = curseur(nom);
		return new WDChaineU(c.courant == null ? "" : c.courant.getTextContent());
	}

	public static WDObjet xmlEnDehors(String nom) {
		return new WDBooleen(curseur(nom).courant == null);
	}

	public static WDObjet xmlTrouve(String nom) {
		return new WDBooleen(curseur(nom).courant != null);
	}

	public static void xmlTermine(String nom) {
		documents.remove(nom.toLowerCase());
	}
}
