/*
 * Forwards each action event to showTop25 on the btnClientID it was given, ignoring the event
 * itself.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientCommandListener implements ActionListener {

    private btnClientID client;

    ClientCommandListener(btnClientID f) {
        client = f;
    }

    public final void actionPerformed(ActionEvent ae) {
        client.showTop25();

    }
}
