package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RemarkFocusAction extends FocusAdapter {

    RemarkFocusAction(OutstandingOrders frame) {
        tradeapp = frame;
    }

    /**
     * On focus, selects characters 0 to 10 of remarkField so typing replaces them.
     */
    public final void focusGained(FocusEvent focusevent) {
        OutstandingOrders frame;
        (frame = tradeapp).remarkField.setSelectionStart(0);
        frame.remarkField.setSelectionEnd(10);
    }

    private OutstandingOrders tradeapp;
}
