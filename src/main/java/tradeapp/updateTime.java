package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects the order placer filter text of the Daily Trade Log when it gains focus.
 */
final class updateTime extends FocusAdapter
{
    private start owner;

    updateTime(start owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.placerField.setSelectionStart(0);
        owner.placerField.setSelectionEnd(10);
    }
}
