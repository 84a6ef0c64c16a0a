/*
 * Right-aligned table cell renderer that shows numbers with exactly two decimal places and colours
 * unselected rows. A row whose first column is "TOTAL " (with the trailing space) is drawn bold,
 * black on grey; any other row is dark blue on light blue. Selected cells keep the table's
 * selection colours.
 */
package tradeapp;

import javax.swing.table.DefaultTableCellRenderer;

final class newPasword
    extends DefaultTableCellRenderer {
  public newPasword() {
    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
  }

  public final java.awt.Component getTableCellRendererComponent(javax.swing.JTable table,
      java.lang.Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {
    // Example: 1234.5 becomes "1,234.50" under an English locale, because the default-locale
    // format groups digits.
    if (value instanceof Number) {
      java.text.NumberFormat formatter = java.text.NumberFormat.
          getInstance();
      formatter.setMaximumFractionDigits(2);
      formatter.setMinimumFractionDigits(2);
      value = formatter.format(value);
    }

    java.awt.Component c = super.getTableCellRendererComponent(table, value, isSelected,
        hasFocus, row, column);

    if (!isSelected) {
      if ("TOTAL ".equals(
          table.getValueAt(row, 0))) {
        c.setBackground(new java.awt.Color(
            200, 200, 200));
        c.setFont(c.getFont().deriveFont(
            java.awt.Font.BOLD));
        c.setForeground(new java.awt.Color(0, 0,
            0));

      }
      else {
        c.setBackground(new java.awt.Color(
            167, 220, 246));
        c.setForeground(new java.awt.Color(9,
            116, 168));
      }
    }

    return c;
  }
}
