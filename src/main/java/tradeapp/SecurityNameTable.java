package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The Class SecurityNameTable.
 */
/*
 * Class is inteded to set the cell renderer and editor on a column and row specific basis.
 */
final class SecurityNameTable extends JTable
{
	/**
	 * Instantiates a new security name table.
	 *
	 * @param paramSecurityName the security name frame
	 */
  SecurityNameTable(securityName paramSecurityName){}
  
  /**
   * Gets the cell renderer.
   *
   * @param paramInt1 the param int1
   * @param paramInt2 the param int2
   * @return the cell renderer
   */
  public final TableCellRenderer getCellRenderer(int paramInt1, int paramInt2)
  {
    // The column's own renderer always wins; the class-based lookup below runs only when none was
    // set on the column.
    TableColumn tabColumn = getColumnModel().getColumn(paramInt2);
    TableCellRenderer tabCellRenderer = tabColumn.getCellRenderer();
    if (tabCellRenderer == null)
    {
      Class cls = getColumnClass(paramInt2);
      // An Object column falls back to the cell value's runtime class, so a Double cell gets the
      // number renderer; a null cell keeps the Object renderer.
      if ((cls.equals(java.lang.Object.class)) && (getValueAt(paramInt1, paramInt2) != null)) {
        cls = getValueAt(paramInt1, paramInt2).getClass();
      }
      tabCellRenderer = getDefaultRenderer(cls);
    }
    return tabCellRenderer;
  }
  
  /**
   * Gets the cell editor.
   *
   * @param paramInt1 the param int1
   * @param paramInt2 the param int2
   * @return the cell editor
   */
  public final TableCellEditor getCellEditor(int paramInt1, int paramInt2)
  {
    // Same lookup order as the renderer: an editor set on the column first, then the default
    // editor for the column or cell class.
    TableColumn tabColumn = getColumnModel().getColumn(paramInt2);
    TableCellEditor  tableCellEditor = tabColumn.getCellEditor();
    if (tableCellEditor == null)
    {
      Class cls = getColumnClass(paramInt2);
      if ((cls.equals(java.lang.Object.class)) && (getValueAt(paramInt1, paramInt2) != null)) {
        cls = getValueAt(paramInt1, paramInt2).getClass();
      }
      tableCellEditor = getDefaultEditor(cls);
    }
    return tableCellEditor;
  }
}
