package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CipherToggleListener implements ActionListener {
    private CipherFrame frame;
    CipherToggleListener(CipherFrame frame) { this.frame = frame; }

    /**
     * Only deselecting acts: it clears the cipher text and turns interface encryption off;
     * selecting does nothing.
     */
    public final void actionPerformed(ActionEvent evt) {
            CipherFrame closed = frame;
            if (!closed._cipher.isSelected()) {
                closed.Cipher.setText("");
                ClientInfo.EncryptForInterface = false;
                ClientInfo._cipherDecrypt = "";
            }
	}
}
