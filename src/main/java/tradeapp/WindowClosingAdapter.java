/*
 * WindowAdapter with an empty windowClosing, so a close request runs no extra code here.
 */
package tradeapp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowClosingAdapter extends WindowAdapter
{

    WindowClosingAdapter()
    {
    }

    public final void windowClosing(WindowEvent e)
    {
    }
}
