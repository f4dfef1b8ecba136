// Stand-in for the 4GL runtime library: control borders. Borders are not drawn here.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory {
	private WDCadreFactory() {
	}

	public static Object creerCadre_GEN(Object... description) {
		return null;
	}
}
