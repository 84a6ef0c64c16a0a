/*
 * A press marks the view column under the pointer on the ToggleButtonRenderer, toggles it, ends
 * any open edit and sorts the model by the matching model column, passing true as second argument
 * only when the renderer's state is 1. A release sets pressedColumn back to -1 and repaints the
 * header.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

 /**
  * Header listener that sorts the SortableTableModel model by the pressed column and passes sec.a as the third
  * sort argument.
  */
 final class FrameAccountsAtRisk_txtsearchClient_keyAdapter extends MouseAdapter
{

  private ToggleButtonRenderer password;
  private JTableComponentGrpHeaderSec sec;
  private JTableHeader header;
 
  FrameAccountsAtRisk_txtsearchClient_keyAdapter( JTableComponentGrpHeaderSec Adaptee, JTableHeader header, ToggleButtonRenderer incKey) {
	this.sec = Adaptee;
    this.header = header;
    this.password = incKey;
  }

  public final void mousePressed(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	int sortCol = header.getTable().convertColumnIndexToModel(col);
	password.pressedColumn = col;
	password.toggle(col);
	header.repaint();

	if (header.getTable().isEditing())
	  header.getTable().getCellEditor().stopCellEditing();
	
	int X = password.getState(col);	
	
  	// The table's model must be a SortableTableModel, or this cast throws ClassCastException.
  	SortableTableModel model = ((SortableTableModel) header.getTable().getModel());
  	
	model.sort (sortCol, (1 == X), sec.a);

  }
  
  public final void mouseReleased(MouseEvent e) {
	header.columnAtPoint(e.getPoint());
	
	password.pressedColumn = -1;
	header.repaint();	  
  }
   
}
