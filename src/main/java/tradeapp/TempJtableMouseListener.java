package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener for a TempJtableModel table; its handlers do nothing.
 */
final class TempJtableMouseListener extends MouseAdapter
{
	
	/** The model. */
	private TempJtableModel model;

	/**
	 * Instantiates a new temp jtable mouse listener.
	 *
	 * @param paramSortableTableModel the param sortable table model
	 */
	TempJtableMouseListener(TempJtableModel paramSortableTableModel)
	{
		// The model is kept in this field. The empty handlers below replace MouseAdapter's own
		// methods, so clicks and presses on the table trigger nothing here.
		model = paramSortableTableModel;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public final void mouseClicked(MouseEvent paramMouseEvent){}
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
	 */
	public final void mousePressed(MouseEvent paramMouseEvent){}
}
