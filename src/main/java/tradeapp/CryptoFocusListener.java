package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CryptoFocusListener extends FocusAdapter {
	private TradeFrame frame;

	CryptoFocusListener(TradeFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void focusGained(FocusEvent e) {

		frame.crypto.setSelectionStart(0);
		frame.crypto.setSelectionEnd(10);
	}
}
