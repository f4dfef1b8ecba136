// Stand-in for the 4GL runtime library: an exception raised by a runtime function. The latest
// one is the "current exception" that WDAPIVM.exceptionInfo describes until it is reset.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
	private static WDException courante;

	public WDException(String message) {
		super(message);
		courante = this;
	}

	public static WDException getCourante() {
		return courante;
	}

	public static void reset() {
		courante = null;
	}
}
