package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionListener implements ActionListener {
   /**
    * Keeps the clientName dialog this action listener was attached to.
    */
   ClientActionListener(clientName cd) {
      this.dialog = cd;
   }

   public final void actionPerformed(ActionEvent e) {
   }

   private clientName dialog;
}
