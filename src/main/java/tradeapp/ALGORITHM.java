package tradeapp;

import javax.swing.table.DefaultTableModel;

public final class ALGORITHM extends DefaultTableModel {
	@Override
	public final boolean isCellEditable(int row, int col) {
		if (col > 1)
			return true;
		return false;
	}
}
