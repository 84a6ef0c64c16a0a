package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseAndProcessAction extends AbstractAction {
   CloseAndProcessAction(add d) {
      this.dialog = d;
   }

   public final void actionPerformed(ActionEvent e) {
      // The dialog is disposed before lang() on client runs.
      this.dialog.dispose();
      this.dialog.client.lang();
   }

   private add dialog;
}
