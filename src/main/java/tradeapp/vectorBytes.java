package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The Account Statement table: a column typed only as Object is rendered by the cell value's class.
 */
final class vectorBytes extends JTable {
	vectorBytes(AccountStatementFrame frame) {
	}

	@Override
	public final TableCellRenderer getCellRenderer(int row, int column) {
		TableColumn tableColumn = getColumnModel().getColumn(column);
		TableCellRenderer renderer = tableColumn.getCellRenderer();
		if (renderer == null) {
			Class<?> cls = getColumnClass(column);
			if (cls.equals(Object.class) && getValueAt(row, column) != null) {
				cls = getValueAt(row, column).getClass();
			}
			renderer = getDefaultRenderer(cls);
		}
		return renderer;
	}
}
