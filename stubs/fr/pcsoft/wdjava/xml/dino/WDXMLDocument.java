// Stand-in for the 4GL runtime library: an XML document variable, on the JDK/Android DOM.
// doc.get("a").get("b") reaches the first element b under a, get(n) the n-th of that name
// (from 1), getMembre(x) its attribute x; what is reached and missing is created.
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
		return new Noeud(document, nom);
	}

	/** The elements named nom under a parent; on its own, the first of them. */
	static class Noeud extends WDObjet {
		private final Node parent;
		private final String nom;

		Noeud(Node parent, String nom) {
			this.parent = parent;
			this.nom = nom;
		}

		/** The n-th element of that name, created with those before it when missing. */
		Element element(int rang) {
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
		public WDObjet get(WDObjet rang) {
			return new Rang(this, rang.getInt());
		}

		@Override
		public WDObjet get(String enfant) {
			return new Noeud(element(1), enfant);
		}

		@Override
		public WDObjet getMembre(String attribut) {
			return new Attribut(element(1), attribut);
		}

		@Override
		public void setProp(EWDPropriete prop, Object v) {
			if (prop != EWDPropriete.PROP_TEXTE) super.setProp(prop, v);
			element(1).setTextContent(texte(v));
		}
	}

	/** One element among those of a name. */
	static class Rang extends WDObjet {
		private final Noeud noeud;
		private final int rang;

		Rang(Noeud noeud, int rang) {
			this.noeud = noeud;
			this.rang = rang;
		}

		@Override
		public WDObjet get(String enfant) {
			return new Noeud(noeud.element(rang), enfant);
		}

		@Override
		public WDObjet getMembre(String attribut) {
			return new Attribut(noeud.element(rang), attribut);
		}

		@Override
		public void setProp(EWDPropriete prop, Object v) {
			if (prop != EWDPropriete.PROP_TEXTE) super.setProp(prop, v);
			noeud.element(rang).setTextContent(texte(v));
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
