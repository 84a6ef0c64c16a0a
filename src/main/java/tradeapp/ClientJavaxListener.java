/*
 * Calls javax on the btnClientID instance held since construction each time an action fires,
 * ignoring the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientJavaxListener implements ActionListener {

    ClientJavaxListener(btnClientID tradeapp1) {
        tradeapp = tradeapp1;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        btnClientID btnclientid;
        (btnclientid = tradeapp).javax();
    }

    private btnClientID tradeapp;
}
