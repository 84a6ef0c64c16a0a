/*
 * Hover feedback and click handling for the clickHereLabel of an AccountStatementFrame: the label
 * turns dark green while the pointer is over it and goes back to blue when the pointer leaves.
 */
package tradeapp;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.String;

import javax.swing.JOptionPane;

final class AesButtonMouseListener extends MouseAdapter {
   AesButtonMouseListener(AccountStatementFrame ef) {
      this.form = ef;
   }

   public final void mouseEntered(MouseEvent e) {
      this.form.clickHereLabel.setForeground(new Color(0, 98, 0));
   }

   public final void mouseExited(MouseEvent e) {
      this.form.clickHereLabel.setForeground(Color.BLUE);
   }

   public final void mouseClicked(MouseEvent e) {
      String inviteurl;
      // A click only goes on when btnClientID.SecretKeySpec is non-empty; an empty value shows the
      // "Client not Selected" message on the form instead.
      if (!btnClientID.SecretKeySpec.equalsIgnoreCase("")) {
         inviteurl = "https://www.broker.example/redirector.asp?wVarintCdfrcusinfo=985" + btnClientID.SecretKeySpec + "&wVarinterfacetobeopened=19235158476";

         String infe = btnClientID.spec;
      } else {
         JOptionPane.showMessageDialog(this.form, " Client not Selected");
      }

   }

   private AccountStatementFrame form;
}
