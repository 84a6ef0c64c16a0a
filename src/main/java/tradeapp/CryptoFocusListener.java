package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CryptoFocusListener extends FocusAdapter {
	private internalFrameClosed frame;

	CryptoFocusListener(internalFrameClosed frame) {
		this.frame = frame;
	}

	@Override
	public final void focusGained(FocusEvent e) {

		frame.orderNumberField.setSelectionStart(0);
		frame.orderNumberField.setSelectionEnd(10);
	}
}
