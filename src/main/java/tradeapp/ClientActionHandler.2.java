/*
 * Routes each action event to the btnClientID passed at construction by calling its javax method;
 * the event itself is not read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionHandler implements ActionListener
{
	private btnClientID client;
    	
	ClientActionHandler(btnClientID btnClientID1)
	{
		client = btnClientID1;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		btnClientID clientDialog = client;
        btnClientID clientDialog1 = client;
        
        
        
        client.javax();
		
	}
}
