/*
 * Adapter that fills an ActionListener slot by delegating to the onSearch method of the
 * OutstandingOrders instance it was constructed with.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameListener implements ActionListener {
	private OutstandingOrders frame;
	MainFrameListener(OutstandingOrders frame1) { frame = frame1; }

	/**
	 * Hands every action event, unchanged, to OutstandingOrders.onSearch.
	 */
	public final void actionPerformed(ActionEvent evt) {
		frame.onSearch(evt);
	}
}
