/*
 * A press marks the view column under the pointer on the ToggleButtonRenderer, toggles and reads
 * its state, then sorts the model by the matching model column; the second sort argument is true
 * only when that state is 1, and the third is component.AES.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

 /**
  * Header listener that sorts the SortableTableModel model by the pressed column and clears the press marker on
  * release.
  */
 final class FrameAccountsAtRisk_deactivate_mouseAdapter extends MouseAdapter
{

  private ToggleButtonRenderer password;
  private JTableComponent component;
  private JTableHeader header;
 
  FrameAccountsAtRisk_deactivate_mouseAdapter( JTableComponent Adaptee, JTableHeader header, ToggleButtonRenderer incKey) {
	this.component = Adaptee;
    this.header = header;
    this.password = incKey;
  }

  public final void mousePressed(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	// The renderer works with view indexes and the model with model indexes, and the two differ
	// once columns are dragged to new places.
	int sortCol = header.getTable().convertColumnIndexToModel(col);
	password.pressedColumn = col;
	password.toggle(col);
	header.repaint();

	if (header.getTable().isEditing())
	  header.getTable().getCellEditor().stopCellEditing();
	
	int X = password.getState(col);	
	
  	SortableTableModel model = ((SortableTableModel) header.getTable().getModel());
  	
	model.sort (sortCol, (1 == X), component.AES);

  }
  
  public final void mouseReleased(MouseEvent e) {
	header.columnAtPoint(e.getPoint());
	
	password.pressedColumn = -1;
	header.repaint();	  
  }
	  
}
