package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DownLoaderTableMouseListener extends MouseAdapter {
    private downLoader loader;

    DownLoaderTableMouseListener(downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        loader.handleColumnClick(e);
    }
}
