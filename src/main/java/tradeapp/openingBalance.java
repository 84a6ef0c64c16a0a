package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class openingBalance implements ActionListener {

	private AccountsFrame frame;

	openingBalance( AccountsFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Forwards every action event unchanged to the frame's actionPerformed.
		frame.actionPerformed( e);
	}

}
