// Stand-in for the 4GL runtime library: the launcher activity. It creates the project class,
// opens the analysis database, runs the project's start, then opens its first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDActivite.fermerTout();
		WDActivite.empiler(this);
		WDActivite.executer(() -> {
			WDProjet projet;
			try {
				projet = getClasseProjet().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			WDAPIHF.ouvrirBase(getApplicationContext(), projet.getNomAnalyse());
			projet.demarrer();
			WDAPIFenetre.ouvre(projet.getPremiereFenetre().getNomFenetre());
			WDActivite.fermerCourante();
		});
	}
}
