package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Account Statement's account field (Enter) and Refresh button: reload the statement.
 */
final class AESINTERFACE implements ActionListener {
   AESINTERFACE(AccountStatementFrame frame) {
      this.frame = frame;
   }

   public final void actionPerformed(ActionEvent e) {
      this.frame.search();
   }

   private AccountStatementFrame frame;
}
