package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the Exchange Statistics window, or brings the open one to the front.
 */
final class ExchangeStatisticsListener implements ActionListener {
    private btnClientID client;

    ExchangeStatisticsListener(btnClientID client) {
        this.client = client;
    }

    public final void actionPerformed(ActionEvent ae) {
        if (!this.client.lang("Exchange Statistics")) {
            text statistics = new text(this.client);
            statistics.setBounds(btnClientID.javax_2);
            this.client.desktopPane.add(statistics);
            statistics.toFront();
            try {
                statistics.setSelected(true);
            } catch (Exception ex) {
            }
        }
    }
}
