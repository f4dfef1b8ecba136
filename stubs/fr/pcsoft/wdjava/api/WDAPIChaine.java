// Stand-in for the 4GL runtime library: string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIChaine {
	private WDAPIChaine() {
	}

	/** The text with %1, %2… replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet modele, String[] parametres) {
		String s = modele.getString();
		for (int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
		return new WDChaineU(s);
	}

	/** The n-th piece (from 1) of the text cut at the separator; empty past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur) {
		String[] morceaux = chaine.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		// Past the last piece this stub gives an empty string, unlike the runtime's extraitChaine,
		// which gives the EOT constant.
		return new WDChaineU(rang >= 1 && rang <= morceaux.length ? morceaux[rang - 1] : "");
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau) {
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	public static WDObjet chaineOccurrence(WDObjet chaine, WDObjet recherche) {
		String s = chaine.getString(), r = recherche.getString();
		int n = 0;
		for (int i = s.indexOf(r); r.length() > 0 && i >= 0; i = s.indexOf(r, i + r.length())) n++;
		return new WDEntier4(n);
	}
}
