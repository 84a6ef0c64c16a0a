/*
 * Keeps Vtrade.cipherReady in step with the client's direction check box on each click, and passes
 * "1" when it is selected or "0" when it is cleared to btnClientID.tradeapp, along with
 * "Message.inf".
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CipherToggleListener implements ActionListener {
    private btnClientID client;
    CipherToggleListener(btnClientID client)  {
        this.client = client;
    }

    public final void actionPerformed(ActionEvent event) {
        if (client.direction.isSelected()) {
            Vtrade.cipherReady = true;
            btnClientID.tradeapp("Message.inf", "1");
        } else {
            Vtrade.cipherReady = false;
            btnClientID.tradeapp("Message.inf", "0");
        }
    }
}
