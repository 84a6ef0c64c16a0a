package tradeapp;

/**
 * Table model whose column classes come from the type names in sec.columnTypes, compared ignoring case.
 */
final class FrameAccountsAtRisk_this_keyAdapter extends SortableTableModel
{
	private JTableComponentGrpHeaderSec sec;
	
  FrameAccountsAtRisk_this_keyAdapter(JTableComponentGrpHeaderSec sec) {
	this.sec = sec;
  }

	  public final Class getColumnClass(int column) {
  
		  Class type;
		  
		  // column must lie within sec.columnTypes. An unknown type name gives Object for every column.
		  if (sec.columnTypes[column].equalsIgnoreCase("string"))
			  type = java.lang.String.class;

		  else if (sec.columnTypes[column].equalsIgnoreCase("int"))
		        type = Integer.class;

		  else if (sec.columnTypes[column].equalsIgnoreCase("float"))
		        type = Float.class;

		  else if (sec.columnTypes[column].equalsIgnoreCase("double"))
		        type = Double.class;
		  else {

			  
			  switch (column)
			  {
			  case 0:
				  type = java.lang.Object.class;
				  break;
				  
				  
			  case 1:
				  type = java.lang.Object.class;
				  break;
				  
			  case 2:
				  type = java.lang.Object.class;
				  break;

			  case 3:
				  type = java.lang.Object.class;
				  break;
				  


			  default:
				  type = java.lang.Object.class;
				  break;
			  }
		  }
	      return type;
	    }
  
  /**
   * Every cell is read-only, so table edits never reach setValueAt.
   */
  public final boolean isCellEditable(int row, int column) {
	  // No column is editable.
	  switch (column)
	  {
	  case 1:
		  return false;
	  }
	  
	  return false;
  }

  /**
   * Every column is stored the same way, through the superclass.
   */
  public final void setValueAt(java.lang.Object value, int row, int column) {
	  switch (column)
	  {
	  case 2:
		  super.setValueAt(value, row, column);
		  break;
		  
	  default:
		  super.setValueAt(value, row, column);
		  break;
	  }
	  
  }
  
}
