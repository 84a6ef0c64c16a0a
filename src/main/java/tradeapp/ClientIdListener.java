/*
 * Forwards each action to byte__2 on the btnClientID instance given at construction; the event
 * itself is not read or passed on.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientIdListener implements ActionListener {

    ClientIdListener(btnClientID tradeapp1) {
        tradeapp = tradeapp1;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        btnClientID btnclientid = tradeapp;
        ActionEvent actionevent1 = actionevent;
        btnClientID btnclientid1 = btnclientid;
        btnclientid.byte__2();
    }

    private btnClientID tradeapp;
}
