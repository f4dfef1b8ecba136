// Stand-in for the 4GL runtime library: the base of every value the generated code handles.
// Each subclass keeps one Java value (String, Long, BigDecimal, Boolean, byte[], LocalDateTime)
// and converts what it is given; comparisons and arithmetic follow the value kinds.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

public class WDObjet {
	protected Object valeur;

	/** Converts a value given to setValeur into this type's own Java value. */
	protected Object convertir(Object v) {
		return v;
	}

	public Object getValeur() {
		return valeur;
	}

	public void setValeur(Object v) {
		valeur = convertir(v instanceof WDObjet ? ((WDObjet) v).getValeur() : v);
	}

	public String getString() {
		return texte(getValeur());
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		BigDecimal d = nombre(getValeur());
		return d == null ? 0 : d.longValue();
	}

	public boolean getBoolean() {
		Object v = getValeur();
		if (v instanceof Boolean) return (Boolean) v;
		BigDecimal d = nombre(v);
		return d != null ? d.signum() != 0 : !texte(v).isEmpty();
	}

	public byte[] getDonneeBinaire() {
		Object v = getValeur();
		return v instanceof byte[] ? (byte[]) v : getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	// ---- comparisons ----
	public int comparer(Object autre) {
		Object a = getValeur();
		Object b = autre instanceof WDObjet ? ((WDObjet) autre).getValeur() : autre;
		if (a instanceof java.time.LocalDateTime || b instanceof java.time.LocalDateTime) {
			return fr.pcsoft.wdjava.core.types.WDDateHeure.versDate(a).compareTo(fr.pcsoft.wdjava.core.types.WDDateHeure.versDate(b));
		}
		if (a instanceof Boolean || b instanceof Boolean) {
			return Boolean.compare(versBooleen(a), versBooleen(b));
		}
		BigDecimal na = nombre(a), nb = nombre(b);
		if (na != null && nb != null) return na.compareTo(nb);
		return texte(a).compareTo(texte(b));
	}

	private static boolean versBooleen(Object v) {
		if (v instanceof Boolean) return (Boolean) v;
		BigDecimal d = nombre(v);
		return d != null && d.signum() != 0;
	}

	public boolean opEgal(Object autre) {
		return comparer(autre) == 0;
	}

	public boolean opDiff(Object autre) {
		return comparer(autre) != 0;
	}

	public boolean opInf(Object autre) {
		return comparer(autre) < 0;
	}

	public boolean opSup(Object autre) {
		return comparer(autre) > 0;
	}

	// ---- arithmetic: a string on either side concatenates ----
	public WDObjet opPlus(Object autre) {
		Object a = getValeur();
		Object b = autre instanceof WDObjet ? ((WDObjet) autre).getValeur() : autre;
		BigDecimal na = nombre(a), nb = nombre(b);
		if (a instanceof String || b instanceof String || na == null || nb == null) {
			return new fr.pcsoft.wdjava.core.types.WDChaineU(texte(a) + texte(b));
		}
		return resultat(na.add(nb));
	}

	public WDObjet opMoins(Object autre) {
		return resultat(nombreOuZero(getValeur()).subtract(nombreOuZero(autre)));
	}

	public WDObjet opDiv(Object autre) {
		return new fr.pcsoft.wdjava.core.types.WDMonetaire(nombreOuZero(getValeur())
				.divide(nombreOuZero(autre), 6, java.math.RoundingMode.HALF_EVEN).stripTrailingZeros());
	}

	private static WDObjet resultat(BigDecimal d) {
		return new fr.pcsoft.wdjava.core.types.WDMonetaire(d);
	}

	public void opInc() {
		setValeur(nombreOuZero(getValeur()).add(BigDecimal.ONE));
	}

	public void opDecProp(EWDPropriete prop, WDObjet valeur) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no property " + prop);
	}

	public void setProp(EWDPropriete prop, Object valeur) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no property " + prop);
	}

	// ---- members of structured values (XML documents, data files) ----
	public WDObjet get(String nom) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no element " + nom);
	}

	public WDObjet get(WDObjet indice) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " is not indexed");
	}

	public WDObjet getMembre(String nom) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no member " + nom);
	}

	@Override
	public String toString() {
		return getString();
	}

	// ---- conversions shared by the types ----
	public static String texte(Object v) {
		if (v == null) return "";
		if (v instanceof WDObjet) return ((WDObjet) v).getString();
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		if (v instanceof BigDecimal) {
			BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
			return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
		}
		if (v instanceof Double || v instanceof Float) return texte(BigDecimal.valueOf(((Number) v).doubleValue()));
		if (v instanceof byte[]) return new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8);
		if (v instanceof java.time.LocalDateTime) return fr.pcsoft.wdjava.core.types.WDDateHeure.enTexte((java.time.LocalDateTime) v);
		return v.toString();
	}

	/** The value as a number, or null when it is not one. */
	public static BigDecimal nombre(Object v) {
		if (v instanceof WDObjet) v = ((WDObjet) v).getValeur();
		if (v == null) return null;
		if (v instanceof BigDecimal) return (BigDecimal) v;
		if (v instanceof Boolean) return (Boolean) v ? BigDecimal.ONE : BigDecimal.ZERO;
		if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue());
		if (v instanceof Number) return BigDecimal.valueOf(((Number) v).longValue());
		if (v instanceof String) {
			String s = ((String) v).trim();
			if (s.isEmpty()) return null;
			try {
				return new BigDecimal(s.replace(',', '.'));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}

	public static BigDecimal nombreOuZero(Object v) {
		BigDecimal d = nombre(v);
		return d == null ? BigDecimal.ZERO : d;
	}
}
