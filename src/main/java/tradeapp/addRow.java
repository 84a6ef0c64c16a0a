package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class addRow implements ActionListener {
	addRow(btnClientID client) {
		this.client = client;
	}

	/**
	 * Each click opens the Message Window through the client, with no checks here.
	 */
	public final void actionPerformed(ActionEvent ae) {
		client.TRANSFORMATION();
	}

	private btnClientID client;
}// end_addRow
