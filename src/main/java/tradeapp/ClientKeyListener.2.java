package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ClientKeyListener extends KeyAdapter {
   /**
    * Keeps the clientName dialog this key listener was attached to.
    */
   ClientKeyListener(clientName cd) {
      this.dialog = cd;
   }

   public final void keyReleased(KeyEvent e) {
   }

   private clientName dialog;
}
