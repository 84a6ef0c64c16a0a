package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class jLabel1 extends AbstractAction {
   private MainFrame frame;

   jLabel1(MainFrame frame) {
      super();
      this.frame = frame;
   }

   /**
    * The frame is already disposed before the request is sent, and a failed send is ignored.
    */
   public final void actionPerformed(ActionEvent event) {
      MainFrame current;
      current = this.frame;
      current.rows.clear();
      current.mainPanel.refresh();
      this.frame.dispose();
      this.frame.refreshClock();

      try {
         btnClientID.AES("~OUTSTANDING|ALL|||||||$");
      } catch (Exception e) {
      }

   }
}
