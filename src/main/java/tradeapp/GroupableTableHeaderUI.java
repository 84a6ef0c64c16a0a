/*
 * Paints a table header in which columns sit under stacked group cells, and reports its preferred
 * size. For each column, paint asks the header, which must be a searchClientInTable, for the
 * column's groups, paints them downward from the top, then paints the column's own cell in the
 * height left below. computeHeaderHeight takes the tallest column cell plus its groups, and
 * getPreferredSize pairs that with the summed column widths.
 */
package tradeapp;

import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeaderUI extends BasicTableHeaderUI {
	@Override
	public void paint(java.awt.Graphics g, JComponent c) {
		Rectangle clipBounds = g.getClipBounds();

		if (header.getColumnModel().getColumnCount() <= 0) {
			return;
		}

		int column = 0;
		java.awt.Dimension size = header.getSize();
		Rectangle cellRect = new Rectangle(0, 0, size.width, size.height);
		Map<crypto, Rectangle> groupSize = new HashMap<>();
		Enumeration<TableColumn> enumeration = header.getColumnModel().getColumns();

		while (enumeration.hasMoreElements()) {
			// Each column starts from a full-height cell at the top; the group loop below shrinks
			// it.
			cellRect.height = size.height;
			cellRect.y = 0;
			TableColumn aColumn = enumeration.nextElement();

			List<crypto> aGroupList = ((searchClientInTable) header).findEntries(aColumn);
			int offs = 0;

			// With a 60-pixel header and two 20-pixel groups, the groups sit at y 0 and 20 and the
			// column cell gets y 40 and height 20.
			for (crypto comp : aGroupList) {
				Rectangle groupRect = groupSize.get(comp);
				// A group spanning several columns is measured once per paint; later columns reuse
				// its rectangle, which starts at the x of the first column that reached it, and
				// paint it there again.
				if (groupRect == null) {
					groupRect = new Rectangle(cellRect);
					java.awt.Dimension d = comp.tradeapp(header.getTable());
					groupRect.width = d.width;
					groupRect.height = d.height;
					groupSize.put(comp, groupRect);
				}

				TableCellRenderer renderer = comp.tradeapp();

				if (renderer == null) {
					renderer = ((searchClientInTable) header).getDefaultRenderer();
				}

				java.awt.Component aComponent = renderer.getTableCellRendererComponent(header.getTable(), comp.AES(),
						false, false, -1, -1);

				rendererPane.paintComponent(g, aComponent, header, groupRect.x, groupRect.y, groupRect.width,
						groupRect.height, true);
				offs += groupRect.height;
				cellRect.height = size.height - offs;
				cellRect.y = offs;
			}

			cellRect.width = aColumn.getWidth();

			// Only the column cell is checked against the clip; group cells are painted
			// regardless.
			if (cellRect.intersects(clipBounds)) {
				int index = column;
				TableColumn tableColumn = header.getColumnModel().getColumn(index);
				TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();

				if (headerRenderer == null) {
					headerRenderer = ((searchClientInTable) header).getDefaultRenderer();
				}

				java.awt.Component finalComponent = headerRenderer.getTableCellRendererComponent(header.getTable(),
						tableColumn.getHeaderValue(), false, false, -1, index);

				// Every column cell gets the look-and-feel "control" background, whatever its
				// renderer set.
				finalComponent.setBackground(UIManager.getColor("control"));

				rendererPane.paintComponent(g, finalComponent, header, cellRect.x, cellRect.y, cellRect.width,
						cellRect.height, true);
			}

			column++;
			cellRect.x += cellRect.width;
		}
	}

	private int computeHeaderHeight() {
		int maxHeight = 0;
		TableColumnModel columnModel = header.getColumnModel();
		for (int column = 0; column < columnModel.getColumnCount(); column++) {
			TableColumn aColumn = columnModel.getColumn(column);
			TableCellRenderer renderer = aColumn.getHeaderRenderer();
			if (renderer == null) {
				renderer = ((searchClientInTable) header).getDefaultRenderer();
			}
			java.awt.Component comp = renderer.getTableCellRendererComponent(header.getTable(),
					aColumn.getHeaderValue(), false, false, -1, column);
			int cHeight = comp.getPreferredSize().height;

			List<crypto> aGroupList = ((searchClientInTable) header).findEntries(aColumn);
			for (Iterator<crypto> iterator = aGroupList.iterator(); iterator.hasNext();) {
				crypto cGroup = iterator.next();
				java.awt.Dimension d = cGroup.tradeapp(header.getTable());
				// Group heights add up, so a column under two 20-pixel groups with a 20-pixel cell
				// needs 60 pixels.
				cHeight += d.height;
			}
			maxHeight = Math.max(maxHeight, cHeight);
		}
		return maxHeight;
	}

	@Override
	public java.awt.Dimension getPreferredSize(JComponent c) {
		int width = 0;
		Enumeration enumeration = header.getColumnModel().getColumns();
		while (enumeration.hasMoreElements()) {
			TableColumn aColumn = (TableColumn) enumeration.nextElement();
			width += aColumn.getPreferredWidth();
		}
		// Each column adds one margin; three columns of preferred width 100 with margin 1 give
		// 303.
		width += header.getColumnModel().getColumnMargin() * header.getColumnModel().getColumnCount();
		if (width > Integer.MAX_VALUE) {
			width = Integer.MAX_VALUE;
		}
		java.awt.Dimension size = new java.awt.Dimension(width, computeHeaderHeight());
		return size;
	}
}
