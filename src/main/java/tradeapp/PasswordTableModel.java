/*
 * Default table model where columns 0 to 2 are read-only and column 3 onward is editable.
 */
package tradeapp;

import javax.swing.table.DefaultTableModel;

public final class PasswordTableModel extends DefaultTableModel {

  public final boolean isCellEditable(int row, int col)
  {
    if(col > 2)
      return true;
    else
      return false;
  }
}
