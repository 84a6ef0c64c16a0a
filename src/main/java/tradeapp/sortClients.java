/*
 * Holds a JTableComponentGrpHeader and overrides click and press handling with empty bodies, so
 * those mouse events cause no action.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class sortClients extends MouseAdapter {

	private JTableComponentGrpHeader header;

	sortClients( JTableComponentGrpHeader header) {
		this.header = header;
	}

	@Override
	public void mouseClicked( MouseEvent e) {
	}

	@Override
	public void mousePressed( MouseEvent e) {
	}

}
