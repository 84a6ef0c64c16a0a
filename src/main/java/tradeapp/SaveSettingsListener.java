package tradeapp;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JLabel;

/**
 * Writes the screen's settings to MarketSetting.inf in the order the loaders read them, then lets
 * an open Market Watch reload them and its symbols, which are written first.
 */
final class SaveSettingsListener implements ActionListener {
	private MarketSettingsFrame setting;
	SaveSettingsListener(MarketSettingsFrame setting)
	{this.setting=setting;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{MarketSettingsFrame tmp = setting;
	String text = "fontSize," + tmp.fontSizeField.getText().trim() + "\r\n"
		+ line("marketBackgroundColor", tmp.backgroundSwatch)
		+ line("marketForegroundColor", tmp.foregroundSwatch)
		+ line("buyerColumsColor", tmp.buyerSwatch)
		+ line("sellerColumnsColor", tmp.sellerSwatch)
		+ line("changePlusColor", tmp.changePlusSwatch)
		+ line("changeNegativeColor", tmp.changeNegativeSwatch)
		+ line("changeStableColor", tmp.changeStableSwatch)
		+ line("rowSelectionColor", tmp.rowSelectionSwatch)
		+ line("blinkLightPlusColor", tmp.blinkLightPlusSwatch)
		+ "blinkLightNegativeColor," + rgb(tmp.blinkLightNegativeSwatch);
	btnClientID.tradeapp("MarketSetting.inf", text);
	downLoader loader = (downLoader)tmp.owner.a("Market Watch");
	if (loader != null) {
		tmp.owner.AES(); // the rows as they are now, which the refresh reads back
		loader.refreshColors();
	}
	}
	private static String line(String key, JLabel swatch)
	{return key + "," + rgb(swatch) + "\r\n";}
	private static String rgb(JLabel swatch)
	{Color c = swatch.getBackground();
	return c.getRed() + "," + c.getGreen() + "," + c.getBlue();}
	}
