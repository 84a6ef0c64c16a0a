package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IndexSymbolsListener implements ActionListener {
    private downLoader loader;

    IndexSymbolsListener(downLoader l) {
        super();
        loader = l;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // These six controls are enabled before the selection check, so they stay enabled even
        // when init is unchecked.
        loader.init.setEnabled(true);
        loader.encrypt.setEnabled(true);
        loader.AESINTERFACE.setEnabled(true);
        loader.IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll.setEnabled(true);
        loader.void__2.setEnabled(true);
        loader.clinit.setEnabled(true);
        try {
            if (!loader.init.isSelected()) {
                return;
            }
            // switch the symbol list to the index-wise view
            loader.AES();
            downLoader.java_2.clear();
            loader.encrypt.setSelectedItem("INDEX WISE");
            loader.javax_2 = "INDEX WISE";
            // The list is rebuilt with KSE100 first, the same index the symbols request below asks
            // for.
            loader.AESINTERFACE.removeAllItems();
            loader.AESINTERFACE.addItem("KSE100");
            loader.AESINTERFACE.addItem("KSE30");
            loader.AESINTERFACE.addItem("KMI30");
            loader.AESINTERFACE.setEnabled(true);
            // Any exception ends the switch silently at the failing step, leaving the earlier
            // steps in place.
            loader._cipher.tradeapp("~SYMBOLS|INDEX|KSE100$");
        } catch (Exception err)
        {
        }
    }
}
