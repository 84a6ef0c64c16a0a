/*
 * Runs on Escape in PointsAndFiguresFrame: calls lang on the frame's client, then disposes the
 * frame.
 */
package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class DisconnectAction extends AbstractAction {
	private PointsAndFiguresFrame frame;
	DisconnectAction(PointsAndFiguresFrame frame)
	{super();
	this.frame=frame;}
	@Override
	public final void actionPerformed(ActionEvent e) 
	{frame.client.lang();
    frame.dispose();}
	}
