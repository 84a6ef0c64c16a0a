package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class InternalFrameEvent extends FocusAdapter {

    InternalFrameEvent(MainFrame frame) {
        tradeapp = frame;
    }

    /**
     * On focus, selects characters 0 to 10 of jTextField so typing replaces them.
     */
    public final void focusGained(FocusEvent focusevent) {
        MainFrame frame;
        (frame = tradeapp).jTextField.setSelectionStart(0);
        frame.jTextField.setSelectionEnd(10);
    }

    private MainFrame tradeapp;
}
