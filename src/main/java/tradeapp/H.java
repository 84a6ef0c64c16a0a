package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Double click on a Portfolio security row: the same order opening as for session rows, read from
 * the security table's model.
 */
final class H extends MouseAdapter
{
    private FrameAccountsAtRisk_activate_mouseAdapter target;

    H(JTable table, String mode, JTableComponentGrpHeaderSec header, linkedListdata listData)
    {
        // The session listener reads only the model of the header it is given.
        JTableComponentGrpHeader view = new JTableComponentGrpHeader();
        view.tradeapp = header.tradeapp;
        target = new FrameAccountsAtRisk_activate_mouseAdapter(table, mode, view, listData);
    }

    public final void mousePressed(MouseEvent e)
    {
        target.mousePressed(e);
    }
}
