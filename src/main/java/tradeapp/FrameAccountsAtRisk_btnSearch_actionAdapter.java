/*
 * Header mouse listener for the OutstandingOrders table. A press records the column under the
 * pointer as pressedColumn on the ToggleButtonRenderer, toggles that column, repaints the header
 * and ends any open cell edit. A release reads the column's header text, ignoring case: Symbol and
 * Account# call the frame's sort methods, and Select flips frame.aesEnabled and copies the new
 * value into every row's column-0 check box.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.table.JTableHeader;

final class FrameAccountsAtRisk_btnSearch_actionAdapter extends MouseAdapter
{


  private ToggleButtonRenderer password;
  private OutstandingOrders frame;
  private JTableHeader header;
 
  FrameAccountsAtRisk_btnSearch_actionAdapter(JTableHeader header, ToggleButtonRenderer incKey, OutstandingOrders adaptee) {
    this.frame = adaptee;
    this.header = header;
    this.password = incKey;
  }
  
  public final void mousePressed(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	header.getTable().convertColumnIndexToModel(col);
	password.pressedColumn = col;
	password.toggle(col);
	header.repaint();

	if (header.getTable().isEditing())
	  header.getTable().getCellEditor().stopCellEditing();
	
	password.getState(col);
  }
  

  
  
  
  public final void mouseReleased(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	// columnAtPoint gives -1 when the release falls outside every column, so returning here keeps
	// getColumn from getting a bad index.
	if (col < 0)
	  return;
	  
	 if (frame.columnModel.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Symbol")) {
		 frame.sortBySymbol();
		 return;
	 }
	 
	 if (frame.columnModel.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Select")) {
		 frame.aesEnabled = !frame.aesEnabled;
		 int rc = frame.tableModel.getRowCount();
		 for (int lc = 0; lc < rc; lc++) {
			 // Column 0 of each row must hold a JCheckBox, or this cast throws.
			 JCheckBox cb = (JCheckBox)frame.tableModel.getValueAt(lc, 0);
			 cb.setSelected(frame.aesEnabled);
		 }
		 return;
	 }
	 
	 
	 if (frame.columnModel.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Account#")) {
		 frame.sortByAccount();
		 return;
	 }
  }
}
