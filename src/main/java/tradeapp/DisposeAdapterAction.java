package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class DisposeAdapterAction extends AbstractAction {
    private FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter;

    DisposeAdapterAction(FrameAccountStatement_jTextFieldClientCode_actionAdapter a) {
        super();
        adapter = a;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Dispose happens before lang is called on the adapter's parent field, the same order as
        // DisposeAction.
        adapter.dispose();
        adapter.parent.lang();
    }

}
