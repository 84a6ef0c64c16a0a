package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the button press to the order dialog's tradeapp().
 */
final class OrderDialogSubmitListener implements ActionListener {
   /**
    * Keeps the ChangePasswordFrame dialog this listener was registered on.
    */
   OrderDialogSubmitListener(ChangePasswordFrame od) {
      this.dialog = od;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.submit();
   }

   private ChangePasswordFrame dialog;
}
