package tradeapp;

import java.awt.event.FocusAdapter;

final class Decompress extends FocusAdapter {
	private DataReceiverThread thread;

	Decompress( DataReceiverThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void focusGained( java.awt.event.FocusEvent e) {
		thread.accountField.requestFocus();
	}
}
