/*
 * Pressing Enter (key code 10) in the clientName dialog runs its tradeapp() method; every other
 * key is ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ClientEnterKeyListener extends KeyAdapter {
   ClientEnterKeyListener(clientName cd) {
      this.dialog = cd;
   }

   public final void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == 10) {
         this.dialog.tradeapp();
      }

   }

   private clientName dialog;
}
