package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionHandler implements ActionListener {
    private btnClientID client;
    ClientActionHandler(btnClientID client)  {
        this.client = client;
    }

    /**
     * Runs the three client steps in this fixed order on every click.
     */
    public final void actionPerformed(ActionEvent event) {
        client.firstAction();
        client.secondAction();
        client.thirdAction();
    }
}
