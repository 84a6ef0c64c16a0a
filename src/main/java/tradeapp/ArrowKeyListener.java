package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ArrowKeyListener extends KeyAdapter {
	private internalFrameClosed frame;

	ArrowKeyListener(internalFrameClosed frame) {
		this.frame = frame;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		try {
			if (e.getKeyCode() == KeyEvent.VK_UP && !frame.priceField.getText().equalsIgnoreCase("")) {
				final float amtfld = new Float(frame.priceField.getText()).floatValue();
				final float amtup = amtfld + 0.01f;
				frame.priceField.setText(frame.priceFormat.format(internalFrameClosed.roundFloat(amtup)));
			}

			if (e.getKeyCode() == KeyEvent.VK_DOWN && !frame.priceField.getText().equalsIgnoreCase("")) {
				final float amtfld = new Float(frame.priceField.getText()).floatValue();
				final float amtdwn = amtfld - 0.01f;
				frame.priceField.setText(frame.priceFormat.format(internalFrameClosed.roundFloat(amtdwn)));
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		internalFrameClosed.digitsAndDot(e);
	}
}
