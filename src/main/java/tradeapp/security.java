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
		// Runs crypto() on the frame's owner each time the action fires.
		frame.owner.crypto(); 
	}

}
