/*
 * Declares the Clientes Nuevos window, a window with no controls. Its activity class shows the
 * single instance held in the project singleton's mWD_WIN_Clientes_Nuevos field, and both project
 * lookups return that singleton.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Clientes_Nuevos
		extends WDFenetre
{
	
	public static class WDActiviteFenetre
			extends WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAguilar_Android_2.getInstance().mWD_WIN_Clientes_Nuevos;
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
	
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Clientes_Nuevos");
		super.setTitre("Clientes Nuevos");
		// Called last, after the name and title are in place.
		super.terminerInitialisation();
	}
}
