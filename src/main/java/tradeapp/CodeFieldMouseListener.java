package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CodeFieldMouseListener extends MouseAdapter {
    private downLoader loader;

    CodeFieldMouseListener(downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        loader.selectCell(e);
    }
}
