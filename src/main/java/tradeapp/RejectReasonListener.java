package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RejectReasonListener implements ActionListener {

	private writeRejectReasonInMessageBoard board;

	RejectReasonListener( writeRejectReasonInMessageBoard board) {
		this.board = board;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Any action event calls the board's tradeapp; the event details are not used.
		board.tradeapp();
	}
	
}
