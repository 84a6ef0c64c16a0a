package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects the remark filter text of the Daily Trade Log when it gains focus.
 */
final class displayURL extends FocusAdapter
{
    private start owner;

    displayURL(start owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.ALGORITHM.setSelectionStart(0);
        owner.ALGORITHM.setSelectionEnd(owner.ALGORITHM.getText().length());
    }
}
