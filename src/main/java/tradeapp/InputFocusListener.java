/*
 * When focus arrives, hands it on to the account code field of the AccountStatementFrame it was
 * built with.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class InputFocusListener extends FocusAdapter {
	private AccountStatementFrame panel;
	InputFocusListener(AccountStatementFrame panel)
	{super();
	this.panel=panel;}
	@Override
	public final void focusGained(FocusEvent e) {
		panel.accountCodeField.requestFocus();}}
