/*
 * Mouse listener holding an accounts frame; its enter and exit handlers have empty bodies, so
 * hovering changes nothing.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HoverAdapter extends MouseAdapter {

	HoverAdapter(AccountsFrame panel) {
		this.panel = panel;
	}

	public final void mouseEntered(MouseEvent e) {
	}

	public final void mouseExited(MouseEvent e) {
	}

	private AccountsFrame panel;
}
