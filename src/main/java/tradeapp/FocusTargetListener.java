package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusTargetListener extends FocusAdapter {
    private BorderLayout frame;
    
    FocusTargetListener(BorderLayout frame) {
        this.frame = frame;
    }
    
    public final void focusGained(FocusEvent e) {
        this.frame.tradeapp_3.requestFocus();
    }
}
