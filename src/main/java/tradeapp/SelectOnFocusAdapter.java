/*
 * Whenever it gains focus, selects the owner's pinField text from offset 0 to offset 10, so that
 * typing replaces that span.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class SelectOnFocusAdapter extends FocusAdapter {
    private internalFrameClosed owner;

    SelectOnFocusAdapter(final internalFrameClosed owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(final FocusEvent focusEvent) {
        internalFrameClosed internalFrameClosed;
        (internalFrameClosed = this.owner).pinField.setSelectionStart(0);
        internalFrameClosed.pinField.setSelectionEnd(10);
    }
}
