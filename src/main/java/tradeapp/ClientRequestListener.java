/*
 * Forwards each action event to showNetEquity on the btnClientID it was given, ignoring the event
 * itself.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientRequestListener implements ActionListener {

    private btnClientID client;

    ClientRequestListener(btnClientID f) {
        client = f;
    }

    public final void actionPerformed(ActionEvent ae) {
        client.showNetEquity();

    }
}
