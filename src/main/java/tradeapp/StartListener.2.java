/*
 * Action listener that calls java() on its start owner for each action event, without reading the
 * event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartListener
    implements ActionListener
{

    private start owner;

    StartListener(start p_class)
    {
        owner = p_class;
    }

    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.java();
    }
}
