package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes the focus of the Portfolio frame on to its account field.
 */
final class DataReceiver extends FocusAdapter
{
    private linkedListdata owner;

    DataReceiver(linkedListdata owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.accountField.requestFocus();
    }
}
