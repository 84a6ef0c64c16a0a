/*
 * Forwards each action event to the btnClientID given to the constructor by calling its void__2
 * method, ignoring the event's contents.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientButtonListener implements ActionListener
{
	private btnClientID client;
    	
	ClientButtonListener(btnClientID clientDialog)
	{
		client=clientDialog;
	}
	
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        btnClientID clientDialog=this.client;
    	ActionEvent event1=event;
    	btnClientID clientDialog1=clientDialog;
    	
    	
        clientDialog.void__2();
    }
}
