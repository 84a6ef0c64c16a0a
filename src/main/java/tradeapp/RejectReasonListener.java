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
		// Any action event submits the board; the event details are not used.
		board.submit();
	}
	
}
