/*
 * JTable whose renderer and editor lookups fall back to the cell's own value class. When a column
 * has none set and reports Object as its class, a non-null cell value's runtime class picks the
 * default renderer or editor, so one column can show mixed types. The loader passed to the
 * constructor is not kept.
 */
package tradeapp;

final class net extends javax.swing.JTable {
  net(downLoader loader) {}

  public final javax.swing.table.TableCellRenderer getCellRenderer(int
      row, int col) {
    javax.swing.table.TableColumn tableColumn = getColumnModel().getColumn(col);
    javax.swing.table.TableCellRenderer renderer = tableColumn.
        getCellRenderer();
    if (renderer == null) {
      Class c = getColumnClass(col);
      // A null cell keeps Object.class.
      if (c.equals(java.lang.Object.class)) {
        java.lang.Object o = getValueAt(row, col);
        if (o != null) {
          c = getValueAt(row, col).getClass();
        }
      }
      renderer = getDefaultRenderer(c);
    }
    return renderer;
  }

  public final javax.swing.table.TableCellEditor getCellEditor(int row, int col) {
    javax.swing.table.TableColumn tableColumn = getColumnModel().getColumn(col);
    javax.swing.table.TableCellEditor editor = tableColumn.getCellEditor();
    if (editor == null) {
      Class c = getColumnClass(col);
      if (c.equals(java.lang.Object.class)) {
        java.lang.Object o = getValueAt(row, col);
        if (o != null) {
          c = getValueAt(row, col).getClass();
        }
      }
      editor = getDefaultEditor(c);
    }

    return editor;
  }

}
