/*
 * Action listener that forwards each action event to the client's _cipher() method, without
 * reading the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CipherAction implements ActionListener {
    private btnClientID client;

    CipherAction(final btnClientID client) {
        this.client = client;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.client._cipher();
    }
}
