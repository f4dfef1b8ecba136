// Stand-in for the 4GL runtime library: number formatting ("03d": three digits, zero-padded).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPINum {
	private WDAPINum() {
	}

	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format) {
		// Decimals are dropped through getLong here, unlike the runtime, which formats decimal
		// values.
		return new WDChaineU(String.format("%" + format, nombre.getLong()));
	}
}
