package tradeapp;

import javax.swing.AbstractAction;

final class CloseFormAction
        extends AbstractAction {
    private PopupDialog frame;

    CloseFormAction(PopupDialog parent) {
        super();
        frame = parent;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        PopupDialog frame1;
        (frame1 = frame).owner.closePopup();
        frame.dispose();
    }
}
