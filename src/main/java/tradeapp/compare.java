package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Escape on the Daily Trade Log: lets the main window note the frame bounds, then closes it.
 */
final class compare extends AbstractAction {
   private start frame;

   compare(start frame) {
      super();
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent event) {
      this.frame.TRANSFORMATION.lang();
      this.frame.dispose();
   }
}
