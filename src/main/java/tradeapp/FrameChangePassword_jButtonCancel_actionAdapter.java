/*
 * Sorts the rows of its model in place by one column, ascending or descending, using selection
 * sort. Every cell of two rows is swapped at a time. Order comes from compareRows, which branches
 * on the column class.
 */
package tradeapp;

import java.util.Date;

final class FrameChangePassword_jButtonCancel_actionAdapter
{
  private FrameChangePassword_btnSubmit_actionAdapter model;

  public FrameChangePassword_jButtonCancel_actionAdapter(FrameChangePassword_btnSubmit_actionAdapter adapter)
  {
    model = adapter;
  }

  // selection sort on the given column, swapping row values in place
  public final void tradeapp(int columnIndex, boolean ascending)
  {
    int rowCount = model.getRowCount();
    int colCount = model.getColumnCount();
    // This builds the identity row map if it is missing or stale, so each setValueAt below writes
    // the same row index that getValueAt reads.
    model.tradeapp();
    for(int row1 = 0; row1 < rowCount - 1; row1++)
    {
      int smallerRow = row1;
      // smallerRow ends at the least value in rows row1 onward when ascending, and at the greatest
      // when descending.
      for(int row2 = row1 + 1; row2 < rowCount; row2++)
      if(ascending)
      {
        if(compareRows(columnIndex, row2, smallerRow) < 0)
          smallerRow = row2;
      } else
      if(compareRows(columnIndex, row2, smallerRow) > 0)
        smallerRow = row2;

      // Every column is swapped, even when smallerRow equals row1, so rows move as whole records.
      for(int X = 0; X < colCount; X++)
      {
        Object obj = model.getValueAt(row1, X);
        model.setValueAt(model.getValueAt(smallerRow, X), row1, X);
        model.setValueAt(obj, smallerRow, X);
      }

    }

  }

  private int compareRows(int columnIndex, int row1, int row2)
  {

    try{
    Object o1 = model.getValueAt(row1, columnIndex);
    Object o2 = model.getValueAt(row2, columnIndex);
    // Nulls sort before any value, and two nulls are equal.
    if(o1 == null && o2 == null)
      return 0;
    if(o1 == null)
      return -1;
    if(o2 == null)
      return 1;
    Class type = model.getColumnClass(columnIndex);

    // This holds for direct Number subclasses such as Integer or Double, compared as doubles: 3
    // against 7.5 gives -1.
    if(type.getSuperclass() == java.lang.Number.class)
    {
      Number n1 = (Number)o1;
      double d1 = n1.doubleValue();
      Number n2 = (Number)o2;
      double d2 = n2.doubleValue();
      if(d1 < d2)
        return -1;
      return d1 > d2 ? 1 : 0;
    }
    if(type == java.lang.String.class)
    {
      String s1 = (String)o1;
      String s2 = (String)o2;
      return s1.compareTo(s2);
    }
    if(type == java.util.Date.class)
    {
      Date d1 = (Date)o1;
      long n1 = d1.getTime();
      Date d2 = (Date)o2;
      long n2 = d2.getTime();
      if(n1 < n2)
        return -1;
      return n1 <= n2 ? 0 : 1;
    }
    if(type == java.lang.Boolean.class)
    {
      Boolean bool1 = (Boolean)o1;
      boolean b1 = bool1.booleanValue();
      Boolean bool2 = (Boolean)o2;
      boolean b2 = bool2.booleanValue();
      if(b1 == b2)
        return 0;
      // false sorts before true.
      if(b1)
        return 1;
      else
        return -1;
    }

    // Any other column class compares by text, so "10" sorts before "9".
    String s1 = o1.toString();
    String s2 = o2.toString();
    return s1.compareTo(s2);

    }
    catch(Exception e){}

  // This is reached only when a read or cast throws, so such a pair counts as equal.
  return 0;
  }
}
