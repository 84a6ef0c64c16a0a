package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionHandler implements ActionListener {
    private btnClientID client;
    ClientActionHandler(btnClientID client)  {
        this.client = client;
    }

    /**
     * Records the frames' bounds as they are now, then saves them, the Market Watch columns and its symbols, in this
     * fixed order (as Exit does), on every click.
     */
    public final void actionPerformed(ActionEvent event) {
        client.lang();
        client.a();
        client.tradeapp();
        client.AES();
    }
}
