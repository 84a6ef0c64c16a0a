/*
 * Action listener that calls tradeapp() on its contains owner for every action event and never
 * reads the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ContainsListener
    implements ActionListener
{

    ContainsListener(contains p_class1)
    {
        owner = p_class1;
    }

    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.tradeapp();
    }

    private contains owner;
}
