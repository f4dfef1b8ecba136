// Stand-in for the 4GL runtime library: the context of the code being run. A processing that
// turns on the automatic handling of non-fatal errors has a failed data-file write raise
// WDErreurNonFatale, until that processing ends.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte {
	private static final WDAppelContexte CONTEXTE = new WDAppelContexte();
	private boolean gestionAuto;

	public static WDAppelContexte getContexte() {
		return CONTEXTE;
	}

	public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
		gestionAuto = true;
	}

	public boolean isGestionAutoErreurNonFatale() {
		return gestionAuto;
	}

	/** Runs a processing, which starts without the handling and leaves the caller's as it was. */
	public void executer(Runnable code) {
		boolean appelant = gestionAuto;
		gestionAuto = false;
		try {
			code.run();
		} finally {
			gestionAuto = appelant;
		}
	}
}
