/*
 * Sorts a SortableTableModel's rows in place on one column and can then append a totals row. sort
 * runs a selection sort that relocates rows through moveRow, using compareRows for each
 * comparison. When asked, addTotalRow then drops the first existing "TOTAL " row and appends a new
 * one summing columns 1, 6, 7 and 8. Any old totals row is sorted with the rest before removal,
 * and the new one always lands last.
 */
package tradeapp;

import java.util.Date;

/**
 * The Class TableSorter.
 */
final class TableSorter
{
	
	/** The model. */
	private SortableTableModel model;

	/**
	 * Instantiates a new table sorter.
	 *
	 * @param paramSortableTableModel the param sortable table model
	 */
	public TableSorter(SortableTableModel paramSortableTableModel)
	{
		model = paramSortableTableModel;
	}

	/**
	 * Adds the total row.
	 */
	private void addTotalRow()
	{
		int rowcount = model.getRowCount();

		for(int x=0;x<rowcount;x++)
		{
			java.lang.Object obj = model.getValueAt(x, 0);
			java.lang.String totalvalue = obj.toString();

			// Only the first row whose column 0 reads exactly "TOTAL ", trailing space included,
			// is removed.
			if(totalvalue.equals("TOTAL ")) {
				model.removeRow(x);
				break;
			}
		}

		rowcount = model.getRowCount();
		int buy = 0;
		float VAT = 0;
		float Commission = 0;
		float PSE = 0;

		for(int x=0;x<rowcount;x++)
		{
			// Column 1 must parse as an int and columns 6 to 8 as floats; column 1 values 100 and
			// 250 give 350.
			buy +=Integer.parseInt(model.getValueAt(x, 1).toString());
			VAT +=Float.parseFloat(model.getValueAt(x, 6).toString());
			Commission +=Float.parseFloat(model.getValueAt(x, 7).toString());
			PSE +=Float.parseFloat(model.getValueAt(x, 8).toString());
		}

		java.lang.String s = " ";
		model.addRow(new java.lang.Object[]{"TOTAL ",buy,new Float("0"),s,new Float("0"),s,VAT,Commission,PSE});
		model.fireTableDataChanged();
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

		int j = model.getRowCount();
		model.getColumnCount();
		model.getRowOrder();
		// Each pass moves the first smallest (or largest) row of m..j-1 to m, shifting the rows
		// between down instead of swapping, so rows with equal keys keep their order.
		for (int m = 0; m < j - 1; m++)
		{
			int n = m;
			for (int i2 = m + 1; i2 < j; i2++)
				if (paramBoolean1)
				{
					if (compareRows(paramInt, i2, n) < 0) n = i2;
				}
				else
				{
					if (compareRows(paramInt, i2, n) > 0)
					{
						n = i2;
					}
				}

			model.moveRow(n, n, m);
		}
		if(paramBoolean2)
		{
		addTotalRow();
		}
	}

	/**
	 * Compare rows.
	 *
	 * @param paramInt1 the column
	 * @param paramRow1 the param row1
	 * @param paramRow2 the param row2
	 * @return the int
	 */
	private int compareRows(int paramInt1, int paramRow1, int paramRow2)
	{
		try
		{
			java.lang.Object localObject1 = model.getValueAt(paramRow1, paramInt1);
			java.lang.Object localObject2 = model.getValueAt(paramRow2, paramInt1);
			// A null cell sorts before any value.
			if ((localObject1 == null) && (localObject2 == null)) return 0;
			if (localObject1 == null) return -1;
			if (localObject2 == null) return 1;
			Class localClass = model.getColumnClass(paramInt1);
			// Cells compare as doubles only when the column class directly extends Number; classes
			// without a branch fall to toString order, where "10" sorts before "9".
			if (localClass.getSuperclass() == Number.class)
			{
				Number localNumber1 = (Number)localObject1;
				Number localNumber2 = (Number)localObject2;
				double d1 = localNumber1.doubleValue();
				double d2 = localNumber2.doubleValue();
				if (d1 < d2) return -1;
				if (d1 > d2) return 1;
				return 0;
			}
			if (localClass == java.lang.String.class) return ((java.lang.String)localObject1).compareTo((java.lang.String)localObject2);
			if (localClass == Date.class)
			{
				Date localDate1 = (Date)localObject1;
				Date localDate2 = (Date)localObject2;
				long l1 = localDate1.getTime();
				long l2 = localDate2.getTime();
				if (l1 < l2) return -1;
				if (l1 > l2) return 1;
				return 0;
			}
			if (localClass == Boolean.class)
			{
				Boolean localBoolean1 = (Boolean)localObject1;
				Boolean localBoolean2 = (Boolean)localObject2;
				boolean bool1 = localBoolean1.booleanValue();
				boolean bool2 = localBoolean2.booleanValue();
				if (bool1 == bool2) return 0;
				if (bool1) return 1;
				return -1;
			}
			return localObject1.toString().compareTo(localObject2.toString());
		}
		catch (Exception localException1){}
		return 0;
	}
}
