package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the button press to the order dialog's tradeapp().
 */
final class OrderDialogSubmitListener implements ActionListener {
   /**
    * Keeps the getIconHeight dialog this listener was registered on.
    */
   OrderDialogSubmitListener(getIconHeight od) {
      this.dialog = od;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.tradeapp();
   }

   private getIconHeight dialog;
}
