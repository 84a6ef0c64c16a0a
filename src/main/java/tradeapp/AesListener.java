/*
 * Routes a button or menu action to the OutstandingOrders frame it was built with, passing the
 * event unchanged to onSortChanged.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AesListener implements ActionListener {

    AesListener(OutstandingOrders frame) {
        tradeapp = frame;
    }

    /**
     * Forwards the click, with its event, to OutstandingOrders.onSortChanged.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.onSortChanged(actionevent);
    }

    private OutstandingOrders tradeapp;
}
