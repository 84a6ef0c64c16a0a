/*
 * A JTable that picks each cell's renderer and editor from the cell's own value when its column is
 * typed only as Object. Both overrides first take a renderer or editor set on the column itself.
 * Only when there is none do they fall back to the table defaults for a class.
 */
package tradeapp;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

final class ColumnModelTable extends JTable
{

      ColumnModelTable(agentclientdata tabledata)
      {
      }

      @Override
      public final TableCellRenderer getCellRenderer(int i, int j)
      {
    	  // j is a view index, looked up through the column model.
    	  TableColumn tablecolumn = getColumnModel().getColumn(j);
          TableCellRenderer tablecellrenderer = tablecolumn.getCellRenderer();
          if(tablecellrenderer == null)
          {
        	  // Columns declared as Object take the runtime class of the cell's value instead, so
        	  // an Integer cell in an Object column gets the Integer default renderer.
        	  Class class1 = getColumnClass(j);
              if(class1.equals(Object.class))
              {
            	  Object obj = getValueAt(i, j);
                  // A null value keeps Object and so the generic renderer.
                  if(obj != null)
                      class1 = getValueAt(i, j).getClass();
              }
              // JTable's default lookup walks up superclasses when the exact class has no
              // registered renderer.
              tablecellrenderer = getDefaultRenderer(class1);
          }
          return tablecellrenderer;
      }

      @Override
      public final TableCellEditor getCellEditor(int i, int j)
      {
          TableColumn tablecolumn = getColumnModel().getColumn(j);
          TableCellEditor tablecelleditor = tablecolumn.getCellEditor();
          // Same order as for renderers: the column's editor first, then a default chosen by
          // class.
          if(tablecelleditor == null)
          {
              Class class1 = getColumnClass(j);
              if(class1.equals(Object.class))
              {
                  Object obj = getValueAt(i, j);
                  // A Boolean value here yields the check-box editor even though the column
                  // reports Object.
                  if(obj != null)
                      class1 = getValueAt(i, j).getClass();
              }
              tablecelleditor = getDefaultEditor(class1);
          }
          return tablecelleditor;
      }
}
