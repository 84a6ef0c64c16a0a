package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jTextAreaMessage implements ActionListener {
   private btnClientID client;
   jTextAreaMessage(btnClientID client) {
      this.client = client;
   }

   /**
    * Sends the message through the form on every action; the event is not read.
    */
   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      btnClientID form = current;
      current.showOutstandingOrders();
   }
}
