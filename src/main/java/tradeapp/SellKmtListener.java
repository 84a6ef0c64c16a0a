/*
 * Action listener that calls lang("SELL", "KMT") on its btnClientID owner, with the same fixed
 * arguments on every event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SellKmtListener
    implements ActionListener
{

    SellKmtListener(btnClientID p_class)
    {
        owner = p_class;
    }

    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.lang("SELL", "KMT");
    }

    private btnClientID owner;
}
