package tradeapp;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A titled group of header columns and nested groups, painted above the column headers by
 * GroupableTableHeaderUI.
 */
final class crypto {

	private String text;
	// TableColumn and crypto entries, in the order they were added.
	private List entries = new ArrayList();

	crypto(String text) {
		this.text = text;
	}

	void tradeapp(TableColumn column) {
		entries.add(column);
	}

	void tradeapp(crypto group) {
		entries.add(group);
	}

	/**
	 * The groups that hold the column, this one first and the innermost last; empty when the
	 * column is not in this group.
	 */
	List getEntries(TableColumn column) {
		List path = new ArrayList();
		if (!collect(column, path)) {
			path.clear();
		}
		return path;
	}

	private boolean collect(TableColumn column, List path) {
		path.add(this);
		Iterator it = entries.iterator();
		while (it.hasNext()) {
			Object entry = it.next();
			if (entry == column) {
				return true;
			}
			if (entry instanceof crypto && ((crypto) entry).collect(column, path)) {
				return true;
			}
		}
		path.remove(path.size() - 1);
		return false;
	}

	/**
	 * No renderer of its own: the header's default renderer paints the group.
	 */
	TableCellRenderer tradeapp() {
		return null;
	}

	Object AES() {
		return text;
	}

	/**
	 * Width is the sum of the member widths; height is that of the header renderer showing the
	 * title.
	 */
	Dimension tradeapp(javax.swing.JTable table) {
		TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
		Component component = renderer.getTableCellRendererComponent(table, text, false, false, -1, -1);
		int width = 0;
		Iterator it = entries.iterator();
		while (it.hasNext()) {
			Object entry = it.next();
			if (entry instanceof TableColumn) {
				width += ((TableColumn) entry).getWidth();
			} else {
				width += ((crypto) entry).tradeapp(table).width;
			}
		}
		return new Dimension(width, component.getPreferredSize().height);
	}
}
