// Stand-in for the 4GL runtime library: a button, shown as an Android Button whose click runs
// the control's clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
	private boolean ecouteClic;

	@Override
	protected View creerVue(Context contexte) {
		Button bouton = new Button(contexte);
		if (ecouteClic) bouton.setOnClickListener(v -> WDActivite.executer(this::clicSurBoutonGauche));
		return bouton;
	}

	protected void activerEcouteurClic() {
		ecouteClic = true;
	}

	public void clicSurBoutonGauche() {
	}

	public void setImage(Object... image) {}
	public void setImageEtat(int etat) {}
	public void setImageFondEtat(int etat) {}
	public void setLettreAppel(int lettre) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int type) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setLibelleVAlign(int a) {}
	public void setLibelleHAlign(int a) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setStyleLibelleRepos(Object... style) {}
	public void setStyleLibelleSurvol(Object... style) {}
	public void setStyleLibelleEnfonce(Object... style) {}
}
