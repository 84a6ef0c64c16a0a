/*
 * Disposes the buffSize dialog it was given whenever an action fires; the event itself is not
 * read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisposeListener implements ActionListener {
	private buffSize dialog;
	DisposeListener(buffSize dialog)
	{this.dialog=dialog;}
	@Override
	public final void actionPerformed(ActionEvent e) 
	{buffSize tmp = dialog;
	tmp.dispose();}
	}
