/*
 * Table renderer that draws each cell by returning the cell's value itself as the component.
 */
package tradeapp;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class ComponentRenderer implements TableCellRenderer {

	public final Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// Values that are not JComponent instances fail this cast.
		return (JComponent) value;
	}

}
