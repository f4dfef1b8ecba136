// Stand-in for the 4GL runtime library: a progress bar, shown as a horizontal ProgressBar.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp {
	private int min, max = 100;

	public WDJauge() {
		valeur = 0L;
	}

	@Override
	protected View creerVue(Context contexte) {
		return new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
	}

	public void setParamJauge(int min, int max, int valeur, boolean b1, boolean b2) {
		this.min = min;
		this.max = max;
		this.valeur = (long) valeur;
	}

	@Override
	protected Object convertir(Object v) {
		return nombreOuZero(v).longValue();
	}

	@Override
	public void setProp(EWDPropriete prop, Object v) {
		if (prop != EWDPropriete.PROP_BORNEMAX) {
			super.setProp(prop, v);
			return;
		}
		max = nombreOuZero(v).intValue();
		majVue();
	}

	@Override
	protected void majVue() {
		super.majVue();
		if (vue == null) return;
		ProgressBar barre = (ProgressBar) vue;
		barre.setMin(min);
		barre.setMax(max);
		barre.setProgress(getInt());
	}

	@Override
	public String getTexteAffiche() {
		return getString() + "/" + max;
	}

	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setImage(Object... image) {}
	public void setStyleJauge(Object... style) {}
	public void setCadreInterne(Object cadre) {}
}
