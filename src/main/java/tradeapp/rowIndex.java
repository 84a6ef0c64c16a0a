/*
 * Colours the frame's emailValue label green while the pointer is over it and dark blue once the
 * pointer leaves, setting the colour again on every crossing.
 */
package tradeapp;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hover feedback for the frame's e-mail label.
 */
final class rowIndex extends MouseAdapter {

	private frameMarketWatch frame;

	rowIndex( frameMarketWatch frame) {
		this.frame = frame;
	}

	@Override
	public void mouseEntered( MouseEvent e) {
		frame.emailValue.setForeground( new Color(0, 228, 0));
	}

	@Override
	public void mouseExited( MouseEvent e) {
		frame.emailValue.setForeground( new Color(0, 0, 118));
	}

	@Override
	public void mouseClicked( MouseEvent e) {
		StringBuilder sb = new StringBuilder();
		sb.append( "mailto:").append( frame.emailValue.getText().trim());
	}

}
