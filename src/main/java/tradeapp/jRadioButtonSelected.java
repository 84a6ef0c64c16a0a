package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jRadioButtonSelected implements ActionListener {
   private btnClientID form;

   jRadioButtonSelected(btnClientID form) {
      this.form = form;
   }

   public final void actionPerformed(ActionEvent event) {
      // A new receiver window opens only when lang("Delivery") returns false.
      if (!this.form.lang("Delivery")) {
         DataReceiverThread receiver = new DataReceiverThread(this.form);
         this.form.desktopPane.add(receiver);
         receiver.toFront();
         receiver.grabFocus();

         // A failure to select the window is ignored, so the send below still runs.
         try {
            receiver.setSelected(true);
         } catch (Exception e) {
         }

         try {
            // M0 is sent only when password is N or C.
            if (!btnClientID._password.equals("N") && !btnClientID._password.equals("C")) {
               return;
            }

            String message = "M0|" + btnClientID.SecretKeySpec;
            btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(message));
         } catch (Exception e) {
         }
      }

   }
}
