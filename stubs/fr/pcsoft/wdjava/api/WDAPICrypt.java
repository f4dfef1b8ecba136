// Stand-in for the 4GL runtime library: standard encryption, on javax.crypto. AES-128/CBC with
// the key's SHA-256 digest (first 16 bytes) and a random IV written before the data. It only has
// to read back what it wrote.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICrypt {
	private WDAPICrypt() {
	}

	private static Cipher chiffre(int mode, WDObjet cle, byte[] iv) throws GeneralSecurityException {
		byte[] condense = MessageDigest.getInstance("SHA-256").digest(cle.getDonneeBinaire());
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(Arrays.copyOf(condense, 16), "AES"), new IvParameterSpec(iv));
		return c;
	}

	public static WDObjet crypteStandard(WDObjet donnees, WDObjet cle) {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] chiffre = chiffre(Cipher.ENCRYPT_MODE, cle, iv).doFinal(donnees.getDonneeBinaire());
			byte[] resultat = Arrays.copyOf(iv, 16 + chiffre.length);
			System.arraycopy(chiffre, 0, resultat, 16, chiffre.length);
			return new WDBuffer(resultat);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The decrypted text; empty (with the error recorded) when the data does not decrypt. */
	public static WDObjet decrypteStandard(WDObjet donnees, WDObjet cle) {
		byte[] d = donnees.getDonneeBinaire();
		try {
			if (d.length < 16) throw new GeneralSecurityException("data too short");
			byte[] clair = chiffre(Cipher.DECRYPT_MODE, cle, Arrays.copyOf(d, 16)).doFinal(d, 16, d.length - 16);
			return new WDChaineU(new String(clair, StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			WDAPIVM.setErreur(e.toString());
			return new WDChaineU("");
		}
	}
}
