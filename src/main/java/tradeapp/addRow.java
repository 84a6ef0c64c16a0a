package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class addRow implements ActionListener {
	addRow(btnClientID client) {
		this.client = client;
	}

	/**
	 * Each click adds one row through the client, with no checks here.
	 */
	public final void actionPerformed(ActionEvent ae) {
		client.addRow();
	}

	private btnClientID client;
}// end_addRow
