package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class _cipherDecrypt implements ActionListener {
   _cipherDecrypt(AccountsFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      this.frame.searchClient();
   }

   private AccountsFrame frame;
}
