// Stand-in for the 4GL runtime library: the project. It registers the windows, queries and
// resources that the generated project class declares.
package fr.pcsoft.wdjava.core.application;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement {
	protected static WDProjet ms_instance;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();

	protected WDProjet() {
		ms_instance = this;
		WDAPIHF.reinitialiser();
		WDAPIDialogue.reinitialiser();
	}

	public static WDProjet getInstance() {
		return ms_instance;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean b) {
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection) {
	}

	public void setPaletteCouleurGabarit(int[] couleurs) {
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom.toLowerCase(), fenetre);
		fenetre.setNomFenetre(nom);
	}

	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom.toLowerCase());
	}

	/** The first window added opens when the program starts. */
	public WDFenetre getPremiereFenetre() {
		return fenetres.values().iterator().next();
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		WDAPIHF.ajouterRequete(requete);
	}

	protected void ajouterFichierAssocie(String nom, int idRessource, String options) {
		fichiersAssocies.put(nom, idRessource);
	}

	/** The resource id associated with a file name or URL, or 0. */
	public int getRessourceAssociee(String nom) {
		Integer id = fichiersAssocies.get(nom);
		return id == null ? 0 : id;
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
		// the generated code keeps its variables in its own fields
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract void trtInitProjet();

	public abstract String getVersionApplication();

	public abstract String getNomProjet();

	public abstract String getNomAnalyse();

	public WDObjet afficherDialogue(int idMessage, String... remplacements) {
		throw new IllegalArgumentException("No dialog " + idMessage);
	}

	public WDObjet afficherSaisie(int idMessage, WDObjet valSaisie, String... remplacements) {
		throw new IllegalArgumentException("No input dialog " + idMessage);
	}

	/** Runs the project's start: resources, procedure collections, then its initialization code. */
	public void demarrer() {
		declarerRessources();
		initCollections();
		trtInitProjet();
	}

	public abstract String getNomConfiguration();
	public abstract String getAdresseEmail();
	public abstract boolean isModeAnsi();
	public abstract int getIdIconeApplication();
	public abstract int getIdNomApplication();
	public abstract String getFichierWDM();
	public abstract String getMotDePasseAnalyse();
	public abstract boolean isAffectationTableauParCopie();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	public abstract String getPackageRacine();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isCreationAutoFichierDonnees();
	public abstract boolean isUniteAffichageLogique();
	public abstract boolean isModeGestionFichierMultiUtilisateur();
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract String getNomAPK();
	public abstract String getNomSociete();
}
