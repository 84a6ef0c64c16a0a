/*
 * Internal-frame listener that calls TRANSFORMATION() on its start object as soon as the frame
 * begins to close.
 */
package tradeapp;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

final class FrameClosingListener extends InternalFrameAdapter {
    private start app;

    FrameClosingListener(final start app) {
        this.app = app;
    }

    @Override
    public final void internalFrameClosing(final InternalFrameEvent event) {
        this.app.TRANSFORMATION();
    }
}
