package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionHandler implements ActionListener {
    private btnClientID client;
    ClientActionHandler(btnClientID client)  {
        this.client = client;
    }

    /**
     * Saves the frame bounds, the Market Watch columns and its symbols, in this fixed order, on every click.
     */
    public final void actionPerformed(ActionEvent event) {
        client.a();
        client.tradeapp();
        client.AES();
    }
}
