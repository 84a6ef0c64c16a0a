package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes the focus of the Daily Trade Log frame on to its account field.
 */
final class j extends FocusAdapter
{
    private start owner;

    j(start owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.String_2.requestFocus();
    }
}
