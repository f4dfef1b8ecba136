// Stand-in for the 4GL runtime library: today's date (YYYYMMDD) and the time (HHMMSScc).
package fr.pcsoft.wdjava.api;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIDate {
	private WDAPIDate() {
	}

	public static WDObjet dateDuJour() {
		return new WDChaineU(LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	public static WDObjet maintenant() {
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
	}
}
