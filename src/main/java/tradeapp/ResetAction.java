package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ResetAction extends AbstractAction {

	private writeRejectReasonInMessageBoard board;

	ResetAction( writeRejectReasonInMessageBoard board) {
		super();
		this.board = board;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// The board is disposed before lang() runs on its parent.
		board.dispose();
		board.parent.lang();
	}

}
