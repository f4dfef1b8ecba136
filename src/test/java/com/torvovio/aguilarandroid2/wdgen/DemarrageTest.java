package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Environment;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** The start, the first connection and a configured start. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
	static final String AGENTES = "7\t107\tAna Aguilar\tclave7\n8\t108\tLuis Romero\t\u0004\n9\t109\tMarta Soler\tclave9\n";

	@Test
	public void primeraConexionCargaLosAgentesYTerminaEnInicio() throws Exception {
		try (Appli app = new Appli(AGENTES)) {
			app.iniciar();
			assertEquals(GWDFWIN_Inicio.WDActiviteFenetre.class, app.actual.getClass());
			assertFalse(app.actual.isFinishing());
			assertEquals("El sistema no est\u00e1 configurado\nVamos a realizar una primera conexi\u00f3n.", Appli.mensajes().get(0));
			assertEquals(Arrays.asList(Arrays.asList("7", "107", "Ana Aguilar", "clave7"), Arrays.asList("8", "108", "Luis Romero", ""),
					Arrays.asList("9", "109", "Marta Soler", "clave9")),
					Appli.sql("SELECT AgentesID, Codigo_Agente, Nombre, Password FROM Comerciales_Tab ORDER BY AgentesID"));
			assertEquals(Arrays.asList(Arrays.asList("1", "21", "10", "4", "5.2", "1.4", "0.5", "AL", "FA", "PE", "ws.example", "21", "ftp_user", "FTP_PASSWORD", "/sdcard/fotosapp", "0")),
					Appli.sql("SELECT Llave, IVA_Normal, IVA_Reducido, IVA_SuperRed, RE_Normal, RE_Reducido, RE_SuperRed, Serie_Albaranes, Serie_Facturas,"
							+ " Serie_Pedidos, Srv_WAN, Puerto_WAN, Usr_FTP, Password_FTP, Carpeta_Fotos, Comercial FROM Parametros_Tab"));

			// A second run updates the agents rather than adding them again
			assertTrue(GWDCPCOL_GlobalProcedures.fWD_iniciar_Vendedores().getBoolean());
			assertEquals(Arrays.asList("3"), Appli.sql("SELECT COUNT(*) FROM Comerciales_Tab").get(0));
		}
	}

	@Test
	public void sinServidorAvisaYTerminaElPrograma() throws Exception {
		try (Appli app = new Appli(null)) {
			app.iniciar();
			List<String> mensajes = Appli.mensajes();
			assertEquals("No se ha podido conectar con el servidor.\nCompruebe su conexi\u00f3n a Internet.", mensajes.get(mensajes.size() - 1));
			assertTrue(app.actual.isFinishing());
			assertEquals(null, WDActivite.getActiviteCourante());
		}
	}

	@Test
	public void inicioConfiguradoCargaElComercialYLaZona() throws Exception {
		try (Appli app = new Appli(AGENTES)) {
			app.iniciar();
			Appli.ejecutar("UPDATE Parametros_Tab SET Comercial = 7, Zona = 3, Carpeta_Fotos = ''");
			app.iniciar();
			assertTrue(GWDPAguilar_Android_2.vWD_gbConfigurado.getBoolean());
			assertEquals(7, GWDPAguilar_Android_2.vWD_gnComercial.getInt());
			assertEquals(3, GWDPAguilar_Android_2.vWD_gnZona.getInt());
			assertEquals("Ana Aguilar", fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("comerciales_tab").getRubriqueSansCasseNiAccent("nombre").getString());
			assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "fotosaguilar").isDirectory());
			assertEquals(GWDFWIN_Inicio.WDActiviteFenetre.class, app.actual.getClass());
		}
	}
}
