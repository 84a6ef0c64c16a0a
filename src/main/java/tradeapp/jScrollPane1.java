package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class jScrollPane1 extends AbstractAction {
   private JScrollPane pane;

   jScrollPane1(JScrollPane pane) {
      super();
      this.pane = pane;
   }

   /**
    * Calls clientId.lang first, while the pane is still open, then disposes it.
    */
   public final void actionPerformed(ActionEvent event) {
      JScrollPane current = this.pane;
      current.clientId.lang();
      this.pane.dispose();
   }
}
