/*
 * Key listener that passes each key-pressed event, unchanged, to the stored adapter's
 * handleKeyEvent; key releases and typed keys are not forwarded.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class activate extends KeyAdapter
{

    activate(FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter)
    {
        adapter = frameaccountstatement_jtextfieldclientcode_actionadapter;
    }

    public final void keyPressed(KeyEvent keyevent)
    {
        adapter.handleKeyEvent(keyevent);
    }

    private FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter;
}
