/*
 * Links a button or menu action to the btnClientID object, so that firing the action reaches that
 * client object directly.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PlacedRequestConfirmationListener implements ActionListener {

	private btnClientID client;

	PlacedRequestConfirmationListener( btnClientID client) {
		this.client = client;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Every action opens the Outstanding Orders window.
		client.showOutstandingOrders();
	}

}
