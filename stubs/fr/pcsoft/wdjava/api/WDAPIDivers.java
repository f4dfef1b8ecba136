// Stand-in for the 4GL runtime library: the hourglass (nothing to show here).
package fr.pcsoft.wdjava.api;

public final class WDAPIDivers {
	private WDAPIDivers() {
	}

	public static void sablier(int actif) {
	}
}
