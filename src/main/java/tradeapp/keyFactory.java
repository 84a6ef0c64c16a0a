package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class keyFactory implements ActionListener {
   private downLoader loader;

   keyFactory(downLoader loader) {
      this.loader = loader;
   }

   /**
    * Afterwards only page1Button and page3Button are enabled; categoryBox, symbolBox and page2Button are disabled.
    */
   public final void actionPerformed(ActionEvent event) {
      downLoader current;
      (current = this.loader).clearRows();
      current.subscribeSymbols(2);
      current.categoryBox.setEnabled(false);
      current.symbolBox.setEnabled(false);
      current.page1Button.setEnabled(true);
      current.page2Button.setEnabled(false);
      current.page3Button.setEnabled(true);
   }
}
