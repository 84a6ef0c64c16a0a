package tradeapp;

import java.awt.event.FocusAdapter;

final class FrameAccountStatement_jLabel1_mouseAdapter extends FocusAdapter {
    private PointsAndFiguresFrame dialog;

    FrameAccountStatement_jLabel1_mouseAdapter(PointsAndFiguresFrame ab) {
        super();
        dialog = ab;
    }

    @Override
    public final void focusGained(java.awt.event.FocusEvent e) {
        // Focus gained here is passed straight on to the dialog's symbol field.
        dialog.symbolField.requestFocus();
    }
}
