/*
 * Its windowClosing handler is empty, so a close request runs nothing extra here.
 */
package tradeapp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class IgnoreCloseAdapter extends WindowAdapter {

    public final void windowClosing(WindowEvent windowEvent) {
    }
}
