/*
 * JTable over the given model that uses a searchClientInTable as its header.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

final class FrameAccountsAtRisk_jTableClientsList_mouseAdapter extends JTable {
	
	
	FrameAccountsAtRisk_jTableClientsList_mouseAdapter(JTableComponentGrpHeader comptent, TableModel tMOdel) {
		super(tMOdel);
	}
	
	  /**
	   * JTable's constructor calls this after it has installed the column model, so columnModel is
	   * already set here.
	   */
	  protected final JTableHeader createDefaultTableHeader() {
	      return new searchClientInTable( columnModel );
	  }
}
