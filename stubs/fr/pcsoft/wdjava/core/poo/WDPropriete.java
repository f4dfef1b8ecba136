// Stand-in for the 4GL runtime library: a property of a class.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
