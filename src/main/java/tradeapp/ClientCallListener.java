/*
 * Passes each action event on to the stored btnClientID as a call to its showSelectedIndex method.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientCallListener implements ActionListener
{
	private btnClientID client;
    	
	ClientCallListener(btnClientID btnClientID1)
	{
		client = btnClientID1;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		btnClientID clientDialog = client;
		
		clientDialog.showSelectedIndex();
		
	}
}
