/*
 * Action listener that disposes the given frame whenever its action fires, such as a button click.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseListener implements ActionListener {
	private internalFrameClosed frame;

	CloseListener(internalFrameClosed frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		frame.dispose();
	}
}
