// Stand-in for the 4GL runtime library: a query's description. A generated query builds its
// tree (initArbre); the runtime (fr.pcsoft.wdjava.database.hf.requete.b) turns it into SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR {
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomLogique();

	public String getCodeSQLOriginal() {
		return "";
	}

	public String getAliasFichier(int numFichier) {
		return null;
	}

	public String getNomFichier(int numFichier) {
		return null;
	}

	/** A node of the tree: its children, options and alias. */
	public static class Noeud {
		public final List<Noeud> elements = new ArrayList<>();
		public final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);
		public String nom = "";
		public String alias = "";
		public int type;

		public void ajouterElement(Noeud element) {
			elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			options.put(option, valeur);
		}

		public boolean option(EWDOptionRequete option) {
			return "1".equals(options.get(option));
		}

		public void setNom(String nom) {
			this.nom = nom;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public void setType(int type) {
			this.type = type;
		}
	}

	public static class Requete extends Noeud {
		public Requete(int type) {
			this.type = type;
		}

		public void ajouterClause(Noeud clause) {
			ajouterElement(clause);
		}

		public <T extends Noeud> T getClause(Class<T> classe) {
			for (Noeud n : elements) if (classe.isInstance(n)) return classe.cast(n);
			return null;
		}
	}

	/** Type 0 selects distinct rows. */
	public static class Select extends Noeud {
	}

	public static class From extends Noeud {
	}

	public static class Where extends Noeud {
	}

	public static class GroupBy extends Noeud {
	}

	public static class OrderBy extends Noeud {
	}

	public static class Limit extends Noeud {
		public int nbEnregs, offset;

		public void setNbEnregs(int nbEnregs) {
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}
	}

	public static class Fichier extends Noeud {
	}

	/** A join; type 2 is a right outer join of the left part with the right one. */
	public static class Jointure extends Noeud {
		public Fichier gauche, droite;
		public Expression condition;

		public void setPartieGauche(Fichier f, boolean b) {
			gauche = f;
		}

		public void setPartieDroite(Fichier f, boolean b) {
			droite = f;
		}

		public void setConditionON(Expression e) {
			condition = e;
		}
	}

	/** An item of a file: nom (maybe prefixed with the file) and the file's alias. */
	public static class Rubrique extends Noeud {
		public String aliasFichier = "";

		public void setNomFichier(String nomFichier) {
		}

		public void setAliasFichier(String aliasFichier) {
			this.aliasFichier = aliasFichier;
		}
	}

	/** An operator (its text, e.g. "=", "AND", "LIKE", "SUM") over its children. */
	public static class Expression extends Noeud {
		public final String operateur;

		public Expression(int type, String operateur, String texte) {
			this.type = type;
			this.operateur = operateur;
		}
	}

	public static class Parametre extends Noeud {
	}

	public static class Literal extends Noeud {
		public String valeur;

		public void setValeur(String valeur) {
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL) {
		}
	}
}
