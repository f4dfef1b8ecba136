// Stand-in for the 4GL runtime library: opens a file with the app associated to it, through an
// ACTION_VIEW intent.
package fr.pcsoft.wdjava.api;

import java.io.File;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIDiversSTD {
	private WDAPIDiversSTD() {
	}

	public static WDObjet lanceAppliAssociee(String chemin) {
		File fichier = WDAPIFichier.fichier(chemin);
		if (!fichier.isFile()) return new WDBooleen(false);
		String extension = MimeTypeMap.getFileExtensionFromUrl(fichier.getName().replace(' ', '_'));
		String type = "apk".equals(extension) ? "application/vnd.android.package-archive"
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(fichier), type);
		try {
			WDActivite.getActiviteCourante().startActivity(intent);
			return new WDBooleen(true);
		} catch (RuntimeException e) {
			WDAPIVM.setErreur(e.getMessage());
			return new WDBooleen(false);
		}
	}
}
