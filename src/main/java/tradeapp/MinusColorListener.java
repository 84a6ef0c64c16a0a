package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MinusColorListener implements ActionListener {
	private MarketSettingsFrame setting;
	MinusColorListener(MarketSettingsFrame setting)
	{this.setting=setting;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{MarketSettingsFrame tmp = setting;
	// Passes a picker for the MarketChangeMinusColor key, with the owner and swatch, to tradeapp.
	tmp.tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(tmp.owner, tmp.changeNegativeSwatch, "MarketChangeMinusColor", true));}
	}
