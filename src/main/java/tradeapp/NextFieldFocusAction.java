/*
 * On an action, the internalFrameClosed form validates itself, and focus moves to its submit
 * button only when validateForm() returns true.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NextFieldFocusAction implements ActionListener {
   NextFieldFocusAction(internalFrameClosed t) {
      this.form = t;
   }

   public final void actionPerformed(ActionEvent e) {
      if (this.form.validateForm()) {
         this.form.submitButton.grabFocus();
      }

   }

   private internalFrameClosed form;
}
