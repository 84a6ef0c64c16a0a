/*
 * Runnable feed client that keeps trying to open a socket to the given host and port, sends a
 * login line, then reads '$'-terminated messages and hands each batch to MessageHandler. Code
 * fields in the loader's table are locked at start and unlocked once the login is written. The
 * static connected flag, shared by all instances, gates send and disconnect. Once the read loop
 * ends, the thread stops without reconnecting.
 */
package tradeapp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.Properties;

public final class MarketDataClient implements Runnable {


	public MarketDataClient(btnClientID client, downLoader marketPanel, String host, int port) {
		this.client = client;
		this.loader = marketPanel;
		this.host = host;
		this.port = port;
	}

	public final void run() {
		setFieldsEditable(false);
		connect();
	}

	private void connect() {
		// Retries every 2000 ms until a connection and login succeed; any failure before reading
		// closes the socket and loops again.
		while (true) {
			try {
				Properties systemSettings = System.getProperties();
				System.setProperties(systemSettings);
				socket = new Socket(host, port);
				output = new DataOutputStream(socket.getOutputStream());
				input = new DataInputStream(socket.getInputStream());
				Thread.sleep(100);
				String data = "~LOGIN|" + btnClientID.spec + "$";
				byte sendBytes[] = data.getBytes("UTF-8");
				output.write(sendBytes, 0, sendBytes.length);
				setFieldsEditable(true);
				connected = true;
				loader.setStatus(1);
				// The keep-alive task writes to the same output stream that send uses.
				KeepAliveThread task = new KeepAliveThread(client, output, 300000);
				task.tradeapp();
				// receive blocks until the feed fails or closes and handles its own errors, so the
				// break that follows ends the retry loop for good.
				receive();
				break;
			} catch (Exception e) {
				try {
					if (socket != null) {
						socket.close();
					}
				} catch (Exception ce) {
				}
				try {
					connected = false;
					Thread.currentThread();
					Thread.sleep(2000);
				} catch (InterruptedException ie) {
				}
			}
		}
	}

	private void setFieldsEditable(boolean value) {
		// Assumes downLoader.codeFields holds at least as many entries as the table has rows.
		for (int i = 0; i < loader.tableModel.getRowCount(); i++) {
			downLoader.codeFields[i].setEditable(value);
		}
	}

	public final void send(String data) {
		if (connected) {
			try {
				byte sendBytes[] = data.getBytes("UTF-8");
				output.write(sendBytes, 0, sendBytes.length);
			} catch (Exception e) {
			}
		}
	}

	public final void disconnect() {
		if (connected) {
			try {
				if (socket.isClosed()) {
					return;
				}
				socket.close();
			} catch (Exception e) {
			}
		}
	}

	private void receive() {
		String data = "";
		String rest = "";
		try {
			for (;;) {
				byte rBuff[] = new byte[socket.getReceiveBufferSize()];
				int count = input.read(rBuff, 0, rBuff.length);
				if (count < 0) {
					throw new java.io.EOFException("feed closed by the server");
				}
				// Only complete messages, up to the last '$', are handled; the rest waits for
				// the next read.
				data = rest + new String(rBuff, 0, count, "UTF-8");
				// For example, "~A|1$~B|" leaves data "~A|1$" and rest "~B|"; with no '$' the
				// whole text becomes rest and data is empty, so nothing is handled.
				rest = data.substring(data.lastIndexOf('$') + 1);
				data = data.substring(0, data.lastIndexOf('$') + 1).trim();
				if (!data.equals("")) {
					MessageHandler handler = new MessageHandler(client, data, loader);
					handler.handle();
				}
			}
		} catch (Exception e) {
			try {
				e.printStackTrace();
				System.out.println("exception in MarketDataReceiver1:" + data);
				connected = false;
				Thread.currentThread();
				Thread.sleep(2000);
				socket.close();
			} catch (Exception ne) {
			}
		}
	}

	private btnClientID client;
	private downLoader loader; 
	java.lang.Thread thread;
	private String host;
	private int port;
	private Socket socket;
	private DataInputStream input;
	DataOutputStream output;
	static boolean connected = false;
}
