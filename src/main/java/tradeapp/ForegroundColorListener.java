package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForegroundColorListener implements ActionListener {
	private MarketSettingsFrame setting;
	ForegroundColorListener(MarketSettingsFrame panel)
	{setting=panel;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{MarketSettingsFrame tmp = setting;
	// Same as the minus-color listener, but for MarketForegroundColor and the foreground swatch.
	tmp.tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(tmp.owner, tmp.foregroundSwatch, "MarketForegroundColor", true));
	}
	}
