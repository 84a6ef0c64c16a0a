package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class clientList implements ActionListener {
	private buffSize dialog;

	clientList(buffSize dialog) {
		this.dialog = dialog;
	}

	/**
	 * The server checkbox opens or closes the server field and list.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.serverField.setEnabled(dialog.serverCheckBox.isSelected());
		dialog.serverList.setEnabled(dialog.serverCheckBox.isSelected());
	}
}
