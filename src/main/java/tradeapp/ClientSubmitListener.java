/*
 * Any action event on its component runs tradeapp() on the clientName dialog, the same step
 * ClientEnterKeyListener triggers on Enter.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientSubmitListener implements ActionListener {
   ClientSubmitListener(clientName cd) {
      this.dialog = cd;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.tradeapp();
   }

   private clientName dialog;
}
