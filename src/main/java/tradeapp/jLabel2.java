package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's reset; the event is not read.
 */
final class jLabel2 implements ActionListener {
   private OutstandingOrders frame;

   jLabel2(OutstandingOrders frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent event) {
      this.frame.refresh();
   }
}
