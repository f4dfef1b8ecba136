// Stand-in for the 4GL runtime library: the data file functions, on Android's SQLite. The
// analysis is the SQL schema shipped as the resource <analysis>.sql; its tables are the data
// files. Files and queries are found by name whatever the case or accents.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class WDAPIHF {
	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
	private static final Map<String, b> requetes = new HashMap<>();
	private static final Map<String, WDDescRequeteWDR> requetesDeclarees = new HashMap<>();
	private static SQLiteDatabase base;
	private static String analyse;
	private static String derniereErreur = "";

	private WDAPIHF() {
	}

	public static void reinitialiser() {
		fichiers.clear();
		requetes.clear();
		requetesDeclarees.clear();
	}

	public static void ouvrirBase(Context contexte, String nomAnalyse) {
		if (base != null && base.isOpen()) base.close();
		analyse = nomAnalyse;
		base = contexte.openOrCreateDatabase(nomAnalyse + ".db", Context.MODE_PRIVATE, null);
	}

	public static SQLiteDatabase getBase() {
		return base;
	}

	public static void setErreur(Exception e) {
		derniereErreur = e.getMessage();
		WDAPIVM.setErreur(derniereErreur);
	}

	public static void ajouterRequete(WDDescRequeteWDR description) {
		requetesDeclarees.put(WDFichierHF.normaliser(description.getNomLogique()), description);
	}

	public static b getRequeteSansCasseNiAccent(String nom) {
		String cle = WDFichierHF.normaliser(nom);
		b requete = requetes.get(cle);
		if (requete == null) {
			WDDescRequeteWDR description = requetesDeclarees.get(cle);
			if (description == null) throw new WDException("The query " + nom + " does not exist.");
			requetes.put(cle, requete = new b(description));
		}
		return requete;
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
		String cle = WDFichierHF.normaliser(nom);
		if (requetesDeclarees.containsKey(cle)) return getRequeteSansCasseNiAccent(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier == null) {
			String table = null;
			try (Cursor c = base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND lower(name) = ?", new String[] { cle })) {
				if (c.moveToFirst()) table = c.getString(0);
			}
			if (table == null) throw new WDException("The data file " + nom + " does not exist in the analysis.");
			fichiers.put(cle, fichier = new WDFichierHF(base, table));
		}
		return fichier;
	}

	/** A key item named alone: its name. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaineU(nom);
	}

	private static WDFichierHF commeFichier(WDObjet fichier) {
		return (WDFichierHF) fichier;
	}

	/** Creates the analysis' data files that do not exist yet. */
	public static WDObjet hCreationSiInexistant(WDObjet fichiers) {
		// The fichiers argument is ignored and every statement of the schema is run, whereas
		// WinDev's HCreationIfNotFound acts only on the data files it is given, or on all of them
		// for "*".
		try (InputStream in = WDAPIHF.class.getClassLoader().getResourceAsStream(analyse + ".sql")) {
			String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
			for (String instruction : schema.split(";")) {
				if (!instruction.trim().isEmpty()) base.execSQL(instruction);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new WDBooleen(true);
	}

	/** The files have the analysis' structure as created: nothing to change. */
	public static WDObjet hModifieStructure(WDObjet fichiers) {
		// WinDev's HModifyStructure converts existing data files to the analysis description, but
		// this stub does nothing and always returns true.
		return new WDBooleen(true);
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		return new WDBooleen(commeFichier(fichier).lireRecherche(cle.getString(), valeur.getString()));
	}

	public static WDObjet hLitPremier(WDObjet fichier, WDObjet cle) {
		return new WDBooleen(commeFichier(fichier).lireRecherche(cle.getString(), null));
	}

	public static WDObjet hLitSuivant(WDObjet fichier) {
		return new WDBooleen(commeFichier(fichier).lireSuivant());
	}

	public static WDObjet hTrouve(WDObjet fichier) {
		return new WDBooleen(commeFichier(fichier).isTrouve());
	}

	public static WDObjet hAjoute(WDObjet fichier) {
		return ecriture(commeFichier(fichier).ajouter(), "hAjoute");
	}

	public static WDObjet hModifie(WDObjet fichier) {
		return ecriture(commeFichier(fichier).modifier(), "hModifie");
	}

	public static WDObjet hSupprime(WDObjet fichier) {
		return ecriture(commeFichier(fichier).supprimer(), "hSupprime");
	}

	/** A failed write raises a non-fatal error where the processing handles them automatically. */
	private static WDObjet ecriture(boolean reussie, String fonction) {
		if (!reussie && WDAppelContexte.getContexte().isGestionAutoErreurNonFatale()) {
			throw new WDErreurNonFatale(fonction + ": " + derniereErreur);
		}
		return new WDBooleen(reussie);
	}

	public static WDObjet hSupprimeTout(WDObjet fichier) {
		commeFichier(fichier).supprimerTout();
		return new WDBooleen(true);
	}

	public static WDObjet hRaz(WDObjet fichier) {
		commeFichier(fichier).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hReindexe(WDObjet fichier) {
		base.execSQL("REINDEX " + WDFichierHF.citer(commeFichier(fichier).getNom()));
		return new WDBooleen(true);
	}

	public static WDObjet hNbEnr(WDObjet fichier) {
		return new WDEntier4(commeFichier(fichier).nbEnr());
	}

	public static WDObjet hErreurInfo() {
		return new WDChaineU(derniereErreur);
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres) {
		return new WDBooleen(((b) requete).executer(mode.getInt(), parametres));
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode) {
		return hExecuteRequete(requete, mode, null);
	}

	public static WDObjet hExecuteRequete(WDObjet requete) {
		return hExecuteRequete(requete, new WDEntier4(0), null);
	}
}
