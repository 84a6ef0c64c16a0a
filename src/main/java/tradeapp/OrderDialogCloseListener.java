/*
 * As a Swing Action, any trigger disposes the ChangePasswordFrame given to the constructor,
 * closing it without calling submit().
 */
package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class OrderDialogCloseListener extends AbstractAction {
   OrderDialogCloseListener(ChangePasswordFrame od) {
      this.dialog = od;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.dispose();
   }

   private ChangePasswordFrame dialog;
}
