// Stand-in for the 4GL runtime library: a control of a window. It becomes a plain Android view
// at its initial position and size, showing its caption or value; looks (fonts, borders,
// anchors, animations) are accepted and not drawn.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet {
	protected String nom = "";
	protected String libelle = "";
	private int x, y, largeur = -2, hauteur = -2;
	private boolean visible = true;
	protected View vue;

	protected WDChamp() {
		valeur = "";
	}

	public void initialiserObjet() {
	}

	public void setFenetre(WDFenetre fenetre) {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void terminerInitialisation() {
	}

	public void activerEcoute() {
	}

	public Object creerPolice_GEN(Object... description) {
		return null;
	}

	// Looks and behaviours the stand-in accepts without drawing them.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setBulle(String bulle) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setNote(String note, String noteHtml) {}
	public void setCurseurSouris(int curseur) {}
	public void setEtatInitial(int etat) {}
	public void setPlan(int plan) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(Object... ancrage) {}
	public void setEllipse(int ellipse) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(Object... style) {}
	public void setCadreExterieur(Object... cadre) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int numTab) {}
	public void setImageFond(Object... image) {}
	public void setParamAnimationChamp(Object... animation) {}

	/** Builds the view; subclasses give their own kind. */
	protected View creerVue(Context contexte) {
		return new TextView(contexte);
	}

	/** Places the control's view in the window's layout. */
	public View installer(Context contexte, FrameLayout racine) {
		vue = creerVue(contexte);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur, hauteur);
		lp.leftMargin = x;
		lp.topMargin = y;
		racine.addView(vue, lp);
		majVue();
		return vue;
	}

	public View getVue() {
		return vue;
	}

	/** Shows the value and visibility on the view. */
	protected void majVue() {
		if (vue == null) return;
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (vue instanceof TextView) ((TextView) vue).setText(getTexteAffiche());
	}

	/** What the control shows: its value, or its caption while it has none. */
	public String getTexteAffiche() {
		String v = getString();
		return v.isEmpty() ? libelle : v;
	}

	@Override
	public void setValeur(Object v) {
		super.setValeur(v);
		majVue();
	}

	@Override
	protected Object convertir(Object v) {
		return texte(v);
	}

	@Override
	public void setProp(EWDPropriete prop, Object v) {
		if (prop != EWDPropriete.PROP_VISIBLE) {
			super.setProp(prop, v);
		}
		WDObjet b = new WDObjet();
		b.setValeur(v);
		visible = b.getBoolean();
		majVue();
	}
}
