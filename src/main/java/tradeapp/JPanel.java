package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class JPanel extends AbstractAction {

    JPanel(MarketSettingsFrame window) {
        tradeapp = window;
    }

    /**
     * Disposes the MarketSettingsFrame when the bound action fires.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        tradeapp.dispose();
    }

    private MarketSettingsFrame tradeapp;
}
