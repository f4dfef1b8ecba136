// Stand-in for the 4GL runtime library: a data file of the analysis, kept as a table of the
// app's SQLite database. It holds the file's record buffer (one value per item, found by name
// whatever its case or accents) and the position of its current record.
package fr.pcsoft.wdjava.database.hf;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDFichierHF extends WDObjet {
	protected final String nom;
	/** Items of the buffer, by normalized name. */
	protected final Map<String, WDObjet> rubriques = new LinkedHashMap<>();
	/** Real column names, by normalized name. */
	private final Map<String, String> colonnes = new LinkedHashMap<>();
	private String idAuto;
	protected boolean trouve;
	private long rowid = -1;
	/** The current browse: its key item, the sought value (null: every record) and position. */
	private String cle, valeurCherchee;
	private final Position position = new Position();

	/** Where a browse stands: the key value and record of the last record read. */
	public static class Position {
		String cle;
		long rowid = -1;
	}

	protected WDFichierHF(String nom) {
		this.nom = nom;
	}

	/** The file for a table of the database, with its items typed after the schema. */
	public WDFichierHF(SQLiteDatabase base, String table) {
		this(table);
		try (Cursor c = base.rawQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { table })) {
			c.moveToFirst();
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(\\s*(\\w+) INTEGER PRIMARY KEY AUTOINCREMENT").matcher(c.getString(0));
			if (m.find()) idAuto = normaliser(m.group(1));
		}
		try (Cursor c = base.rawQuery("PRAGMA table_info(" + citer(table) + ")", null)) {
			while (c.moveToNext()) {
				String colonne = c.getString(1), type = c.getString(2);
				colonnes.put(normaliser(colonne), colonne);
				rubriques.put(normaliser(colonne), "INTEGER".equals(type) ? new WDEntier8()
						: "NUMERIC".equals(type) ? new WDMonetaire() : new WDChaineU());
			}
		}
	}

	public static String normaliser(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public String getNom() {
		return nom;
	}

	/** A table or column name quoted for SQL. */
	public static String citer(String nom) {
		return "\"" + nom + "\"";
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nomRubrique) {
		WDObjet r = rubriques.get(normaliser(nomRubrique));
		if (r == null) throw new WDException("The item " + nomRubrique + " does not exist in " + nom + ".");
		return r;
	}

	/** The items' names, in the order of the file or of the query's select list. */
	public java.util.Set<String> getNomsRubriques() {
		return rubriques.keySet();
	}

	public String getColonne(String nomRubrique) {
		String c = colonnes.get(normaliser(nomRubrique));
		if (c == null) throw new WDException("The item " + nomRubrique + " does not exist in " + nom + ".");
		return c;
	}

	public boolean isTrouve() {
		return trouve;
	}

	public void raz() {
		for (WDObjet r : rubriques.values()) r.setValeur(null);
		rowid = -1;
	}

	private void charger(Cursor c) {
		for (int i = 0; i < c.getColumnCount(); i++) {
			WDObjet r = rubriques.get(normaliser(c.getColumnName(i)));
			if (r != null) r.setValeur(c.isNull(i) ? null : c.getString(i));
		}
		rowid = c.getLong(c.getColumnIndexOrThrow("__rowid"));
	}

	/**
	 * Reads, in key order, the first record after the position (or the first one) whose key holds
	 * the sought value (or any record); the buffer and the position follow it.
	 */
	public boolean lire(String cleRubrique, String valeur, Position apres) {
		String colonne = getColonne(cleRubrique), col = citer(colonne);
		StringBuilder sql = new StringBuilder("SELECT rowid AS __rowid, * FROM " + citer(nom) + " WHERE 1");
		java.util.List<String> args = new java.util.ArrayList<>();
		if (valeur != null) {
			sql.append(" AND ").append(col).append(" = ?");
			args.add(valeur);
		}
		if (apres.rowid >= 0) {
			sql.append(" AND (").append(col).append(" > ? OR (").append(col).append(" = ? AND rowid > ?))");
			args.add(apres.cle);
			args.add(apres.cle);
			args.add(Long.toString(apres.rowid));
		}
		sql.append(" ORDER BY ").append(col).append(", rowid LIMIT 1");
		try (Cursor c = WDAPIHF.getBase().rawQuery(sql.toString(), args.toArray(new String[0]))) {
			trouve = c.moveToFirst();
			if (trouve) {
				charger(c);
				apres.cle = c.getString(c.getColumnIndexOrThrow(colonne));
				apres.rowid = rowid;
			}
		}
		return trouve;
	}

	public boolean lireRecherche(String cleRubrique, String valeur) {
		cle = cleRubrique;
		valeurCherchee = valeur;
		position.rowid = -1;
		return lire(cle, valeurCherchee, position);
	}

	public boolean lireSuivant() {
		if (cle == null) return trouve = false;
		return lire(cle, valeurCherchee, position);
	}

	private ContentValues valeurs() {
		ContentValues v = new ContentValues();
		for (Map.Entry<String, String> c : colonnes.entrySet()) {
			WDObjet r = rubriques.get(c.getKey());
			if (c.getKey().equals(idAuto) && r.getLong() == 0) continue;
			v.put(c.getValue(), r.getString());
		}
		return v;
	}

	/** Adds the buffer as a new record; the automatic ID is filled unless the buffer gives one. */
	public boolean ajouter() {
		try {
			rowid = WDAPIHF.getBase().insertOrThrow(citer(nom), null, valeurs());
			if (idAuto != null) rubriques.get(idAuto).setValeur(rowid);
			return true;
		} catch (SQLException e) {
			WDAPIHF.setErreur(e);
			return false;
		}
	}

	/** Writes the buffer over the current record. */
	public boolean modifier() {
		if (rowid < 0) {
			WDAPIHF.setErreur(new SQLException("No current record in " + nom));
			return false;
		}
		try {
			return WDAPIHF.getBase().update(citer(nom), valeurs(), "rowid = ?", new String[] { Long.toString(rowid) }) == 1;
		} catch (SQLException e) {
			WDAPIHF.setErreur(e);
			return false;
		}
	}

	public boolean supprimer() {
		return rowid >= 0 && WDAPIHF.getBase().delete(citer(nom), "rowid = ?", new String[] { Long.toString(rowid) }) == 1;
	}

	public void supprimerTout() {
		WDAPIHF.getBase().delete(citer(nom), null, null);
		raz();
	}

	public int nbEnr() {
		try (Cursor c = WDAPIHF.getBase().rawQuery("SELECT COUNT(*) FROM " + citer(nom), null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}
}
