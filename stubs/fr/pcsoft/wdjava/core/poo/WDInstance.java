// Stand-in for the 4GL runtime library: a variable holding an object; its members are the object's.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	private final WDObjet objet;

	public WDInstance(WDObjet objet) {
		this.objet = objet;
	}

	public WDObjet getObjet() {
		return objet;
	}

	@Override
	public WDObjet get(String nom) {
		return objet.get(nom);
	}

	@Override
	public WDObjet getMembre(String nom) {
		return objet.getMembre(nom);
	}
}
