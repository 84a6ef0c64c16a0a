/*
 * Focus listener that, on each focus gain, sets owner.lang's selection start to 0 and end to 10.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class List extends FocusAdapter
{

    private start owner;

    List(start owner)
    {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.lang.setSelectionStart(0);
        owner.lang.setSelectionEnd(10);
    }

}
