/*
 * Table that chooses renderers and editors per cell rather than per column class; its constructor
 * ignores the OutstandingOrders argument.
 */
package tradeapp;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

final class RendererTable extends javax.swing.JTable {
  RendererTable(OutstandingOrders data) {
  }
  public final TableCellRenderer getCellRenderer(int row, int column) {
    Object object = null;
    javax.swing.table.TableCellRenderer renderer;
    if ((renderer = this.getColumnModel().getColumn(column).getCellRenderer()) == null) {
      Class class_;
      // When the column has no explicit renderer or editor and reports Object, the cell value's
      // own class picks the default, so an Integer gets the number renderer; null cells keep the
      // Object default.
      if ((class_ = this.getColumnClass(column)).equals(java.lang.Object.class) && (object = this.getValueAt(row, column)) != null) {
        class_ = this.getValueAt(row, column).getClass();
      }
      renderer = this.getDefaultRenderer(class_);
    }
    return renderer;
  }

  public final TableCellEditor getCellEditor(int row, int column) {
    Object object = null;
    javax.swing.table.TableCellEditor editor;
    if ((editor = this.getColumnModel().getColumn(column).getCellEditor()) == null) {
      Class class_;
      if ((class_ = this.getColumnClass(column)).equals(java.lang.Object.class) && (object = this.getValueAt(row, column)) != null) {
        class_ = this.getValueAt(row, column).getClass();
      }
      editor = this.getDefaultEditor(class_);
    }
    return editor;
  }
}
