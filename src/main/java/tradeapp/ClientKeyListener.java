/*
 * Turns each action event into a call to keyBytes on the btnClientID it holds; the event object is
 * not consulted.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientKeyListener implements ActionListener
{
	private btnClientID 	client;
    	
	ClientKeyListener(btnClientID btnClientID1)
	{
		client = btnClientID1;	
	}	
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
        btnClientID 		clientDialog = client;
        ActionEvent 		event1 = event;
        btnClientID 		clientDialog1 = client;
        
        
        client.keyBytes();
	}
}
