// Stand-in for the 4GL runtime library: the context of the code being run. Non-fatal errors
// need no automatic handling here: the runtime functions report failures by their results.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte {
	private static final WDAppelContexte CONTEXTE = new WDAppelContexte();

	public static WDAppelContexte getContexte() {
		return CONTEXTE;
	}

	public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
	}
}
