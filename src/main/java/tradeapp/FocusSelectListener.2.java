package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusSelectListener
    extends FocusAdapter
{

    FocusSelectListener(internalFrameClosed p_class)
    {
        owner = p_class;
    }

    /**
     * On focus, selects characters 0 to 10 of owner.spec; select clamps the end to the text
     * length.
     */
    public final void focusGained(FocusEvent p_focusEvent)
    {
        owner.spec.setSelectionStart(0);
        owner.spec.setSelectionEnd(10);
    }

    private internalFrameClosed owner;
}
