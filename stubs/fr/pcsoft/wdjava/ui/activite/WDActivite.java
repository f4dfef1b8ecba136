// Stand-in for the 4GL runtime library: the Android activity of a window. It also keeps the
// stack of open activities, and runs the app's code so that closing a window or ending the
// program stops that code as the runtime does.
package fr.pcsoft.wdjava.ui.activite;

import java.util.ArrayDeque;
import java.util.Deque;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private static final Deque<Activity> pile = new ArrayDeque<>();

	/** Thrown by WDAPIFenetre.ferme: the window is closed and its code stops. */
	public static class WDFermeture extends RuntimeException {
	}

	/** Thrown by WDAPIVM.finProgramme: every window is closed and the code stops. */
	public static class WDFinProgramme extends RuntimeException {
	}

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		FrameLayout racine = new FrameLayout(this);
		ScrollView defilement = new ScrollView(this);
		defilement.addView(racine);
		setContentView(defilement);
		empiler(this);
		executer(() -> getFenetre().ouvrir(this, racine));
	}

	@Override
	protected void onDestroy() {
		pile.remove(this);
		super.onDestroy();
	}

	public static void empiler(Activity activite) {
		pile.push(activite);
	}

	public static Activity getActiviteCourante() {
		return pile.peek();
	}

	/** The window whose activity is on top, or null. */
	public static WDFenetre getFenetreCourante() {
		Activity a = pile.peek();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetre() : null;
	}

	/** Runs app code; a closed window or an ended program stops it here. */
	public static void executer(Runnable code) {
		try {
			WDAppelContexte.getContexte().executer(code);
		} catch (WDFermeture | WDFinProgramme e) {
			// the code stops where the window was closed or the program ended
		}
	}

	/** Closes the current window. */
	public static void fermerCourante() {
		Activity activite = pile.poll();
		if (activite != null) activite.finish();
	}

	/** Closes every window: the program ends. */
	public static void fermerTout() {
		while (!pile.isEmpty()) fermerCourante();
	}
}
