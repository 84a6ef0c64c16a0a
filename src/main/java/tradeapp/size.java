/*
 * An action that closes the WithdrawalFrame by disposing it whenever it fires.
 */
package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class size extends AbstractAction {

	private WithdrawalFrame form;

	size( WithdrawalFrame form) {
		super();
		this.form = form;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		form.dispose();
	}

}
