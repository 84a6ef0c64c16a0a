package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action, whatever its source or command, opens the Trade & Margin Equation window.
 */
final class TradeAppListener implements ActionListener {
	private btnClientID app;

	TradeAppListener(btnClientID app1) {
		app = app1;
	}

	public final void actionPerformed(ActionEvent evt) {
		app.showWithdrawalRequest();
	}
}
