// Stand-in for the 4GL runtime library: a non-fatal error that stops the code handling it.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDException {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
