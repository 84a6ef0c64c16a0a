package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JButton implements ActionListener {

    JButton(MainFrame frame) {
        tradeapp = frame;
    }

    /**
     * Forwards the click, with its event, to MainFrame.a.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.a(actionevent);
    }

    private MainFrame tradeapp;
}
