/*
 * Listens for key presses on a BlinkLight and calls its tradeapp method only for key code 10,
 * VK_ENTER; other keys are ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class JLabel extends KeyAdapter {

    JLabel(BlinkLight light) {
        tradeapp = light;
    }

    public final void keyPressed(KeyEvent keyevent) {
        BlinkLight light = tradeapp;
        KeyEvent keyevent1 = keyevent;
        BlinkLight light1 = light;
        if (keyevent1.getKeyCode() == 10) {
            light.tradeapp();
        }
    }

    private BlinkLight tradeapp;
}
