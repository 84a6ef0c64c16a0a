package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * Mouse listener on a table header that passes the pressed column
 * to the target and clears it again on release.
 */
final class HeaderMouseListener extends MouseAdapter
{
	
	/** The header. */
	private JTableHeader header;
	
	/** The target. */
	private ToggleButtonRenderer target;

	/**
	 * Instantiates a new header mouse listener.
	 *
	 * @param paramSortableTableModel the param sortable table model
	 * @param paramJTableHeader the param j table header
	 * @param paramtabFrameCashReceipt the param tab frame cash receipt
	 */
	HeaderMouseListener(TempJtableModel paramSortableTableModel,JTableHeader paramJTableHeader, ToggleButtonRenderer paramtabFrameCashReceipt)
	{
		header = paramJTableHeader;
		target = paramtabFrameCashReceipt;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
	 */
	public final void mousePressed(MouseEvent paramMouseEvent)
	{
		int i = header.columnAtPoint(paramMouseEvent.getPoint());
		header.getTable().convertColumnIndexToModel(i);
		// columnAtPoint gives -1 when the press is outside every column, and that -1 is passed on
		// unchanged. The field holds the pressed column until release.
		target.pressedColumn = i;
		target.toggle(i);
		header.repaint();
		// Any cell edit in progress is stopped before target.getState(i) runs, so the edited value is
		// committed first.
		if (header.getTable().isEditing()) {
			header.getTable().getCellEditor().stopCellEditing();
		}
		target.getState(i);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
	 */
	public final void mouseReleased(MouseEvent paramMouseEvent)
	{
		header.columnAtPoint(paramMouseEvent.getPoint());
		// This clears the pressed-column marker set in mousePressed, then repaints the header.
		target.pressedColumn = -1;
		header.repaint();
	}
}
