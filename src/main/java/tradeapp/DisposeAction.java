package tradeapp;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class DisposeAction extends AbstractAction {
    private PointsAndFiguresFrame dialog;

    DisposeAction(PointsAndFiguresFrame d) {
        super();
        dialog = d;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The dialog is disposed first, and only then is lang called on its client field.
        dialog.dispose();
        dialog.client.lang();
    }
}
