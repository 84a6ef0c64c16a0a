package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {

    ExitListener(AppFrame frame) {
        tradeapp = frame;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // Runs these four tradeapp_3 calls in this order before System.exit ends the JVM.
        tradeapp.tradeapp_3.lang();
        tradeapp.tradeapp_3.a();
        tradeapp.tradeapp_3.tradeapp();
        tradeapp.tradeapp_3.AES();
        System.exit(0);
    }

    private AppFrame tradeapp;
}
