/*
 * Renders a table cell by returning its value as the component; non-JComponent values throw
 * ClassCastException.
 */
package tradeapp;

import java.awt.Component;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class J
        implements TableCellRenderer {

    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        return (JComponent) value;
    }
}
