// Stand-in for the 4GL runtime library: a static text control, shown as a TextView.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
}
