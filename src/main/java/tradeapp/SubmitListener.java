/*
 * Forwards every action event to submit() on the WithdrawalFrame given at construction.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener implements ActionListener {

    private WithdrawalFrame owner;

    SubmitListener(WithdrawalFrame parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.submit();
    }
}
