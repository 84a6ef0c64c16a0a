package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Always sends the same fixed command pair, whatever the event's source.
 */
final class jButtonSubmit implements ActionListener {
   private btnClientID client;
   jButtonSubmit(btnClientID client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      current.java("LBUY", "REG");
   }
}
