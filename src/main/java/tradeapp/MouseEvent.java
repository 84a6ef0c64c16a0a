package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MouseEvent implements ActionListener
{

    private PointsAndFiguresFrame owner;

    MouseEvent(PointsAndFiguresFrame owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        // The event is ignored; every action just calls owner.submit().
        owner.submit();
    }
}
