package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each click builds a new frame from the window's tradeapp_3 and crypto and hands it to
 * window.tradeapp.
 */
final class CashWithdrawalListener implements ActionListener {

    CashWithdrawalListener(TradeWindow window) {
        tradeapp = window;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        TradeWindow window;
        (window = tradeapp).tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(window.tradeapp_3, window.crypto, "BlinkLightMinusColor", true));
    }

    private TradeWindow tradeapp;
}
