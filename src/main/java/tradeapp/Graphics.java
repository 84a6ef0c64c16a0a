package tradeapp;

import java.awt.event.FocusAdapter;

/**
 * Whenever the component it listens to gains focus, focus is handed to owner.accountField.
 */
final class Graphics extends FocusAdapter {
	private WithdrawalFrame owner;

	Graphics(WithdrawalFrame owner) {
		this.owner = owner;
	}

	@Override
	public final void focusGained(java.awt.event.FocusEvent e) {
		owner.accountField.requestFocus();
	}
}
