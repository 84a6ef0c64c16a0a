/*
 * Header mouse handler that sorts the table by the pressed column. A press records and toggles
 * that column in the renderer, then sorts the model ascending or descending from the renderer's
 * state. A release clears the pressed column.
 */
package tradeapp;

final class mousePressed extends java.awt.event.MouseAdapter {
  private JTableComponentGrpHeader grpHeader;

  private javax.swing.table.JTableHeader header;

  private ToggleButtonRenderer password;

  mousePressed(JTableComponentGrpHeader grpHeader, javax.swing.table.JTableHeader header,
               ToggleButtonRenderer password) {
    super();
    this.grpHeader = grpHeader;
    this.header = header;
    this.password = password;
  }

  public final void mousePressed(java.awt.event.MouseEvent e) {
    int col = header.columnAtPoint(e.getPoint());

    // Sorting uses the model index, while the renderer is keyed by the view index; the two differ
    // once columns are moved.
    int sortCol = header.getTable().convertColumnIndexToModel(col);

    password.pressedColumn = col;
    password.toggle(col);

    header.repaint();

    if (header.getTable().isEditing()) {
      header.getTable().getCellEditor().stopCellEditing();
    }

    boolean isAscent;
    // State 1 sorts ascending; any other state sorts descending.
    if (1 == password.getState(col)) {
      isAscent = true;
    }
    else {
      isAscent = false;
    }

    ( (SortableTableModel) header.getTable().
     getModel()).sort(sortCol, isAscent, grpHeader.a);
  }

  public final void mouseReleased(java.awt.event.MouseEvent e) {

    int col = header.columnAtPoint(e.getPoint());
    col = -1;
    password.pressedColumn = col;
    header.repaint();
  }

}
