package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class jRadioButtonSelected implements ActionListener {
   private ClientForm form;

   jRadioButtonSelected(ClientForm form) {
      this.form = form;
   }

   public final void actionPerformed(ActionEvent event) {
      // A new receiver window opens only when lang("Delivery") returns false.
      if (!this.form.lang("Delivery")) {
         DataReceiverThread receiver = new DataReceiverThread(this.form);
         this.form.tabs.add(receiver);
         receiver.toFront();
         receiver.grabFocus();

         // A failure to select the window is ignored, so the send below still runs.
         try {
            receiver.setSelected(true);
         } catch (Exception e) {
         }

         try {
            // M0 is sent only when password is N or C.
            if (!ClientForm.password.equals("N") && !ClientForm.password.equals("C")) {
               return;
            }

            String message = "M0|" + ClientForm.secretKey;
            ClientForm.out.writeUTF(ClientForm.cipher.encrypt(message));
         } catch (Exception e) {
         }
      }

   }
}
