package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action, whatever its source or command, shows the withdrawal request.
 */
final class TradeAppListener implements ActionListener {
	private TradeApp app;

	TradeAppListener(TradeApp app1) {
		app = app1;
	}

	public final void actionPerformed(ActionEvent evt) {
		app.showWithdrawalRequest();
	}
}
