package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class jLabel1 extends AbstractAction {
   private OutstandingOrders frame;

   jLabel1(OutstandingOrders frame) {
      super();
      this.frame = frame;
   }

   /**
    * The frame is already disposed before the request is sent, and a failed send is ignored.
    */
   public final void actionPerformed(ActionEvent event) {
      OutstandingOrders current;
      current = this.frame;
      current.ordersById.clear();
      current.session.lang();
      this.frame.dispose();
      this.frame.saveColumnWidths();

      try {
         btnClientID.AES("~OUTSTANDING|ALL|||||||$");
      } catch (Exception e) {
      }

   }
}
