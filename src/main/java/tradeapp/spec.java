package tradeapp;

import java.io.DataInputStream;

/**
 * Reads the session socket. The text up to the last '$' of what has arrived goes to a new
 * MessageWorker as one batch; the rest waits for the next read.
 */
final class spec implements Runnable {
	// text of the C2 messages, kept until C1 or C3
	static String AES = "";
	Thread tradeapp_3;
	private btnClientID form;
	private DataInputStream input;
	private int bufSize;

	spec(btnClientID form, DataInputStream input, int bufSize) {
		this.form = form;
		this.input = input;
		this.bufSize = bufSize;
	}

	public final void run() {
		String rest = "";
		try {
			while (true) {
				byte buffer[] = new byte[bufSize];
				int count = input.read(buffer, 0, bufSize);
				if (count < 0) {
					return;
				}
				String str = rest + new String(buffer, 0, count, "UTF-8");
				int end = str.lastIndexOf('$');
				if (end < 0) {
					rest = str;
					continue;
				}
				rest = str.substring(end + 1);
				new MessageWorker(form, str.substring(0, end + 1), "").start();
			}
		} catch (Exception e) {
		}
	}
}
