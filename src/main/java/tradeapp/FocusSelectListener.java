package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusSelectListener extends FocusAdapter {
    private OutstandingOrders app;
    
    FocusSelectListener(OutstandingOrders app) {
        this.app = app;
    }
    public final void focusGained(FocusEvent e) {
        this.app.placerField.setSelectionStart(0);
        this.app.placerField.setSelectionEnd(10);
    }
}
