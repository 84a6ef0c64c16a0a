package tradeapp;

import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JOptionPane;

final class SendOrdersListener
        implements ActionListener {
    private OrderBookFrame frame;

    SendOrdersListener(OrderBookFrame frame1) {
        frame = frame1;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        OrderBookFrame frame1 = frame;
        // Changes are refused during pre-open. Nothing is sent, and the row ticks are left as they
        // are.
        if (btnClientID.marketPhase == "preopen") {
            JOptionPane.showMessageDialog(frame1,
                    "Cancel/Change Order not allowed in 'Pre Open Market'");
            return;
        }
        java.lang.String message = "";
        Enumeration enumeration = frame1.rows.elements();
        while (enumeration.hasMoreElements()) {
            btnSubmit row;
            // Each selected row is unticked and dropped from rows, so a second click does not send
            // it again.
            if ((row = (btnSubmit) enumeration.nextElement()).selectBox.isSelected()) {
                row.selectBox.setSelected(false);
                txtnewPassword order = (txtnewPassword) frame1.orders.get(row.key);
                // One "~ORDER|...|$" record per selected row, all sent together
                message = new StringBuilder(java.lang.String.valueOf(message)).append("~ORDER|").append(btnClientID.sessionCode).append("|F|").append(order.side)
                        .append("|").append(order.symbol).append("|").append(order.quantity).append("|").append(order.price)
                        .append("|").append(order.account).append("|").append(order.expiry).append("||||")
                        .append(btnClientID.exchange).append("||").append(order.orderType).append("|").append(order.orderNumber).append("|$").toString();
                frame1.rows.remove(row.key);
            }
        }
        // All records go out in one send call. For example, two selected rows give
        // "~ORDER|...|$~ORDER|...|$". A failed send is not reported, and the rows are already
        // removed by then.
        try {
            java.lang.String message1 = message;
            btnClientID.send(message);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
