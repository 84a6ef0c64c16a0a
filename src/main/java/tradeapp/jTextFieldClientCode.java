package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class jTextFieldClientCode extends FocusAdapter {
   private MainFrame frame;
   jTextFieldClientCode(MainFrame frame) {
      super();
      this.frame = frame;
   }

   public final void focusGained(FocusEvent event) {
      MainFrame current;
      (current = this.frame).clientCode.setSelectionStart(0);
      current.clientCode.setSelectionEnd(10);
   }
}
