// Stand-in for the 4GL runtime library: reaching an element by its name at run time. Kind 3 is a
// data file, 4 a control of the current window, 6 an item written "file.item".
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDIndirection {
	private WDIndirection() {
	}

	public static WDObjet get(String nom, int genre) {
		switch (genre) {
			case 3:
				return WDAPIHF.getFichierSansCasseNiAccent(nom);
			case 4:
				WDFenetre fenetre = WDActivite.getFenetreCourante();
				WDObjet champ = fenetre == null ? null : fenetre.getChamp(nom);
				if (champ == null) throw new WDException("The control " + nom + " does not exist.");
				return champ;
			case 6:
				int point = nom.lastIndexOf('.');
				return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, point)).getRubriqueSansCasseNiAccent(nom.substring(point + 1));
			default:
				throw new IllegalArgumentException("Indirection kind " + genre);
		}
	}
}
