package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class DisconnectAction extends AbstractAction {
	private ConnectionFrame frame;
	DisconnectAction(ConnectionFrame frame)
	{super();
	this.frame=frame;}
	@Override
	public final void actionPerformed(ActionEvent e) 
	{frame.client.disconnect();
    frame.dispose();}
	}
