// Stand-in for the 4GL runtime library: FOR EACH over a query's rows, or over a data file's
// records in key order (optionally those whose key holds a value). Each step loads the buffer.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.b;

public final class WDParcoursFichier implements IWDParcours {
	private final WDFichierHF fichier;
	private final String cle, valeur;
	private final WDFichierHF.Position position = new WDFichierHF.Position();
	private int ligne = -1;

	private WDParcoursFichier(WDFichierHF fichier, String cle, String valeur) {
		this.fichier = fichier;
		this.cle = cle;
		this.valeur = valeur;
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean avant) {
		return pourTout(source, cle, null, 0, avant);
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet cle, WDObjet valeur, int options, boolean avant) {
		WDFichierHF f = (WDFichierHF) source;
		String nomCle = cle == null ? null : cle.getString();
		if (nomCle == null && !(f instanceof b)) throw new IllegalArgumentException("A data file is browsed on a key");
		return new WDParcoursFichier(f, nomCle, valeur == null ? null : valeur.getString());
	}

	@Override
	public boolean testParcours() {
		if (fichier instanceof b) return ((b) fichier).aller(++ligne);
		return fichier.lire(cle, valeur, position);
	}

	@Override
	public WDObjet getVariableParcours() {
		return fichier;
	}

	@Override
	public void finParcours() {
	}
}
