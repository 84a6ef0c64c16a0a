package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenLotSizeListener implements ActionListener {
    private btnClientID client;

    OpenLotSizeListener(btnClientID client) {
        this.client = client;
    }

    public final void actionPerformed(ActionEvent ae) {
        if (!this.client.lang("Help")) {
            lotSize lotsizePanel = new lotSize();
            this.client.desktopPane.add(lotsizePanel);
            lotsizePanel.toFront();
            lotsizePanel.grabFocus();
            try {
                lotsizePanel.setSelected(true);
            }catch(Exception ex) {
                
            }
        }
    }
}
