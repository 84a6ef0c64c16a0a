package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Message Window popup "Scroll Down": new lines go to the bottom; the choice is kept in
 * Scroll.inf ("1").
 */
final class cm implements ActionListener {
	private dm window;

	cm(dm window) {
		this.window = window;
	}

	public final void actionPerformed(ActionEvent e) {
		window.appendMode = true;
		window.scrollDownItem.setSelected(true);
		window.scrollUpItem.setSelected(false);
		dm.tradeapp("Scroll.inf", "1");
	}
}
