/*
 * Swing action that first calls lang() on the parent frame's client, then disposes the parent
 * frame.
 */
package tradeapp;

import javax.swing.AbstractAction;

final class CloseFormAction
        extends AbstractAction {
    private n frame;

    CloseFormAction(n parent) {
        super();
        frame = parent;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        n frame1;
        (frame1 = frame).client.lang();
        frame.dispose();
    }
}
