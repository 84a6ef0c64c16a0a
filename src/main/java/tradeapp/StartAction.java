/*
 * On every action event, calls java() and then String() on its start instance, in that order.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartAction implements ActionListener {
    private start app;

    StartAction(final start app) {
        this.app = app;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.app.java();
        this.app.String();
    }
}
