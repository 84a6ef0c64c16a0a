package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrame implements ActionListener
{

    private n owner;

    MainFrame(n owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        // The event is ignored; every action just calls owner.viewSymbol().
        owner.viewSymbol();
    }
}
