/*
 * Action listener that calls tradeapp() on its BlinkLight each time an action fires; the event
 * itself is never read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BlinkAction implements ActionListener {
    private BlinkLight blink;

    BlinkAction(final BlinkLight blink) {
        this.blink = blink;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.blink.tradeapp();
    }
}
