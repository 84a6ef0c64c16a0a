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
                    if (this.client.clientID.String.equalsIgnoreCase("BUY")) {
                        this.client.java(this.client.clientID.String, this.client.clientID.crypto);
                        noTitle = (internalFrameClosed)this.client.a("Buy Order");
                    }
                    else if (this.client.clientID.String.equalsIgnoreCase("SELL")) {
                        this.client.lang(this.client.clientID.String, this.client.clientID.crypto);
                        noTitle = (internalFrameClosed)this.client.a("Sell Order");
                    }
                }
                else if (this.client.clientID.String.equalsIgnoreCase("buy")) {
                    noTitle.lang.setSelectedItem("BUY");
                }
                else {
                    noTitle.lang.setSelectedItem("SELL");
                }
                try {
                    noTitle.setSelected(true);
                }catch(Exception ex) {
                
                }
                txtnewPassword data = this.client.clientID;
                internalFrameClosed orderPanel = noTitle;
                noTitle.TRANSFORMATION.setSelectedItem("CANCEL");
                orderPanel.setTitle("Cancel order");
                orderPanel.java_2.setBackground(new java.awt.Color(255, 255, 255));
                orderPanel.lang.setEnabled(false);
                orderPanel.TRANSFORMATION.setEnabled(false);
                orderPanel.String_2.setEnabled(false);
                orderPanel.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.setText(data.a);
                orderPanel.ALGORITHM.setText(data.tradeapp);
                orderPanel.javax_2.setText(data.java);
                orderPanel.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.setText(data.AES);
                orderPanel.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll.setText(data.lang);
                orderPanel.toFront();
                try {
                    orderPanel.setSelected(true);
                    orderPanel.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll.grabFocus();
                }
                catch(Exception ex) {
                
                }
                downLoader quotation;
                if ((quotation = (downLoader)this.client.a("Market Watch")) != null) {
                    quotation.crypto = 0;
                }
                orderPanel.tradeapp();
            }
        }
    }
}
