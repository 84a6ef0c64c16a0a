/*
 * When one of downLoader's code fields loses focus, this updates that field's row and then moves
 * focus to the search field.
 */
package tradeapp;

import java.awt.event.FocusAdapter;

final class FrameAccountStatement extends FocusAdapter {
    private downLoader loader;

    FrameAccountStatement(downLoader l) {
        loader = l;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent e) {
        downLoader current = loader;
        java.awt.event.FocusEvent event = e;
        downLoader target = current;
        // find the field that lost focus and handle its index
        for (int i = 0; i < downLoader.rowCount; i++) {
            // The source is matched by identity against the static codeFields within rowCount. A
            // source outside that range updates no row, but focus still moves to searchField.
            if (event.getSource() == downLoader.codeFields[i]) {
                target.updateRow(i);
                break;
            }
        }

        target.searchField.grabFocus();
    }
}
