/*
 * An action that disposes the lotSize frame when fired, whatever the event carries.
 */
package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class sector extends AbstractAction {

	private lotSize frame;

	sector( lotSize frame) {
		super();
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		frame.dispose();
	}

}
