package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

final class IndexSymbolsListener implements ActionListener {
    private downLoader loader;

    IndexSymbolsListener(downLoader l) {
        super();
        loader = l;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // These six controls are enabled before the selection check, so they stay enabled even
        // when sectorButton is unchecked.
        loader.sectorButton.setEnabled(true);
        loader.categoryBox.setEnabled(true);
        loader.symbolBox.setEnabled(true);
        loader.page1Button.setEnabled(true);
        loader.page2Button.setEnabled(true);
        loader.page3Button.setEnabled(true);
        try {
            if (!loader.sectorButton.isSelected()) {
                return;
            }
            // switch the symbol list to the index-wise view
            loader.clearRows();
            downLoader.pendingSymbols.clear();
            loader.categoryBox.setSelectedItem("INDEX WISE");
            loader.lastCategory = "INDEX WISE";
            // The list is rebuilt with KSE100 first, the same index the symbols request below asks
            // for.
            loader.symbolBox.removeAllItems();
            loader.symbolBox.addItem("KSE100");
            loader.symbolBox.addItem("KSE30");
            loader.symbolBox.addItem("KMI30");
            loader.symbolBox.setEnabled(true);
            // Any exception ends the switch at the failing step and is reported, leaving the
            // earlier steps in place.
            loader.feed.send("~SYMBOLS|INDEX|KSE100$");
        } catch (Exception err)
        {
            err.printStackTrace();
            JOptionPane.showMessageDialog(null, "Could not request index symbols: " + err,
                    "Index Symbols", JOptionPane.ERROR_MESSAGE);
        }
    }
}
