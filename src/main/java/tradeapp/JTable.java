package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JTable implements ActionListener
{
    private contains owner;

    JTable(contains owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        GraphHistroy graph = owner.tradeapp_3;
        // The selection index is shifted by one, so the first entry gives graph.style the value 1.
        graph.style = owner.java_2.getSelectedIndex() + 1;
        graph.repaint();
    }
}
