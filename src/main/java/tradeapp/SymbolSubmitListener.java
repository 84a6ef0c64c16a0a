/*
 * Sends the text of the symbol field of the n instance it was built with to tradeapp on that
 * instance's client, with true as the first argument.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SymbolSubmitListener implements ActionListener {
	private n window;
	SymbolSubmitListener(n window)
    {this.window=window;}
    @Override
    public final void actionPerformed(ActionEvent e) {
    n tmp = window;
	tmp.client.tradeapp(true, tmp.symbolField.getText());
	}
	}
