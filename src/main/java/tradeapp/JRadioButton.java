/*
 * Action listener that copies the selected state of clientID.paintIcon into the static flag
 * Vtrade.enabled and passes "Lock.inf" with "1" or "0" to btnClientID.tradeapp.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JRadioButton implements ActionListener
{
    private btnClientID clientID;

    JRadioButton(btnClientID clientID)
    {
        this.clientID = clientID;
    }

    public final void actionPerformed(ActionEvent e)
    {
        // Vtrade.enabled is static, so every reader of the flag sees this change.
        if(clientID.paintIcon.isSelected())
        {
            Vtrade.enabled = true;
            btnClientID.tradeapp("Lock.inf", "1");
            return;
        } else
        {
            Vtrade.enabled = false;
            btnClientID.tradeapp("Lock.inf", "0");
            return;
        }
    }
}
