package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChangeStableColorListener implements ActionListener {
	private MarketSettingsFrame setting;
	ChangeStableColorListener(MarketSettingsFrame setting)
	{this.setting=setting;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{MarketSettingsFrame tmp = setting;
	tmp.tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(tmp.owner, tmp.changeStableSwatch, "MarketChangeStableColor", true));}
	}
