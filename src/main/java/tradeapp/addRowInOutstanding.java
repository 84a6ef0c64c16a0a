/*
 * Table that chooses renderers and editors cell by cell: a column's explicitly set renderer or
 * editor wins, otherwise an Object-typed column uses the runtime class of the cell's value to pick
 * the default. The constructor argument is not kept.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

final class addRowInOutstanding extends JTable {

    addRowInOutstanding(writeRejectReasonInMessageBoard writeinmessageboard) {
    }

    public final TableCellRenderer getCellRenderer(int rowIndex, int columnIndex) {

        TableColumn tableColumn = getColumnModel().getColumn(columnIndex);
        TableCellRenderer renderer = tableColumn.getCellRenderer();
        if (renderer == null) {
            // Example: in an Object column a Boolean value gets the Boolean default renderer,
            // while a null value keeps Object and the plain default.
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

            // Mirrors the renderer lookup, so a cell renders and edits by the same value type.
            if (type.equals(Object.class)) {
                Object obj = getValueAt(rowIndex, columnIndex);
                if (obj != null)
                    type = getValueAt(rowIndex, columnIndex).getClass();
            }
            editor = getDefaultEditor(type);
        }
        return editor;
    }
}
