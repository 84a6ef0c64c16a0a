package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AccountRowMouseListener extends MouseAdapter {
    private b panel;

    AccountRowMouseListener(b panel) {
        this.panel = panel;
    }

    public final void mousePressed(MouseEvent me) {
        int selectedRow = this.panel.a.getSelectedRow();
        String acct = (String)this.panel.a.getValueAt(selectedRow, 0);
        btnClientID.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll = acct;
        this.panel.tradeapp_3 = btnClientID.AgentClientData.get(acct);
        this.panel.AES.TRANSFORMATION(acct);
    }
}
