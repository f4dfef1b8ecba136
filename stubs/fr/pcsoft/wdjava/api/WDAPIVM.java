// Stand-in for the 4GL runtime library: program-level functions.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIVM {
	private static String derniereErreur = "";

	private WDAPIVM() {
	}

	/** Records the message of the last runtime function that failed. */
	public static void setErreur(String message) {
		derniereErreur = message == null ? "" : message;
	}

	public static WDObjet erreurInfo() {
		return new WDChaineU(derniereErreur);
	}

	public static WDObjet exceptionInfo() {
		WDException e = WDException.getCourante();
		return new WDChaineU(e == null ? "" : e.getMessage());
	}

	/** Ends the program: every window closes and the running code stops. */
	public static void finProgramme(WDObjet... message) {
		Log.i("WD", "Program ended");
		WDActivite.fermerTout();
		throw new WDActivite.WDFinProgramme();
	}

	/** False: the app runs as built, not in the editor's test mode. */
	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	/**
	 * Returns at once here and ignores the duration, unlike the runtime's Multitache, which waits
	 * that long.
	 */
	public static void multitache(WDObjet duree) {
	}
}
