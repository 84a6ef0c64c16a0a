package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LinkedList implements ActionListener
{

    private n owner;

    LinkedList(n owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        // The event is ignored; every action just calls owner.viewSymbol().
        owner.viewSymbol();
    }
}
