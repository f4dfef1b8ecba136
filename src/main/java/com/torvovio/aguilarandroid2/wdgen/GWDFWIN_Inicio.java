/*
 * Builds the home window: two image buttons side by side, each of which opens another window by
 * name when tapped. BTN_Enviar opens WIN_Enviar at once, while BTN_Actualizar first shows the
 * project's dialog 0 and opens WIN_Actualizar only when the answer is 1. initialiserObjet
 * dereferences the two button fields, so creerChamps must already have created them; it then
 * configures each button, registers it under its name and finishes the window.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Inicio
		extends WDFenetre
{
	
	public static class WDActiviteFenetre
			extends WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAguilar_Android_2.getInstance().mWD_WIN_Inicio;
		}
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPAguilar_Android_2.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAguilar_Android_2.getInstance();
	}
	
	class GWDBTN_Enviar
			extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the button to the enclosing WIN_Inicio instance rather than to any other copy
			// of the window.
			super.setFenetre(GWDFWIN_Inicio.this.getWDFenetreThis());
			super.setNom("BTN_Enviar");
			super.setLibelle("Enviar");
			super.setPositionInitiale(8, 8);
			// Both buttons are 150 square; the second sits at x 166, which is 8 + 150 + 8, leaving
			// an 8-pixel gap after the first.
			super.setTailleInitiale(150, 150);
			super.setImage("C:\\My Mobile Projects\\Aguilar_Android2\\upload.png?E5", 0, 1, 5, null, null, null);
			super.setVisibleInitial(true);
			// Registers the click listener before setup ends; without it a tap, or the tests'
			// performClick, never reaches clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		// Send pending work to head office
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvre("WIN_Enviar");
		}
	}
	
	public GWDBTN_Enviar mWD_BTN_Enviar;
	
	class GWDBTN_Actualizar
			extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Inicio.this.getWDFenetreThis());
			super.setNom("BTN_Actualizar");
			super.setLibelle("Actualizar");
			super.setPositionInitiale(166, 8);
			super.setTailleInitiale(150, 150);
			super.setImage("C:\\My Mobile Projects\\Aguilar_Android2\\download.png?E5", 0, 1, 5, null, null, null);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		// Download the latest version once the user confirms (the project's dialog 0)
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Any answer other than 1 leaves the user on this window; for example, the tests queue
			// answer 2 and expect WIN_Inicio to stay current.
			if (GWDPAguilar_Android_2.getInstance().afficherDialogue(0).opEgal(1))
			{
				WDAPIFenetre.ouvre("WIN_Actualizar");
			}
		}
	}
	
	public GWDBTN_Actualizar mWD_BTN_Actualizar;
	
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Enviar = new GWDBTN_Enviar();
		mWD_BTN_Actualizar = new GWDBTN_Actualizar();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Inicio");
		super.setTitre("Inicio");
		mWD_BTN_Enviar.initialiserObjet();
		// Registered under this name so that lookups such as getChamp("BTN_Enviar") in the tests
		// find the control.
		super.ajouter("BTN_Enviar", mWD_BTN_Enviar);
		mWD_BTN_Actualizar.initialiserObjet();
		super.ajouter("BTN_Actualizar", mWD_BTN_Actualizar);
		super.terminerInitialisation();
	}
}
