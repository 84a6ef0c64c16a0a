package tradeapp;

import java.awt.event.FocusAdapter;

/**
 * Whenever the component it listens to gains focus, focus is handed to owner.tradeapp_3.
 */
final class Graphics extends FocusAdapter {
	private int_ owner;

	Graphics(int_ owner) {
		this.owner = owner;
	}

	@Override
	public final void focusGained(java.awt.event.FocusEvent e) {
		owner.tradeapp_3.requestFocus();
	}
}
