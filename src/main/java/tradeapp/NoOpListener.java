/*
 * Accepts action events and does nothing with them; the stored btnClientID is kept but never read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpListener implements ActionListener {

    private btnClientID client;

    NoOpListener(btnClientID f) {
        client = f;
    }

    public final void actionPerformed(ActionEvent ae) {
    }
}
