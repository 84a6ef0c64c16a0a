package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusSelectListener extends FocusAdapter {
    private tradeapp app;
    
    FocusSelectListener(tradeapp app) {
        this.app = app;
    }
    public final void focusGained(FocusEvent e) {
        this.app.Cipher.setSelectionStart(0);
        this.app.Cipher.setSelectionEnd(10);
    }
}
