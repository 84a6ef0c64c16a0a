package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The Class TempJtable.
 */
/*
 * Class is inteded to set the cell renderer and editor on a column and row specific basis.
 */
final class TempJtable extends JTable
{
	
	/**
	 * Instantiates a new temp jtable.
	 *
	 * @param paramtabDataJtable the table model
	 */
	TempJtable(TempJtableModel paramtabDataJtable){}
	
	/**
	 * Gets the cell renderer.
	 *
	 * @param paramInt1 the param int1
	 * @param paramInt2 the param int2
	 * @return the cell renderer
	 */
	public final TableCellRenderer getCellRenderer(int paramInt1, int paramInt2)
	{
		// A renderer on the column itself is used as-is; the class-based fallback applies only
		// when it is null.
		TableColumn tabColumn = getColumnModel().getColumn(paramInt2);
		TableCellRenderer tabCellRenderer = tabColumn.getCellRenderer();
		if (tabCellRenderer == null)
		{
			Class cls = getColumnClass(paramInt2);
			// For Object columns, the non-null value's runtime class selects the renderer. Null
			// cells fall back to the Object default.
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
		// A column editor takes priority, then the default editor for the column or cell class.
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
