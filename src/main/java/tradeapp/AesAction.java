/*
 * Action listener that, on each event, calls AES(false, "null") on the btnClientID passed to its
 * constructor.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AesAction implements ActionListener {
    private btnClientID client;

    AesAction(final btnClientID client) {
        this.client = client;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.client.AES(false, "null");
    }
}
