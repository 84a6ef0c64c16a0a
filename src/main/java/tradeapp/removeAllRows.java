/*
 * Validates the frame's form on each action and moves focus to the submit button only when
 * validation succeeds.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class removeAllRows implements ActionListener {

	private internalFrameClosed frame;

	removeAllRows( internalFrameClosed frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		if( frame.validateForm()) {
			frame.submitButton.grabFocus();
		}
	}

}
