// Stand-in for the 4GL runtime library: the platform facts a project describes.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme {
	HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, LARGEUR_ECRAN, HAUTEUR_ECRAN, HAUTEUR_BARRE_BAS, DPI_ECRAN, HAUTEUR_ACTION_BAR
}
