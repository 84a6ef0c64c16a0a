/*
 * Disposes the MarketSettingsFrame it was built with on any action event, whatever the event's
 * source or command.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormCloseListener implements ActionListener {
   FormCloseListener(MarketSettingsFrame c) {
      this.form = c;
   }

   public final void actionPerformed(ActionEvent e) {
      this.form.dispose();
   }

   private MarketSettingsFrame form;
}
