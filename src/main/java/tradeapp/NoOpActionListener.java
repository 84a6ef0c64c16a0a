/*
 * An ActionListener whose actionPerformed does nothing, so wiring it to a control makes that
 * control's actions have no effect.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpActionListener implements ActionListener
{
	private OutstandingOrders owner;
    	
    	NoOpActionListener(OutstandingOrders ownerFrame)
    	{
    		owner = ownerFrame;
    	}
    	
    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
    }
}
