// Stand-in for the 4GL runtime library: an image control, shown as an empty ImageView (the
// project's images are blank placeholders).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
	@Override
	protected View creerVue(Context contexte) {
		return new ImageView(contexte);
	}

	public void setValeurInitiale(String image) {
		valeur = image;
	}

	@Override
	public String getTexteAffiche() {
		return "";
	}

	public void setTransparence(int t) {}
	public void setParamImage(Object... p) {}
	public void setSymetrie(int s) {}
	public void setZoneClicage(boolean z) {}
	public void setPCodeMultitouch(boolean m) {}
	public void setChargementEnTacheDeFond(boolean c) {}
	public void setOrientationExif(boolean o) {}
	public void setParamAnimation(Object... p) {}
	public void setAnimationInitiale(boolean a) {}
}
