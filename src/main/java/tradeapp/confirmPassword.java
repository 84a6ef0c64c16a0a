package tradeapp;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Right-aligned two-decimal cells on the brown "Sold" colours; "TOTAL " rows grey and bold.
 */
final class confirmPassword
    extends DefaultTableCellRenderer {
  public confirmPassword() {
    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
  }

  public final java.awt.Component getTableCellRendererComponent(javax.swing.JTable table,
      java.lang.Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {
    if (value instanceof Number) {
      java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
      formatter.setMaximumFractionDigits(2);
      formatter.setMinimumFractionDigits(2);
      value = formatter.format(value);
    }
    java.awt.Component c = super.getTableCellRendererComponent(table, value, isSelected,
        hasFocus, row, column);
    if (!isSelected) {
      if ("TOTAL ".equals(table.getValueAt(row, 0))) {
        c.setBackground(new java.awt.Color(200, 200, 200));
        c.setFont(c.getFont().deriveFont(java.awt.Font.BOLD));
        c.setForeground(new java.awt.Color(0, 0, 0));
      }
      else {
        c.setBackground(new java.awt.Color(0xe3d3a2));
        c.setForeground(new java.awt.Color(0x7e5f01));
      }
    }
    return c;
  }
}
