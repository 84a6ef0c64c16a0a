/*
 * Reuses or opens an order frame and turns it into a locked change-order form filled from the
 * selected clientID record of the btnClientID frame. Nothing happens unless clientID is set, its
 * _cipher flag is true, and its String side is BUY, LBUY, SELL or SHORT, compared ignoring case.
 * An open frame is looked up by title. If none is found, java() is called for buy sides or lang()
 * for sell sides, and the new frame is then fetched by its buy or sell title.
 */
package tradeapp;

import java.awt.event.ActionListener;

final class OrderActionListener
        implements ActionListener {
    private btnClientID frame;

    OrderActionListener(btnClientID frame1) {
        frame = frame1;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        btnClientID frame1 = frame;
        btnClientID form = frame1;
        btnClientID form1 = frame1;
        // The null check must come first, because the _cipher check that follows reads clientID.
        if (frame1.clientID == null) {
            return;
        }
        if (!form1.clientID._cipher) {
            return;
        }
        if ((form1.clientID.String.equalsIgnoreCase("BUY")) || (form1.clientID.String.equalsIgnoreCase("LBUY")) || (form1.clientID.String.equalsIgnoreCase("SELL")) || (form1.clientID.String.equalsIgnoreCase("SHORT"))) {
            internalFrameClosed order;
            // Titles are tried in the order Buy Order, Sell Order, change, cancel, so the first
            // open frame found is reused whatever side it currently shows.
            if ((order = (internalFrameClosed) form1.a("Buy Order")) == null) {
                order = (internalFrameClosed) form1.a("Sell Order");
            }
            if (order == null) {
                order = (internalFrameClosed) form1.a("Change former order (not recommended)");
            }
            if (order == null) {
                order = (internalFrameClosed) form1.a("Cancel order");
            }
            if (order == null) {
                if ((form1.clientID.String.equalsIgnoreCase("BUY")) || (form1.clientID.String.equalsIgnoreCase("LBUY"))) {
                    form1.java(form1.clientID.String, form1.clientID.market);
                    order = (internalFrameClosed) form1.a("Buy Order");
                } else if ((form1.clientID.String.equalsIgnoreCase("SELL")) || (form1.clientID.String.equalsIgnoreCase("SHORT"))) {
                    form1.lang(form1.clientID.String, form1.clientID.market);
                    order = (internalFrameClosed) form1.a("Sell Order");
                }
            } else {
                // A reused frame gets the record's side and a background colour for that side: RGB
                // 0,199,199 for buys, 206,178,181 for sells.
                if ((form1.clientID.String.equalsIgnoreCase("BUY")) || (form1.clientID.String.equalsIgnoreCase("LBUY"))) {
                    order.sideBox.setSelectedItem(form1.clientID.String);
                    order.contentPanel.setBackground(new java.awt.Color(0, 199, 199));
                } else if ((form1.clientID.String.equalsIgnoreCase("SELL")) || (form1.clientID.String.equalsIgnoreCase("SHORT"))) {
                    order.sideBox.setSelectedItem(form1.clientID.String);
                    order.contentPanel.setBackground(new java.awt.Color(206, 178, 181));
                }
                // Any exception from selecting the frame is ignored, so the form is still filled
                // below.
                try {
                    order.setSelected(true);
                } catch (Exception e) {
                }
            }
            txtnewPassword clientID = form1.clientID;
            internalFrameClosed order1 = order;
            if (clientID == null) {
                return;
            }
            if (!clientID._cipher) {
                return;
            }
            // Turn the order form into a locked "change order" form filled from the selected order
            order1.orderTypeBox.setSelectedItem("CHANGE");
            order1.setTitle("Change former order (not recommended)");
            // Side, order type, market type and volume are disabled once set; the other fields are
            // filled but left editable here.
            order1.sideBox.setEnabled(false);
            order1.orderTypeBox.setEnabled(false);
            order1.typeBox.setSelectedItem(clientID.market);
            order1.typeBox.setEnabled(false);
            order1.volumeField.setEnabled(false);
            order1.volumeField.setText(clientID.a);
            order1.symbolField.setText(clientID.tradeapp);
            order1.accountField.setText(clientID.java);
            order1.priceField.setText(clientID.AES);
            order1.orderNumberField.setText(clientID.lang);
            order1.remarkField.setText(clientID.remark);
            order1.toFront();
            // Focus goes to the price field last, after the frame is brought to the front and
            // selected.
            try {
                order1.setSelected(true);
                order1.priceField.grabFocus();
            } catch (Exception e) {
            }
        }
    }
}
