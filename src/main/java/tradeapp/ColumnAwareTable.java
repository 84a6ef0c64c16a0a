/*
 * Picks a renderer and editor per cell, not per column. When a column has none set and its class
 * is Object, the class of the value in that cell picks the table default, so an Object column
 * holding an Integer and a String gets a different default for each row.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

final class ColumnAwareTable extends JTable {

	ColumnAwareTable( DataReceiverThread thread) {
		super();
	}
	
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		TableColumn tableColumn = getColumnModel().getColumn(column);
		TableCellRenderer renderer = tableColumn.getCellRenderer();
		// A renderer set on the column always wins, and the lookup below runs only when it is
		// null.
		if (renderer == null) {
			Class c = getColumnClass(column);
			if (c.equals(Object.class)) {
				Object o = getValueAt(row, column);
				// A null cell value leaves c as Object, so the generic Object default is used.
				if (o != null) {
					c = getValueAt(row, column).getClass();
				}
			}
			renderer = getDefaultRenderer(c);
		}
		return renderer;
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		TableColumn col = getColumnModel().getColumn(column);
		TableCellEditor editor = col.getCellEditor();
		// This is the same lookup as in getCellRenderer, so editing follows the same per-cell
		// class as rendering.
		if(editor==null){
			Class c = getColumnClass(column);
			if(c.equals(Object.class)){
				Object o = getValueAt(row, column);
				if(o!=null) c = getValueAt(row,column).getClass();
			}
			editor = getDefaultEditor(c);
		}
		return editor;
	}
	
}
