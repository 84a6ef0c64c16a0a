/*
 * Asks the user to confirm in a yes/no dialog owned by the client frame. Only on Yes does it open
 * a fixed playlist address through BrowserControl.openUrl, and only when btnClientID.spec is not
 * empty.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class KseAnnouncementListener implements ActionListener {
    private btnClientID client;
    KseAnnouncementListener(btnClientID client)  {
        this.client = client;
    }

    public final void actionPerformed(ActionEvent event) {
        int returnVal = JOptionPane.showConfirmDialog(
            client,
            "Your are going to enable KSE Audio Announcements, you must have Windows Media Player installed.",
            "Check",
            JOptionPane.YES_NO_OPTION
        );
        // Pressing No or closing the dialog gives a value other than YES_OPTION, so nothing is
        // opened.
        if(returnVal == JOptionPane.YES_OPTION) {
            java.lang.String filename = "http://www.kse.com.pk/phps/announce.m3u";
            if (!btnClientID.spec.equalsIgnoreCase("")) {
                BrowserControl.openUrl(filename);
            }
        }
    }
}
