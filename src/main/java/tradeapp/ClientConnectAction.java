package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientConnectAction implements ActionListener {

	ClientConnectAction(MarketSettingsFrame panel) {
		this.panel = panel;
	}

	/**
	 * Every click builds a new colour picker from the panel's owner and buyer swatch and shows it.
	 */
	public final void actionPerformed(ActionEvent ae) {
		FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter task = new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(
				panel.owner, panel.buyerSwatch, "BuyerColumnColor", true);
		panel.tradeapp(task);
	}

	private MarketSettingsFrame panel; 

}
