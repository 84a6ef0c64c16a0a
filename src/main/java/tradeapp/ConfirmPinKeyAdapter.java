/*
 * Key adapter that keeps a JTableComponent reference, but its keyPressed handler does nothing with
 * any key.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ConfirmPinKeyAdapter extends KeyAdapter {

    ConfirmPinKeyAdapter(JTableComponent p_class) {
        owner = p_class;
    }

    public final void keyPressed(KeyEvent p_keyEvent) {
    }

    private JTableComponent owner;
}
