package tradeapp;

/**
 * An account record: account code, kats code, name, and the active flag.
 */
public final class a {

	public a() {
	}

	public a(String account, String katsCode, String name, boolean active) {
		this.tradeapp = account;
		this.AES = katsCode;
		this.a = name;
		this.java = active;
	}

	String tradeapp;
	String AES;
	String a;
	boolean java;
}
