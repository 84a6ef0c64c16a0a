/*
 * Passes each typed key event to the static internalFrameClosed.digitsOnly. keyTyped fires once
 * per produced character, not for keys such as Shift or the arrows.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FrameAccountStatement_jButtonRefresh_actionAdapter extends KeyAdapter {
    private internalFrameClosed frame;

    FrameAccountStatement_jButtonRefresh_actionAdapter(internalFrameClosed b) {
        super();
        frame = b;
    }

    @Override
    public final void keyTyped(KeyEvent e) {
        internalFrameClosed.digitsOnly(e);
    }
}
