/*
 * Selects the first ten characters of the owner's accountField whenever the field gains focus, so
 * typing replaces the selected text.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class AccountFocusListener extends FocusAdapter {

    AccountFocusListener(OutstandingOrders account) {
        owner = account;
    }

    public final void focusGained(FocusEvent p_focusEvent) {
        owner.accountField.setSelectionStart(0);
        owner.accountField.setSelectionEnd(10);
    }
    private OutstandingOrders owner;
}
