package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The Class agentClientData.
 */
/*
 * Class is inteded to set the cell renderer and editor on a column and row specific basis.
 */
final class agentClientData extends JTable
{
	
	/**
	 * Instantiates a new agent client data.
	 *
	 * @param paramtabDataJtable the data receiver thread
	 */
  agentClientData(DataReceiverThread paramtabDataJtable){}
  
  /**
   * Gets the cell renderer.
   *
   * @param paramInt1 the param int1
   * @param paramInt2 the param int2
   * @return the cell renderer
   */
  public final TableCellRenderer getCellRenderer(int paramInt1, int paramInt2)
  {
    // A renderer set on the column takes priority; otherwise one is chosen from the column class.
    TableColumn tabColumn = getColumnModel().getColumn(paramInt2);
    TableCellRenderer tabCellRenderer = tabColumn.getCellRenderer();
    if (tabCellRenderer == null)
    {
      Class cls = getColumnClass(paramInt2);
      // For a column typed Object, the non-null cell's own class picks the renderer, so a Boolean
      // value shows as a checkbox. A null value uses the Object renderer.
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
    // Editors follow the same order: the column's editor first, then the default editor for the
    // column or cell class.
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
