/*
 * Runs the AccountsFrame's searchClient on every key press, including keys such as arrows or Shift
 * that type nothing.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EncryptForInterface extends KeyAdapter {
    private AccountsFrame target;

    EncryptForInterface(AccountsFrame t) {
        super();
        target = t;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        target.searchClient();
    }
}
