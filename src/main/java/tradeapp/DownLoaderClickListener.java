package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DownLoaderClickListener extends MouseAdapter {
   DownLoaderClickListener(downLoader dl) {
      this.owner = dl;
   }

   /**
    * Passes every click to the static downLoader.isLeftClick method.
    */
   public final void mouseClicked(MouseEvent e) {
      downLoader.isLeftClick(e);
   }

   private downLoader owner;
}
