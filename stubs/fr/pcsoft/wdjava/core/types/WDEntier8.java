// Stand-in for the 4GL runtime library: an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
	public WDEntier8() {
		valeur = 0L;
	}

	public WDEntier8(long v) {
		valeur = v;
	}

	@Override
	protected Object convertir(Object v) {
		return nombreOuZero(v).setScale(0, java.math.RoundingMode.DOWN).longValue();
	}
}
