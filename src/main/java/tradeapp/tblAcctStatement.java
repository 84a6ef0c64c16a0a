package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes the focus of the Net Equity frame on to its account field.
 */
final class tblAcctStatement extends FocusAdapter
{
    private JScrollPane owner;

    tblAcctStatement(JScrollPane owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.accountCodeField.requestFocus();
    }
}
