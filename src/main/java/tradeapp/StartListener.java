package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartListener implements ActionListener {
    private start app;

    StartListener(start app) {
        this.app = app;
    }

    /**
     * Saves the trade log in KSE format on every action; the event itself is not read.
     */
    public final void actionPerformed(ActionEvent event) {
        start current = this.app;
        start other = current;
        current.tradeapp(1);
    }
}
