// Stand-in for the 4GL runtime library: a query being run. It turns the generated tree of its
// description into SQL (values bound as parameters) and runs it on the app's SQLite database.
// A parameter given by name or by position fills its place; one not given drops the condition
// it stands in. Run in mode 8192, each row remembers the records it came from, so that hModifie
// writes the items changed on the row back to those records.
package fr.pcsoft.wdjava.database.hf.requete;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.*;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class b extends WDFichierHF {
	public static final int MODE_MODIFIE_FICHIER = 8192;

	/** A parameter's value; given or not. */
	public static class ParametreRequete extends WDObjet {
		boolean donne;

		@Override
		public void setValeur(Object v) {
			super.setValeur(v);
			donne = true;
		}
	}

	private final Requete arbre;
	private final Map<String, ParametreRequete> parametres = new LinkedHashMap<>();
	private final Map<Integer, String> positions = new HashMap<>();
	/** Select items that come straight from a file item: alias → {file alias, column}. */
	private final Map<String, String[]> sources = new LinkedHashMap<>();
	private final Map<String, String> fichiers = new LinkedHashMap<>();
	private final List<Map<String, Object>> lignes = new ArrayList<>();
	private final List<Map<String, Long>> origines = new ArrayList<>();
	private int courante = -1;

	public b(WDDescRequeteWDR description) {
		super(description.getNomLogique());
		try {
			arbre = description.initArbre();
		} catch (WDInvalidSQLException e) {
			throw new IllegalStateException(e);
		}
		declarer(arbre);
		Matcher m = Pattern.compile("\\{(\\w+)#(\\d+)\\}").matcher(description.getCodeSQLOriginal());
		while (m.find()) positions.put(Integer.parseInt(m.group(2)), normaliser(m.group(1)));
		Select select = arbre.getClause(Select.class);
		for (Noeud n : select.elements) {
			rubriques.put(normaliser(n.alias), new WDObjet());
			if (n instanceof Rubrique && !((Rubrique) n).aliasFichier.isEmpty()) {
				sources.put(normaliser(n.alias), new String[] { ((Rubrique) n).aliasFichier, colonne(n.nom) });
			}
		}
	}

	/** Collects the parameters and the files (alias → name) of the tree. */
	private void declarer(Noeud n) {
		if (n instanceof Parametre) parametres.put(normaliser(n.nom), new ParametreRequete());
		if (n instanceof Fichier) fichiers.put(n.alias.isEmpty() ? n.nom : n.alias, n.nom);
		if (n instanceof Jointure) {
			Jointure j = (Jointure) n;
			declarer(j.gauche);
			declarer(j.droite);
			declarer(j.condition);
		}
		for (Noeud e : n.elements) declarer(e);
	}

	private static String colonne(String nom) {
		return nom.substring(nom.lastIndexOf('.') + 1);
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom) {
		ParametreRequete p = parametres.get(normaliser(nom));
		return p != null ? p : super.getRubriqueSansCasseNiAccent(nom);
	}

	// ---- SQL from the tree ----

	private String valeurParametre(String nom) {
		ParametreRequete p = parametres.get(normaliser(nom));
		return p != null && p.donne ? p.getString() : null;
	}

	/** The SQL of a node, or null when a parameter it needs is not given. */
	private String sql(Noeud n, List<String> args) {
		if (n instanceof Rubrique) {
			Rubrique r = (Rubrique) n;
			return r.aliasFichier.isEmpty() ? citer(r.alias.isEmpty() ? r.nom : r.alias) : citer(r.aliasFichier) + "." + citer(colonne(r.nom));
		}
		if (n instanceof Parametre) {
			String v = valeurParametre(n.nom);
			if (v == null) return null;
			args.add(v);
			return "?";
		}
		if (n instanceof Literal) {
			args.add(((Literal) n).valeur);
			return "?";
		}
		Expression e = (Expression) n;
		String op = e.operateur.toUpperCase();
		if (op.equals("AND") || op.equals("OR")) {
			List<String> parties = new ArrayList<>();
			for (Noeud f : e.elements) {
				String s = sql(f, args);
				if (s != null) parties.add(s);
			}
			return parties.isEmpty() ? null : "(" + String.join(" " + op + " ", parties) + ")";
		}
		if (op.equals("LIKE")) return like(e, args);
		List<String> operandes = new ArrayList<>();
		for (Noeud f : e.elements) {
			List<String> a = new ArrayList<>();
			String s = sql(f, a);
			if (s == null) return null;
			operandes.add(s);
			args.addAll(a);
		}
		if (operandes.size() == 1) return op + "(" + operandes.get(0) + ")";
		return "(" + operandes.get(0) + " " + e.operateur + " " + operandes.get(1) + ")";
	}

	private String like(Expression e, List<String> args) {
		String gauche = sql(e.elements.get(0), new ArrayList<>());
		Noeud droite = e.elements.get(1);
		String v = droite instanceof Parametre ? valeurParametre(droite.nom) : ((Literal) droite).valeur;
		if (v == null) return null;
		v = v.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		if (e.option(EWDOptionRequete.LIKE_CONTIENT) || e.option(EWDOptionRequete.LIKE_FINI_PAR)) v = "%" + v;
		if (e.option(EWDOptionRequete.LIKE_CONTIENT) || e.option(EWDOptionRequete.LIKE_COMMENCE_PAR)) v = v + "%";
		args.add(v);
		return gauche + (e.option(EWDOptionRequete.NOT_LIKE) ? " NOT" : "") + " LIKE ? ESCAPE '\\'";
	}

	private String fichier(Noeud f) {
		return citer(f.nom) + (f.alias.isEmpty() ? "" : " AS " + citer(f.alias));
	}

	private String construire(int mode, List<String> args) {
		Select select = arbre.getClause(Select.class);
		List<String> colonnes = new ArrayList<>();
		for (Noeud n : select.elements) colonnes.add(sql(n, args) + " AS " + citer(n.alias));
		if (mode == MODE_MODIFIE_FICHIER) {
			for (String alias : fichiers.keySet()) colonnes.add(citer(alias) + ".rowid AS " + citer("__rowid_" + alias));
		}
		StringBuilder s = new StringBuilder("SELECT ").append(select.type == 0 ? "DISTINCT " : "").append(String.join(", ", colonnes));
		List<String> from = new ArrayList<>();
		for (Noeud n : arbre.getClause(From.class).elements) {
			if (n instanceof Jointure) {
				Jointure j = (Jointure) n;
				String condition = sql(j.condition, args);
				from.add(j.type == 2 ? fichier(j.droite) + " LEFT OUTER JOIN " + fichier(j.gauche) + " ON " + condition
						: fichier(j.gauche) + " JOIN " + fichier(j.droite) + " ON " + condition);
			} else {
				from.add(fichier(n));
			}
		}
		s.append(" FROM ").append(String.join(", ", from));
		Where where = arbre.getClause(Where.class);
		String condition = where == null ? null : sql(where.elements.get(0), args);
		if (condition != null) s.append(" WHERE ").append(condition);
		GroupBy groupBy = arbre.getClause(GroupBy.class);
		if (groupBy != null) {
			List<String> g = new ArrayList<>();
			for (Noeud n : groupBy.elements) g.add(sql(n, args));
			s.append(" GROUP BY ").append(String.join(", ", g));
		}
		OrderBy orderBy = arbre.getClause(OrderBy.class);
		if (orderBy != null) {
			List<String> o = new ArrayList<>();
			for (Noeud n : orderBy.elements) {
				String cle = tri(n, select);
				if (cle != null) o.add(cle + ("1".equals(n.options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
			}
			if (!o.isEmpty()) s.append(" ORDER BY ").append(String.join(", ", o));
		}
		Limit limit = arbre.getClause(Limit.class);
		if (limit != null && limit.nbEnregs > 0) s.append(" LIMIT ").append(limit.nbEnregs).append(" OFFSET ").append(limit.offset);
		return s.toString();
	}

	/** A sort key: the select item it names, or the one a parameter names (none when not given). */
	private String tri(Noeud n, Select select) {
		String index = n.options.get(EWDOptionRequete.INDEX_RUB);
		if (index != null) return Integer.toString(Integer.parseInt(index) + 1);
		String nom = n instanceof Parametre ? valeurParametre(n.nom) : n.alias.isEmpty() ? n.nom : n.alias;
		if (nom == null) return null;
		for (Noeud s : select.elements) if (normaliser(s.alias).equals(normaliser(colonne(nom)))) return citer(s.alias);
		throw new WDException("No item " + nom + " in " + this.nom);
	}

	// ---- running and reading ----

	public boolean executer(int mode, WDObjet[] valeurs) {
		if (valeurs != null) {
			for (int i = 0; i < valeurs.length; i++) {
				ParametreRequete p = parametres.get(positions.get(i));
				if (p != null && valeurs[i] != null) p.setValeur(valeurs[i]);
			}
		}
		List<String> args = new ArrayList<>();
		String sql = construire(mode, args);
		for (ParametreRequete p : parametres.values()) p.donne = false;
		lignes.clear();
		origines.clear();
		try (Cursor c = WDAPIHF.getBase().rawQuery(sql, args.toArray(new String[0]))) {
			while (c.moveToNext()) {
				Map<String, Object> ligne = new LinkedHashMap<>();
				Map<String, Long> origine = new HashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++) {
					String nomColonne = c.getColumnName(i);
					if (nomColonne.startsWith("__rowid_")) {
						if (!c.isNull(i)) origine.put(nomColonne.substring(8), c.getLong(i));
					} else {
						ligne.put(normaliser(nomColonne), valeur(c, i));
					}
				}
				lignes.add(ligne);
				origines.add(origine);
			}
		} catch (SQLException e) {
			WDAPIHF.setErreur(e);
			return false;
		}
		return aller(0);
	}

	private static Object valeur(Cursor c, int i) {
		switch (c.getType(i)) {
			case Cursor.FIELD_TYPE_NULL: return null;
			case Cursor.FIELD_TYPE_INTEGER: return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT: return new java.math.BigDecimal(c.getString(i));
			default: return c.getString(i);
		}
	}

	/** Moves to a row (from 0) and loads it into the buffer. */
	public boolean aller(int indice) {
		courante = indice;
		trouve = indice >= 0 && indice < lignes.size();
		if (trouve) {
			for (Map.Entry<String, Object> v : lignes.get(indice).entrySet()) rubriques.get(v.getKey()).setValeur(v.getValue());
		}
		return trouve;
	}

	@Override
	public boolean lireSuivant() {
		return aller(courante + 1);
	}

	@Override
	public int nbEnr() {
		return lignes.size();
	}

	/** Writes the items changed on the current row to the records the row came from. */
	@Override
	public boolean modifier() {
		if (!trouve) return false;
		Map<String, ContentValues> changements = new LinkedHashMap<>();
		for (Map.Entry<String, String[]> s : sources.entrySet()) {
			WDObjet r = rubriques.get(s.getKey());
			Object avant = lignes.get(courante).get(s.getKey());
			if (r.opEgal(avant == null ? "" : avant)) continue;
			changements.computeIfAbsent(s.getValue()[0], k -> new ContentValues()).put(s.getValue()[1], r.getString());
			lignes.get(courante).put(s.getKey(), r.getValeur());
		}
		try {
			for (Map.Entry<String, ContentValues> c : changements.entrySet()) {
				Long rowid = origines.get(courante).get(c.getKey());
				if (rowid == null) throw new SQLException(nom + " was not run in mode " + MODE_MODIFIE_FICHIER);
				WDAPIHF.getBase().update(citer(fichiers.get(c.getKey())), c.getValue(), "rowid = ?", new String[] { rowid.toString() });
			}
			return true;
		} catch (SQLException e) {
			WDAPIHF.setErreur(e);
			return false;
		}
	}
}
