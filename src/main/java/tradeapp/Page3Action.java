package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Page3Action implements ActionListener {
    private downLoader loader;

    Page3Action(downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        downLoader current;
        (current = this.loader).clearRows();
        current.subscribeSymbols(3);
        current.categoryBox.setEnabled(false);
        current.symbolBox.setEnabled(false);
        current.page1Button.setEnabled(true);
        current.page2Button.setEnabled(true);
        current.page3Button.setEnabled(false);
    }
}
