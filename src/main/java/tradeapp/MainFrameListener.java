package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameListener implements ActionListener {
	private MainFrame frame;
	MainFrameListener(MainFrame frame1) { frame = frame1; }

	/**
	 * Hands every action event, unchanged, to MainFrame.handleAction.
	 */
	public final void actionPerformed(ActionEvent evt) {
		frame.handleAction(evt);
	}
}
