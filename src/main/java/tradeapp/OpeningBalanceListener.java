/*
 * Action listener that calls AES() on its JScrollPane owner for each action event, without reading
 * the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpeningBalanceListener
    implements ActionListener
{

    OpeningBalanceListener(JScrollPane scrollPane)
    {
        owner = scrollPane;
    }

    public final void actionPerformed(ActionEvent actionEvent)
    {
        owner.AES();
    }

    private JScrollPane owner;
}
