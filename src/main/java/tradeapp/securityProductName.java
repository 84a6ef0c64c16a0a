package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class securityProductName extends MouseAdapter {

	private writeRejectReasonInMessageBoard board;

	securityProductName( writeRejectReasonInMessageBoard board) {
		this.board = board;
	}

	@Override
	public void mouseClicked( MouseEvent e) {
		// Every click, with any button or click count, goes to the board's AES(MouseEvent).
		board.AES( e);
	}

}
