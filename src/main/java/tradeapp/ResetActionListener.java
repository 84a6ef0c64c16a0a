package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {
    private btnClientID client;
    
    ResetActionListener(btnClientID client) {
        this.client = client;
    }
    
    public final void actionPerformed(ActionEvent ae) {
        this.client.confirmLogOut();
    }
}
