// Stand-in for the 4GL runtime library: a currency value (a decimal number).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet {
	public WDMonetaire() {
		valeur = BigDecimal.ZERO;
	}

	public WDMonetaire(BigDecimal d) {
		valeur = d;
	}

	@Override
	protected Object convertir(Object v) {
		return nombreOuZero(v);
	}
}
