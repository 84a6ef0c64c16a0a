package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Message Window popup "Scroll Up": new lines go to the top; the choice is kept in Scroll.inf
 * ("0").
 */
final class data implements ActionListener {
	private dm window;

	data(dm window) {
		this.window = window;
	}

	public final void actionPerformed(ActionEvent e) {
		window.appendMode = false;
		window.scrollDownItem.setSelected(false);
		window.scrollUpItem.setSelected(true);
		dm.tradeapp("Scroll.inf", "0");
	}
}
