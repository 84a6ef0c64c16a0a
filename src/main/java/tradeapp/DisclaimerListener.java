package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisclaimerListener implements ActionListener {
	private MessageBoard board;
	DisclaimerListener(MessageBoard board)
    {this.board=board;}
	@Override
	public final void actionPerformed(ActionEvent e){
	MessageBoard tmp = board;
	// Delegates to the message board's submit; the event itself is not used.
	tmp.submit();}
	}
