/*
 * On each click, opens one Cash Withdrawal Request window on the desktop unless lang reports one
 * for that title, then may send a message over the shared stream.
 */
package tradeapp;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JPasswordField implements ActionListener {

    JPasswordField(btnClientID btnclientid) {
        tradeapp_3 = btnclientid;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        btnClientID btnclientid = tradeapp_3;
        btnClientID id = btnclientid;
        btnClientID id1 = btnclientid;
        // A true result from lang for this title stops here, before any new WithdrawalFrame is added.
        if (btnclientid.lang("Cash Withdrawal Request")) {
            return;
        }
        WithdrawalFrame int_1 = new WithdrawalFrame(id1);
        id1.desktopPane.add(int_1);
        int_1.setBounds(new Rectangle(150, 150, 280, 225));
        int_1.toFront();
        int_1.grabFocus();
        // setSelected can be vetoed; the failure is ignored so the stream write below still runs.
        try {
            int_1.setSelected(true);
        } catch (Exception _ex) {
        }
        try {
            // Sends only when _password is "N" or "C" and SecretKeySpec is non-empty.
            if ((btnClientID._password.equals("N") || btnClientID._password.equals("C")) && !btnClientID.SecretKeySpec.equalsIgnoreCase("")) {
                String s = "H0|" + btnClientID.SecretKeySpec;
                btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(s));
            }
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    private btnClientID tradeapp_3;
}
