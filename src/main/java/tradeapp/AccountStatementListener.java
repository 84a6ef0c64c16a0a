package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

final class AccountStatementListener implements ActionListener {

    private btnClientID client;

    AccountStatementListener(btnClientID f) {
        client = f;
    }

    public final void actionPerformed(ActionEvent ae) {
        btnClientID _f = client;
        // A window is created only when client.lang returns false. The request is sent only for
        // _password "N" or "C" with a non-empty SecretKeySpec. A failure to send the request is
        // reported to the user.
        if (!client.lang("Account Statement")) {
            AccountStatementFrame f = new AccountStatementFrame(_f);
            client.desktopPane.add(f);
            f.toFront();
            f.grabFocus();
            try {
                f.setSelected(true);
            } catch (Exception e) {
            }
            try {
                f.setSelected(true);
            } catch (Exception e) {
            }
            try {
                if (!client._password.equals("N") && !client._password.equals("C")) {
                    return;
                }
                if (client.SecretKeySpec.equalsIgnoreCase("")) {
                    return;
                }
                String s = "F0|" + client.SecretKeySpec;
                client.flag.writeUTF(client._cipher.tradeapp(s));
            } catch (Exception e) {
                JOptionPane.showMessageDialog(f, "Unable to request the account statement.",
                        "Account Statement", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
