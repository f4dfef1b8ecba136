// Stand-in for the 4GL runtime library: a procedure's parameter, received by value.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDParametre {
	private WDParametre() {
	}

	public static WDObjet traiterParametre(WDObjet param, int position, boolean local, int type) {
		WDObjet copie = new WDChaineU();
		copie.setValeur(param);
		return copie;
	}
}
