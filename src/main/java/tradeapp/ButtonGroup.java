/*
 * Chooses renderers and editors per cell instead of per column, so each value in an Object-typed
 * column is drawn by its own class.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The constructor ignores its argument and keeps the default JTable model.
 */
final class ButtonGroup extends JTable
{ ButtonGroup(JTableComponentWithColor t){
}
/**
 * The cell's runtime class is used only when the column has no explicit renderer and its class is
 * Object; a null cell keeps the Object default. An Integer in such a column gets the number
 * renderer.
 */
public final TableCellRenderer getCellRenderer(int i, int j){ TableColumn tablecolumn = getColumnModel().getColumn(j); TableCellRenderer tablecellrenderer = tablecolumn.getCellRenderer(); if(tablecellrenderer == null){ Class<?> class1 = getColumnClass(j); if(class1.equals(Object.class)){ Object obj = getValueAt(i, j); if(obj != null) class1 = getValueAt(i, j).getClass(); } tablecellrenderer = getDefaultRenderer(class1); } return tablecellrenderer;
}
/**
 * Editor lookup follows the same rule.
 */
public final TableCellEditor getCellEditor(int i, int j){ TableColumn tablecolumn = getColumnModel().getColumn(j); TableCellEditor tablecelleditor = tablecolumn.getCellEditor(); if(tablecelleditor == null){ Class<?> class1 = getColumnClass(j); if(class1.equals(Object.class)){ Object obj = getValueAt(i, j); if(obj != null) class1 = getValueAt(i, j).getClass(); } tablecelleditor = getDefaultEditor(class1); } return tablecelleditor;
}
}
