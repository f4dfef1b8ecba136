// Stand-in for the 4GL runtime library: FOR EACH over the pieces of a string cut at a separator.
// The string is read once, when the loop starts; an empty piece after the last separator is not
// a piece.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public final class WDParcoursSousChaine implements IWDParcours {
	private final List<String> morceaux;
	private final WDObjet variable;
	private int indice = -1;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur) {
		this.variable = variable;
		morceaux = new ArrayList<>(Arrays.asList(chaine.split(Pattern.quote(separateur), -1)));
		if (morceaux.get(morceaux.size() - 1).isEmpty()) morceaux.remove(morceaux.size() - 1);
	}

	public static IWDParcours pourTout(WDObjet variable, Object a, Object b, WDObjet chaine, String separateur, int options) {
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours() {
		if (++indice >= morceaux.size()) return false;
		variable.setValeur(morceaux.get(indice));
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return variable;
	}

	@Override
	public void finParcours() {
	}
}
