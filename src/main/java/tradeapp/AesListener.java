package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AesListener implements ActionListener {

    AesListener(MainFrame frame) {
        tradeapp = frame;
    }

    /**
     * Forwards the click, with its event, to MainFrame.AES.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.AES(actionevent);
    }

    private MainFrame tradeapp;
}
