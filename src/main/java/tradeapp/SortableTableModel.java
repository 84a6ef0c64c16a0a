package tradeapp;

import javax.swing.table.DefaultTableModel;

/**
 * The Class SortableTableModel.
 */
class SortableTableModel extends DefaultTableModel
{
	
	/** The rowOrder. */
	private int[] rowOrder;

	/** The sorter. */
	private TableSorter sorter;

	/**
	 * Instantiates a new sortable table model.
	 */
	public SortableTableModel(){}

	/**
	 * Gets the value at.
	 *
	 * @param paramInt1 the param int1
	 * @param paramInt2 the param int2
	 * @return the value at
	 */
	public java.lang.Object getValueAt(int paramInt1, int paramInt2)
	{
		// Any exception, such as a row or column out of range, yields null instead of propagating,
		// so renderers and the sorter see a bad cell as null.
		try
		{

			return super.getValueAt(paramInt1, paramInt2);
		}
		catch (Exception localException1){}
		return null;
	}

	/**
	 * Sets the value at.
	 *
	 * @param paramObject the param object
	 * @param paramInt1 the param int1
	 * @param paramInt2 the param int2
	 */
	public void setValueAt(java.lang.Object paramObject, int paramInt1, int paramInt2)
	{
		// When a row order exists, the row index is mapped through it before writing.
		if (rowOrder != null) paramInt1 = rowOrder[paramInt1];
		super.setValueAt(paramObject, paramInt1, paramInt2);
	}
	
	/**
	 * Sort.
	 *
	 * @param paramInt the param int
	 * @param paramBoolean1 the param boolean1
	 * @param paramBoolean2 the param boolean2
	 */
	public final void sort(int paramInt, boolean paramBoolean1,boolean paramBoolean2)
	{
		sorter = new TableSorter(this);
	    sorter.sort(paramInt, paramBoolean1,paramBoolean2);
	    fireTableDataChanged();
	}

	/**
	 * Gets the row order.
	 *
	 * @return the row order
	 */
	public final int[] getRowOrder()
	{
		// Rebuilt as the identity whenever the row count changes; 3 rows gives {0,1,2}. With the
		// same length, the old mapping is kept.
		int i = getRowCount();
		if (rowOrder == null || rowOrder.length != i)
		{
			rowOrder = new int[i];
			for (int j = 0; j < i; j++) rowOrder[j] = j;
		}
		return rowOrder;
	}

}
