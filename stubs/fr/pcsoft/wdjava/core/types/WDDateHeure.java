// Stand-in for the 4GL runtime library: a date and time. Its text form is YYYYMMDDHHMMSSmmm; a date alone is YYYYMMDD and a
// time alone HHMMSScc, so a date string followed by a time string reads as a date-time.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet {
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

	public WDDateHeure() {
		valeur = LocalDateTime.of(1900, 1, 1, 0, 0);
	}

	@Override
	protected Object convertir(Object v) {
		return versDate(v);
	}

	public static LocalDateTime versDate(Object v) {
		if (v instanceof WDObjet) v = ((WDObjet) v).getValeur();
		if (v instanceof LocalDateTime) return (LocalDateTime) v;
		String s = texte(v).replaceAll("[^0-9]", "");
		if (s.length() < 8) return LocalDateTime.of(1900, 1, 1, 0, 0);
		String complet = (s + "000000000").substring(0, 17);
		if (s.length() == 16) complet = s + "0"; // HHMMSScc: hundredths
		return LocalDateTime.parse(complet, FORMAT);
	}

	public static String enTexte(LocalDateTime d) {
		return d.format(FORMAT);
	}

	@Override
	public void opDecProp(EWDPropriete prop, WDObjet n) {
		if (prop != EWDPropriete.PROP_JOUR) super.opDecProp(prop, n);
		valeur = ((LocalDateTime) valeur).minusDays(n.getLong());
	}
}
