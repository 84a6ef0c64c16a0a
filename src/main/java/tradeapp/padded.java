/*
 * On each action, runs the frame's form validation and moves focus to the submit button only if it
 * passes.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class padded implements ActionListener {

	private internalFrameClosed frame;

	padded( internalFrameClosed frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		if( frame.validateForm()) {
			frame.submitButton.grabFocus();
		}	
	}

}
