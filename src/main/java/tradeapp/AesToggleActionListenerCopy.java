/*
 * Behaves the same as AesToggleActionListener: each action runs the frame's validateForm and, only
 * when it returns true, gives submitButton keyboard focus.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AesToggleActionListenerCopy implements ActionListener {
    private internalFrameClosed frame;

    AesToggleActionListenerCopy(internalFrameClosed b) {
        super();
        frame = b;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (frame.validateForm())
            frame.submitButton.grabFocus();
    }
}
