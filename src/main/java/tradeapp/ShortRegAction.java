/*
 * Action listener that passes "SHORT" and "REG" to the client's lang method each time the action
 * fires.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShortRegAction implements ActionListener {
    private btnClientID client;

    ShortRegAction(final btnClientID client) {
        this.client = client;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.client.lang("SHORT", "REG");
    }
}
