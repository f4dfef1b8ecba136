// Stand-in for the 4GL runtime library: file functions on java.io. A path under /sdcard maps to
// the device's external storage folder.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPIFichier {
	private WDAPIFichier() {
	}

	/** The file a path of the app names. */
	public static File fichier(String chemin) {
		String p = chemin.replace('\\', '/');
		if (p.equals("/sdcard") || p.startsWith("/sdcard/")) {
			return new File(Environment.getExternalStorageDirectory(), p.substring("/sdcard".length()));
		}
		return new File(p);
	}

	public static WDObjet fRepCree(String chemin) {
		File rep = fichier(chemin);
		return new WDBooleen(rep.isDirectory() || rep.mkdirs());
	}

	public static WDObjet fRepertoireExiste(String chemin) {
		return new WDBooleen(fichier(chemin).isDirectory());
	}

	public static WDObjet fFichierExiste(String chemin) {
		return new WDBooleen(fichier(chemin).isFile());
	}

	public static WDObjet fSupprime(String chemin) {
		return new WDBooleen(fichier(chemin).delete());
	}

	public static WDObjet fChargeBuffer(String chemin) {
		try {
			return new WDBuffer(Files.readAllBytes(fichier(chemin).toPath()));
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
			return new WDBuffer();
		}
	}

	public static WDObjet fSauveBuffer(String chemin, WDObjet contenu) {
		try {
			Files.write(fichier(chemin).toPath(), contenu.getDonneeBinaire());
			return new WDBooleen(true);
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
			return new WDBooleen(false);
		}
	}
}
