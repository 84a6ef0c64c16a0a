/*
 * Sortable table model that takes column classes from the columnTypes strings of its
 * JTableComponent. It makes every cell read-only and hands all writes to the superclass.
 */
package tradeapp;

final class TradeTableModel extends SortableTableModel
{
    private JTableComponent table;

    TradeTableModel(JTableComponent p_table)
    {
        table = p_table;
    }

    public final Class getColumnClass(int p_column)
    {
        // The type name is matched without regard to case, so "INT" or "Int" both map to Integer.
        // Any name other than string, int, float or double falls through to Object. An index
        // outside columnTypes throws.
        if(table.columnTypes[p_column].equalsIgnoreCase("string"))
            return java.lang.String.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("int"))
            return Integer.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("float"))
            return Float.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("double"))
            return Double.class;
        switch (p_column)
        {
            case 0: // '\0'
                return java.lang.Object.class;

            case 1: // '\001'
                return java.lang.Object.class;

            case 2: // '\002'
                return java.lang.Object.class;

            case 3: // '\003'
                return java.lang.Object.class;
        }
        return java.lang.Object.class;
    }

    /**
     * Every column returns false, including column 1, so no cell can be edited from the table.
     */
    public final boolean isCellEditable(int p_rowIndex, int p_columnIndex)
    {
        switch (p_columnIndex)
        {
            case 1: // '\001'
                return false;
        }
        return false;
    }

    /**
     * Column 2 and all other columns are stored the same way, through super.setValueAt.
     */
    public final void setValueAt(java.lang.Object p_value, int p_rowIndex, int p_columnIndex)
    {
        switch(p_columnIndex)
        {
            case 2: // '\002'
                super.setValueAt(p_value, p_rowIndex, p_columnIndex);
                return;
        }
        super.setValueAt(p_value, p_rowIndex, p_columnIndex);
    }
}
