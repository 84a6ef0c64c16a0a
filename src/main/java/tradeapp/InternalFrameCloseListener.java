package tradeapp;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

final class InternalFrameCloseListener extends InternalFrameAdapter {
    private tradeapp app;
    
    InternalFrameCloseListener(tradeapp app) {
        this.app = app;
    }
    
    public final void internalFrameClosing(InternalFrameEvent e) {
        this.app.tradeapp();
    }
}
