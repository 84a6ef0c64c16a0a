package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes presses on the Outstanding Orders table to the frame.
 */
final class OrdersTableMouseListener extends MouseAdapter {
    private OutstandingOrders frame;
    OrdersTableMouseListener(OutstandingOrders frame) {
        this.frame = frame;
    }
    @Override
    public final void mousePressed(MouseEvent e) {
        frame.onTableMouse(e);
    }
}
