package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class DownLoaderKeyAdapter
    extends KeyAdapter
{

    DownLoaderKeyAdapter(downLoader p_downLoader)
    {
        owner = p_downLoader;
    }

    /**
     * Every key press, whatever the key, goes to owner.handleKey with its event.
     */
    public final void keyPressed(KeyEvent p_keyEvent)
    {
        owner.handleKey(p_keyEvent);
    }

    private downLoader owner;
}
