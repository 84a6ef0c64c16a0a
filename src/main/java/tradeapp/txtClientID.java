package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * Header listener of JTableComponentWithColor: a press toggles the column between ascending and
 * descending and sorts the model by it.
 */
final class txtClientID extends MouseAdapter
{
  private JTableComponentWithColor component;
  private JTableHeader header;
  private FrameChangePassword$1 renderer;

  txtClientID(JTableComponentWithColor component, JTableHeader header, FrameChangePassword$1 renderer) {
    this.component = component;
    this.header = header;
    this.renderer = renderer;
  }

  public final void mousePressed(MouseEvent e) {
    int col = header.columnAtPoint(e.getPoint());
    int sortCol = header.getTable().convertColumnIndexToModel(col);
    renderer.pressedColumn = col;
    Object state = renderer.iconTypes.get(new Integer(col));
    boolean ascending = state == null || ((Integer) state).intValue() != 1;
    renderer.iconTypes.clear();
    renderer.iconTypes.put(new Integer(col), new Integer(ascending ? 1 : 2));
    header.repaint();
    if (header.getTable().isEditing())
      header.getTable().getCellEditor().stopCellEditing();
    FrameChangePassword_btnSubmit_actionAdapter model = (FrameChangePassword_btnSubmit_actionAdapter) header.getTable().getModel();
    new FrameChangePassword_jButtonCancel_actionAdapter(model).tradeapp(sortCol, ascending);
    model.fireTableDataChanged();
  }

  public final void mouseReleased(MouseEvent e) {
    renderer.pressedColumn = -1;
    header.repaint();
  }
}
