// Stand-in for the 4GL runtime library: FTP functions, on commons-net FTPClient (passive,
// binary). The port is 21, or the system property wdjava.ftp.port where one is set.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFtp {
	private static final Map<Integer, FTPClient> connexions = new HashMap<>();
	private static int derniere;

	private WDAPIFtp() {
	}

	/** The connection's number, or -1 when it could not be made. */
	public static int ftpConnecte(String serveur, String utilisateur, String motDePasse) {
		FTPClient client = new FTPClient();
		client.setConnectTimeout(5000);
		try {
			// WinDev's FTPConnect takes the port and the passive mode as arguments, but this stub
			// accepts neither and always connects in passive mode.
			client.connect(serveur, Integer.getInteger("wdjava.ftp.port", 21));
			if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(utilisateur, motDePasse)) {
				WDAPIVM.setErreur(client.getReplyString());
				client.disconnect();
				return -1;
			}
			client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
			return -1;
		}
		connexions.put(++derniere, client);
		return derniere;
	}

	public static WDObjet ftpEnvoie(int connexion, String local, String distant) {
		try (InputStream in = new FileInputStream(WDAPIFichier.fichier(local))) {
			FTPClient client = connexions.get(connexion);
			boolean ok = client.storeFile(distant, in);
			if (!ok) WDAPIVM.setErreur(client.getReplyString());
			return new WDBooleen(ok);
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
			return new WDBooleen(false);
		}
	}

	/**
	 * Downloads a file. As bytes arrive, the current window's procedure named by progression is
	 * called with (total size, bytes so far).
	 */
	public static WDObjet ftpRecupere(int connexion, String distant, String local, WDObjet progression) {
		FTPClient client = connexions.get(connexion);
		File fichier = WDAPIFichier.fichier(local);
		try {
			FTPFile[] infos = client.listFiles(distant);
			if (infos.length != 1 || !infos[0].isFile()) {
				WDAPIVM.setErreur("No file " + distant);
				return new WDBooleen(false);
			}
			long total = infos[0].getSize();
			long recu = 0;
			fichier.getParentFile().mkdirs();
			try (InputStream in = client.retrieveFileStream(distant); OutputStream out = new FileOutputStream(fichier)) {
				if (in == null) throw new IOException(client.getReplyString());
				byte[] tampon = new byte[8192];
				for (int n; (n = in.read(tampon)) > 0;) {
					out.write(tampon, 0, n);
					recu += n;
					appeler(progression.getString(), total, recu);
				}
			}
			boolean ok = client.completePendingCommand();
			if (!ok) fichier.delete();
			return new WDBooleen(ok);
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
			fichier.delete();
			return new WDBooleen(false);
		}
	}

	/** Calls the current window's local procedure of that name with two numbers. */
	private static void appeler(String procedure, long total, long recu) {
		WDFenetre fenetre = WDActivite.getFenetreCourante();
		if (fenetre == null || procedure.isEmpty()) return;
		String nom = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		try {
			Method m = fenetre.getClass().getMethod(nom, WDObjet.class, WDObjet.class);
			m.invoke(fenetre, new WDEntier8(total), new WDEntier8(recu));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No procedure " + procedure, e);
		}
	}

	public static void ftpDeconnecte(int connexion) {
		FTPClient client = connexions.remove(connexion);
		try {
			if (client != null) client.disconnect();
		} catch (IOException e) {
			WDAPIVM.setErreur(e.toString());
		}
	}
}
