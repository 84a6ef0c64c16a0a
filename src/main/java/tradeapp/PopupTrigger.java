/*
 * Shows the panel's popup menu at the pointer position when the right button is clicked.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class PopupTrigger extends MouseAdapter {

	private dm panel;

	PopupTrigger( dm panel ) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked( MouseEvent e) {
		// Clicks that the platform already reports as popup triggers are skipped here.
		if (SwingUtilities.isRightMouseButton(e) && !e.isPopupTrigger())
			panel.popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}

}
