/*
 * Action listener that calls requestCategory() on its downLoader owner for each action event,
 * without reading the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownLoaderRefreshListener
    implements ActionListener
{

    DownLoaderRefreshListener(downLoader p_downLoader)
    {
        owner = p_downLoader;
    }

    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.requestCategory();
    }

    private downLoader owner;
}
