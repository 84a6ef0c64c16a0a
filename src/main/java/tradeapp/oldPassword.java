/*
 * Renders numeric cells right-aligned with two decimals and negatives in parentheses. Unselected
 * rows whose first column reads "TOTAL " are shaded grey and drawn bold.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

final class oldPassword extends DefaultTableCellRenderer {

	/**
	 * The part before the semicolon formats positive numbers and the part after formats negative
	 * ones, so 1234.5 shows as 1,234.50 and -1234.5 as (1,234.50).
	 */
	private String pattern = "#,##0.00;(#,##0.00)";

	public oldPassword() {
		super();
		// Modifier le comportement pour que ca passe à droite
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	public Component getTableCellRendererComponent( JTable table ,
			Object value ,
			boolean selecionado ,
			boolean hasFocus ,
			int linha ,
			int coluna) {

		if (value instanceof Number) {
			// A new format is built on every call, and the pattern's two-digit fraction matches
			// the limits set just below.
			DecimalFormat df = (DecimalFormat) DecimalFormat .getInstance();
			df.setMaximumFractionDigits( 2);
			df.setMinimumFractionDigits( 2);
			df.applyPattern(pattern);
			value = df.format(value);
		}
		

		Component renderer = super.getTableCellRendererComponent(

				table,
				value,
				selecionado,
				hasFocus,
				linha,
				coluna);

		// Selected rows keep the selection colours from the superclass. The white in the else
		// branch resets a background that an earlier TOTAL row may have left on this shared
		// component.
		if (!selecionado) {
			// The match needs the trailing space and is case-sensitive.
			if ("TOTAL ".equals(table.getValueAt(linha, 0))) {
				renderer.setBackground( new Color(200, 200, 200 ));
				renderer.setFont (renderer.getFont().deriveFont(Font.BOLD));
			} else {
				renderer.setBackground( new Color(255 , 255, 255) );
			}
		}

		return renderer;
	}

}
