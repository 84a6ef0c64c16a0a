package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MinusColorListener implements ActionListener {
	private ColorSettings setting;
	MinusColorListener(ColorSettings setting)
	{this.setting=setting;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{ColorSettings tmp = setting;
	// Passes a picker for the MarketChangeMinusColor key, with the panel and button, to apply.
	tmp.apply(new ColorPicker(tmp.panel, tmp.button, "MarketChangeMinusColor", true));}
	}
