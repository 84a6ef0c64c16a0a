/*
 * Whenever the contains holder gains focus, focus is passed straight on to its AES component.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class HolderFocusListener extends FocusAdapter {
   HolderFocusListener(contains f) {
      this.holder = f;
   }

   public final void focusGained(FocusEvent e) {
      this.holder.AES.requestFocus();
   }

   private contains holder;
}
