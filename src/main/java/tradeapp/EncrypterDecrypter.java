package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EncrypterDecrypter implements ActionListener {
    private downLoader loader;

    EncrypterDecrypter(downLoader l) {
        super();
        loader = l;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Every action calls tradeapp(true) on the loader's owner, whatever the event.
        loader.owner.tradeapp(true);
    }
}
