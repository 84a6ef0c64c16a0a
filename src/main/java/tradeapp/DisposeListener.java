package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisposeListener implements ActionListener {
	private BufferDialog dialog;
	DisposeListener(BufferDialog dialog)
	{this.dialog=dialog;}
	@Override
	public final void actionPerformed(ActionEvent e) 
	{BufferDialog tmp = dialog;
	// Closes the buffer dialog; nothing else happens on this action.
	tmp.dispose();}
	}
