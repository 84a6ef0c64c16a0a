package tradeapp;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Puts the constructor's default font size and colours back on the screen; Save stores them.
 */
final class RestoreDefaultsListener implements ActionListener {
	private MarketSettingsFrame setting;
	RestoreDefaultsListener(MarketSettingsFrame setting)
	{this.setting=setting;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{MarketSettingsFrame tmp = setting;
	tmp.fontSizeField.setText("12");
	tmp.backgroundSwatch.setBackground(new Color(188, 188, 188));
	tmp.foregroundSwatch.setBackground(new Color(0, 0, 0));
	tmp.buyerSwatch.setBackground(new Color(0, 0, 150));
	tmp.sellerSwatch.setBackground(new Color(212, 85, 185));
	tmp.changePlusSwatch.setBackground(new Color(0, 70, 0));
	tmp.changeNegativeSwatch.setBackground(new Color(223, 0, 0));
	tmp.changeStableSwatch.setBackground(new Color(0, 0, 255));
	tmp.rowSelectionSwatch.setBackground(new Color(148, 174, 198));
	tmp.blinkLightPlusSwatch.setBackground(new Color(255, 255, 200));
	tmp.blinkLightNegativeSwatch.setBackground(new Color(255, 255, 200));}
	}
