package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SearchFieldKeyListener extends KeyAdapter {
    private downLoader loader;

    SearchFieldKeyListener(downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        loader.handleSearchKey(e);
    }
}
