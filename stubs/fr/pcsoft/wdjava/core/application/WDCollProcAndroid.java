// Stand-in for the 4GL runtime library: a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid {
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initExecProcGlobale(String nom) {
	}

	public static void finExecProcGlobale() {
	}

	public void initDeclarationCollection() {
	}

	public static void finDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
	}

	public static void finTerminaisonCollection() {
	}
}
