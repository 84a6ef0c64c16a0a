package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForegroundColorListener implements ActionListener {
	private ColorSettings setting;
	ForegroundColorListener(ColorSettings panel)
	{setting=panel;}
	@Override
	public final void actionPerformed(ActionEvent e)
	{ColorSettings tmp = setting;
	// Same as the minus-color listener, but for MarketForegroundColor and the label.
	tmp.apply(new ColorPicker(tmp.panel, tmp.label, "MarketForegroundColor", true));
	}
	}
