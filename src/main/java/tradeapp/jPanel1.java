package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls vectorBytes on the form for every action; the event is not read.
 */
final class jPanel1 implements ActionListener {
   private ClientForm client;
   jPanel1(ClientForm client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      ClientForm current = this.client;
      ClientForm form = current;
      current.vectorBytes();
   }
}
