// Stand-in for the 4GL runtime library: the properties the generated code reads or sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_JOUR, PROP_BORNEMAX, PROP_TEXTE, PROP_VISIBLE
}
