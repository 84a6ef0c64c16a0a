package tradeapp;

/**
 * Groups a user name, password and server with a saved flag.
 */
public final class LoginInfo {

	public LoginInfo() {
	}

	public LoginInfo(String user, String password, String server, boolean saved) {
		this.user = user;
		this.password = password;
		this.server = server;
		this.saved = true;
	}

	String user;
	String password;
	String server;
	boolean saved;
}
