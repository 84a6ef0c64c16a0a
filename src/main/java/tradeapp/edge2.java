/*
 * Action listener tied to a clientName dialog; its actionPerformed body is empty.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class edge2 implements ActionListener {
   edge2(clientName cd) {
      this.dialog = cd;
   }

   public final void actionPerformed(ActionEvent e) {
   }

   private clientName dialog;
}
