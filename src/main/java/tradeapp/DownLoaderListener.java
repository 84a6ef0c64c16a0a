/*
 * Any action calls tradeapp on the downLoader's own owner, passing false and the four-letter
 * string "null", not a null reference.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownLoaderListener implements ActionListener {
   DownLoaderListener(downLoader dl) {
      this.owner = dl;
   }

   public final void actionPerformed(ActionEvent e) {
      this.owner.owner.tradeapp(false, "null");
   }

   private downLoader owner;
}
