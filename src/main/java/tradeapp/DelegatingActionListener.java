package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener {
   DelegatingActionListener(OutstandingOrders ah) {
      this.handler = ah;
   }

   /**
    * Forwards every action event unchanged to the handler's onRefreshClick(e). The handler is fixed when
    * this listener is constructed.
    */
   public final void actionPerformed(ActionEvent e) {
      this.handler.onRefreshClick(e);
   }

   private OutstandingOrders handler;
}
