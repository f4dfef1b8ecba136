/*
 * Uploads the salesperson's pending orders, payments, new customers and visits to a server as one
 * XML file over FTP, from a window with a single start button. declarerGlobale allocates four row
 * counters, and init then fills them by running four queries, shows the counts, and closes the
 * window when all four are zero. The button's click handler re-runs the same queries and builds an
 * XML tree with 1-based indexed nodes. It saves the tree to a file, connects with credentials from
 * parametros_tab, adds an envios_tab record and uploads the file under a name derived from that
 * record. After a successful upload it writes the new shipment id back onto every row of the four
 * queries. creerChamps must create the control objects before initialiserObjet configures and
 * registers them.
 */
package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * The window object: the control fields are filled by creerChamps, the counter fields by
 * declarerGlobale, and the inner control classes reach back to this instance through
 * GWDFWIN_Enviar.this.
 */
public class GWDFWIN_Enviar extends WDFenetre
{
	/**
	 * Each control field stays null until creerChamps runs. initialiserObjet dereferences all of
	 * them, so that order of calls is required.
	 */
	public GWDSTC_Este_proceso_conecta_con mWD_STC_Este_proceso_conecta_con;
	/**
	 * The design-time text of this label is replaced in init by a three-line summary built from
	 * the counters.
	 */
	public GWDSTC_NumPedidos mWD_STC_NumPedidos;
	public GWDSTC_Marco mWD_STC_Marco;
	/**
	 * The three status images all start hidden (setVisibleInitial(false)). The click handler never
	 * changes their visibility.
	 */
	public GWDIMG_Conectando mWD_IMG_Conectando;
	public GWDIMG_Enviando mWD_IMG_Enviando;
	public GWDIMG_Terminado mWD_IMG_Terminado;
	/**
	 * The only control with a click listener. Its handler performs the whole upload.
	 */
	public GWDBTN_Comenzar mWD_BTN_Comenzar;
	/**
	 * The only status label the click handler makes visible, as the first step after the pre-check
	 * passes.
	 */
	public GWDSTC_Conectando mWD_STC_Conectando;
	public GWDSTC_Enviando mWD_STC_Enviando;
	public GWDSTC_Terminado mWD_STC_Terminado;

	/**
	 * Encrypts a file in place. It loads the whole file as bytes, encrypts them with the given key
	 * and saves the result over the same path. It returns true only when the file exists and the
	 * save reports success. A missing file or a failed save gives false. Calling it twice on one
	 * file encrypts the already encrypted bytes again.
	 */
	public WDObjet fWD_encriptar( WDObjet vWDParam_Fichero, WDObjet vWDParam_Clave )
	{
		// This call is paired with finExecProcLocale in the finally block, so every return path,
		// including the early false, leaves the local procedure context.
		initExecProcLocale("Encriptar") ;

		try
		{
			if (WDAPIFichier.fFichierExiste(vWDParam_Fichero.getString()).getBoolean()  )
			{
				// A buffer rather than a string, so the file's raw bytes pass through unchanged.
				WDObjet vWDVar_Contenido = new WDBuffer() ;
				vWDVar_Contenido.setValeur(WDAPIFichier.fChargeBuffer(vWDParam_Fichero.getString() ));
				// getDonneeBinaire takes the binary form of the encryption result, and the same
				// variable is reused, so the plaintext bytes are replaced by ciphertext before
				// anything is written.
				vWDVar_Contenido.setValeur(WDAPICrypt.crypteStandard( vWDVar_Contenido, vWDParam_Clave).getDonneeBinaire());
				// The save overwrites the source path, so on success the original content is not
				// kept anywhere by this method.
				if (WDAPIFichier.fSauveBuffer( vWDParam_Fichero.getString(),vWDVar_Contenido).getBoolean())
				{
					return new WDBooleen(true) ;
				}
				return new WDBooleen(false) ;
			}
			else
			{
				return new WDBooleen(false) ;
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}
/**
 * Row counters for the four queries. They hold WDVarNonAllouee.ref until declarerGlobale allocates
 * them, so init depends on declarerGlobale having run first.
 */
public WDObjet vWD_NumPedidos = WDVarNonAllouee.ref;
public WDObjet vWD_NumCobros = WDVarNonAllouee.ref;
public WDObjet vWD_NumClientes = WDVarNonAllouee.ref;
public WDObjet vWD_NumVisitas = WDVarNonAllouee.ref;
/**
 * A boolean registered alongside the counters with the value false. No method in this class reads
 * or writes it.
 */
public WDObjet vWD_gbLlamarRecibir = WDVarNonAllouee.ref;


	/**
	 * The activity looks its window up through the project singleton's mWD_WIN_Enviar field, so
	 * activity and window resolve to the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre( )
		{
			return GWDPAguilar_Android_2.getInstance().mWD_WIN_Enviar;
		}
	}

	/**
	 * Each global is allocated, set to its start value, then registered under its name with
	 * ajouterVariableGlobale. The counters start at 0 and the flag at false. The parameter array
	 * is not used.
	 */
	@Override
	public void declarerGlobale( WDObjet[] pWDParam_Parametres )
	{
		vWD_NumPedidos = new WDEntier4();
		vWD_NumPedidos.setValeur(0);
		super.ajouterVariableGlobale("NumPedidos", vWD_NumPedidos);

		vWD_NumCobros = new WDEntier4();
		vWD_NumCobros.setValeur(0);
		super.ajouterVariableGlobale("NumCobros", vWD_NumCobros);

		vWD_NumClientes = new WDEntier4();
		vWD_NumClientes.setValeur(0);
		super.ajouterVariableGlobale("NumClientes", vWD_NumClientes);

		vWD_NumVisitas = new WDEntier4();
		vWD_NumVisitas.setValeur(0);
		super.ajouterVariableGlobale("NumVisitas", vWD_NumVisitas);

		vWD_gbLlamarRecibir = new WDBooleen();
		vWD_gbLlamarRecibir.setValeur(false);
		super.ajouterVariableGlobale("gbLlamarRecibir", vWD_gbLlamarRecibir);

	}

	/**
	 * super.init() runs first so the window is set up before its label is written. Each query is
	 * then executed, and its record count is read immediately after it runs.
	 */
	@Override
	public void init()
	{
		super.init();

		// The orders query runs in MODE_MODIFIE_FICHIER mode, and the array supplies 0 as its
		// parameter value. The click handler sets par_envioid to the same 0 by name before
		// re-running this query.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), new WDEntier4(b.MODE_MODIFIE_FICHIER),
				new WDObjet[] { new WDEntier4(0) });
		vWD_NumPedidos.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio")));
		// The payments query gets the same treatment as orders: modify mode and 0 as its
		// parameter. In the click handler the parameter is named par_envio, not par_envioid.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio"), new WDEntier4(b.MODE_MODIFIE_FICHIER),
                    new WDObjet[]{new WDEntier4(0) });
		vWD_NumCobros.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio")));
		// The new-customers and visits queries run here without a mode or parameters. The click
		// handler later re-runs them in modify mode.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes"));

		// hNbEnr gives the number of rows the query just produced. For example, three pending new
		// customers store 3 in NumClientes.
		vWD_NumClientes.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes")));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes"));
		vWD_NumVisitas.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes")));
		// chaineConstruit replaces %1, %2 and %3 with the order, payment and customer counts in
		// that order. For example, counts 2, 0 and 1 give "Número de pedidos a enviar:   2", then
		// the payment and customer lines. The visit count is not part of this text.
		mWD_STC_NumPedidos.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Número de pedidos a enviar:   %1\r\nNúmero de cobros a enviar: %2\r\nNúmero de clientes a enviar: %3"),
				new String[] { vWD_NumPedidos.getString(), vWD_NumCobros.getString(), vWD_NumClientes.getString() }));
		// opInf(1) is true for a count of 0, so the window closes only when all four counts are
		// zero. Because & evaluates every operand, all four comparisons run, and the result
		// matches a short-circuit test. For example, counts 0, 0, 0 and 1 keep the window open,
		// because one visit is pending.
		if(vWD_NumPedidos.opInf(1) & vWD_NumCobros.opInf(1) & vWD_NumClientes.opInf(1) & vWD_NumVisitas.opInf(1))
		{
			// titreSuivant sets the title of the next dialog box only, so the information message
			// below appears under that title.
			WDAPIFenetre.titreSuivant("ATENCION");
			WDAPIDialogue.info("No hay datos para enviar");
			// The close happens after the user acknowledges the modal information message.
			WDAPIFenetre.ferme();
		}

	}

	/**
	 * This only instantiates the inner control classes. Their properties are set later, when
	 * initialiserObjet calls each one's own initialiserObjet.
	 */
	@Override
	protected void creerChamps( )
	{
		mWD_STC_Este_proceso_conecta_con = new GWDSTC_Este_proceso_conecta_con();
		mWD_STC_NumPedidos = new GWDSTC_NumPedidos();
		mWD_STC_Marco = new GWDSTC_Marco();
		mWD_IMG_Conectando = new GWDIMG_Conectando();
		mWD_IMG_Enviando = new GWDIMG_Enviando();
		mWD_IMG_Terminado = new GWDIMG_Terminado();
		mWD_BTN_Comenzar = new GWDBTN_Comenzar();
		mWD_STC_Conectando = new GWDSTC_Conectando();
		mWD_STC_Enviando = new GWDSTC_Enviando();
		mWD_STC_Terminado = new GWDSTC_Terminado();
	}

	/**
	 * The window's own properties are set first. Then, for each control, its initialiserObjet runs
	 * before ajouter registers it under its name, so registered controls are always configured.
	 * terminerInitialisation comes last, after every control is added.
	 */
	@Override
	public void initialiserObjet( )
	{
		super.setQuid(2453863855916895525L);
		super.setChecksum("631567739");
		super.setNom("WIN_Enviar");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The design size is 800 by 752. The controls below are positioned inside this area, for
		// example the frame at (268, 385) measuring 275 by 227.
		super.setTailleInitiale(800, 752);
		super.setTitre("Enviar");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The window's activerEcoute override is empty, so no window-level events are registered
		// here.
		activerEcoute();
		mWD_STC_Este_proceso_conecta_con.initialiserObjet();
		super.ajouter("STC_Este_proceso_conecta_con", mWD_STC_Este_proceso_conecta_con);
		mWD_STC_NumPedidos.initialiserObjet();
		super.ajouter("STC_NumPedidos", mWD_STC_NumPedidos);
		mWD_STC_Marco.initialiserObjet();
		super.ajouter("STC_Marco", mWD_STC_Marco);
		mWD_IMG_Conectando.initialiserObjet();
		super.ajouter("IMG_Conectando", mWD_IMG_Conectando);
		mWD_IMG_Enviando.initialiserObjet();
		super.ajouter("IMG_Enviando", mWD_IMG_Enviando);
		mWD_IMG_Terminado.initialiserObjet();
		super.ajouter("IMG_Terminado", mWD_IMG_Terminado);
		mWD_BTN_Comenzar.initialiserObjet();
		super.ajouter("BTN_Comenzar", mWD_BTN_Comenzar);
		mWD_STC_Conectando.initialiserObjet();
		super.ajouter("STC_Conectando", mWD_STC_Conectando);
		mWD_STC_Enviando.initialiserObjet();
		super.ajouter("STC_Enviando", mWD_STC_Enviando);
		mWD_STC_Terminado.initialiserObjet();
		super.ajouter("STC_Terminado", mWD_STC_Terminado);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, which serves as both the
	 * project and the element set for this window.
	 */
	@Override
	public WDProjet getProjet( )
	{
		return GWDPAguilar_Android_2.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble( )
	{
		return GWDPAguilar_Android_2.getInstance();
	}

	/**
	 * The template name returned as a fixed string, used by the framework to find the window's
	 * style template.
	 */
	@Override
	public String getNomGabarit( )
	{
		return "180 WIN 8 BLUE#WM";
	}

	@Override
	public int getModeActionBar( )
	{
		return 0;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar( )
	{
		return false;
	}

	/**
	 * The window declares no title bar, yet init and the click handler still set titles for the
	 * dialog boxes they open.
	 */
	@Override
	public boolean isAvecBarreDeTitre( )
	{
		return false;
	}

	/**
	 * A fixed system-bar mode value read by the framework. The number is passed through as is.
	 */
	@Override
	public int getModeBarreSysteme( )
	{
		return 1;
	}

	/**
	 * Automatic scrolling is enabled, so content larger than the screen can still be reached.
	 */
	@Override
	public boolean isAvecAscenseurAuto( )
	{
		return true;
	}

	/**
	 * A fixed HF context mode value read by the framework. The click handler's queries and record
	 * writes all run under this window's context.
	 */
	@Override
	public int getModeContexteHF( )
	{
		return 1;
	}

	@Override
	public boolean isMaximisee( )
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique( )
	{
		return false;
	}

	@Override
	public boolean isThemeDark( )
	{
		return false;
	}

	/**
	 * An empty override, so the window registers no listeners of its own. Only the button's
	 * override registers one.
	 */
	@Override
	public void activerEcoute( )
	{
	}

	/**
	 * The top banner label with the instruction text. Like every control here, it binds to the
	 * outer window through getWDFenetreThis() right after the superclass initialisation.
	 */
	class GWDSTC_Este_proceso_conecta_con extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742135525151L);
			super.setChecksum("623900484");
			super.setNom("STC_Este_proceso_conecta_con");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// A static instruction. No code in this class changes it.
			super.setLibelle("Envío de Pedidos. Pulse el botón para comenzar.");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 18);
			super.setTailleInitiale(794, 34);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Anchoring values are the same for every control in this window.
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Segoe UI Semilight", -13.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The summary label. Its two-placeholder design text is overwritten by init with the
	 * three-count text.
	 */
	class GWDSTC_NumPedidos extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742135656239L);
			super.setChecksum("624031572");
			super.setNom("STC_NumPedidos");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This text is only seen if init does not run its summary step. The placeholders are
			// never substituted in this form.
			super.setLibelle("Pedidos a enviar: %1\r\nCobros a enviar: %2");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(121, 60);
			// The label is 74 units high, which has to fit the three text lines init writes.
			super.setTailleInitiale(556, 74);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * An empty label used as a bordered frame. At (268, 385) with size 275 by 227, it spans y from
	 * 385 to 612, enclosing the three status rows at y 413/414, 480 and 551.
	 */
	class GWDSTC_Marco extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742135787311L);
			super.setChecksum("624162644");
			super.setNom("STC_Marco");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(268, 385);
			super.setTailleInitiale(275, 227);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Unlike the banner and summary labels, this one sets a non-zero text colour, the same
			// value the three status labels use.
			super.setStyleLibelle(6306828, -1, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The status image for the connecting row, at y 414 beside STC_Conectando at y 413. It starts
	 * hidden.
	 */
	class GWDIMG_Conectando extends WDChampImage
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742135918398L);
			super.setChecksum("624296011");
			super.setNom("IMG_Conectando");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(318, 414);
			super.setTailleInitiale(24, 24);
			// The initial image is given as a file path set at design time. All three status
			// images use the same file.
			super.setValeurInitiale("C:\\My Mobile Projects\\Aguilar_Android2\\doblecheck.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Hidden at start. The click handler does not show it.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The status image for the sending row, at y 480 beside STC_Enviando. It has the same settings
	 * as the connecting image apart from position, quid and altitude.
	 */
	class GWDIMG_Enviando extends WDChampImage
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742136180542L);
			super.setChecksum("624558155");
			super.setNom("IMG_Enviando");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(318, 480);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\My Mobile Projects\\Aguilar_Android2\\doblecheck.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The status image for the finished row, at y 551 beside STC_Terminado. It also starts hidden.
	 */
	class GWDIMG_Terminado extends WDChampImage
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742136442702L);
			super.setChecksum("624820315");
			super.setNom("IMG_Terminado");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(318, 551);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\My Mobile Projects\\Aguilar_Android2\\doblecheck.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The start button. Its click listener runs the whole collect, upload and mark sequence.
	 */
	class GWDBTN_Comenzar extends WDBouton
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742136704861L);
			super.setChecksum("625080650");
			super.setNom("BTN_Comenzar");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Button");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Its 150 by 150 square sits between the summary label, which ends at y 134, and the
			// status frame, which starts at y 385.
			super.setPositionInitiale(323, 167);
			super.setTailleInitiale(150, 150);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			// The caption is turned off, so the design-time text "Button" is not shown and the
			// image alone represents the button.
			super.setPresenceLibelle(false);
			super.setImage("C:\\My Mobile Projects\\Aguilar_Android2\\upload.png?E5", 0, 1, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 0, 0);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 0, 0);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 15562791, 7143424, 15562791, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 14059351, 5637888, 14059351, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 0, 0, 0, 2.0, 2.0, 1, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The only activerEcoute that does anything. Enabling click events here is what lets
		 * clicSurBoutonGauche run.
		 */
		@Override
		public void activerEcoute( )
		{
			super.activerEcouteurClic();
		}

		/**
		 * The order of steps matters. Pending rows are re-queried, and the XML is built and saved.
		 * The connection is opened, and the shipment record is added so its id exists. Then the
		 * upload runs, and only after it succeeds is that id written to every row. A failure
		 * before the upload leaves no shipment record. A failed upload removes the record it just
		 * added.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			// The superclass click handling runs before any of this window's processing.
			super.clicSurBoutonGauche();

			// Sets up automatic handling of non-fatal errors for this call context before any
			// database or FTP work. WDErreurNonFatale exceptions that escape are handled by the
			// catch block at the end.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// Pedido and Linea are reused as 1-based indices across all four XML sections. Each
			// section resets them before it starts.
			WDObjet vWDVar_Pedido = new WDEntier4() ;
			WDObjet vWDVar_Linea = new WDEntier4() ;
			// The server address, user and password are filled from parametros_tab just before
			// connecting.
			WDObjet vWDVar_sServer = new WDChaineU() ;
			WDObjet vWDVar_sUsu = new WDChaineU() ;
			WDObjet vWDVar_sPwd = new WDChaineU() ;
			// This holds the FTP connection id. -1 is treated as a failed connection, and it is
			// also set back to -1 after a normal disconnect.
			WDObjet vWDVar_nConn = new WDEntier4() ;

			try
			{
				// If the shared check with "ENVIAR" returns false, the handler returns before
				// touching the UI, so neither the hourglass nor the status label is changed.
				if (GWDCPCOL_GlobalProcedures.fWD_comprobar_Pedidos(new WDChaineU("ENVIAR")).opEgal(false)
				)
				{
					return;
				}
				else
				{
					// This title applies only to the next dialog box the handler opens.
					WDAPIFenetre.titreSuivant("Enviando. Espere...") ;
					// The hourglass is switched on here. Every later exit switches it off:
					// connection failure, upload failure, success and the catch block.
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					GWDFWIN_Enviar.this.mWD_STC_Conectando.setProp(EWDPropriete.PROP_VISIBLE, true);
					// Called right after the status label is made visible and before the long
					// queries, loops and network work that follow.
					WDAPIVM.multitache(new WDEntier4(-1)) ;
					// The parameter is set by name to 0 before re-running. Re-executing in modify
					// mode means the document reflects the rows at click time, not the counts
					// shown by init. It also allows the later hModifie calls through the query.
					WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("par_envioid").setValeur(0);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), new WDEntier4(b.MODE_MODIFIE_FICHIER));
					// The payments query's parameter is named par_envio, while the orders query's
					// is par_envioid. Both get 0.
					WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("par_envio").setValeur(0);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio"), new WDEntier4(b.MODE_MODIFIE_FICHIER));
					// These two queries run in modify mode here because after the upload their
					// rows are updated through hModifie on the query itself.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes"), new WDEntier4(b.MODE_MODIFIE_FICHIER));
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes"), new WDEntier4(b.MODE_MODIFIE_FICHIER));
					// The document is built in memory by assigning values at paths under the root
					// Envio. The loops below fill it section by section in a fixed order: orders,
					// payments, customers, visits.
					WDObjet vWDVar_nDoc = new WDInstance(new WDXMLDocument()) ;
					// AgentesID, Fecha and version are set on Envio through getMembre, while every
					// section below is addressed with get.
					vWDVar_nDoc.get("Envio").getMembre("AgentesID").setValeur(GWDPAguilar_Android_2.getInstance().vWD_gnComercial) ;
					// Adding the current time to today's date gives one date-time value, so Fecha
					// carries both the day and the moment of building. envios_tab gets only the
					// date.
					vWDVar_nDoc.get("Envio").getMembre("Fecha").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant())) ;
					vWDVar_nDoc.get("Envio").getMembre("version").setValeur(WDAPIExe.exeInfo("VERSION")) ;
					// The first order becomes Pedido index 1, and the first line within it becomes
					// Linea index 1.
					vWDVar_Pedido.setValeur(1) ;
					vWDVar_Linea.setValeur(1) ;
					// The iterator is declared outside the try so the finally can close it. The
					// null check covers a pourTout call that fails before assigning it.
					IWDParcours pedi = null;
					try
					{
						// Walks every row of the orders query. testParcours is true while a
						// current row is available, and the row's columns are read through the
						// query name.
						pedi = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), null, true) ;
						while(pedi.testParcours())
						{
							// Each element's text is copied from a column of the current row.
							// Several XML names differ from the column names, such as IVAN from
							// cuota_iva_n, Observaciones from comentario and FormaPago from
							// formas_de_pagoid.
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("ClientesID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("clientesid")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("DelegacionesID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("delegacionesid")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("FechaCreacion").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("fecha_creacion")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("FechaEntrega").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("fecha_entrega")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("BaseE").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("base_e")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("BaseN").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("base_n")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("BaseR").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("base_r")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("BaseS").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("base_s")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("IVAN").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_iva_n")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("IVAR").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_iva_r")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("IVAS").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_iva_s")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("REN").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_re_n")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("RER").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_re_r")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("RES").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cuota_re_s")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("ImporteTotal").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("importe_total")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Observaciones").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("comentario")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("SeriePedido").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("serie_pedido")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("SerieAlbaran").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("serie_albaran")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("SerieFactura").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("serie_factura")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("NumPedido").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("num_pedido")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("NumAlbaran").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("num_albaran")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("NumFactura").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("num_factura")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Cobrado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cobrado")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Contado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("contado")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Bloqueado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("bloqueado")) ;
							vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("FormaPago").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("formas_de_pagoid")) ;
							// Line numbering restarts for each order. For example, an order with 3
							// lines fills Linea 1 to 3, and the next order starts again at Linea
							// 1.
							vWDVar_Linea.setValeur(1) ;
							IWDParcours line = null;
							try
							{
								// Walks only the line_pedi_tab rows whose cabe_pedi_tabid equals
								// the cabe_pedi_tabid of the current order row, so each order
								// receives only its own lines.
								line = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("cabe_pedi_tabid"), WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("cabe_pedi_tabid"), 1, true) ;
								while(line.testParcours())
								{
									// The line fields are copied as text from line_pedi_tab.
									// Descuento comes from dto_1, and the remaining names match
									// their columns apart from case.
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("ProductosID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("productosid")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Cajas").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("cajas")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Unidades").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("unidades")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Precio").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("precio")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Descuento").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("dto_1")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Importe").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("importe")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("TipoIVA").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("tipo_iva")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Novedad").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("novedad")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("Oferta").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("oferta")) ;
									vWDVar_nDoc.get("Envio").get("Pedidos").get("Pedido").get(vWDVar_Pedido).get("Lineas").get("Linea").get(vWDVar_Linea).get("PrecioCambiado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab").getRubriqueSansCasseNiAccent("precio_cambiado")) ;
									// The line index advances only after all ten fields of the
									// current line are written.
									vWDVar_Linea.opInc() ;
								}

							}
							finally
							{
								// The line iterator is closed for each order before the order
								// index advances, so one iterator per order is opened and
								// released.
								if(line != null)
								{
									line.finParcours();
								}
							}
							// This increment happens after the lines of the order. For example, 3
							// orders leave Pedido at 4 when the loop ends.
							vWDVar_Pedido.opInc() ;
						}

					}
					finally
					{
						if(pedi != null)
						{
							pedi.finParcours();
						}
					}
					// Pedido is reused as the Cobro index. Without this reset, after 3 orders the
					// first payment would be written as Cobro 4.
					vWDVar_Pedido.setValeur(1) ;
					IWDParcours cobro = null;
					try
					{
						cobro = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio"), null, true) ;
						while(cobro.testParcours())
						{
							// Payment header fields are copied from the payments query row.
							// FormaPago here comes from forma_pago, not formas_de_pagoid.
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("ClientesID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("clientesid")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("DelegacionesID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("delegacionesid")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Fecha").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("fecha")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Entregado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("entregado")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Falta").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("falta")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("SiFalta").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("si_falta")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Sobra").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("sobra")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("SiSobra").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("si_sobra")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("SerieCobro").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("serie_cobro")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("NumCobro").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("num_cobro")) ;
							vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("FormaPago").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("forma_pago")) ;
							// Linea is reused as the Detalle index and restarts at 1 for every
							// payment.
							vWDVar_Linea.setValeur(1) ;
							IWDParcours det = null;
							try
							{
								// Only the detalle_cobro_tab rows whose cabe_cobros_tabid matches
								// the current payment are walked.
								det = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("cabe_cobros_tabid"), WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("cabe_cobros_tabid"), 1, true) ;
								while(det.testParcours())
								{
									// EfectosID comes from efectos_cobrarid, SerieFactura from
									// serie and NumFactura from factura. The other two detail
									// fields keep their column names.
									vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Detalles").get("Detalle").get(vWDVar_Linea).get("EfectosID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab").getRubriqueSansCasseNiAccent("efectos_cobrarid")) ;
									vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Detalles").get("Detalle").get(vWDVar_Linea).get("SerieFactura").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab").getRubriqueSansCasseNiAccent("serie")) ;
									vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Detalles").get("Detalle").get(vWDVar_Linea).get("NumFactura").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab").getRubriqueSansCasseNiAccent("factura")) ;
									vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Detalles").get("Detalle").get(vWDVar_Linea).get("Cobrado").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab").getRubriqueSansCasseNiAccent("cobrado")) ;
									vWDVar_nDoc.get("Envio").get("Cobros").get("Cobro").get(vWDVar_Pedido).get("Detalles").get("Detalle").get(vWDVar_Linea).get("EmpresasID").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("detalle_cobro_tab").getRubriqueSansCasseNiAccent("empresasid")) ;
									vWDVar_Linea.opInc() ;
								}

							}
							finally
							{
								if(det != null)
								{
									det.finParcours();
								}
							}
							// Advanced after the payment's details, in the same way as the orders
							// loop.
							vWDVar_Pedido.opInc() ;
						}

					}
					finally
					{
						if(cobro != null)
						{
							cobro.finParcours();
						}
					}
					// The index is reset again so the first new customer becomes Cliente 1.
					vWDVar_Pedido.setValeur(1) ;
					IWDParcours cli = null;
					try
					{
						cli = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes"), null, true) ;
						while(cli.testParcours())
						{
							// The element nombre takes nombre_fiscal, while nombrecomercial takes
							// nombre_comercial. Most other customer elements are lowercase copies
							// of their columns.
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("nombre").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("nombre_fiscal")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("nombrecomercial").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("nombre_comercial")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("nif").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("nif")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("direccion").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("direccion")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("codigopostal").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("codigo_postal")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("poblacion").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("poblacion")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("provincia").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("provincia")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("telefono").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("telefono")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("movil").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("movil")) ;
							// comercial is not read from the row. Every customer gets the
							// project's global salesperson value, the same value written to
							// AgentesID.
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("comercial").setProp(EWDPropriete.PROP_TEXTE, GWDPAguilar_Android_2.getInstance().vWD_gnComercial) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("forma_pago").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("formas_de_pagoid")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("observaciones").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("observaciones")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("tarifa").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("tarifa")) ;
							vWDVar_nDoc.get("Envio").get("Clientes").get("Cliente").get(vWDVar_Pedido).get("IBAN").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("iban")) ;
							// Customers have no child nodes, so only this one index advances per
							// row.
							vWDVar_Pedido.opInc() ;
						}

					}
					finally
					{
						if(cli != null)
						{
							cli.finParcours();
						}
					}
					// The index is reset so the first visit becomes Visita 1.
					vWDVar_Pedido.setValeur(1) ;
					IWDParcours vis = null;
					try
					{
						vis = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes"), null, true) ;
						while(vis.testParcours())
						{
							// Visits take comercial from the row's agentesid column, unlike
							// customers. delegacion comes from direcciones_clientesid, motivo from
							// motivoid and pedi from pedido.
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("cliente").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("clientesid")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("delegacion").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("direcciones_clientesid")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("comercial").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("agentesid")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("fecha").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("fecha")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("lat").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("lat")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("lon").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("lon")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("motivo").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("motivoid")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("pedi").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("pedido")) ;
							vWDVar_nDoc.get("Envio").get("Visitas").get("Visita").get(vWDVar_Pedido).get("observaciones").setProp(EWDPropriete.PROP_TEXTE, WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("observaciones")) ;
							vWDVar_Pedido.opInc() ;
						}

					}
					finally
					{
						if(vis != null)
						{
							vis.finParcours();
						}
					}
					// The whole tree is written to a fixed local file, replacing any previous one.
					// That file is what ftpEnvoie uploads below.
					WDAPIXmlDINO.xmlSauve(vWDVar_nDoc, "/sdcard/TMP/EnvioTablet.xml") ;
					// The three connection values come from whichever parametros_tab record is
					// current. This handler does not read that file first.
					vWDVar_sServer.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("srv_wan")) ;
					vWDVar_sUsu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("usr_ftp")) ;
					vWDVar_sPwd.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("password_ftp")) ;
					// The connection id returned here is used by the upload and by every
					// disconnect call.
					vWDVar_nConn.setValeur(GWDCPCOL_GlobalProcedures.fWD_conectarFTP(vWDVar_sServer, vWDVar_sUsu, vWDVar_sPwd));
					// On a failed connection, no envios_tab record has been added yet and no rows
					// are touched. The handler reports the error, turns off the hourglass and
					// stays on the window without disconnecting.
					if(vWDVar_nConn.opEgal(-1)
					)
					{
						WDAPIDialogue.erreur("No se ha podido conectar al servidor web.", new String[] { WDAPIVM.erreurInfo().getString() });
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
						return;
					}
					// Record of this shipment; its id names the uploaded file
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("envios_tab"));
					// The new record stores the salesperson and the date. hRaz before it starts
					// the record from default values.
					WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("agentesid").setValeur(GWDPAguilar_Android_2.getInstance().vWD_gnComercial) ;
					WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("fecha_envio").setValeur(WDAPIDate.dateDuJour()) ;
					// The record must be added before the upload, because the remote file name and
					// the later row stamps both read envios_tabid from it.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("envios_tab")) ;
					// The remote name is the folder Envios_Tablet, then ENVIO_, the salesperson
					// number padded to three digits by "03d", an underscore, the new envios_tabid
					// and .stk. For example, salesperson 7 with shipment id 152 gives
					// Envios_Tablet/ENVIO_007_152.stk.
					if(WDAPIFtp.ftpEnvoie(vWDVar_nConn.getInt(), "/sdcard/TMP/EnvioTablet.xml",
							new WDChaineU("Envios_Tablet/ENVIO_").opPlus(WDAPINum.numeriqueVersChaine(GWDPAguilar_Android_2.getInstance().vWD_gnComercial, "03d")).opPlus("_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid")).opPlus(".stk").getString()).opEgal(false)
					)
					{
						// When the upload fails, the just-added envios_tab record is deleted, so
						// no shipment record survives for a file that was not sent. The error is
						// shown, the connection is closed and the hourglass is turned off.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("envios_tab"));
						WDAPIDialogue.erreur("No se ha podido enviar el archivo a la web.", new String[] { WDAPIVM.erreurInfo().getString() });
						WDAPIFtp.ftpDeconnecte(vWDVar_nConn.getInt());
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
						return;
					}
					else
					{
						// Mark every sent record with the shipment id
						IWDParcours envPedi = null;
						try
						{
							// The orders query is walked again, and each row gets the new shipment
							// id through the query, then is written with hModifie. This relies on
							// the modify mode used when the query was re-run.
							envPedi = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio"), null, true) ;
							while(envPedi.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("qry_pedidos_envio").getRubriqueSansCasseNiAccent("envios_tabid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid")) ;
								WDAPIHF.hModifie(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_envio")) ;
							}
						}
						finally
						{
							if(envPedi != null)
							{
								envPedi.finParcours();
							}
						}

						IWDParcours envCobro = null;
						try
						{
							// Each payment row is stamped with the same shipment id, by the same
							// walk-and-hModifie pattern.
							envCobro = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio"), null, true) ;
							while(envCobro.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("qry_cobros_envio").getRubriqueSansCasseNiAccent("envios_tabid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid")) ;
								WDAPIHF.hModifie(WDAPIHF.getRequeteSansCasseNiAccent("qry_cobros_envio")) ;
							}
						}
						finally
						{
							if(envCobro != null)
							{
								envCobro.finParcours();
							}
						}

						IWDParcours envCli = null;
						try
						{
							// Each new-customer row is stamped with the shipment id. The query has
							// been in modify mode since the start of the handler.
							envCli = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes"), null, true) ;
							while(envCli.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("qry_clientes_nuevos_pendientes").getRubriqueSansCasseNiAccent("envios_tabid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid")) ;
								WDAPIHF.hModifie(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes_nuevos_pendientes")) ;
							}
						}
						finally
						{
							if(envCli != null)
							{
								envCli.finParcours();
							}
						}

						IWDParcours envVis = null;
						try
						{
							// Each visit row is stamped last, which completes the marking of all
							// four sets with one shipment id.
							envVis = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes"), null, true) ;
							while(envVis.testParcours())
							{
								WDAPIHF.getFichierSansCasseNiAccent("qry_visitas_pendientes").getRubriqueSansCasseNiAccent("envios_tabid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid")) ;
								WDAPIHF.hModifie(WDAPIHF.getRequeteSansCasseNiAccent("qry_visitas_pendientes")) ;
							}
						}
						finally
						{
							if(envVis != null)
							{
								envVis.finParcours();
							}
						}

					}
					// The connection is closed only after every stamp is written. Setting nConn to
					// -1 afterwards records that no connection is open.
					WDAPIFtp.ftpDeconnecte(vWDVar_nConn.getInt());
					vWDVar_nConn.setValeur(-1) ;
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					// The success message is modal, so the window closes only after the user
					// acknowledges it.
					WDAPIDialogue.info("Envío realizado");
					WDAPIFenetre.ferme();
				}

			}
			catch(WDErreurNonFatale e)
			{
				// A non-fatal error stops the processing: the connection is closed and the error shown
				WDAPIFtp.ftpDeconnecte(vWDVar_nConn.getInt());
				// The hourglass is turned off on this path too. The message shows the exception
				// text, and the window stays open.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.erreur("No se ha podido realizar el envío.", new String[] { e.getMessage() });
				return;
			}
		}

	}

	/**
	 * The connecting status label. It starts hidden and is the one the click handler makes
	 * visible.
	 */
	class GWDSTC_Conectando extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742136835933L);
			super.setChecksum("625211266");
			super.setNom("STC_Conectando");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Conectando");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Placed at x 376, to the right of its status image at x 318, and on the same row at y
			// 413.
			super.setPositionInitiale(376, 413);
			super.setTailleInitiale(116, 27);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6306828, -1, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The sending status label, at y 480 beside IMG_Enviando. It starts hidden, and the click
	 * handler does not change its visibility.
	 */
	class GWDSTC_Enviando extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742136967021L);
			super.setChecksum("625342354");
			super.setNom("STC_Enviando");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Enviando");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(376, 480);
			super.setTailleInitiale(116, 27);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6306828, -1, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

	/**
	 * The finished status label, at y 551 beside IMG_Terminado. It starts hidden like the other
	 * status labels.
	 */
	class GWDSTC_Terminado extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Enviar.this.getWDFenetreThis());
			super.setQuid(2453866742137098093L);
			super.setChecksum("625473426");
			super.setNom("STC_Terminado");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Terminado");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(376, 551);
			super.setTailleInitiale(116, 27);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// All three status labels start hidden. Only STC_Conectando is shown by the click
			// handler.
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6306828, -1, creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 3, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute( )
		{
		}
	}

}
