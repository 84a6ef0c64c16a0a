package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jTextFieldCashRequested implements ActionListener {
   private btnClientID client;
   jTextFieldCashRequested(btnClientID client) {
      this.client = client;
   }

   /**
    * Forwards the field's action to the form's onCashRequested handler.
    */
   public final void actionPerformed(ActionEvent event) {
      this.client.void__2();
   }
}
