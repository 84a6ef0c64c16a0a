/*
 * Right-aligns table cells and shows any Number as a whole number with the default locale's
 * grouping. In English, for example, 1234.6 renders as "1,235".
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

final class ConfirmPasswordRenderer extends DefaultTableCellRenderer {

    public ConfirmPasswordRenderer() {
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
        Component confirmPasswordRenderer = super.getTableCellRendererComponent(p_table, p_value, p_isSelected, p_hasFocus, p_row, p_column);

        // Selected cells keep the selection colours set by the superclass. Other cells are
        // coloured according to their row.
        if (!p_isSelected) {
            // A row is treated as a total row when its column 0 value equals "TOTAL " with the
            // trailing space. Total rows get a grey background and bold black text. All other rows
            // get the tan background and brown text.
            if ("TOTAL ".equals(p_table.getValueAt(p_row, 0))) {
                confirmPasswordRenderer.setBackground(new Color(200, 200, 200));
                confirmPasswordRenderer.setFont(confirmPasswordRenderer.getFont().deriveFont(Font.BOLD));
                confirmPasswordRenderer.setForeground(new Color(0, 0, 0));
            } else {
                confirmPasswordRenderer.setBackground(new Color(0xe3d3a2));
                confirmPasswordRenderer.setForeground(new Color(0x7e5f01));
            }
        }
        return confirmPasswordRenderer;
    }
}
