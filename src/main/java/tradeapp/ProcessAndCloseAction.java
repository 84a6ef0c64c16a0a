package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ProcessAndCloseAction extends AbstractAction {
   ProcessAndCloseAction(linkedListdata ld) {
      this.dialog = ld;
   }

   /**
    * Calls lang() on client before disposing. CloseAndProcessAction runs the same two steps in the
    * opposite order.
    */
   public final void actionPerformed(ActionEvent e) {
      this.dialog.client.lang();
      this.dialog.dispose();
   }

   private linkedListdata dialog;
}
