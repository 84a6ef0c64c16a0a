package tradeapp;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Right-aligned whole-number cells on white; "TOTAL " rows grey and bold.
 */
final class code
    extends DefaultTableCellRenderer {
  public code() {
    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
  }

  public final java.awt.Component getTableCellRendererComponent(javax.swing.JTable table,
      java.lang.Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {
    if (value instanceof Number) {
      java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
      formatter.setMaximumFractionDigits(0);
      formatter.setMinimumFractionDigits(0);
      value = formatter.format(value);
    }
    java.awt.Component c = super.getTableCellRendererComponent(table, value, isSelected,
        hasFocus, row, column);
    if (!isSelected) {
      if ("TOTAL ".equals(table.getValueAt(row, 0))) {
        c.setBackground(new java.awt.Color(200, 200, 200));
        c.setFont(c.getFont().deriveFont(java.awt.Font.BOLD));
      }
      else {
        c.setBackground(new java.awt.Color(255, 255, 255));
      }
    }
    return c;
  }
}
