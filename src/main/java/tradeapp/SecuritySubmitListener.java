/*
 * Any action event on its component runs tradeapp() on the securityName dialog given to the
 * constructor.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecuritySubmitListener implements ActionListener {
   SecuritySubmitListener(securityName sd) {
      this.dialog = sd;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.tradeapp();
   }

   private securityName dialog;
}
