package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class DealerFocusAction extends FocusAdapter {
    private OutstandingOrders frame;
    DealerFocusAction(OutstandingOrders frame) {
        this.frame = frame;
    }
    public final void focusGained(FocusEvent e) {
        frame.dealerField.setSelectionStart(0);
        frame.dealerField.setSelectionEnd(10);
    }
}
