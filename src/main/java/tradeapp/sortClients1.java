package tradeapp;

/**
 * Table model of JTableComponentWithColor; column classes come from its type names.
 */
final class sortClients1 extends FrameChangePassword_btnSubmit_actionAdapter
{
    private JTableComponentWithColor table;

    sortClients1(JTableComponentWithColor p_table)
    {
        table = p_table;
    }

    public final Class getColumnClass(int p_column)
    {
        if(table.columnTypes[p_column].equalsIgnoreCase("string"))
            return java.lang.String.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("int"))
            return Integer.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("float"))
            return Float.class;
        if(table.columnTypes[p_column].equalsIgnoreCase("double"))
            return Double.class;
        return java.lang.Object.class;
    }
}
