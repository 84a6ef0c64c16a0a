package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterFocusListener extends KeyAdapter {
    private CipherFrame frame;
    EnterFocusListener(CipherFrame frame1) { frame = frame1; }

    /**
     * Enter (key code 10, KeyEvent.VK_ENTER) moves focus to the secret key field.
     */
    public final void keyPressed(KeyEvent evt) {
            CipherFrame closed = frame;
            if (evt.getKeyCode() == 10) {
                closed.secretKeyField.grabFocus();
            }
    }
}
