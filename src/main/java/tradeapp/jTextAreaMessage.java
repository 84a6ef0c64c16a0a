package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jTextAreaMessage implements ActionListener {
   private ClientForm client;
   jTextAreaMessage(ClientForm client) {
      this.client = client;
   }

   /**
    * Sends the message through the form on every action; the event is not read.
    */
   public final void actionPerformed(ActionEvent event) {
      ClientForm current = this.client;
      ClientForm form = current;
      current.sendMessage();
   }
}
