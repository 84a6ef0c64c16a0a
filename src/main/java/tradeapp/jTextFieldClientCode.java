package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class jTextFieldClientCode extends FocusAdapter {
   private OutstandingOrders frame;
   jTextFieldClientCode(OutstandingOrders frame) {
      super();
      this.frame = frame;
   }

   public final void focusGained(FocusEvent event) {
      OutstandingOrders current;
      (current = this.frame).symbolField.setSelectionStart(0);
      current.symbolField.setSelectionEnd(10);
   }
}
