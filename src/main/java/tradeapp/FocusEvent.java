/*
 * Links the symbol field's focus to the frame: losing focus refreshes the symbol, and gaining
 * focus selects up to its first 15 characters.
 */
package tradeapp;

import java.awt.event.FocusAdapter;

final class FocusEvent extends FocusAdapter {
    private internalFrameClosed frame;

    FocusEvent(internalFrameClosed b) {
        super();
        frame = b;
    }

    /**
     * The parameter type is fully qualified because this class's own name hides
     * java.awt.event.FocusEvent.
     */
    @Override
    public final void focusLost(java.awt.event.FocusEvent e) {
        frame.refreshSymbol();
    }

    @Override
    public final void focusGained(java.awt.event.FocusEvent e) {
        frame.symbolField.setSelectionStart(0);
        frame.symbolField.setSelectionEnd(15);
    }
}
