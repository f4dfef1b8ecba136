// Stand-in for the 4GL runtime library: a literal list of values, e.g. a dialog's buttons.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements) {
		this.elements = elements;
	}

	public WDObjet[] getElements() {
		return elements;
	}
}
