/*
 * Calls the start frame's tradeapp with argument 2 on every action event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class second implements ActionListener {

	private start frame;

	second( start frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		frame.tradeapp( 2);
	}

}
