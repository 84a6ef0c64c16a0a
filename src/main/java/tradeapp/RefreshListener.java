package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
	private WithdrawalFrame panel;

	RefreshListener(WithdrawalFrame panel) {
		this.panel = panel;
	}

	/**
	 * Each fired action is passed on to the panel's submit method.
	 */
	public final void actionPerformed(ActionEvent e) {
		panel.submit();
	}
}
