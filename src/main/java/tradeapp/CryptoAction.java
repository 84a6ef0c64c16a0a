/*
 * Action listener that calls crypto() on the btnClientID it was given each time the action fires.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CryptoAction implements ActionListener {
    private btnClientID client;

    CryptoAction(final btnClientID client) {
        this.client = client;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.client.crypto();
    }
}
