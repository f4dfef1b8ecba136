// Stand-in for the 4GL runtime library: a structure of the project.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse {
}
