/*
 * Table model for JTableComponentGrpHeader that reports column classes from the panel's
 * columnTypes array, refuses every edit and hands all writes to SortableTableModel. It holds the
 * panel itself rather than a copy of the type list, so later changes to header.columnTypes show up
 * in the next getColumnClass call.
 */
package tradeapp;

final class GroupHeaderTableModel extends SortableTableModel
{

    private JTableComponentGrpHeader header;

    GroupHeaderTableModel(JTableComponentGrpHeader header)
    {
        super();
        this.header = header;
    }

    public final Class getColumnClass(int columnIndex)
    {
        int i = columnIndex;
        // Type names are compared case-insensitively in the order string, int, float, double; for
        // example "Float" gives Float.class. Any other name falls through to Object.class.
        // columnIndex must be below columnTypes.length and the entry must be non-null, or this
        // lookup throws.
        if(header.columnTypes[i].equalsIgnoreCase("string"))
            return java.lang.String.class;
        if(header.columnTypes[i].equalsIgnoreCase("int"))
            return Integer.class;
        if(header.columnTypes[i].equalsIgnoreCase("float"))
            return Float.class;
        if(header.columnTypes[i].equalsIgnoreCase("double"))
            return Double.class;
        switch(i)
        {
        case 0:
            return java.lang.Object.class;

        case 1:
            return java.lang.Object.class;

        case 2:
            return java.lang.Object.class;

        case 3:
            return java.lang.Object.class;
        }
        return java.lang.Object.class;
    }

    public final boolean isCellEditable(int row, int column)
    {
        // Every listed column and the fall-through return false, so no cell in any column is
        // editable.
        switch(column)
        {
        case 0:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
            return false;

        case 1:
            return false;
        }
        return false;
    }

    public final void setValueAt(java.lang.Object value, int row, int column)
    {
        // Every case ends in the same super call, so a write to any column is stored the same way.
        switch(column)
        {
        case 0:
        case 1:
            super.setValueAt(value, row, column);
            break;

        case 2:
            super.setValueAt(value, row, column);
            break;

        case 3:
        case 4:
        case 5:
        default:
            super.setValueAt(value, row, column);
            break;
        }
    }
}
