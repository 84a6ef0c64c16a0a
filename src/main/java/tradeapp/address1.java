/*
 * JTable subclass whose renderer and editor lookups inspect each cell's value when the column is
 * declared as Object, so mixed-type columns display and edit per value. A column's own renderer or
 * editor always takes precedence, and the name argument is ignored.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

final class address1 extends JTable {

    address1(securityName name) {
    }

    public final TableCellRenderer getCellRenderer(int rowIndex, int columnIndex) {

        TableColumn tableColumn = getColumnModel().getColumn(columnIndex);
        TableCellRenderer renderer = tableColumn.getCellRenderer();
        if (renderer == null) {
            // An Integer value in an Object column, for instance, falls back through JTable's
            // class lookup to the Number renderer.
            Class type = getColumnClass(columnIndex);
            if (type.equals(Object.class)) {
                Object obj = getValueAt(rowIndex, columnIndex);
                if (obj != null) {
                    type = getValueAt(rowIndex, columnIndex).getClass();
                }
            }
            renderer = getDefaultRenderer(type);
        }
        return renderer;
    }

 

    public final TableCellEditor getCellEditor(int rowIndex, int columnIndex) {

        TableColumn tableColumn = getColumnModel().getColumn(columnIndex);
        TableCellEditor editor = tableColumn.getCellEditor();
        if (editor == null) {
            Class type = getColumnClass(columnIndex);

            if (type.equals(Object.class)) {
                Object obj = getValueAt(rowIndex, columnIndex);
                // A null cell leaves the type as Object, giving the plain default editor.
                if (obj != null)
                    type = getValueAt(rowIndex, columnIndex).getClass();
            }
            editor = getDefaultEditor(type);
        }
        return editor;
    }

}
