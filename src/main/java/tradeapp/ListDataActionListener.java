/*
 * Action listener that calls checkAndRequest() on its linkedListdata owner for each action event,
 * without reading the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListDataActionListener
    implements ActionListener
{

    ListDataActionListener(linkedListdata p_class)
    {
        owner = p_class;
    }

    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.checkAndRequest();
    }

    private linkedListdata owner;
}
