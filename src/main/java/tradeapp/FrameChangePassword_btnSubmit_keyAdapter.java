/*
 * Renders cells left-aligned. An unselected cell whose value is exactly "TOTAL " gets a gray
 * background and a bold font, and other unselected cells are painted white. Selected cells keep
 * whatever colors DefaultTableCellRenderer sets.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class FrameChangePassword_btnSubmit_keyAdapter extends DefaultTableCellRenderer
{
  public FrameChangePassword_btnSubmit_keyAdapter()
  {
    // 2 is SwingConstants.LEFT.
    setHorizontalAlignment(2);
  }

  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Object obj = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if(!isSelected)
      if("TOTAL ".equals(table.getValueAt(row, column)))
    {
        ((Component) (obj)).setBackground(new Color(200, 200, 200));
        // Style 1 is Font.BOLD; deriving from the current font keeps its family and size.
        Font font = ((Component) (obj)).getFont();
        ((Component) (obj)).setFont(font.deriveFont(1));

        String record = "~HFEED|KAPCO;REG;00;0.0;0.0; |*$";
        String sectionRegular[] = record.split("\\|");
        String fieldValues[] = sectionRegular[1].split("\\;");
        for(int k = 2; k <= 5; k++)
      if(fieldValues[k].equals(" ") || fieldValues[k].equals(""))
        fieldValues[k] = "0";

        } else
      ((Component) (obj)).setBackground(new Color(255, 255, 255));
    return ((Component) (obj));
  }
}
