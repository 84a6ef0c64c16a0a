package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EncryptToggleAction implements ActionListener {
    private downLoader loader;

    EncryptToggleAction(final downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        downLoader downLoader;
        (downLoader = this.loader).AES();
        // Runs after the no-argument AES and before the controls change state.
        downLoader.AES(1);
        // Three controls are disabled and void__2 and clinit are enabled.
        downLoader.encrypt.setEnabled(false);
        downLoader.AESINTERFACE.setEnabled(false);
        downLoader.IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll.setEnabled(false);
        downLoader.void__2.setEnabled(true);
        downLoader.clinit.setEnabled(true);
    }
}
