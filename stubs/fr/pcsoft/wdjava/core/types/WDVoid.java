// Stand-in for the 4GL runtime library: the value a procedure returns when it returns none.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
	public WDVoid(String procedure) {
	}
}
