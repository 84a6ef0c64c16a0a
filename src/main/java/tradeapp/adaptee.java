/*
 * Focus listener that, when focus is gained, selects characters 0 to 10 of the frame's volume
 * field; shorter text is selected whole.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class adaptee
    extends FocusAdapter
{

    adaptee(internalFrameClosed internalframeclosed)
    {
        frame = internalframeclosed;
    }

    public final void focusGained(FocusEvent focusevent)
    {
        frame.volumeField.setSelectionStart(0);
        frame.volumeField.setSelectionEnd(10);
    }

    private internalFrameClosed frame;
}
