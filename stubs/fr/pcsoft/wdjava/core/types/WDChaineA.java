// Stand-in for the 4GL runtime library: an ANSI string (kept as a Java string here).
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU {
}
