package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class JPanel extends AbstractAction {

    JPanel(TradeWindow window) {
        tradeapp = window;
    }

    /**
     * Disposes the TradeWindow when the bound action fires.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.dispose();
    }

    private TradeWindow tradeapp;
}
