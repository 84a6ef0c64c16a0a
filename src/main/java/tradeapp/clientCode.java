package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class clientCode extends KeyAdapter {
   clientCode(AccountsFrame frame) {
      this.frame = frame;
   }

   public final void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         this.frame.searchClient();
      }
   }

   private AccountsFrame frame;
}
