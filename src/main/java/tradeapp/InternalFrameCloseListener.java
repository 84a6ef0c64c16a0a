package tradeapp;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

final class InternalFrameCloseListener extends InternalFrameAdapter {
    private OutstandingOrders app;
    
    InternalFrameCloseListener(OutstandingOrders app) {
        this.app = app;
    }
    
    public final void internalFrameClosing(InternalFrameEvent e) {
        this.app.saveColumnWidths();
    }
}
