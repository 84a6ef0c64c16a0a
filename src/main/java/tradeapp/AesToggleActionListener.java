/*
 * Moves focus to the submit button of an internalFrameClosed when an action fires, but only after
 * its form passes validation.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AesToggleActionListener implements ActionListener {
    private internalFrameClosed frame;

    AesToggleActionListener(internalFrameClosed f) {
        super();
        frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // A false result from validateForm leaves focus where it was.
        if (frame.validateForm())
            frame.submitButton.grabFocus();
    }
}
