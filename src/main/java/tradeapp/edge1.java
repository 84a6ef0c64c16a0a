/*
 * Listens for key releases on a clientName dialog; the handler body is empty.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class edge1 extends KeyAdapter {
   edge1(clientName cd) {
      this.dialog = cd;
   }

   public final void keyReleased(KeyEvent e) {
   }

   private clientName dialog;
}
