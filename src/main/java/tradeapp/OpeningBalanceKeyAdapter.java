/*
 * Hides its JScrollPane owner when a key with code 27 is pressed. Key releases are ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class OpeningBalanceKeyAdapter
        extends KeyAdapter {

    OpeningBalanceKeyAdapter(JScrollPane scrollPane) {
        owner = scrollPane;
    }

    public final void keyPressed(KeyEvent p_keyEvent) {
        if (p_keyEvent.getKeyCode() == 27) {
            owner.setVisible(false);
        }
    }

    /**
     * Left empty, so releasing a key never changes visibility.
     */
    public final void keyReleased(KeyEvent p_keyEvent) {
    }

    public final void keyTyped(KeyEvent p_keyEvent) {
        if (p_keyEvent.getKeyCode() == 27) {
            owner.setVisible(false);
        }
    }

    private JScrollPane owner;
}
