package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the form's send on every action; the event itself is not read.
 */
final class jButtonSend implements ActionListener {
   private btnClientID client;
   jButtonSend(btnClientID client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      btnClientID form = current;
      current.showNetEquity();
   }
}
