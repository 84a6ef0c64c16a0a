/*
 * Listens for key presses and, when Enter (key code 10, KeyEvent.VK_ENTER) is pressed, moves
 * keyboard focus to the submitButton of the frame given at construction.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterFocusListener extends KeyAdapter {
    private internalFrameClosed frame;
    EnterFocusListener(internalFrameClosed frame1) { frame = frame1; }

    public final void keyPressed(KeyEvent evt) {
            internalFrameClosed closed = frame;
            if (evt.getKeyCode() == 10) {
                closed.submitButton.grabFocus();
            }
    }
}
