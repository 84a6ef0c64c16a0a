package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {

    ExitListener(TradeDialog frame) {
        tradeapp = frame;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // Runs these four client calls in this order before System.exit ends the JVM.
        tradeapp.client.lang();
        tradeapp.client.a();
        tradeapp.client.tradeapp();
        tradeapp.client.AES();
        System.exit(0);
    }

    private TradeDialog tradeapp;
}
