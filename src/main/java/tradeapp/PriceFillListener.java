/*
 * When the price field of an internalFrameClosed order form holds neither "MKT" nor a number, it
 * is filled with the quoted price for the chosen side. The form is then validated, and focus moves
 * to the submit button if it is valid.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PriceFillListener implements ActionListener {
   PriceFillListener(internalFrameClosed t) {
      this.form = t;
   }

   public final void actionPerformed(ActionEvent e) {
      internalFrameClosed form = this.form;

      try {
         if (!this.form.priceField.getText().equalsIgnoreCase("MKT")) {
            // The parsed value is discarded; the call only tests the text, so an empty or
            // non-numeric price falls into the catch.
            new Double(this.form.priceField.getText().trim());
         }
      } catch (Exception ex) {
         if (!this.form.sideBox.getSelectedItem().equals("BUY") && !this.form.sideBox.getSelectedItem().equals("LBUY")) {
            if (this.form.sideBox.getSelectedItem().equals("SELL") || this.form.sideBox.getSelectedItem().equals("SHORT")) {
               // Sell-side orders (SELL or SHORT) take the bid price; any other side value leaves
               // the field unchanged.
               this.form.priceField.setText(this.form.bidPriceLabel.getText().trim());
            }
         } else {
            // the sell price stands in askVolumeLabel, the label under the "Sell" caption (Market Watch column 6)
            this.form.priceField.setText(this.form.askVolumeLabel.getText().trim());
         }
      }

      if (form.validateForm()) {
         form.submitButton.grabFocus();
      }

   }

   private internalFrameClosed form;
}
