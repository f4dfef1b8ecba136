// Stand-in for the 4GL runtime library: a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

public class WDEntier4 extends WDEntier8 {
	public WDEntier4() {
	}

	public WDEntier4(int v) {
		super(v);
	}

	@Override
	protected Object convertir(Object v) {
		return (long) ((Long) super.convertir(v)).intValue();
	}
}
