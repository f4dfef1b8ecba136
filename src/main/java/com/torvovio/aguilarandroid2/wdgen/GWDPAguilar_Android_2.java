/*
 * Sets up the app-level project object that the framework starts from: at construction it
 * registers the language, the global procedure collection, a colour palette, twenty windows, the
 * saved queries and one web service by name. The framework later calls trtInitProjet, which
 * allocates the shared static globals, prepares all data files, reads parameter record 1 and
 * either marks the app configured or runs a first connection through the global procedures. If
 * that first connection fails, the program ends. The remaining overrides answer fixed settings,
 * map resource names to Android resource ids and supply message dialog 0.
 */
package com.torvovio.aguilarandroid2.wdgen;

import com.torvovio.aguilarandroid2.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
public class GWDPAguilar_Android_2 extends fr.pcsoft.wdjava.core.application.WDProjet {
	/**
	 * Every static global starts as WDVarNonAllouee.ref and gets a real typed object only in
	 * trtInitProjet, so code that reads these fields before that method has run sees the
	 * unallocated reference rather than a number, boolean, buffer or string.
	 */
	public static WDObjet vWD_gnComercial = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnZona = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnClientesID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnDelegacionID = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbConfigurado = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbufClave = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCli = WDVarNonAllouee.ref;
	/**
	 * Window instances are built with the project object and registered under their names in the
	 * constructor; the getters below return these same instances rather than new ones.
	 */
	public GWDFWIN_Inicio mWD_WIN_Inicio = new GWDFWIN_Inicio();
	public GWDFWIN_Tarifas_Producto mWD_WIN_Tarifas_Producto = new GWDFWIN_Tarifas_Producto();
	public GWDFWIN_Cobros mWD_WIN_Cobros = new GWDFWIN_Cobros();
	public GWDFWIN_Enviar mWD_WIN_Enviar = new GWDFWIN_Enviar();
	public GWDFWIN_Parametros mWD_WIN_Parametros = new GWDFWIN_Parametros();
	public GWDFWIN_Imagenes mWD_WIN_Imagenes = new GWDFWIN_Imagenes();
	public GWDFWIN_Observaciones mWD_WIN_Observaciones = new GWDFWIN_Observaciones();
	public GWDFWIN_RecibirXML mWD_WIN_RecibirXML = new GWDFWIN_RecibirXML();
	public GWDFWIN_Actualizar mWD_WIN_Actualizar = new GWDFWIN_Actualizar();
	public GWDFWIN_Productos_Nuevo mWD_WIN_Productos_Nuevo = new GWDFWIN_Productos_Nuevo();
	public GWDFWIN_Preventa_Nueva mWD_WIN_Preventa_Nueva = new GWDFWIN_Preventa_Nueva();
	public GWDFWIN_Clientes mWD_WIN_Clientes = new GWDFWIN_Clientes();
	public GWDFWIN_Preparar_Envios mWD_WIN_Preparar_Envios = new GWDFWIN_Preparar_Envios();
	public GWDFWIN_Riesgo mWD_WIN_Riesgo = new GWDFWIN_Riesgo();
	public GWDFWIN_Ofertas_Disponibles mWD_WIN_Ofertas_Disponibles = new GWDFWIN_Ofertas_Disponibles();
	public GWDFWIN_Ficha_Cliente mWD_WIN_Ficha_Cliente = new GWDFWIN_Ficha_Cliente();
	public GWDFWIN_Catalogo mWD_WIN_Catalogo = new GWDFWIN_Catalogo();
	public GWDFWIN_Clientes_Nuevos mWD_WIN_Clientes_Nuevos = new GWDFWIN_Clientes_Nuevos();
	public GWDFWIN_Pedidos_Pendientes mWD_WIN_Pedidos_Pendientes = new GWDFWIN_Pedidos_Pendientes();
	public GWDFWIN_Delegaciones mWD_WIN_Delegaciones = new GWDFWIN_Delegaciones();
	/**
	 * Returns the ms_instance held by the base class cast to this type; it relies on the framework
	 * having built this project, and the cast fails if ms_instance holds any other project class.
	 */
	public static GWDPAguilar_Android_2 getInstance() {
		return (GWDPAguilar_Android_2) ms_instance;
	}

	/**
	 * Registration order here is language, procedures, palette, windows, queries, then the web
	 * service, so everything is declared before the framework calls trtInitProjet.
	 */
	public GWDPAguilar_Android_2() {
		setLangueProjet(
				new int[] { 8 },
				new int[] { 0 },
				8, false);
		// The global procedure collection is attached here, while its init and term run separately
		// through initCollections and terminaisonCollections.
		ajouterCollectionProcedures( GWDCPCOL_GlobalProcedures.getInstance() );
		setPaletteCouleurGabarit( new int[] {
				3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829,
			} );
		// Each window is added under a string name that has to match the name used wherever the
		// window is opened by name; renaming a window means changing both the string and its
		// field.
		ajouterFenetre( "WIN_Inicio", this.mWD_WIN_Inicio );
		ajouterFenetre( "WIN_Tarifas_Producto", this.mWD_WIN_Tarifas_Producto );
		ajouterFenetre( "WIN_Cobros", this.mWD_WIN_Cobros );
		ajouterFenetre( "WIN_Enviar", this.mWD_WIN_Enviar );
		ajouterFenetre( "WIN_Parametros", this.mWD_WIN_Parametros );
		ajouterFenetre( "WIN_Imagenes", this.mWD_WIN_Imagenes );
		ajouterFenetre( "WIN_Observaciones", this.mWD_WIN_Observaciones );
		ajouterFenetre( "WIN_RecibirXML", this.mWD_WIN_RecibirXML );
		ajouterFenetre( "WIN_Actualizar", this.mWD_WIN_Actualizar );
		ajouterFenetre( "WIN_Productos_Nuevo", this.mWD_WIN_Productos_Nuevo );
		ajouterFenetre( "WIN_Preventa_Nueva", this.mWD_WIN_Preventa_Nueva );
		ajouterFenetre( "WIN_Clientes", this.mWD_WIN_Clientes );
		ajouterFenetre( "WIN_Preparar_Envios", this.mWD_WIN_Preparar_Envios );
		ajouterFenetre( "WIN_Riesgo", this.mWD_WIN_Riesgo );
		ajouterFenetre( "WIN_Ofertas_Disponibles", this.mWD_WIN_Ofertas_Disponibles );
		ajouterFenetre( "WIN_Ficha_Cliente", this.mWD_WIN_Ficha_Cliente );
		ajouterFenetre( "WIN_Catalogo", this.mWD_WIN_Catalogo );
		ajouterFenetre( "WIN_Clientes_Nuevos", this.mWD_WIN_Clientes_Nuevos );
		ajouterFenetre( "WIN_Pedidos_Pendientes", this.mWD_WIN_Pedidos_Pendientes );
		ajouterFenetre( "WIN_Delegaciones", this.mWD_WIN_Delegaciones );
		// Each saved query is registered once as a new object at construction; the queries are
		// held by the project, not by any single window.
		ajouterRequeteWDR( new GWDRQRY_Clientes_Comer_Zona() );
		ajouterRequeteWDR( new GWDRQRY_Rutas_Vendedor() );
		ajouterRequeteWDR( new GWDRQRY_Clientes_Comer_Todos() );
		ajouterRequeteWDR( new GWDRQRY_Oferta() );
		ajouterRequeteWDR( new GWDRQRY_Producto_Nuevo() );
		ajouterRequeteWDR( new GWDRQRY_Pedido_Cliente() );
		ajouterRequeteWDR( new GWDRQRY_Pte_Cobro() );
		ajouterRequeteWDR( new GWDRQRY_Lineas_Pedido() );
		ajouterRequeteWDR( new GWDRQRY_Pedidos_Envio() );
		ajouterRequeteWDR( new GWDRQRY_Cobros_Envio() );
		ajouterRequeteWDR( new GWDRQRY_Detalle_Cobro() );
		ajouterRequeteWDR( new GWDRQRY_FotosLocal() );
		ajouterRequeteWDR( new GWDRQRY_BajarFotos() );
		ajouterRequeteWDR( new GWDRQRY_PDFLocal() );
		ajouterRequeteWDR( new GWDRQRY_Pedidos_Sin_Terminar() );
		ajouterRequeteWDR( new GWDRQRY_Pedidos_Sin_Confirmar() );
		ajouterRequeteWDR( new GWDRQRY_Preventa_Nueva() );
		ajouterRequeteWDR( new GWDRQRY_Clientes_Nueva() );
		ajouterRequeteWDR( new GWDRQRY_Pedidos_Preparar() );
		ajouterRequeteWDR( new GWDRQRY_Pendiente_Cliente() );
		ajouterRequeteWDR( new GWDRQRY_Packs_Producto() );
		ajouterRequeteWDR( new GWDRQRY_Packs_Detalle() );
		ajouterRequeteWDR( new GWDRQRY_Pack_Cabeceras() );
		ajouterRequeteWDR( new GWDRQRY_Clientes_Nuevos_Pendientes() );
		ajouterRequeteWDR( new GWDRQRY_Visitas_Pendientes() );
		ajouterRequeteWDR( new GWDRQRY_Delegaciones_Cliente() );
		// The web service is declared under the name Aguilar3_WS together with its description
		// address, and the same address is also paired with a raw resource in declarerRessources.
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService( "Aguilar3_WS", "http://ws.example/AGUILAR3_WS_WEB/awws/Aguilar3_WS.awws?wsdl" );
	}

	/**
	 * Every window getter follows one pattern: call checkOuverture on the stored instance, then
	 * return that instance, so callers reach a window only through that check.
	 */
	public GWDFWIN_Inicio getWIN_Inicio() {
		mWD_WIN_Inicio.checkOuverture();
		return mWD_WIN_Inicio;
	}

	public GWDFWIN_Tarifas_Producto getWIN_Tarifas_Producto() {
		mWD_WIN_Tarifas_Producto.checkOuverture();
		return mWD_WIN_Tarifas_Producto;
	}

	public GWDFWIN_Cobros getWIN_Cobros() {
		mWD_WIN_Cobros.checkOuverture();
		return mWD_WIN_Cobros;
	}

	public GWDFWIN_Enviar getWIN_Enviar() {
		mWD_WIN_Enviar.checkOuverture();
		return mWD_WIN_Enviar;
	}

	public GWDFWIN_Parametros getWIN_Parametros() {
		mWD_WIN_Parametros.checkOuverture();
		return mWD_WIN_Parametros;
	}

	public GWDFWIN_Imagenes getWIN_Imagenes() {
		mWD_WIN_Imagenes.checkOuverture();
		return mWD_WIN_Imagenes;
	}

	public GWDFWIN_Observaciones getWIN_Observaciones() {
		mWD_WIN_Observaciones.checkOuverture();
		return mWD_WIN_Observaciones;
	}

	public GWDFWIN_RecibirXML getWIN_RecibirXML() {
		mWD_WIN_RecibirXML.checkOuverture();
		return mWD_WIN_RecibirXML;
	}

	public GWDFWIN_Actualizar getWIN_Actualizar() {
		mWD_WIN_Actualizar.checkOuverture();
		return mWD_WIN_Actualizar;
	}

	public GWDFWIN_Productos_Nuevo getWIN_Productos_Nuevo() {
		mWD_WIN_Productos_Nuevo.checkOuverture();
		return mWD_WIN_Productos_Nuevo;
	}

	public GWDFWIN_Preventa_Nueva getWIN_Preventa_Nueva() {
		mWD_WIN_Preventa_Nueva.checkOuverture();
		return mWD_WIN_Preventa_Nueva;
	}

	public GWDFWIN_Clientes getWIN_Clientes() {
		mWD_WIN_Clientes.checkOuverture();
		return mWD_WIN_Clientes;
	}

	public GWDFWIN_Preparar_Envios getWIN_Preparar_Envios() {
		mWD_WIN_Preparar_Envios.checkOuverture();
		return mWD_WIN_Preparar_Envios;
	}

	public GWDFWIN_Riesgo getWIN_Riesgo() {
		mWD_WIN_Riesgo.checkOuverture();
		return mWD_WIN_Riesgo;
	}

	public GWDFWIN_Ofertas_Disponibles getWIN_Ofertas_Disponibles() {
		mWD_WIN_Ofertas_Disponibles.checkOuverture();
		return mWD_WIN_Ofertas_Disponibles;
	}

	public GWDFWIN_Ficha_Cliente getWIN_Ficha_Cliente() {
		mWD_WIN_Ficha_Cliente.checkOuverture();
		return mWD_WIN_Ficha_Cliente;
	}

	public GWDFWIN_Catalogo getWIN_Catalogo() {
		mWD_WIN_Catalogo.checkOuverture();
		return mWD_WIN_Catalogo;
	}

	public GWDFWIN_Clientes_Nuevos getWIN_Clientes_Nuevos() {
		mWD_WIN_Clientes_Nuevos.checkOuverture();
		return mWD_WIN_Clientes_Nuevos;
	}

	public GWDFWIN_Pedidos_Pendientes getWIN_Pedidos_Pendientes() {
		mWD_WIN_Pedidos_Pendientes.checkOuverture();
		return mWD_WIN_Pedidos_Pendientes;
	}

	public GWDFWIN_Delegaciones getWIN_Delegaciones() {
		mWD_WIN_Delegaciones.checkOuverture();
		return mWD_WIN_Delegaciones;
	}

	/**
	 * Runs once at project start. Globals are allocated and registered first, because the
	 * parameter read below writes into vWD_gbConfigurado, vWD_gnComercial and vWD_gnZona and would
	 * otherwise hit the unallocated reference.
	 */
	@Override
	public void trtInitProjet() {
		// Each global is allocated as its concrete type and then registered under the name without
		// the vWD_ prefix. gnZona is the only integer allocated as WDEntier4; the other numeric
		// globals use WDEntier8.
		vWD_gnComercial = new WDEntier8();
		super.ajouterVariableGlobale( "gnComercial", vWD_gnComercial );
		vWD_gnZona = new WDEntier4();
		super.ajouterVariableGlobale( "gnZona", vWD_gnZona );
		vWD_gnClientesID = new WDEntier8();
		super.ajouterVariableGlobale( "gnClientesID", vWD_gnClientesID );
		vWD_gnDelegacionID = new WDEntier8();
		super.ajouterVariableGlobale( "gnDelegacionID", vWD_gnDelegacionID );
		vWD_gbConfigurado = new WDBooleen();
		super.ajouterVariableGlobale( "gbConfigurado", vWD_gbConfigurado );
		vWD_gbufClave = new WDBuffer();
		super.ajouterVariableGlobale( "gbufClave", vWD_gbufClave );
		// gsCli is the only global given a starting value; the others keep the default of their
		// type until later code sets them.
		vWD_gsCli = new WDChaineU();
		vWD_gsCli.setValeur( "Ejemplo" );
		super.ajouterVariableGlobale( "gsCli", vWD_gsCli );
		// Both calls use "*" so they apply to every data file. They run before the first read so
		// that parametros_tab exists with its current structure when record 1 is searched for.
		WDAPIHF.hModifieStructure( new WDChaineU("*") );
		WDAPIHF.hCreationSiInexistant( new WDChaineU("*") );
		// Read the parameters record (key 1)
		WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab"),
				WDAPIHF.getRubriqueSansCasseNiAccent("llave"), new WDEntier4(1) );
		// The app counts as configured only when record 1 was found and its comercial field is
		// nonzero. For example, a found record with comercial 0 still takes the first-connection
		// branch below.
		if (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab") ).getBoolean()
				& WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("comercial").opDiff(0)) {
			vWD_gbConfigurado.setValeur( true );
			// comercial and zona are copied from the record just read into the globals, so later
			// windows work from these values rather than rereading parametros_tab.
			vWD_gnComercial.setValeur( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("comercial") );
			vWD_gnZona.setValeur( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("zona") );
			// The agent lookup in comerciales_tab is skipped for a zero agent; in this branch the
			// outer test has already required a nonzero comercial, so the lookup always runs here.
			if (vWD_gnComercial.opDiff(0)) {
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab"),
						WDAPIHF.getRubriqueSansCasseNiAccent("agentesid"), vWD_gnComercial );
			}
		} else {
			// Not configured yet: first connection to the server
			vWD_gbConfigurado.setValeur( false );
			WDAPIDialogue.info( "El sistema no est\u00e1 configurado",
					new String[] { "Vamos a realizar una primera conexi\u00f3n." } );
			// Two steps run in order: fWD_iniciar_Vendedores must succeed before
			// fWD_inicializarParametros is tried. The two failures end differently: a failed first
			// step shows a connection message and ends, while a failed second step ends with a
			// message about the parameters file.
			if (GWDCPCOL_GlobalProcedures.fWD_iniciar_Vendedores().getBoolean()) {
				if (!GWDCPCOL_GlobalProcedures.fWD_inicializarParametros().getBoolean()) {
					// finProgramme is given the message to show as it ends the program, so no
					// separate info dialog is shown on this path.
					WDAPIVM.finProgramme( new WDObjet[] { new WDChaineU("No se ha podido crear el archivo de par\u00e1metros") } );
				}
			} else {
				WDAPIDialogue.info( "No se ha podido conectar con el servidor.",
						new String[] { "Compruebe su conexi\u00f3n a Internet." } );
				WDAPIVM.finProgramme();
			}
		}
		// Default photo folder when none is set
		if (WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").opEgal("")) {
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").setValeur( "/sdcard/fotosaguilar" );
			// hModifie writes the filled-in default back to the current record, so later starts
			// find a non-empty folder and skip this step.
			WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab") );
		}
		// The photo folder is created on every start, whether it came from the record or from the
		// default. The fixed temporary folder is created on the next line.
		WDAPIFichier.fRepCree( WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").getString() );
		WDAPIFichier.fRepCree( "/sdcard/TMP" );
	}

	/**
	 * The version, project, configuration and analysis names below are fixed strings returned to
	 * the framework; changing them changes what the framework reports or opens, not any logic in
	 * this class.
	 */
	@Override
	public String getVersionApplication() {
		return "2.0.38.0";
	}

	@Override
	public String getNomProjet() {
		return "Aguilar_Android_2";
	}

	@Override
	public String getNomConfiguration() {
		return "Android application";
	}

	@Override
	public String getAdresseEmail() {
		// Both the contact address and the analysis password are returned as empty strings.
		return "";
	}

	@Override
	public boolean isModeAnsi() {
		return false;
	}

	/**
	 * Icon and application name come from Android resources through R, so they follow the resource
	 * files and not a string in this class.
	 */
	@Override
	public int getIdIconeApplication() {
		return R.drawable.i_c_o_n_e________2;
	}

	@Override
	public int getIdNomApplication() {
		return R.string.app_name;
	}

	/**
	 * No WDM file is named, so null is returned.
	 */
	@Override
	public String getFichierWDM() {
		return null;
	}

	@Override
	public String getMotDePasseAnalyse() {
		return "";
	}

	@Override
	public String getNomAnalyse() {
		return "aguilar_android";
	}

	/**
	 * Returning true asks the framework to copy arrays on assignment instead of sharing them
	 * between variables.
	 */
	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	/**
	 * Supplies the platform metrics the windows were laid out against. For example, LARGEUR_ECRAN
	 * gives 800 and HAUTEUR_ECRAN gives 1280, a portrait layout. Any value of the enum without its
	 * own case falls through the switch to 0.
	 */
	@Override
	public int getInfoPlateforme( fr.pcsoft.wdjava.core.application.EWDInfoPlateforme infoPlateforme ) {
		switch (infoPlateforme) {
			case HAUTEUR_BARRE_SYSTEME : return 0;
			case HAUTEUR_BARRE_TITRE : return 25;
			case LARGEUR_ECRAN : return 800;
			case HAUTEUR_ECRAN : return 1280;
			case HAUTEUR_BARRE_BAS : return 48;
			case DPI_ECRAN : return 160;
			case HAUTEUR_ACTION_BAR: return 56;
		}
		return 0;
	}

	/**
	 * The launcher only reports which project class to start, so the framework can build
	 * GWDPAguilar_Android_2 and set the instance that getInstance returns.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
		@Override
		public Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet() {
			return GWDPAguilar_Android_2.class;
		}
	}
	/**
	 * Each call pairs a name string, kept verbatim including any suffix after "?", with an R
	 * resource id. The same image with different suffixes maps to different drawables, as with the
	 * two WIN 8 BLUE_CBOX_TABLE entries.
	 */
	@Override
	protected void declarerRessources() {
		// The XML file and the web service description are mapped to raw resources; all other
		// entries are drawables.
		super.ajouterFichierAssocie("EnvioAguilar.xml", R.raw.envioaguilar_3, "" );
		super.ajouterFichierAssocie("http://ws.example/AGUILAR3_WS_WEB/awws/Aguilar3_WS.awws?wsdl", R.raw.aguilar3_ws_4, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_BREAK_PICT.PNG?E2_", R.drawable.win_8_blue_break_pict_5_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_PICT_CANCEL_16_5.PNG?E5", R.drawable.win_8_blue_pict_cancel_16_5_6_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_PICT_CORRECT_16_5.PNG?E5", R.drawable.win_8_blue_pict_correct_16_5_7_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_PICT_NAVIGFORWARD_16_5.PNG?E5", R.drawable.win_8_blue_pict_navigforward_16_5_8_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TABSLIDE_BOTTOM.PNG", R.drawable.win_8_blue_tabslide_bottom_9, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TABSLIDE_TOP.PNG", R.drawable.win_8_blue_tabslide_top_10, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TAB_TOP.PNG?E2_Tabs_1NP", R.drawable.win_8_blue_tab_top_11_np1_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TAB_TOP_BG.PNG?_3NP_8_8_8_8", R.drawable.win_8_blue_tab_top_bg_12_np3_8_8_8_8, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\ANL15020.PNG", R.drawable.anl15020_13, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\MAP.PNG", R.drawable.map_14, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.win_8_blue_cbox_table_15_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_CBOX_TABLE.PNG?E12_Radio", R.drawable.win_8_blue_cbox_table_15_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TABLE_COLPICT.PNG", R.drawable.win_8_blue_table_colpict_16, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\WIN 8 BLUE_BREAK_PICT_EDIT.PNG?E2_", R.drawable.win_8_blue_break_pict_edit_17_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\ANL01043AB.PNG", R.drawable.anl01043ab_18, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\AQUABLUE_PICT_PLANEFORWARD_16_5.PNG?E5", R.drawable.aquablue_pict_planeforward_16_5_19_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CONTINUAR.PNG?E5", R.drawable.continuar_20_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.win_8_blue_cbox_21_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.win_8_blue_radio_22_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\WIN 8 BLUE_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.win_8_blue_radio_23_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\DOBLECHECK.PNG", R.drawable.doblecheck_24, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\UPLOAD.PNG?E5", R.drawable.upload_25_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\FLS05060.PNG?E5", R.drawable.fls05060_26_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\OKAY.PNG?E5", R.drawable.okay_27_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\AQUABLUE_PICT_REFRESH_16_5.PNG?E5", R.drawable.aquablue_pict_refresh_16_5_28_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CLIENTENUEVO.PNG?E5", R.drawable.clientenuevo_29_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CLOCK.PNG?E5", R.drawable.clock_30_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CONFIG.PNG?E5", R.drawable.config_31_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\DOWNLOAD.PNG?E5", R.drawable.download_32_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\LOGOTIPO SOFTEK.JPG", R.drawable.logotipo_softek_33, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\PHOTO.PNG?E5", R.drawable.photo_34_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\PRODUCT.PNG?E5", R.drawable.product_35_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\SELL.PNG?E5", R.drawable.sell_36_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CLOSE.PNG?E5", R.drawable.close_38_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_BTN_MENU.PNG?E5_2NP", R.drawable.win_8_blue_btn_menu_39_np2_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_BTN_MENU2.PNG?E5_2NP", R.drawable.win_8_blue_btn_menu2_40_np2_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\AQUABLUE_PICT_OK_16_5.PNG?E5", R.drawable.aquablue_pict_ok_16_5_41_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.win_8_blue_combo_42_np3_32_6_42_6_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CHECK.PNG", R.drawable.check_43, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\EDIT.PNG?E5", R.drawable.edit_44_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\PAPELERA.PNG?E5", R.drawable.papelera_45_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\SEARCH.PNG?E5", R.drawable.search_46_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\WAIT.PNG", R.drawable.wait_47, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CALCULADORA.PNG?E5", R.drawable.calculadora_48_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CATALOG.PNG?E5", R.drawable.catalog_49_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CALC.PNG?E5", R.drawable.calc_50_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\CANCEL.PNG?E5", R.drawable.cancel_51_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\RIGHT.PNG?E5", R.drawable.right_52_selector, "" );
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\AGUILAR_ANDROID2\\SEARCHP.PNG?E5", R.drawable.searchp_53_selector, "" );
	}
	/**
	 * Only message 0 is handled here: a two-button dialog whose buttons give 1 for Continuar and 2
	 * for Cancelar. Any other id goes to the base class. The replacement strings are passed
	 * through unchanged.
	 */
	@Override
	public WDObjet afficherDialogue( int idMessage, java.lang.String... remplacements ) {
		switch (idMessage) {
			case 0 :
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Va a descargar la última versión de la aplicación. ¿Desea continuar? ",new java.lang.String[]{"Continuar","Cancelar"},new int[]{1,2},0,1,1,"",1,R.raw.question_2110640469372140584_8_37,remplacements);
			default : return super.afficherDialogue(idMessage,remplacements);
		}
	}
	/**
	 * Shares message 0's text, buttons and values with afficherDialogue, but calls saisie and
	 * passes valSaisie along as well. Unknown ids go to the base class.
	 */
	@Override
	public WDObjet afficherSaisie( int idMessage, WDObjet valSaisie, java.lang.String... remplacements ) {
		switch (idMessage) {
			case 0 :
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Va a descargar la última versión de la aplicación. ¿Desea continuar? ",new java.lang.String[]{"Continuar","Cancelar"},new int[]{1,2},0,1,1,"",1,R.raw.question_2110640469372140584_8_37,valSaisie,remplacements);
			default : return super.afficherSaisie(idMessage,valSaisie,remplacements);
		}
	}
	/**
	 * initCollections and terminaisonCollections form a pair around the global procedure
	 * collection's lifetime, calling its static init and term.
	 */
	@Override
	public void initCollections() {
		com.torvovio.aguilarandroid2.wdgen.GWDCPCOL_GlobalProcedures.init();
	}
	@Override
	public void terminaisonCollections() {
		com.torvovio.aguilarandroid2.wdgen.GWDCPCOL_GlobalProcedures.term();
	}
	@Override
	public String getPackageRacine() {
		return "com.torvovio.aguilarandroid2";
	}
	/**
	 * The flags below are fixed answers read by the framework: automatic data-file assistance and
	 * automatic creation of data files are on, and HTTPS certificate errors are not ignored.
	 */
	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	@Override
	public boolean isCreationAutoFichierDonnees() {
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	/**
	 * Multi-user file handling and the Material Design theme are both switched on, while logical
	 * display units are off.
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}
	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}
	/**
	 * The APK and company names are plain strings returned to the framework, and nothing else in
	 * this class reads them.
	 */
	@Override
	public String getNomAPK() {
		return "Aguilar Android";
	}
	@Override
	public String getNomSociete() {
		return "Empresa Ejemplo, S.L.";
	}
}
