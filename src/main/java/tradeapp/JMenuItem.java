/*
 * Key handling for the account statement frame: Enter starts a search, Escape closes the frame and
 * then notifies its parent through lang, and any other key is ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class JMenuItem extends KeyAdapter {

    JMenuItem(FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter) {
        tradeapp = frameaccountstatement_jtextfieldclientcode_actionadapter;
    }

    /**
     * Left empty on purpose, so releasing a key never triggers anything; only key presses are
     * handled.
     */
    public final void keyReleased(KeyEvent keyevent) {
    }

    /**
     * Enter runs search and returns; Escape disposes this frame and then calls parent.lang(). Other
     * keys do nothing.
     */
    public final void keyPressed(KeyEvent keyevent) {
        FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter = tradeapp;
        KeyEvent keyevent1 = keyevent;
        FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter1 = frameaccountstatement_jtextfieldclientcode_actionadapter;
        // Key code 10 is VK_ENTER; returning here skips the Escape test below.
        if (keyevent1.getKeyCode() == 10) {
            frameaccountstatement_jtextfieldclientcode_actionadapter.search();
            return;
        }
        // 27 is VK_ESCAPE; dispose runs before parent.lang().
        if (keyevent1.getKeyCode() == 27) {
            frameaccountstatement_jtextfieldclientcode_actionadapter.dispose();
            frameaccountstatement_jtextfieldclientcode_actionadapter.parent.lang();
        }
    }

    private FrameAccountStatement_jTextFieldClientCode_actionAdapter tradeapp;
}
