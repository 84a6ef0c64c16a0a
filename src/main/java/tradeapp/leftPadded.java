package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class leftPadded
    extends FocusAdapter
{

    leftPadded(internalFrameClosed p_class)
    {
        owner = p_class;
    }

    /**
     * On focus, selects characters 0 to 10 of owner.stopPriceField; select clamps the end to the text
     * length.
     */
    public final void focusGained(FocusEvent p_focusEvent)
    {
        owner.stopPriceField.setSelectionStart(0);
        owner.stopPriceField.setSelectionEnd(10);
    }

    private internalFrameClosed owner;
}
