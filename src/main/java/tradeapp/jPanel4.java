package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates to the form's refreshAll on every action; the event is not read.
 */
final class jPanel4 implements ActionListener {
   private btnClientID client;
   jPanel4(btnClientID client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      btnClientID form = current;
      btnClientID other = current;
      current.showTop25();
   }
}
