/*
 * Handles key presses for a ChangePasswordFrame: Enter (code 10) runs submit() and Escape (code
 * 27) disposes it; any other key is ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class OrderDialogKeyListener extends KeyAdapter {
   OrderDialogKeyListener(ChangePasswordFrame od) {
      this.dialog = od;
   }

   public final void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == 10) {
         this.dialog.submit();
      }

      if (e.getKeyCode() == 27) {
         this.dialog.dispose();
      }

   }

   private ChangePasswordFrame dialog;
}
