package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls vectorBytes on the form for every action; the event is not read.
 */
final class jPanel1 implements ActionListener {
   private btnClientID client;
   jPanel1(btnClientID client) {
      this.client = client;
   }

   public final void actionPerformed(ActionEvent event) {
      btnClientID current = this.client;
      btnClientID form = current;
      current.vectorBytes();
   }
}
