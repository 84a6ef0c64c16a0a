package tradeapp;

import java.awt.event.FocusAdapter;

final class FrameAccountStatement_jLabel1_mouseAdapter extends FocusAdapter {
    private D dialog;

    FrameAccountStatement_jLabel1_mouseAdapter(D ab) {
        super();
        dialog = ab;
    }

    @Override
    public final void focusGained(java.awt.event.FocusEvent e) {
        // Focus gained here is passed straight on to the dialog's AES component.
        dialog.AES.requestFocus();
    }
}
