/*
 * Opens a change-password window in the client's desktop pane, unless the client's lang("Change
 * Password") returns true, in which case the handler returns at once.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChangePasswordAction implements ActionListener {
    private btnClientID client;

    ChangePasswordAction(final btnClientID client) {
        this.client = client;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        btnClientID client;
        if ((client = this.client).lang("Change Password")) {
            return;
        }
        // A new ChangePasswordFrame is made on every click that passes the check.
        final ChangePasswordFrame getIconHeight = new ChangePasswordFrame();
        client.desktopPane.add(getIconHeight);
        getIconHeight.toFront();
        getIconHeight.grabFocus();
        try {
            getIconHeight.setSelected(true);
        } catch (Exception localException) {
            // If selection fails, the frame stays added to the desktop pane but is left
            // unselected.
            return;
        }
    }
}
