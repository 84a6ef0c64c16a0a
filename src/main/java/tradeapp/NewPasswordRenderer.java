/*
 * Right-aligns table cells and formats any Number with no fraction digits in the default locale.
 * Unselected rows get a blue palette.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

final class NewPasswordRenderer extends DefaultTableCellRenderer {

    public NewPasswordRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    public final Component getTableCellRendererComponent(JTable p_table, Object p_value,
            boolean p_isSelected, boolean p_hasFocus, int p_row, int p_column) {
        if (p_value instanceof Number) {
            NumberFormat numberFormat = NumberFormat.getInstance();

            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setMinimumFractionDigits(0);
            p_value = numberFormat.format(p_value);
        }
        Component newPasswordRenderer = super.getTableCellRendererComponent(p_table, p_value, p_isSelected, p_hasFocus, p_row, p_column);

        // The selection colours set by super apply only to selected cells. An unselected row whose
        // column 0 equals "TOTAL " is shown grey and bold, and every other unselected row is shown
        // with a light blue background and dark blue text.
        if (!p_isSelected) {
            if ("TOTAL ".equals(p_table.getValueAt(p_row, 0))) {
                newPasswordRenderer.setBackground(new Color(200, 200, 200));
                newPasswordRenderer.setFont(newPasswordRenderer.getFont().deriveFont(Font.BOLD));
                newPasswordRenderer.setForeground(new Color(0, 0, 0));
            } else {
                newPasswordRenderer.setBackground(new Color(0xa7dcf6));
                newPasswordRenderer.setForeground(new Color(0x0974a8));
            }
        }
        return newPasswordRenderer;
    }
}
