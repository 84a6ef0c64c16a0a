/*
 * Whenever the listened component gains focus, it passes focus on to the frame's price field.
 */
package tradeapp;

import java.awt.event.FocusAdapter;

final class PriceFieldFocusListener
        extends FocusAdapter {
    private internalFrameClosed frame;

    PriceFieldFocusListener(internalFrameClosed frame1) {
        super();
        frame = frame1;
    }

    @Override
    public final void focusGained(java.awt.event.FocusEvent event) {
        frame.priceField.requestFocus();
    }
}
