package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class checkTypeAndUpdate implements ActionListener {
    private DataReceiverThread panelDelivery;

    checkTypeAndUpdate(DataReceiverThread panelDelivery) {
        this.panelDelivery = panelDelivery;
    }
    public final void actionPerformed(ActionEvent e) {
        String checkedList = "";
        java.util.List<JCheckBox> sentBoxes = new java.util.ArrayList<JCheckBox>();
        int rowCnt = this.panelDelivery.cancelTable.getRowCount();
        if (rowCnt != 0) {
            JCheckBox ck;
            for (int i=0; i<rowCnt; i++) {
                if ((ck = (JCheckBox)this.panelDelivery.cancelModel.getValueAt(i, 2)).isSelected()) {
                    String symbol = this.panelDelivery.cancelModel.getValueAt(i, 0).toString();
                    String qty = this.panelDelivery.cancelModel.getValueAt(i,1).toString();
                    checkedList = String.valueOf(checkedList)+"M2|"+btnClientID.selectedClientId+"|"+symbol+"|"+qty+"|*";
                    if (ck.isEnabled()) {
                        sentBoxes.add(ck);
                    }
                    ck.setEnabled(false);
                    ck.setFocusable(false);
                }
            }
            if (checkedList.isEmpty()) {
                JOptionPane.showMessageDialog(this.panelDelivery, "Your Marked Delivery Quantity is 0");
                return;
            }
            try {
                btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(checkedList));
            }catch(Exception ex) {
                for (JCheckBox box : sentBoxes) {
                    box.setEnabled(true);
                    box.setFocusable(true);
                }
                JOptionPane.showMessageDialog(this.panelDelivery, "Delivery request could not be sent: " + ex.getMessage());
            }
        }
        else {
            JOptionPane.showMessageDialog(this.panelDelivery, "Your Marked Delivery Quantity is 0");
        }
    }
}
