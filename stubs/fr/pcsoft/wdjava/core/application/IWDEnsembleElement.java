// Stand-in for the 4GL runtime library: what owns windows and procedures (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
