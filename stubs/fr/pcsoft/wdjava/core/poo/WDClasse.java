// Stand-in for the 4GL runtime library: a class of the project, whose members are found by name.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDClasse extends WDObjet {
	/** What getMembreByIndex describes of one member. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public int getModeContexteHF() {
		return 1;
	}

	protected WDObjet getMembreByName(String nomMembre) {
		return null;
	}

	protected boolean getMembreByIndex(int index, Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String nomPropriete) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index) {
		return null;
	}
}
