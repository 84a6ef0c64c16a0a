package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each click builds a new frame from the window's owner and blinkLightNegativeSwatch and hands it to
 * window.tradeapp.
 */
final class CashWithdrawalListener implements ActionListener {

    CashWithdrawalListener(MarketSettingsFrame window) {
        tradeapp = window;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        MarketSettingsFrame window;
        (window = tradeapp).tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(window.owner, window.blinkLightNegativeSwatch, "BlinkLightMinusColor", true));
    }

    private MarketSettingsFrame tradeapp;
}
