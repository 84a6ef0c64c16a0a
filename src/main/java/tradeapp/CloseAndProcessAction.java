package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseAndProcessAction extends AbstractAction {
   CloseAndProcessAction(add d) {
      this.dialog = d;
   }

   public final void actionPerformed(ActionEvent e) {
      // The dialog is disposed before lang() on a runs.
      this.dialog.dispose();
      this.dialog.a.lang();
   }

   private add dialog;
}
