package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener that forwards events to the main frame for processing.
 */
final class VtradeActionForwarder implements ActionListener{
    private OutstandingOrders vtrade;
    VtradeActionForwarder(OutstandingOrders vtrade){
      this.vtrade = vtrade;
    }
    /**
     * Passes every event through unchanged; the frame decides what each event means.
     */
    public final void actionPerformed(ActionEvent event) {
          vtrade.onTimerTick(event);
    }
}
