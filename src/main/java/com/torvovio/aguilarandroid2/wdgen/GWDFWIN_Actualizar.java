/*
 * A window that downloads an APK update over FTP, shows the progress and then launches the
 * downloaded file. creerChamps builds the label and the progress bar, and initialiserObjet
 * configures the window, then initialises and registers both controls. declarerGlobale creates the
 * connection-handle global, and init connects with credentials read from parametros_tab, deletes
 * any previous APK and downloads the new one. During the transfer the progress procedure
 * fWD_actualizarProgreso updates the bar. On success init launches the file and ends the program;
 * every failure shows a message and closes the window.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Actualizar
		extends WDFenetre
{
	
	/**
	 * The hosting activity keeps no reference of its own and looks the window up on the project
	 * singleton each time getFenetre is called.
	 */
	public static class WDActiviteFenetre
			extends WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAguilar_Android_2.getInstance().mWD_WIN_Actualizar;
		}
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
	public String getNomGabarit()
	{
		return "$GABID:514F70455518EC71$";
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAguilar_Android_2.getInstance();
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	/**
	 * declarerGlobale replaces this with a 32-bit integer registered as the window global
	 * gnConnectionID, and init stores the FTP connection handle in it.
	 */
	public WDObjet vWD_gnConnectionID = WDVarNonAllouee.ref;
	
	class GWDSTC_Mensaje
			extends WDLibelle
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the label to the enclosing window instance, which is why the control classes
			// are inner, non-static classes.
			super.setFenetre(GWDFWIN_Actualizar.this.getWDFenetreThis());
			super.setQuid(3263558744652644720L);
			super.setChecksum("1273922603");
			super.setNom("STC_Mensaje");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Static");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(511, 95);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1,
					creerPolice_GEN("Trebuchet MS", -8.0d, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0,
					-1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	public GWDSTC_Mensaje mWD_STC_Mensaje;
	
	class GWDPROGBAR_Actualizacion
			extends WDJauge
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Actualizar.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 513, 46);
			super.setQuid(3263558744652579184L);
			super.setChecksum("1273860259");
			super.setNom("PROGBAR_Actualizacion");
			super.setType(10);
			super.setBulle("");
			super.setLibelle("Progress Bar");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 111);
			super.setTailleInitiale(513, 46);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			// These gauge parameters are only a starting point: fWD_actualizarProgreso replaces
			// the maximum bound on every callback.
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(-184549376, 255, 16711680, 15790320, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592,
					creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 4, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
					-218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0,
					-234881024, 2.0d, 2.0d, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	public GWDPROGBAR_Actualizacion mWD_PROGBAR_Actualizacion;
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	protected void creerChamps()
	{
		// Controls are only constructed here; initialiserObjet calls methods on these fields, so
		// it would throw NullPointerException if creerChamps had not run first.
		mWD_PROGBAR_Actualizacion = new GWDPROGBAR_Actualizacion();
		mWD_STC_Mensaje = new GWDSTC_Mensaje();
	}
	
	// Progress callback of the FTP download
	public WDObjet fWD_actualizarProgreso(WDObjet pWD_nBornMax,
			WDObjet pWD_nPercent)
	{
		// The finally block pairs finExecProcLocale with this call even when setting the bar
		// throws.
		initExecProcLocale("ActualizarProgreso");
		try
		{
			// The maximum is replaced before the value is set, so each new value is placed against
			// the bound reported in the same call.
			mWD_PROGBAR_Actualizacion.setProp(EWDPropriete.PROP_BORNEMAX,
					pWD_nBornMax);
			
			mWD_PROGBAR_Actualizacion.setValeur(pWD_nPercent);
			
			// Always returns true to whoever invoked the callback.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	@Override
	public void declarerGlobale(WDObjet[] arguments)
	{
		super.declarerGlobale(arguments, 0, 0);
		vWD_gnConnectionID = new WDEntier4();
		super.ajouterVariableGlobale("gnConnectionID", vWD_gnConnectionID);
		// Sets the first status text the user sees before init changes it.
		mWD_STC_Mensaje.setValeur("Conectando al servidor...");
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	@Override
	public void init()
	{
		super.init();
		WDAPIVM.multitache(new WDEntier4(-1));
		try
		{
			// Server, user and password are read from the srv_wan, usr_ftp and password_ftp fields
			// of parametros_tab, and the handle returned by fWD_conectarFTP is kept in the window
			// global.
			vWD_gnConnectionID.setValeur(GWDCPCOL_GlobalProcedures
					.fWD_conectarFTP(WDAPIHF
							.getFichierSansCasseNiAccent("parametros_tab")
							.getRubriqueSansCasseNiAccent("srv_wan"),
							WDAPIHF.getFichierSansCasseNiAccent(
									"parametros_tab").getRubriqueSansCasseNiAccent(
											"usr_ftp"),
							WDAPIHF.getFichierSansCasseNiAccent(
									"parametros_tab").getRubriqueSansCasseNiAccent(
											"password_ftp")));
			
			// -1 is the only value treated as failure, so any other handle, including 0, takes the
			// download path.
			if (vWD_gnConnectionID.opDiff(-1))
			{
				mWD_STC_Mensaje.setValeur("Borrando \u00faltima actualizaci\u00f3n...");
				
				// The old APK is deleted under the lowercase download folder when that folder
				// exists, and otherwise under the capitalised one; the download and the existence
				// check below always use /sdcard/Download/.
				if (WDAPIFichier.fRepertoireExiste("/sdcard/download/").getBoolean())
				{
					WDAPIFichier
							.fSupprime("/sdcard/download/Ejemplo Android.apk");
				}
				else
				{
					
					WDAPIFichier
							.fSupprime("/sdcard/Download/Ejemplo Android.apk");
				}
				
				mWD_STC_Mensaje.setValeur("Descargando actualizaci\u00f3n...");
				
				// The last argument names the progress procedure, matching the name that
				// fWD_actualizarProgreso passes to initExecProcLocale, so the bar advances during
				// the transfer.
				WDAPIFtp.ftpRecupere(vWD_gnConnectionID.getInt(),
						"Fotos/Ejemplo Android.apk",
						"/sdcard/Download/Ejemplo Android.apk",
						new WDChaineU("ActualizarProgreso"));
				// Disconnects right after the transfer, whether or not the file arrived.
				WDAPIFtp.ftpDeconnecte(vWD_gnConnectionID.getInt());
				
				// Download success is judged only by the file existing afterwards; the result of
				// ftpRecupere is not read.
				if (WDAPIFichier
						.fFichierExiste(
								"/sdcard/Download/Ejemplo Android.apk")
						.opEgal(false))
				{
					WDAPIDialogue
							.info("Hubo un error al descargar la actualizaci\u00f3n. Compruebe su conexi\u00f3n y vuelva a intentarlo.");
					
					WDAPIFenetre.ferme();
				}
				
				mWD_STC_Mensaje.setValeur("Instalando actualizaci\u00f3n...");
				
				// When the file opens in its associated application, finProgramme ends this
				// program; otherwise an error message is shown and the window closes at the next
				// step.
				if (WDAPIDiversSTD
						.lanceAppliAssociee(
								"/sdcard/Download/Ejemplo Android.apk")
						.getBoolean())
				{
					WDAPIVM.finProgramme();
				}
				else
				{
					
					WDAPIDialogue
							.info("Ha habido un error al abrir la actualizaci\u00f3n. Compruebe su conexi\u00f3n y vuelva a intentarlo.");
				}
				
				WDAPIFenetre.ferme();
			}
			else
			{
				
				WDAPIDialogue
						.info("No se ha podido conectar con el servidor. Compruebe su conexi\u00f3n y vuelva a intentarlo.");
				
				WDAPIFenetre.ferme();
			}
		}
		catch (WDException e)
		{
			// Show the error and the exception's details
			WDAPIDialogue.erreur((new WDChaineU(
					"Ha ocurrido un error, contacte con Contoso\r\n")).opPlus(
							WDAPIVM.erreurInfo())
					.opPlus("\r\n").opPlus(WDAPIVM.exceptionInfo())
					.getString());
		}
		finally
		{
			// Clears the recorded runtime error on every exit path, whether init succeeded or
			// landed in the catch.
			WDException.reset();
		}
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3263558744652513648L);
		super.setChecksum("1276217172");
		super.setNom("WIN_Actualizar");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(531, 194);
		super.setTitre("Actualizar");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised only after the window's own settings, then added under the
		// same name it gives itself in setNom.
		mWD_PROGBAR_Actualizacion.initialiserObjet();
		super.ajouter("PROGBAR_Actualizacion", mWD_PROGBAR_Actualizacion);
		mWD_STC_Mensaje.initialiserObjet();
		super.ajouter("STC_Mensaje", mWD_STC_Mensaje);
		super.terminerInitialisation();
	}
}
