/*
 * On each action, builds a new adapter from the frame's owner, its rowSelectionSwatch, the key
 * "RowSelectionColor" and true, and passes it to the frame's tradeapp method.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownloadReader implements ActionListener {
    private MarketSettingsFrame frame;

    DownloadReader(MarketSettingsFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // A fresh adapter is created per action, so none is reused between clicks.
        frame.tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(frame.owner,
                frame.rowSelectionSwatch, "RowSelectionColor", true));
    }
}
