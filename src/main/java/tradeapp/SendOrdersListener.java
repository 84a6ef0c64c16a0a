/*
 * Sends one combined message through btnClientID.AES covering every order row whose checkbox is
 * ticked, unticking each row and removing it from submitters. The action is refused with a dialog
 * when btnClientID.keyBytes is "preopen". Each row's order fields come from ordersById, keyed by
 * the row's name.
 */
package tradeapp;

import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JOptionPane;

final class SendOrdersListener
        implements ActionListener {
    private OutstandingOrders frame;

    SendOrdersListener(OutstandingOrders frame1) {
        frame = frame1;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        OutstandingOrders frame1 = frame;
        if (btnClientID.keyBytes == "preopen") {
            JOptionPane.showMessageDialog(frame1,
                    "Cancel/Change Order not allowed in 'Pre Open Market'");
            return;
        }
        java.lang.String message = "";
        Enumeration enumeration = frame1.submitters.elements();
        while (enumeration.hasMoreElements()) {
            btnSubmit row;
            // Example: two ticked rows yield two ~ORDER records joined end to end in one message,
            // each ending in |$.
            if ((row = (btnSubmit) enumeration.nextElement()).checkBox.isSelected()) {
                row.checkBox.setSelected(false);
                txtnewPassword order = (txtnewPassword) frame1.ordersById.get(row.name);
                // One "~ORDER|...|$" record per selected row, all sent together
                message = new StringBuilder(java.lang.String.valueOf(message)).append("~ORDER|").append(btnClientID.spec).append("|F|").append(order.String)
                        .append("|").append(order.market).append("|").append(order.a).append("|").append(order.tradeapp)
                        .append("|").append(order.AES).append("|").append(order.java).append("||||")
                        .append(btnClientID.b).append("||").append(order.lang).append("|").append(order.reference).append("|$").toString();
                frame1.submitters.remove(row.name);
            }
        }
        // Exceptions from sending are caught and the method returns; the rows were already
        // unticked and removed before the send.
        try {
            java.lang.String message1 = message;
            btnClientID.AES(message);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
