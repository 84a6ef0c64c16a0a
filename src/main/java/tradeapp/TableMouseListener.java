/*
 * Routes mouse events from the component it is attached to into downLoader: clicks go to
 * handleColumnClick and presses to handleMouse. Swing delivers press before click, so one full
 * click reaches handleMouse first.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseListener extends MouseAdapter {
    private downLoader loader;
    TableMouseListener(downLoader loader) {
        this.loader=loader;
    }
    @Override
    public final void mouseClicked(MouseEvent e)
    { loader.handleColumnClick(e); }
    @Override
    public final void mousePressed(MouseEvent e)
    { loader.handleMouse(e); }
}
