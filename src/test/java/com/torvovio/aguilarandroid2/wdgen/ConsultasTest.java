/*
 * Checks all 26 project queries against their own SQL text. datos starts the app once and fills
 * its data tables with seeded pseudo-random rows. The test then runs each query through the
 * project with parameters set by name and compares the result with what SQLite returns for the
 * same text, rewritten with bound values: first in ORDER BY key order, then as sorted row sets.
 * Finally it runs the query again with the same values passed by position. Every row on both sides
 * becomes one pipe-joined string of item texts, so lists compare directly.
 */
package com.torvovio.aguilarandroid2.wdgen;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.database.Cursor;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** The 26 queries, run by name through the project, against their own SQL text. */
@RunWith(RobolectricTestRunner.class)
public class ConsultasTest {
	/**
	 * The last assertion requires every entry here to return rows on the seeded data, so adding a
	 * query also needs data on which it returns rows.
	 */
	static final WDDescRequeteWDR[] CONSULTAS = { new GWDRQRY_BajarFotos(), new GWDRQRY_Clientes_Comer_Todos(),
			new GWDRQRY_Clientes_Comer_Zona(), new GWDRQRY_Clientes_Nueva(), new GWDRQRY_Clientes_Nuevos_Pendientes(),
			new GWDRQRY_Cobros_Envio(), new GWDRQRY_Delegaciones_Cliente(), new GWDRQRY_Detalle_Cobro(), new GWDRQRY_FotosLocal(),
			new GWDRQRY_Lineas_Pedido(), new GWDRQRY_Oferta(), new GWDRQRY_PDFLocal(), new GWDRQRY_Pack_Cabeceras(),
			new GWDRQRY_Packs_Detalle(), new GWDRQRY_Packs_Producto(), new GWDRQRY_Pedido_Cliente(), new GWDRQRY_Pedidos_Envio(),
			new GWDRQRY_Pedidos_Preparar(), new GWDRQRY_Pedidos_Sin_Confirmar(), new GWDRQRY_Pedidos_Sin_Terminar(),
			new GWDRQRY_Pendiente_Cliente(), new GWDRQRY_Preventa_Nueva(), new GWDRQRY_Producto_Nuevo(), new GWDRQRY_Pte_Cobro(),
			new GWDRQRY_Rutas_Vendedor(), new GWDRQRY_Visitas_Pendientes() };
	/**
	 * Matches a parameter and any % on either side; for example, {Par_Fecha#3} gives name
	 * Par_Fecha and position 3, and with % around it the match includes the %.
	 */
	static final Pattern PARAMETRO = Pattern.compile("%?\\{(\\w+)#(\\d+)\\}%?");

	@Before
	public void datos() throws Exception {
		// Launching once creates the app's database, which stays in use for the inserts below
		// after the servers close.
		try (Appli app = new Appli(DemarrageTest.AGENTES)) {
			app.iniciar();
		}
		// Ninety records in every data file; each item takes one of a few values, so that joins
		// and conditions keep some rows and drop others.
		java.util.Random azar = new java.util.Random(7);
		// Fills only tables whose creation SQL has AUTOINCREMENT, except the two parameter and
		// agent tables, which keep the rows the launch set.
		for (List<String> tabla : Appli.sql("SELECT name FROM sqlite_master WHERE type = 'table' AND sql LIKE '%AUTOINCREMENT%' AND name NOT IN ('Parametros_Tab', 'Comerciales_Tab')")) {
			// Each table_info row lists cid, name and type first, so get(1) is the column name and
			// get(2) its declared type.
			List<List<String>> columnas = Appli.sql("PRAGMA table_info(\"" + tabla.get(0) + "\")");
			for (int fila = 0; fila < 90; fila++) {
				List<String> nombres = new ArrayList<>(), valores = new ArrayList<>();
				// Starting at 1 leaves the first column without a value, for SQLite to fill.
				for (int c = 1; c < columnas.size(); c++) {
					int v = azar.nextInt(3);
					String tipo = columnas.get(c).get(2);
					nombres.add("\"" + columnas.get(c).get(1) + "\"");
					// With v = 2 on row 5 this gives 2 for INTEGER, 30.0 for NUMERIC, 20261215 for
					// DATE types, and t2x for text; v = 0 gives an empty text.
					valores.add(tipo.equals("INTEGER") ? Integer.toString(v) : tipo.equals("NUMERIC") ? (v * 12.5 + fila) + ""
							: tipo.startsWith("DATE") ? "202612" + (13 + v) : v == 0 ? "" : "t" + v + "x");
				}
				Appli.ejecutar("INSERT INTO \"" + tabla.get(0) + "\" (" + String.join(", ", nombres) + ") VALUES ('"
						+ String.join("', '", valores) + "')");
			}
		}
		// Group 1 then spans 20261213 to 20261215, which contains the date 20261214 that valor
		// supplies.
		Appli.ejecutar("UPDATE Pack_Grupo_Tab SET Desde_Fecha = 20261213, Hasta_Fecha = 20261215 WHERE Pack_Grupo_CabeceraID = 1");
	}

	static String valor(String parametro) {
		// matches needs the whole name, so Par_Hoy and Par_Fecha get the date, Par_Orden gets a
		// column to sort on, and every other parameter gets "1".
		return parametro.equals("Par_Orden") ? "Nombre_Fiscal" : parametro.matches("Par_(Hoy|Fecha)") ? "20261214" : "1";
	}

	/** The rows of a query run through the project, each as its items' text. */
	static List<String> filas(b consulta) {
		List<String> filas = new ArrayList<>();
		// Rows are read until lireSuivant returns false; if aller(0) fails, the result is an empty
		// list.
		for (boolean hay = consulta.aller(0); hay; hay = consulta.lireSuivant()) {
			List<String> fila = new ArrayList<>();
			for (String columna : columnas(consulta)) fila.add(texto(consulta.getRubriqueSansCasseNiAccent(columna).getValeur()));
			filas.add(String.join("|", fila));
		}
		return filas;
	}

	static List<String> columnas(WDObjet consulta) {
		// Copies the item names into a new list, so callers never change the query's own
		// collection.
		return new ArrayList<>(((fr.pcsoft.wdjava.database.hf.WDFichierHF) consulta).getNomsRubriques());
	}

	static String texto(Object v) {
		// Both sides pass through this method, so a value that WDObjet.nombre can read as a number
		// is written in the same form whichever side produced it.
		return WDObjet.nombre(v) != null ? WDObjet.texte(WDObjet.nombre(v)) : WDObjet.texte(v);
	}

	/** The rows the query's SQL text describes, for the same parameter values. */
	static List<String> segunTexto(WDDescRequeteWDR d, List<String> columnas) {
		String sql = d.getCodeSQLOriginal();
		List<String> args = new ArrayList<>();
		StringBuffer s = new StringBuffer();
		Matcher m = PARAMETRO.matcher(sql);
		while (m.find()) {
			String v = valor(m.group(1));
			// A sort column cannot be a bound value, so Par_Orden is written straight into the
			// text.
			if (m.group(1).equals("Par_Orden")) {
				m.appendReplacement(s, v);
				continue;
			}
			args.add(v);
			// appendReplacement gives $ and backslash special meaning, so replacement texts must
			// not contain them; a %-wrapped parameter becomes a LIKE pattern built around the
			// bound value.
			m.appendReplacement(s, m.group().startsWith("%") ? "('%' || ? || '%')" : "?");
		}
		m.appendTail(s);
		List<String> filas = new ArrayList<>();
		// args were collected in the order the parameters appear, which is the order SQLite binds
		// the question marks.
		try (Cursor c = WDAPIHF.getBase().rawQuery(s.toString(), args.toArray(new String[0]))) {
			List<String> alias = new ArrayList<>();
			for (String n : c.getColumnNames()) alias.add(n.toLowerCase());
			// The text's column names, lowercased, must equal the project's item names in order,
			// because both row forms are joined by position.
			assertEquals(d.getNomLogique(), alias, columnas);
			while (c.moveToNext()) {
				List<String> fila = new ArrayList<>();
				// NULL is passed as null so that texto treats it just as it treats a missing
				// project value.
				for (int i = 0; i < c.getColumnCount(); i++) fila.add(texto(c.isNull(i) ? null : c.getString(i)));
				filas.add(String.join("|", fila));
			}
		}
		return filas;
	}

	/** The positions of the ORDER BY items of the query's text, with their direction. */
	static List<Integer> claves(WDDescRequeteWDR d, List<String> columnas) {
		List<Integer> claves = new ArrayList<>();
		String sql = d.getCodeSQLOriginal();
		// With no ORDER BY the list stays empty, every projection becomes "", and the ordered
		// comparison only checks that the row counts match.
		if (!sql.contains("ORDER BY")) return claves;
		// Adding 8, the length of "ORDER BY", starts just after the keyword; the items are split
		// on commas.
		for (String item : sql.substring(sql.indexOf("ORDER BY") + 8).split(",")) {
			// Keeps the first word of each item, so ASC or DESC is dropped, and {Name#n} becomes
			// Name.
			String nombre = item.trim().split("\\s+")[0].replaceAll("\\{(\\w+)#\\d+\\}", "$1");
			nombre = nombre.equals("Par_Orden") ? valor(nombre) : nombre;
			// Takes the part after the last dot and lowercases it; for example, C.Nombre_Fiscal
			// gives nombre_fiscal. A name missing from the columns gives -1, which makes
			// proyeccion throw.
			claves.add(columnas.indexOf(nombre.substring(nombre.lastIndexOf('.') + 1).toLowerCase()));
		}
		return claves;
	}

	/** The rows cut down to their sort keys, in their order. */
	static List<String> proyeccion(List<String> filas, List<Integer> claves) {
		List<String> p = new ArrayList<>();
		for (String f : filas) {
			// The -1 limit keeps trailing empty fields, so "a||" gives three values and the key
			// positions stay valid.
			String[] v = f.split("\\|", -1);
			StringBuilder k = new StringBuilder();
			for (int c : claves) k.append(v[c]).append('|');
			p.add(k.toString());
		}
		return p;
	}

	@Test
	public void cadaConsultaDevuelveLoQueDiceSuTexto() {
		int conFilas = 0;
		for (WDDescRequeteWDR d : CONSULTAS) {
			// The project is looked up by the lowercased logical name, without regard to case or
			// accents.
			b consulta = WDAPIHF.getRequeteSansCasseNiAccent(d.getNomLogique().toLowerCase());
			// parameters by name
			Matcher m = PARAMETRO.matcher(d.getCodeSQLOriginal());
			List<WDObjet> porPosicion = new ArrayList<>();
			while (m.find()) {
				// A parameter that appears twice is set twice to the same value, as valor depends
				// only on the name.
				consulta.getRubriqueSansCasseNiAccent(m.group(1).toLowerCase()).setValeur(valor(m.group(1)));
				int n = Integer.parseInt(m.group(2));
				while (porPosicion.size() <= n) porPosicion.add(null);
				porPosicion.set(n, new WDChaineU(valor(m.group(1))));
			}
			WDAPIHF.hExecuteRequete(consulta);
			List<String> porNombre = filas(consulta);
			List<String> esperadas = segunTexto(d, columnas(consulta));
			List<Integer> claves = claves(d, columnas(consulta));
			// Comparing only the sort keys checks the order without depending on how rows with
			// equal keys are arranged; this must run before the sorting below destroys the order.
			assertEquals(d.getNomLogique(), proyeccion(esperadas, claves), proyeccion(porNombre, claves));
			Collections.sort(porNombre);
			Collections.sort(esperadas);
			assertEquals(d.getNomLogique(), esperadas, porNombre);
			// Counts queries that actually returned rows, so that an empty result cannot pass
			// unnoticed.
			if (!esperadas.isEmpty()) conFilas++;
			// the same parameters by position
			WDAPIHF.hExecuteRequete(consulta, new WDEntier4(0), porPosicion.toArray(new WDObjet[0]));
			List<String> posicional = filas(consulta);
			Collections.sort(posicional);
			assertEquals(d.getNomLogique(), esperadas, posicional);
		}
		// Every query must return rows, so that no comparison passes only because both sides are
		// empty.
		assertEquals("queries that return rows on these data", CONSULTAS.length, conFilas);
	}
}
