/*
 * Marks holdings for delivery from a DataReceiverThread's table. Each row with a quantity typed
 * into its column-3 text field is checked against the free quantity, and accepted rows are joined
 * into one request string. That string is sent through btnClientID._cipher and btnClientID.flag.
 * Fields of accepted rows are cleared and disabled, and put back if the send fails.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

final class MarkDeliveryListener implements ActionListener {
   MarkDeliveryListener(DataReceiverThread drt) {
      this.owner = drt;
   }

   public final void actionPerformed(ActionEvent e) {
      int rowNum = 0;
      int availQuan = 0;
      String temp1 = "";
      String temp2 = "";
      String clientId = "";
      String markstring = "";
      // Parallel lists: index j of markedTexts holds the text that was in field j of markedFields,
      // so the field can be restored if the send fails.
      List<JTextField> markedFields = new ArrayList<JTextField>();
      List<String> markedTexts = new ArrayList<String>();

      rowNum = this.owner.transformationModel.getRowCount();
      if (rowNum != 0) {
         for (int i = 0; i < rowNum; ++i) {
            temp1 = (String)this.owner.transformationModel.getValueAt(i, 2);
            if (!temp1.equalsIgnoreCase("")) {
               JTextField markField = (JTextField)this.owner.transformationModel.getValueAt(i, 3);
               temp2 = markField.getText();
               if (!temp2.equals("")) {
                  String temp3 = (String)this.owner.transformationModel.getValueAt(i, 1);

                  try {
                     // Free quantity is column 1 minus column 2. For example, 100 and 30 give 70,
                     // so an entry of 50 is accepted and 80 is refused. A non-integer in any of
                     // the three cells lands in the catch below.
                     availQuan = (new Integer(temp3)).intValue() - (new Integer(temp1)).intValue();
                     int enteredQuan = (new Integer(temp2)).intValue();
                     if (availQuan >= enteredQuan) {
                        markedFields.add(markField);
                        markedTexts.add(temp2);
                        markField.setText("");
                        markField.setEnabled(false);
                        clientId = this.owner.transformationModel.getValueAt(i, 0).toString();
                        // Each accepted row adds one M1 record ending in "*", with the selected
                        // client, the column-0 value and the quantity separated by "|".
                        markstring = markstring + "M1" + "|" + btnClientID.selectedClientId + "|" + clientId + "|" + enteredQuan + "|" + "*";
                     } else {
                        JOptionPane.showMessageDialog(this.owner, "Error: Couldnot Mark Delivery. Reason: Marked Quantity is more than holding");
                     }
                  } catch (Exception ex) {
                     JOptionPane.showMessageDialog(this.owner, "Please enter valid Integer quantity to mark for: " + this.owner.transformationModel.getValueAt(i, 0).toString());
                  }
               }
            }
         }

         // Nothing is sent when no row was accepted, which includes the case where every entry was
         // refused above.
         if (markstring.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this.owner, "Delivery quantity not entered ");
            return;
         }

         try {
            btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(markstring));
         } catch (Exception ex) {
            for (int j = 0; j < markedFields.size(); ++j) {
               markedFields.get(j).setText(markedTexts.get(j));
               markedFields.get(j).setEnabled(true);
            }
            JOptionPane.showMessageDialog(this.owner, "Error: Couldnot Mark Delivery. Reason: Connection not available");
         }
      } else {
         JOptionPane.showMessageDialog(this.owner, "No Data Found. Reason: Nothing in your Holding ");
      }

   }

   private DataReceiverThread owner;
}
