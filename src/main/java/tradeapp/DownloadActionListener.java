/*
 * Button handler for a columns window. It disables the owner's AES component and sets java_2 to
 * "Download in Progress..." before calling the owner's tradeapp().
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownloadActionListener implements ActionListener {

    private columns owner;

    DownloadActionListener(columns parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.AES.setEnabled(false);
        owner.java_2.setText("Download in Progress...");
        owner.tradeapp();
    }
}
