/*
 * A table model whose reads never throw and whose writes go through an optional row map. That map
 * is built lazily as an identity permutation.
 */
package tradeapp;

import javax.swing.table.DefaultTableModel;

class FrameChangePassword_btnSubmit_actionAdapter extends DefaultTableModel
{
  private int rowMap[];
  FrameChangePassword_jButtonCancel_actionAdapter sorter;

  public FrameChangePassword_btnSubmit_actionAdapter()
  {super();}

  public Object getValueAt(int row, int col)
  {
    // Any failure, such as a row out of range, yields null; reads are not passed through rowMap.
    try{return super.getValueAt(row, col);}
    catch(Exception e){}
    return null;
  }

  public void setValueAt(Object value, int row, int col)
  {
    int trueRow = row;
    // Once rowMap exists, a write to row r lands on rowMap[r]; with the identity map, that is row
    // r itself.
    if(rowMap != null)
      trueRow = rowMap[row];
    super.setValueAt(value, trueRow, col);
  }

  // returns the row map, rebuilt as identity when missing or out of date
  public final int[] tradeapp()
  {
    if(rowMap == null || rowMap.length != getRowCount())
    {
      rowMap = new int[getRowCount()];
      for(int i = 0; i < rowMap.length; i++)
        rowMap[i] = i;
    }
    return rowMap;
  }
}
