package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the form's send on every action; the event itself is not read.
 */
final class jButtonSend implements ActionListener {
   private ClientForm client;
   jButtonSend(ClientForm client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      ClientForm current = this.client;
      ClientForm form = current;
      current.send();
   }
}
