package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class jPanel2 extends FocusAdapter {
   private agentclientdata data;

   jPanel2(agentclientdata data) {
      super();
      this.data = data;
   }

   /**
    * Whenever this component gains focus, it passes focus on to data.refreshButton.
    */
   public final void focusGained(FocusEvent event) {
      this.data.refreshButton.requestFocus();
   }
}
