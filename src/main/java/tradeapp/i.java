/*
 * Focus listener that, when its component gains focus, selects positions 0 to 10 of the owner's
 * dealerField text.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class i extends FocusAdapter {

    private start owner;

    i(start parent) {

        owner = parent;
    }

    public final void focusGained(FocusEvent focusEvent) {

        owner.dealerField.setSelectionStart(0);
        owner.dealerField.setSelectionEnd(10);
    }
}
