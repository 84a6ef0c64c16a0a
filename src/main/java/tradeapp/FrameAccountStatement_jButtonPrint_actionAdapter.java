/*
 * Gives submitButton focus on every action, without the validateForm check that
 * AesToggleActionListener makes first.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountStatement_jButtonPrint_actionAdapter implements ActionListener {
    private internalFrameClosed frame;

    FrameAccountStatement_jButtonPrint_actionAdapter(internalFrameClosed b) {
        super();
        frame = b;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.submitButton.grabFocus();
    }
}
