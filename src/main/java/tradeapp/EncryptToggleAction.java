package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EncryptToggleAction implements ActionListener {
    private downLoader loader;

    EncryptToggleAction(final downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        downLoader downLoader;
        (downLoader = this.loader).clearRows();
        // Runs after the clearRows and before the controls change state.
        downLoader.subscribeSymbols(1);
        // Three controls are disabled and page2Button and page3Button are enabled.
        downLoader.categoryBox.setEnabled(false);
        downLoader.symbolBox.setEnabled(false);
        downLoader.page1Button.setEnabled(false);
        downLoader.page2Button.setEnabled(true);
        downLoader.page3Button.setEnabled(true);
    }
}
