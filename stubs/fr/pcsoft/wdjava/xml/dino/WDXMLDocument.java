// Stand-in for the 4GL runtime library: an XML document variable, on the JDK/Android DOM.
// doc.get("a").get("b") reaches the first element b under a, .get(n) the n-th of that name
// (from 1), .getMembre(x) its attribute x; what is reached and missing is created.
package fr.pcsoft.wdjava.xml.dino;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDXMLDocument extends WDObjet {
	private final Document document;

	public WDXMLDocument() {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Document getDocument() {
		return document;
	}

	@Override
	public WDObjet get(String nom) {
		return new Noeud(document, nom, 1);
	}

	/** The rang-th element named nom under a parent (the first, until get(n) picks another). */
	static class Noeud extends WDObjet {
		private final Node parent;
		private final String nom;
		private final int rang;

		Noeud(Node parent, String nom, int rang) {
			this.parent = parent;
			this.nom = nom;
			this.rang = rang;
		}

		/** The element, created with those of its name before it when missing. */
		Element element() {
			int n = 0;
			for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (c instanceof Element && c.getNodeName().equals(nom) && ++n == rang) return (Element) c;
			}
			Document d = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
			Element e = null;
			for (; n < rang; n++) e = (Element) parent.appendChild(d.createElement(nom));
			return e;
		}

		@Override
		public WDObjet get(WDObjet autreRang) {
			return new Noeud(parent, nom, autreRang.getInt());
		}

		@Override
		public WDObjet get(String enfant) {
			return new Noeud(element(), enfant, 1);
		}

		@Override
		public WDObjet getMembre(String attribut) {
			return new Attribut(element(), attribut);
		}

		@Override
		public void setProp(EWDPropriete prop, Object v) {
			if (prop != EWDPropriete.PROP_TEXTE) super.setProp(prop, v);
			element().setTextContent(texte(v));
		}
	}

	static class Attribut extends WDObjet {
		private final Element element;
		private final String nom;

		Attribut(Element element, String nom) {
			this.element = element;
			this.nom = nom;
		}

		@Override
		public void setValeur(Object v) {
			element.setAttribute(nom, texte(v));
		}

		@Override
		public Object getValeur() {
			return element.getAttribute(nom);
		}
	}
}
