/*
 * Rebuilds the account statement table from the shared Vtrade.stringTable, keeping only the
 * entries whose field a is "Y" in any letter case.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

final class JPopupMenu implements ActionListener {

    JPopupMenu(FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter) {
        tradeapp_3 = frameaccountstatement_jtextfieldclientcode_actionadapter;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        FrameAccountStatement_jTextFieldClientCode_actionAdapter frameaccountstatement_jtextfieldclientcode_actionadapter;
        (frameaccountstatement_jtextfieldclientcode_actionadapter = tradeapp_3).clearTable();
        Cipher cipher;
        for (Enumeration enumeration = Vtrade.stringTable.elements(); enumeration.hasMoreElements();) {
            // Every element of Vtrade.stringTable must be a Cipher, or the cast throws outside the
            // try.
            cipher = (Cipher) enumeration.nextElement();
            // A failure on one entry, such as a null field a, is swallowed so the loop goes on
            // with the rest.
            try {
                if (cipher.a.equalsIgnoreCase("Y")) {
                    frameaccountstatement_jtextfieldclientcode_actionadapter.addRow(cipher.tradeapp, cipher.AES, cipher.lang, cipher.a, cipher.java);
                }
            } catch (Exception _ex) {
            }
        }

    }

    private FrameAccountStatement_jTextFieldClientCode_actionAdapter tradeapp_3;
}
