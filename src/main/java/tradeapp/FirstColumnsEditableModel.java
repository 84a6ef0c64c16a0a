/*
 * Default table model in which only columns 0 and 1 accept edits; every other column is read-only.
 */
package tradeapp;

import javax.swing.table.DefaultTableModel;

public final class FirstColumnsEditableModel extends DefaultTableModel
{

    public final boolean isCellEditable(int row, int col)
    {
        if(col < 2)
            return true;
        else
            return false;
    }
}
