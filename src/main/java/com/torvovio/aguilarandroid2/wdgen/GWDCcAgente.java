/*
 * A data structure with four members: a 64-bit integer ID, a 32-bit integer code and two Unicode
 * strings. The runtime reaches each member either by name, through getMembreByName, or by
 * position, through getMembreByIndex, which fills a Membre descriptor. Member indices 0 to 3 are
 * answered here, and any later index is passed on to WDStructure. Both the project and the element
 * set resolve to the GWDPAguilar_Android_2 singleton.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCcAgente
		extends WDStructure
{
	
	public GWDCcAgente()
	{
		super();
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPAguilar_Android_2.getInstance();
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAguilar_Android_2.getInstance();
	}
	
	/**
	 * Each member starts as a fresh typed value object, and these references are what both lookups
	 * hand out, so the two lookups return the same object rather than a copy.
	 */
	public WDObjet mWD_m_nAgentesID = new WDEntier8();
	public WDObjet mWD_m_nCodigo_Agente = new WDEntier4();
	public WDObjet mWD_m_sNombre = new WDChaineU();
	public WDObjet mWD_m_sPassword = new WDChaineU();
	
	@Override
	protected WDObjet getMembreByName(String nomMembre)
	{
		// Names are compared with equals, so matching is case-sensitive and the caller must pass
		// the lowercased form: "m_nagentesid" matches, while "m_nAgentesID" falls through to the
		// superclass.
		if (nomMembre.equals("m_nagentesid"))
		{
			return mWD_m_nAgentesID;
		}
		if (nomMembre.equals("m_ncodigo_agente"))
		{
			return mWD_m_nCodigo_Agente;
		}
		if (nomMembre.equals("m_snombre"))
		{
			return mWD_m_sNombre;
		}
		if (nomMembre.equals("m_spassword"))
		{
			return mWD_m_sPassword;
		}
		return super.getMembreByName(nomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int _index, WDClasse.Membre _membre)
	{
		switch (_index)
		{
			case 0 :
				_membre.m_refMembre = mWD_m_nAgentesID;
				// m_strNomMembre holds the Java field name and m_strNomMembreWL the name without
				// the mWD_ prefix; both must stay in step with the field and with the lowercase
				// key in getMembreByName.
				_membre.m_strNomMembre = "mWD_m_nAgentesID";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_nAgentesID";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				return true;
			case 1 :
				_membre.m_refMembre = mWD_m_nCodigo_Agente;
				_membre.m_strNomMembre = "mWD_m_nCodigo_Agente";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_nCodigo_Agente";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				return true;
			case 2 :
				_membre.m_refMembre = mWD_m_sNombre;
				_membre.m_strNomMembre = "mWD_m_sNombre";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sNombre";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				return true;
			case 3 :
				_membre.m_refMembre = mWD_m_sPassword;
				_membre.m_strNomMembre = "mWD_m_sPassword";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sPassword";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				return true;
			default :
				break;
		}
		// Indices past 3 are rebased by the four members handled here, so index 5 asks the
		// superclass for its index 1; adding a member means changing both the cases and this
		// offset.
		return super.getMembreByIndex(_index - 4, _membre);
	}
	
	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		// No properties are declared here, so both property lookups defer entirely to WDStructure.
		return super.getProprieteByName(nomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index);
	}
	
}
