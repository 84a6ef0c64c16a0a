package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class security implements ActionListener {

	private downLoader frame;

	security( downLoader frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Runs crypto() on the frame's vectorBytes each time the action fires.
		frame.vectorBytes.crypto(); 
	}

}
