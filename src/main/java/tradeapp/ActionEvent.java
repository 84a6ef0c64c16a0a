package tradeapp;

import java.awt.event.ActionListener;

final class ActionEvent implements ActionListener {
	private TradeHandler handler;

	ActionEvent(TradeHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent e) {
		handler.register(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(handler.frame, handler.panel, "MarketBackgroundColor", true));
	}
}
