package tradeapp;

import java.awt.event.ActionListener;

final class PerformActionListener implements ActionListener {
	private TradeAction action;

	PerformActionListener(TradeAction action) {
		this.action = action;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent e) {
		action.perform();
	}
}
