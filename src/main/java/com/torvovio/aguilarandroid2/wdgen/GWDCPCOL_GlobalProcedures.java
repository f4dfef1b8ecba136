package com.torvovio.aguilarandroid2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {
	private final static GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	public WDProjet getProjet() {
		return GWDPAguilar_Android_2.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPAguilar_Android_2.getInstance();
	}

	public static final GWDCPCOL_GlobalProcedures getInstance() {
		return ms_instance;
	}

	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Procedure globale :InicializarParametros
	 */
	public static WDObjet fWD_inicializarParametros() {
		ms_instance.initExecProcGlobale("InicializarParametros");
		WDObjet vWD_InicializarParametros;
		try {
			vWD_InicializarParametros = new WDBooleen();
			vWD_InicializarParametros.setValeur(false);

			// Reinicializa el fichero de parámetros con valores por defecto
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("iva_normal").setValeur(21);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("iva_reducido").setValeur(10);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("iva_superred").setValeur(4);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("llave").setValeur(1);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("password_ftp").setValeur("FTP_PASSWORD");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("puerto_wan").setValeur(21);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("re_normal").setValeur(5.2);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("re_reducido").setValeur(1.4);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("re_superred").setValeur(0.5);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("serie_albaranes").setValeur("AL");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("serie_facturas").setValeur("FA");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("serie_pedidos").setValeur("PE");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("serie_otros").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("srv_lan").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("srv_wan").setValeur("ws.example");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("ult_albaran").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("ult_factura").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("ult_pedido").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("ult_otros").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("usr_ftp").setValeur("ftp_user");
			WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("zona").setValeur("");
			if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) {
				WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").setValeur("C:\\FotosApp");
			} else {
				WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").setValeur("/sdcard/fotosapp");

				WDAPIFichier.fRepCree(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab").getRubriqueSansCasseNiAccent("carpeta_fotos").getString());
			}

			// Intenta añadir, si el registro existe, modificará
			if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab")).getBoolean()) {
				vWD_InicializarParametros.setValeur(true);
			} else {
				fr.pcsoft.wdjava.api.WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros_tab"));
				vWD_InicializarParametros.setValeur(true);
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_InicializarParametros;
	}

	/**
	 * Procedure globale :Iniciar_Vendedores
	 */
	public static WDObjet fWD_iniciar_Vendedores() {
		ms_instance.initExecProcGlobale("Iniciar_Vendedores");
		WDObjet vWD_Iniciar_Vendedores;
		try {
			vWD_Iniciar_Vendedores = new WDBooleen();
			WDObjet vWD_BufferT = new WDChaineU();
			vWD_Iniciar_Vendedores.setValeur(false);

			// Detalle vendedores
			vWD_BufferT.setValeur(WDWSManager.getClientWS("Aguilar3_WS", "Aguilar3_WS").invoquerMethode("Recibir_Agentes", null));
			IWDParcours vXWDP_parcours_1 = null;
			try {
				vXWDP_parcours_1 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_BufferT, "\r\n", 2);
				while (vXWDP_parcours_1.testParcours()) {
					// Cada línea: id, código, nombre y contraseña separados por tabulador
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("agentesid"), WDAPIChaine.extraitChaine(vXWDP_parcours_1.getVariableParcours(), 1, new WDChaineU("\t")));

					WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("agentesid").setValeur( WDAPIChaine.extraitChaine(vXWDP_parcours_1.getVariableParcours(), 1, new WDChaineU("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("codigo_agente").setValeur( WDAPIChaine.extraitChaine(vXWDP_parcours_1.getVariableParcours(), 2, new WDChaineU("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("nombre").setValeur( WDAPIChaine.extraitChaine(vXWDP_parcours_1.getVariableParcours(), 3, new WDChaineU("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("password").setValeur( WDAPIChaine.extraitChaine(vXWDP_parcours_1.getVariableParcours(), 4, new WDChaineU("\t")));
					if (WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("password").opEgal("\u0004")) {
						WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("password").setValeur("");
					}
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab")).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab"));
					} else {
						fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab"));
					}
					vWD_Iniciar_Vendedores.setValeur(true);
				}
			} finally {
				if (vXWDP_parcours_1!= null)
					vXWDP_parcours_1.finParcours();
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_Iniciar_Vendedores;
	}

	/**
	 * Procedure globale :ConectarFTP
	 */
	public static WDObjet fWD_conectarFTP(WDObjet param_datasource, WDObjet param_usuario, WDObjet param_password) {
		ms_instance.initExecProcGlobale("ConectarFTP");
		try {
			WDObjet vWD_ConectarFTP = new WDEntier4();
			vWD_ConectarFTP.setValeur(fr.pcsoft.wdjava.api.WDAPIFtp.ftpConnecte(param_datasource.getString(), param_usuario.getString(), param_password.getString()));
			return vWD_ConectarFTP;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure globale :Depurar_Pedidos
	 */
	public static void fWD_depurar_Pedidos() {
		ms_instance.initExecProcGlobale("Depurar_Pedidos");
		try {
			WDObjet vWD_fechaLimite = new WDDateHeure();
			vWD_fechaLimite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()));
			vWD_fechaLimite.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(10));
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("envios_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("envios_tabid"));
			while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("envios_tab")).getBoolean()) {
				if (WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("fecha_envio").opInf(vWD_fechaLimite)) {
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cabe_pedi_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("envios_tabid"), WDAPIHF.getFichierSansCasseNiAccent("envios_tab").getRubriqueSansCasseNiAccent("envios_tabid"));
					while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cabe_pedi_tab")).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("cabe_pedi_tabid"), WDAPIHF.getFichierSansCasseNiAccent("cabe_pedi_tab").getRubriqueSansCasseNiAccent("cabe_pedi_tabid"));
						while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab")).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab"));
							fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("line_pedi_tab"));
						}

						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("cabe_pedi_tab"));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("cabe_pedi_tab"));
					}

					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("envios_tab"));
				}

				fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("envios_tab"));
			}

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure globale :Calcular_Riesgo
	 */
	public static WDObjet fWD_calcular_Riesgo() {
		ms_instance.initExecProcGlobale("Calcular_Riesgo");
		WDObjet vWD_Calcular_Riesgo;
		try {
			// Total de riesgo del cliente

			vWD_Calcular_Riesgo = new WDMonetaire();
			b vWD_qry_pte_cobro_aux = WDAPIHF.getRequeteSansCasseNiAccent("qry_pte_cobro");

			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete( vWD_qry_pte_cobro_aux, new WDEntier4(0), new WDObjet[] { GWDPAguilar_Android_2.getInstance().vWD_gnClientesID });


			IWDParcours vXWDP_parcours_1 = null;
			try {
				vXWDP_parcours_1 = WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("qry_pte_cobro"),null, true);
				while (vXWDP_parcours_1.testParcours()) {
					vWD_Calcular_Riesgo.setValeur( vWD_Calcular_Riesgo.opPlus((WDAPIHF.getFichierSansCasseNiAccent("qry_pte_cobro").getRubriqueSansCasseNiAccent("importe_efecto").opMoins(WDAPIHF.getFichierSansCasseNiAccent("qry_pte_cobro").getRubriqueSansCasseNiAccent("cobrado")))));
				}
			} finally {
				if (vXWDP_parcours_1!= null)
					vXWDP_parcours_1.finParcours();
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_Calcular_Riesgo;
	}

	/**
	 * Procedure globale :ExceptionManage
	 */
	public static void fWD_exceptionManage() {
		ms_instance.initExecProcGlobale("ExceptionManage");
		try {
			fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo().getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure globale :Comprobar_Pedidos
	 */
	public static WDObjet fWD_comprobar_Pedidos(WDObjet param_accion) {
		ms_instance.initExecProcGlobale("Comprobar_Pedidos");
		try {
			WDObjet vWD_mensaje = new WDChaineU();
			WDObjet vWD_Comprobar_Pedidos = null;
			vWD_mensaje.setValeur("ERROR");
			if (param_accion.opEgal("RECIBIR")) {
				vWD_mensaje.setValeur("Aún tiene pedidos por finalizar que serán borrados al continuar. ¿Desea continuar?");
			} else if (param_accion.opEgal("ENVIAR")) {
				vWD_mensaje.setValeur("Aún tiene pedidos por finalizar que no serán enviados. ¿Desea continuar?");
			} else if (param_accion.opEgal("SALIR")) {
				vWD_mensaje.setValeur("Aun tiene pedidos por finalizar. ¿Desea salir?");
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_sin_terminar"));
			if (fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_pedidos_sin_terminar")).opSup(0)) {
				WDObjet vWD_respuesta = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(vWD_mensaje.getString(), new WDSerie(new WDObjet[] {new WDChaineU("Continuar"), new WDChaineU("Cancelar")}), 1, 2, "@1");
				if (vWD_respuesta.opEgal(1)) {
					vWD_Comprobar_Pedidos = new WDBooleen(true);
				} else if (vWD_respuesta.opEgal(2)) {
					vWD_Comprobar_Pedidos = new WDBooleen(false);
				} else {
					vWD_Comprobar_Pedidos = new WDVoid("fWD_comprobar_Pedidos");
				}
			} else {
				vWD_Comprobar_Pedidos = new WDBooleen(true);
			}
			return vWD_Comprobar_Pedidos;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure globale :ImportarXML
	 */
	public static void fWD_importarXML(WDObjet param_path, WDObjet param_tabla, WDObjet param_contadormaximo) {
		ms_instance.initExecProcGlobale("ImportarXML");
		try {
			WDObjet vWD_buffer = new WDBuffer();
			WDObjet vWD_XML = new WDChaineA();
			WDObjet vWD_path = WDParametre.traiterParametre(param_path, 1, false, 16);
			WDObjet vWD_tabla = WDParametre.traiterParametre(param_tabla, 2, false, 16);
			WDObjet vWD_contadormaximo = WDParametre.traiterParametre(param_contadormaximo, 3, false, 16);

			vWD_buffer.setValeur( fr.pcsoft.wdjava.api.WDAPIFichier.fChargeBuffer(vWD_path.getString()));
			vWD_XML.setValeur( fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(vWD_buffer, GWDPAguilar_Android_2.getInstance().vWD_gbufClave));

			if (vWD_tabla.opEgal("Clientes_Tab")) {
				vWD_XML.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_XML, new WDChaineU("QRY_Clientes_Vendedor"), new WDChaineU("Clientes_Tab")));
			}

			if (vWD_contadormaximo.opDiff("")) {
				WDIndirection.get(vWD_contadormaximo.getString(), 4).setValeur(0);
				WDIndirection.get(vWD_contadormaximo.getString(), 4).setProp(EWDPropriete.PROP_BORNEMAX, fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_XML, vWD_tabla).opDiv(2));
			}

			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(vWD_tabla.getString(), vWD_XML);
			fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(WDIndirection.get(vWD_tabla.getString(), 3));

			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlPremier(vWD_tabla.getString());
			while (fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlEnDehors(vWD_tabla.getString()).opEgal(false)) {
				WDObjet vWD_nombreElemento = fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLNomElement(vWD_tabla.getString());
				if (vWD_nombreElemento.opEgal("HF_DOCUMENT")) {
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlFils(vWD_tabla.getString());
				} else if (vWD_nombreElemento.opEgal(vWD_tabla)) {
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlFils(vWD_tabla.getString());
					// Vaciamos el buffer
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(WDIndirection.get(vWD_tabla.getString(), 3));
					while (fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTrouve(vWD_tabla.getString()).getBoolean()) {
						// Solo si contiene algún dato
						if (fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDonnee(vWD_tabla.getString()).opDiff("")
								& fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDonnee(vWD_tabla.getString()).opDiff(0)) {
							try {
								WDIndirection.get(vWD_tabla.opPlus(".").opPlus( fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLNomElement(vWD_tabla.getString())).getString(), 6).setValeur( fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDonnee(vWD_tabla.getString()));
							} catch (WDException e) {
								// Se ignoran los campos que no existen en el fichero
							} finally {
								WDException.reset();
							}
						}
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSuivant(vWD_tabla.getString());
					}

					// Avisar si falla la inserción
					if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(WDIndirection.get(vWD_tabla.getString(), 3)).opEgal(false)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo().getString());
					}
					if (vWD_contadormaximo.opDiff("")) {
						WDIndirection.get(vWD_contadormaximo.getString(), 4).opInc();
					}
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(vWD_tabla.getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSuivant(vWD_tabla.getString());
				} else {
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSuivant(vWD_tabla.getString());
				}
			}

			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(vWD_tabla.getString());

			fr.pcsoft.wdjava.api.WDAPIHF.hReindexe(WDIndirection.get(vWD_tabla.getString(), 3));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure globale :ImportarXML
	 */
	public static void fWD_importarXML(WDObjet param_path, WDObjet param_tabla) {
		fWD_importarXML(param_path, param_tabla, new WDChaineU(""));
	}

	/**
	 * Procedure globale :Familias_Hijas
	 */
	public static WDObjet fWD_familias_Hijas(WDObjet param_familiaID) {
		ms_instance.initExecProcGlobale("Familias_Hijas");
		WDObjet vWD_Familias_Hijas;
		try {
			vWD_Familias_Hijas = new WDChaineU();
			vWD_Familias_Hijas.setValeur("");

			// Subcategorias de un nivel concreto
			IWDParcours vXWDP_parcours_1 = null;
			try {
				vXWDP_parcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("familias_tab"), WDAPIHF.getRubriqueSansCasseNiAccent("familia_padreid"), param_familiaID, 1, true);
				while (vXWDP_parcours_1.testParcours()) {
					vWD_Familias_Hijas.setValeur( vWD_Familias_Hijas.opPlus(WDAPIHF.getFichierSansCasseNiAccent("familias_tab").getRubriqueSansCasseNiAccent("familiasid").opPlus(",")));
				}
			} finally {
				if (vXWDP_parcours_1!= null)
					vXWDP_parcours_1.finParcours();
			}

			if (vWD_Familias_Hijas.opDiff("")) {
				IWDParcours vXWDP_parcours_2 = null;
				try {
					vXWDP_parcours_2 = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_Familias_Hijas, ",", 2);
					while (vXWDP_parcours_2.testParcours()) {
						vWD_Familias_Hijas.setValeur( vWD_Familias_Hijas.opPlus(fWD_familias_Hijas(vXWDP_parcours_2.getVariableParcours())));
					}
				} finally {
					if (vXWDP_parcours_2!= null)
						vXWDP_parcours_2.finParcours();
				}
			}
			return vWD_Familias_Hijas;
		} finally {
			finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection() {
		return "COL_GlobalProcedures";
	}
}
