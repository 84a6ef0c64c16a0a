package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ArrowKeyListener extends KeyAdapter {
	private TradeFrame frame;

	ArrowKeyListener(TradeFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		try {
			if (e.getKeyCode() == KeyEvent.VK_UP && !frame.amountField.getText().equalsIgnoreCase("")) {
				final float amtfld = new Float(frame.amountField.getText()).floatValue();
				final float amtup = amtfld + 0.01f;
				frame.amountField.setText(frame.formatter.format(TradeFrame.toText(amtup)));
			}

			if (e.getKeyCode() == KeyEvent.VK_DOWN && !frame.amountField.getText().equalsIgnoreCase("")) {
				final float amtfld = new Float(frame.amountField.getText()).floatValue();
				final float amtdwn = amtfld - 0.01f;
				frame.amountField.setText(frame.formatter.format(TradeFrame.toText(amtdwn)));
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		TradeFrame.handleKeyTyped(e);
	}
}
