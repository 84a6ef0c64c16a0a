package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Escape closes the Outstanding Orders window.
 */
final class CloseOrdersAction extends AbstractAction {
    private OutstandingOrders owner;
    CloseOrdersAction(OutstandingOrders parent) {
        owner = parent;
    }
    public final void actionPerformed(ActionEvent actionEvent) {
        owner.dispose();
    }
}
