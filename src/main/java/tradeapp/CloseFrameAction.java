package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseFrameAction extends AbstractAction {
    private BorderLayout frame;

    CloseFrameAction(BorderLayout frame) {
        this.frame = frame;
    }

    public final void actionPerformed(ActionEvent ae) {
        this.frame.AES.lang();
        this.frame.dispose();
    }
}
