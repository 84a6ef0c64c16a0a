package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Always sends the same fixed command pair, whatever the event's source.
 */
final class jButtonSubmit implements ActionListener {
   private ClientForm client;
   jButtonSubmit(ClientForm client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      ClientForm current = this.client;
      current.sendCommand("LBUY", "REG");
   }
}
