package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jPanel3 implements ActionListener {
   private BorderLayout panel;
   jPanel3(BorderLayout panel) {
      this.panel = panel;
   }

   public final void actionPerformed(ActionEvent event) {
      BorderLayout layout = this.panel;
      // No request is sent and the table is kept while the secret key is empty.
      if (!btnClientID.SecretKeySpec.equals("")) {
         String request = "~MARGINEQ|$";

         try {
            BorderLayout current = layout;
            int rowCount = layout.a.tradeapp.getRowCount();

            // clear the table before requesting fresh data
            for(int row = 0; row < rowCount; ++row) {
               // Always removes index 0 because rows shift up, so rowCount removals empty the
               // table.
               current.a.tradeapp.removeRow(0);
            }

            try {
               Thread.currentThread();
               Thread.sleep(10L);
            } catch (InterruptedException e) {
            }

            // Any exception here, including from sendRaw, is ignored.
            btnClientID.AES(request);
         } catch (Exception e) {
         }
      }

   }
}
