package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrderDialogCloseListener implements ActionListener {
   /**
    * Keeps the order dialog that its button will close.
    */
   OrderDialogCloseListener(getIconHeight od) {
      this.dialog = od;
   }

   public final void actionPerformed(ActionEvent e) {
      this.dialog.dispose();
   }

   private getIconHeight dialog;
}
