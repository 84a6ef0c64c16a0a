/*
 * An action event validates the internalFrameClosed form and, only if validateForm() returns true,
 * gives focus to its submit button.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NextFieldListener implements ActionListener {
   NextFieldListener(internalFrameClosed t) {
      this.form = t;
   }

   public final void actionPerformed(ActionEvent e) {
      if (this.form.validateForm()) {
         this.form.submitButton.grabFocus();
      }

   }

   private internalFrameClosed form;
}
