/*
 * Action listener that ignores the event and calls showMarketScreenSetup on the btnClientID it was
 * built with.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JTextArea implements ActionListener
{

    private btnClientID clientID;

    JTextArea(btnClientID clientID)
    {
        this.clientID = clientID;
    }

    public final void actionPerformed(ActionEvent e)
    {
        clientID.showMarketScreenSetup();
    }
}
