package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KeySpec implements ActionListener
{

    private downLoader loader;

    KeySpec(downLoader loader)
    {
        this.loader = loader;
    }

    public final void actionPerformed(ActionEvent e)
    {
        // Ignores the event and calls Cipher on the loader's owner.
        loader.owner.Cipher();
    }
}
