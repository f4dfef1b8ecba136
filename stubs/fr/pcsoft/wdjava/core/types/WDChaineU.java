// Stand-in for the 4GL runtime library: a Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	public WDChaineU() {
		valeur = "";
	}

	public WDChaineU(String s) {
		valeur = s == null ? "" : s;
	}

	@Override
	protected Object convertir(Object v) {
		return texte(v);
	}
}
