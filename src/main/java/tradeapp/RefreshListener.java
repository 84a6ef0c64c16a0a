package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
	private OrderPanel panel;

	RefreshListener(OrderPanel panel) {
		this.panel = panel;
	}

	/**
	 * Each fired action is passed on to the panel's refresh method.
	 */
	public final void actionPerformed(ActionEvent e) {
		panel.refresh();
	}
}
