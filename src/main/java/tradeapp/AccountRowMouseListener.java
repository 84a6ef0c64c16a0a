package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AccountRowMouseListener extends MouseAdapter {
    private AccountsFrame panel;

    AccountRowMouseListener(AccountsFrame panel) {
        this.panel = panel;
    }

    public final void mousePressed(MouseEvent me) {
        int selectedRow = this.panel.table.getSelectedRow();
        String acct = (String)this.panel.table.getValueAt(selectedRow, 0);
        btnClientID.selectedClientId = acct;
        this.panel.selected = (a) btnClientID.AgentClientData.get(acct);
        this.panel.owner.TRANSFORMATION(acct);
    }
}
