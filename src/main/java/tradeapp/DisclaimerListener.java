package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisclaimerListener implements ActionListener {
	private writeRejectReasonInMessageBoard board;
	DisclaimerListener(writeRejectReasonInMessageBoard board)
    {this.board=board;}
	@Override
	public final void actionPerformed(ActionEvent e){
	writeRejectReasonInMessageBoard tmp = board;
	// Delegates to the board's tradeapp; the event itself is not used.
	tmp.tradeapp();}
	}
