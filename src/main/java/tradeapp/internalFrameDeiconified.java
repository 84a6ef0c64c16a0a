package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class internalFrameDeiconified implements ActionListener {
    private internalFrameClosed frame;
    internalFrameDeiconified(internalFrameClosed frame) { this.frame = frame; }

    /**
     * Only deselecting acts: it clears the cipher text and turns interface encryption off;
     * selecting does nothing.
     */
    public final void actionPerformed(ActionEvent evt) {
            internalFrameClosed closed = frame;
            if (!closed.rememberPinBox.isSelected()) {
                closed.pinField.setText("");
                btnClientID.EncryptForInterface = false;
                btnClientID._cipherDecrypt = "";
            }
	}
}
