/*
 * Selects the leading text of the frame's price field each time it gains focus.
 */
package tradeapp;

import java.awt.event.FocusAdapter;

final class FieldSelectionFocusAdapter extends FocusAdapter {
    private internalFrameClosed frame;

    FieldSelectionFocusAdapter(internalFrameClosed j) {
        super();
        frame = j;
    }

    @Override
    public final void focusGained(java.awt.event.FocusEvent e) {
        // The selection runs from offset 0 to 10. Text longer than ten characters is only partly
        // selected, and shorter text is fully selected because Swing clamps the end to the text
        // length.
        frame.priceField
                .setSelectionStart(0);
        frame.priceField
                .setSelectionEnd(10);
    }
}
