// Stand-in for the 4GL runtime library: information on the running program.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIExe {
	private WDAPIExe() {
	}

	public static WDObjet exeInfo(String information) {
		// Only VERSION is answered here, unlike the runtime's ExeInfo, which knows other values.
		if (!"VERSION".equalsIgnoreCase(information)) throw new IllegalArgumentException(information);
		return new WDChaineU(WDProjet.getInstance().getVersionApplication());
	}
}
