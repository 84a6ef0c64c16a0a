package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BuyTableMouseListener extends MouseAdapter {

	private writeRejectReasonInMessageBoard board;

	BuyTableMouseListener( writeRejectReasonInMessageBoard board) {
		this.board = board;
	}

	@Override
	public void mouseClicked( MouseEvent e) {
		board.tradeapp( e);
	}

}
