// Stand-in for the 4GL runtime library: a window. Opening it (from its WDActivite) creates its
// controls, runs its declarations and its init code, and lays each control out as a view.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp {
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private String titre = "";
	private String nomFenetre;
	private Activity activite;
	private FrameLayout racine;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected void creerChamps() {
	}

	public void declarerGlobale(WDObjet[] arguments) {
	}

	protected void declarerGlobale(WDObjet[] arguments, int nbObligatoires, int nbOptionnels) {
	}

	public void init() {
	}

	/** Opens the window in its activity: controls, declarations, layout, then the init code. */
	public void ouvrir(Activity activite, FrameLayout racine) {
		this.activite = activite;
		this.racine = racine;
		champs.clear();
		creerChamps();
		initialiserObjet();
		declarerGlobale(null);
		activite.setTitle(titre);
		StringBuilder description = new StringBuilder("Window " + nomFenetre + " \"" + titre + "\" opened");
		for (WDChamp champ : champs.values()) {
			if (champ.isVisible()) description.append("\n  ").append(champ.getNom()).append(": ").append(champ.getTexteAffiche());
		}
		Log.i("WD", description.toString());
		init();
	}

	public void ajouter(String nom, WDChamp champ) {
		champs.put(nom.toLowerCase(), champ);
		if (activite != null) champ.installer(activite, racine);
	}

	public WDChamp getChamp(String nom) {
		return champs.get(nom.toLowerCase());
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
		// the generated code keeps its variables in its own fields
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public void setNomFenetre(String nom) {
		nomFenetre = nom;
	}

	public String getNomFenetre() {
		return nomFenetre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void checkOuverture() {
	}

	public void initExecProcLocale(String nom) {
	}

	public void finExecProcLocale() {
	}

	public int getModeContexteHF() { return 1; }
	public String getNomGabarit() { return ""; }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 1; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isUniteAffichageLogique() { return false; }
	public void setCouleur(int couleur) {}
	public void setCouleurFond(int couleur) {}
	public void setPositionFenetre(int position) {}
	public void setPersistant(boolean persistant) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
}
