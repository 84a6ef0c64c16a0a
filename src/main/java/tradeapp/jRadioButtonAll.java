package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jRadioButtonAll implements ActionListener {
   private btnClientID client;

   jRadioButtonAll(btnClientID client) {
      this.client = client;
   }

   /**
    * Calls the form's spec on every action, whatever the event.
    */
   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      current.spec();
   }
}
