package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates to the form's refreshAll on every action; the event is not read.
 */
final class jPanel4 implements ActionListener {
   private ClientForm client;
   jPanel4(ClientForm client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      ClientForm current = this.client;
      ClientForm form = current;
      ClientForm other = current;
      current.refreshAll();
   }
}
