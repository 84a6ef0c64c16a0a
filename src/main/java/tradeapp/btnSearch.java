package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class btnSearch extends AbstractAction {
    private agentclientdata client;

    btnSearch(agentclientdata client) {
        this.client = client;
    }
    public final void actionPerformed(ActionEvent ae) {
        this.client.cache.clear();
        try {
            btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp("E9"));
        }catch(Exception ex) {
            ex.printStackTrace();
        
        }
        this.client.client.lang();
        this.client.dispose();
    }
}
