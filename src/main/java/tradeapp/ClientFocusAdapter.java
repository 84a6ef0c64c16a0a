/*
 * Checks the account typed into an internalFrameClosed frame when focus leaves that field. The
 * trimmed, upper-cased text is looked up in btnClientID.AgentClientData, then in btnClientID.c. A
 * hit's a field fills sourceLabel; otherwise "Not Valid Client." is shown.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ClientFocusAdapter extends FocusAdapter {

    private internalFrameClosed frame;

    ClientFocusAdapter(internalFrameClosed parent) {

        frame = parent;
    }

    public final void focusLost(FocusEvent focusEvent) {

        // Only this adapter's own error text is cleared, so other messages stay, and no stale
        // source survives a failed lookup.
        frame.sourceLabel.setText("");
        if (frame.messageLabel.getText().equals("Not Valid Client.")) frame.messageLabel.setText("");
        a data = (a) btnClientID.AgentClientData.get(frame.accountField.getText().trim().toUpperCase() + "");
        if (data == null) {

            data = (a) btnClientID.c.get(frame.accountField.getText().trim().toUpperCase());
            if (data == null) {

                frame.messageLabel.setText("Not Valid Client.");
            } else {

                frame.sourceLabel.setText(data.a);
            }
        } else {

            frame.sourceLabel.setText(data.a);
        }
    }

    public final void focusGained(FocusEvent focusEvent) {

        frame.accountField.setSelectionStart(0);
        frame.accountField.setSelectionEnd(10);
    }
}
