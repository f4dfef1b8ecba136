// Stand-in for the 4GL runtime library: a binary buffer.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	public WDBuffer() {
		valeur = new byte[0];
	}

	public WDBuffer(byte[] b) {
		valeur = b;
	}

	@Override
	protected Object convertir(Object v) {
		return v instanceof byte[] ? v : texte(v).getBytes(StandardCharsets.UTF_8);
	}
}
