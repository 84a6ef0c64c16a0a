package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MarketFilterAction implements ActionListener {

    MarketFilterAction(OutstandingOrders frame) {
        tradeapp = frame;
    }

    /**
     * Forwards the click, with its event, to OutstandingOrders.onFilterChanged.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.onFilterChanged(actionevent);
    }

    private OutstandingOrders tradeapp;
}
