package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jScrollPane2 implements ActionListener {
   private btnClientID client;
   jScrollPane2(btnClientID client) {
      this.client = client;
   }

   /**
    * Every action reloads the client form; the event is not read.
    */
   public final void actionPerformed(ActionEvent event) {
      this.client._IVParamSpec();
   }
}
