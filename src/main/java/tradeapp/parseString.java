/*
 * An action that disposes the DataReceiverThread object whenever it fires, ignoring the event.
 */
package tradeapp;

import javax.swing.AbstractAction;

final class parseString extends AbstractAction {

	private DataReceiverThread thread;

	parseString( DataReceiverThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public void actionPerformed( java.awt.event.ActionEvent e) {
		thread.dispose();
	}

}
