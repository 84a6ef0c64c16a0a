package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.table.JTableHeader;

/**
 * Header mouse listener. A press updates the column state held in password; a release acts on the
 * clicked column, chosen by its header text.
 */
final class FrameAccountsAtRisk_btnSearch_actionAdapter extends MouseAdapter
{


  private exactNewAndOldPassword password;
  private IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl frame;
  private JTableHeader header;
 
  FrameAccountsAtRisk_btnSearch_actionAdapter(JTableHeader header, exactNewAndOldPassword incKey, IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl adaptee) {
    this.frame = adaptee;
    this.header = header;
    this.password = incKey;
  }
  
  public final void mousePressed(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	header.getTable().convertColumnIndexToModel(col);
	password.tradeapp = col;
	password.tradeapp(col);
	header.repaint();

	// An open cell edit is ended before the header state changes.
	if (header.getTable().isEditing())
	  header.getTable().getCellEditor().stopCellEditing();
	
	password.AES(col);
  }
  

  
  
  
  public final void mouseReleased(MouseEvent e) {
	int col = header.columnAtPoint(e.getPoint());
	  
	 // Header texts are compared ignoring case. A column whose header is none of the three does
	 // nothing.
	 if (frame.TRANSFORMATION.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Symbol")) {
		 frame.a();
		 return;
	 }
	 
	 if (frame.TRANSFORMATION.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Select")) {
		 // Toggles the shared flag, then sets every row's column 0 checkbox to it, so all rows end
		 // up alike. Column 0 values must be JCheckBox.
		 frame.AES = !frame.AES;
		 int rc = frame.String_2.getRowCount();
		 for (int lc = 0; lc < rc; lc++) {
			 JCheckBox cb = (JCheckBox)frame.String_2.getValueAt(lc, 0);
			 cb.setSelected(frame.AES);
		 }
		 return;
	 }
	 
	 
	 if (frame.TRANSFORMATION.getColumn(col).getHeaderValue().toString().equalsIgnoreCase("Account#")) {
		 frame.java();
		 return;
	 }
  }
}
