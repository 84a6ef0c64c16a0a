package tradeapp;

import java.awt.event.ActionListener;

final class ActionEvent implements ActionListener {
	private MarketSettingsFrame handler;

	ActionEvent(MarketSettingsFrame handler) {
		this.handler = handler;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent e) {
		handler.tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(handler.owner, handler.backgroundSwatch, "MarketBackgroundColor", true));
	}
}
