// Stand-in for the 4GL runtime library: window functions. A window opens as its own
// WDActiviteFenetre activity; closing one finishes its activity and stops the code that closed it.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre {
	private WDAPIFenetre() {
	}

	public static void ouvre(String nom) {
		WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom);
		Activity courante = WDActivite.getActiviteCourante();
		try {
			courante.startActivity(new Intent(courante, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void ferme() {
		Log.i("WD", "Window closed");
		WDActivite.fermerCourante();
		throw new WDActivite.WDFermeture();
	}

	/** The title of the next dialog: dialogs show their message alone here. */
	public static void titreSuivant(String titre) {
	}
}
