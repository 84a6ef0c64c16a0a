package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class keyFactory implements ActionListener {
   private downLoader loader;

   keyFactory(downLoader loader) {
      this.loader = loader;
   }

   /**
    * Afterwards only save and close are enabled; encrypt, decrypt and cancel are disabled.
    */
   public final void actionPerformed(ActionEvent event) {
      downLoader current;
      (current = this.loader).reset();
      current.setState(2);
      current.encrypt.setEnabled(false);
      current.decrypt.setEnabled(false);
      current.save.setEnabled(true);
      current.cancel.setEnabled(false);
      current.close.setEnabled(true);
   }
}
