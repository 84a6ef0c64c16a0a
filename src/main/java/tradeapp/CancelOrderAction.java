package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelOrderAction implements ActionListener {
    private btnClientID client;
    
    CancelOrderAction(btnClientID client) {
        this.client = client;
    }
    
    public final void actionPerformed(ActionEvent ae) {
        if (this.client.clientID != null) {
            if (this.client.clientID._cipher) {
                internalFrameClosed noTitle = (internalFrameClosed)this.client.a("Buy Order");
                if (noTitle == null)
                    noTitle = (internalFrameClosed)this.client.a("Sell Order");
                if (noTitle == null)
                    noTitle = (internalFrameClosed)this.client.a("Change former order (not recommended)");
                if (noTitle == null) {
                    noTitle = (internalFrameClosed)this.client.a("Cancel order");
                }
                if (noTitle == null) {
                    if (this.client.clientID.String.equalsIgnoreCase("BUY") || this.client.clientID.String.equalsIgnoreCase("LBUY")) {
                        this.client.java(this.client.clientID.String, this.client.clientID.market);
                        noTitle = (internalFrameClosed)this.client.a("Buy Order");
                    }
                    else if (this.client.clientID.String.equalsIgnoreCase("SELL") || this.client.clientID.String.equalsIgnoreCase("SHORT")) {
                        this.client.lang(this.client.clientID.String, this.client.clientID.market);
                        noTitle = (internalFrameClosed)this.client.a("Sell Order");
                    }
                }
                else if (this.client.clientID.String.equalsIgnoreCase("buy") || this.client.clientID.String.equalsIgnoreCase("LBUY")) {
                    noTitle.sideBox.setSelectedItem("BUY");
                }
                else {
                    noTitle.sideBox.setSelectedItem("SELL");
                }
                try {
                    noTitle.setSelected(true);
                }catch(Exception ex) {
                
                }
                txtnewPassword data = this.client.clientID;
                internalFrameClosed orderPanel = noTitle;
                noTitle.orderTypeBox.setSelectedItem("CANCEL");
                orderPanel.setTitle("Cancel order");
                orderPanel.newPassword = data;
                orderPanel.contentPanel.setBackground(new java.awt.Color(255, 255, 255));
                orderPanel.sideBox.setEnabled(false);
                orderPanel.orderTypeBox.setEnabled(false);
                orderPanel.typeBox.setEnabled(false);
                orderPanel.volumeField.setText(data.a);
                orderPanel.symbolField.setText(data.tradeapp);
                orderPanel.accountField.setText(data.java);
                orderPanel.priceField.setText(data.AES);
                orderPanel.orderNumberField.setText(data.lang);
                orderPanel.toFront();
                try {
                    orderPanel.setSelected(true);
                    orderPanel.orderNumberField.grabFocus();
                }
                catch(Exception ex) {
                
                }
                downLoader quotation;
                if ((quotation = (downLoader)this.client.a("Market Watch")) != null) {
                    quotation.selectedRow = 0;
                }
                orderPanel.refreshSymbol();
            }
        }
    }
}
