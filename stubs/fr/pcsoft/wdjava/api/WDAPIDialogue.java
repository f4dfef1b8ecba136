// Stand-in for the 4GL runtime library: dialogs, shown as AlertDialogs on the current window.
// With nobody to press a button, a question is answered by its default button, unless a test
// queued another answer with ajouterReponse.
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.Deque;

import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIDialogue {
	private static final Deque<Integer> reponses = new ArrayDeque<>();

	private WDAPIDialogue() {
	}

	public static void reinitialiser() {
		reponses.clear();
	}

	/** Queues the number of the button that the next question is answered with. */
	public static void ajouterReponse(int bouton) {
		reponses.add(bouton);
	}

	private static void afficher(String message, String[] boutons) {
		Log.i("WD", "Dialog: " + message);
		AlertDialog.Builder dialogue = new AlertDialog.Builder(WDActivite.getActiviteCourante()).setMessage(message);
		if (boutons.length > 0) dialogue.setPositiveButton(boutons[0], null);
		if (boutons.length > 1) dialogue.setNegativeButton(boutons[1], null);
		dialogue.show();
	}

	private static String message(String message, String[] lignes) {
		return lignes.length == 0 ? message : message + "\n" + String.join("\n", lignes);
	}

	public static void info(String message, String... lignes) {
		afficher(message(message, lignes), new String[] { "OK" });
	}

	public static void erreur(String message, String... lignes) {
		afficher(message(message, lignes), new String[] { "OK" });
	}

	/**
	 * Returns at once with a queued answer or the default, while the runtime's dialog waits for
	 * the user to press a button.
	 */
	private static int reponse(int defaut) {
		Integer r = reponses.poll();
		return r == null ? defaut : r;
	}

	public static WDObjet dialogue(String message, WDSerie boutons, int defaut, int annulation, String options) {
		String[] libelles = new String[boutons.getElements().length];
		for (int i = 0; i < libelles.length; i++) libelles[i] = boutons.getElements()[i].getString();
		afficher(message, libelles);
		return new WDEntier4(reponse(defaut));
	}

	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int mode, int defaut, int annulation,
			String titre, int icone, int idImage, String... remplacements) {
		afficher(message, boutons);
		return new WDEntier4(valeurs[reponse(defaut) - 1]);
	}

	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int mode, int defaut, int annulation,
			String titre, int icone, int idImage, WDObjet valSaisie, String... remplacements) {
		// valSaisie is ignored, so no typed value is ever returned, unlike the runtime's saisie,
		// where the user types a value into it.
		return dialogue(message, boutons, valeurs, mode, defaut, annulation, titre, icone, idImage, remplacements);
	}
}
