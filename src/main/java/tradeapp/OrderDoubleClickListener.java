/*
 * Turns a double-click on a position row into a prefilled order form. mousePressed reads the row's
 * symbol and quantities from section.tradeapp at columns chosen by mode, works out a side and
 * quantity, then reuses an order frame found by title through listdata.client or opens one, and
 * fills its type, symbol, account and volume fields before focusing the price field. After every
 * press the table is repainted and any cell edit is stopped.
 */
package tradeapp;

import java.awt.event.MouseAdapter;

final class OrderDoubleClickListener extends MouseAdapter {

	private javax.swing.JTable table;
	private java.lang.String mode; // Security or Session
	private JTableComponentGrpHeaderSec section;
	private linkedListdata listdata;

	OrderDoubleClickListener(javax.swing.JTable table, java.lang.String mode, JTableComponentGrpHeaderSec section,
			linkedListdata listdata) {
		this.listdata = listdata;
		this.table = table;
		this.mode = mode;
		this.section = section;
	}

	@Override
	public final void mousePressed(java.awt.event.MouseEvent event) {
		if (event.getClickCount() >= 2) {
			int row = table.rowAtPoint(event.getPoint());

			java.lang.String side_value = "none";
			int quantity = 0;
			java.lang.String symbol = "";
			if (this.mode.equalsIgnoreCase("session")) {
				symbol = this.section.tradeapp.getValueAt(row, 0).toString();
				quantity = new Integer(this.section.tradeapp.getValueAt(row, 5).toString()).intValue();
				int h = new Integer(this.section.tradeapp.getValueAt(row, 10).toString()).intValue();
				int j = new Integer(this.section.tradeapp.getValueAt(row, 11).toString()).intValue();

				// Session rows: quantity 100 with column 11 at 30 sells 70; quantity -50 with
				// column 10 at 20 buys 30; otherwise no order is made.
				if (quantity - j > 0) {
					quantity = quantity - j;
					side_value = "sell";
				} else if (quantity + h < 0) {
					quantity = -(quantity + h);
					side_value = "buy";
				}
			} else if (this.mode.equalsIgnoreCase("security")) {
				symbol = this.section.tradeapp.getValueAt(row, 0).toString();
				quantity = new Integer(this.section.tradeapp.getValueAt(row, 1).toString()).intValue();
				int h = new Integer(this.section.tradeapp.getValueAt(row, 3).toString()).intValue();
				int j = new Integer(this.section.tradeapp.getValueAt(row, 5).toString()).intValue();

				// Security rows only ever produce a sell: quantity 100 minus 20 and 30 sells 50.
				if ((quantity - h - j) > 0) {
					quantity = quantity - (h + j);
					side_value = "sell";
				}
			}

			if (!(side_value.equals("none"))) {
				// reuse an already open order frame, otherwise open a new one
				internalFrameClosed frame = (internalFrameClosed) listdata.client.a("Buy Order");

				if (frame == null) {
					frame = (internalFrameClosed) listdata.client.a("Sell Order");
				}

				if (frame == null) {
					frame = (internalFrameClosed) listdata.client.a("Change former order (not recommended)");
				}

				if (frame == null) {
					frame = (internalFrameClosed) listdata.client.a("Cancel order");
				}
				if (frame == null) {
					if (side_value.equalsIgnoreCase("BUY")) {
						listdata.client.java("BUY", "REG");
						frame = (internalFrameClosed) listdata.client.a("Buy Order");
					} else if (side_value.equalsIgnoreCase("SELL")) {
						listdata.client.lang("SELL", "REG");
						frame = (internalFrameClosed) listdata.client.a("Sell Order");
					}
				} else {
					if (side_value.equalsIgnoreCase("buy")) {
						frame.sideBox.setSelectedItem("BUY");
					} else {
						frame.sideBox.setSelectedItem("SELL");
					}
				}

				try {
					frame.setSelected(true);
				} catch (Exception e12) {
				}

				// A hyphen after the first character marks a non-regular symbol: "ABC-PRO" selects
				// IPO, "ABC-1" FUT, and "ABC" or "-ABC" REG.
				if (symbol.indexOf("-") > 0) {
					if (symbol.indexOf("-PRO") > 0) {
						frame.typeBox.setSelectedItem("IPO");
					} else {
						frame.typeBox.setSelectedItem("FUT");
					}
				} else {
					frame.typeBox.setSelectedItem("REG");
				}

				frame.symbolField.setText(symbol);

				frame.accountField.setText(
						btnClientID.selectedClientId);

				frame.volumeField
						.setText(new java.lang.StringBuilder(java.lang.String.valueOf(quantity)).toString());
				frame.toFront();

				try {
					frame.setSelected(true);

					frame.symbolField.grabFocus();

					frame.priceField
							.requestFocus();
				} catch (Exception e) {
					// do nothing
				}
			}
		}

		// Runs on every press, not just double-clicks.
		table.repaint();

		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
	}

	@Override
	public final void mouseReleased(java.awt.event.MouseEvent e) {
		table.columnAtPoint(e.getPoint());
	}
}
