/*
 * When the action fires, passes the item currently selected in owner.boolean__2, cast to a String,
 * to owner.AES together with true.
 */
package tradeapp;

import java.awt.event.ActionListener;

final class SelectionActionListener implements ActionListener {
	private btnClientID owner;

	SelectionActionListener(btnClientID owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent event) {
		java.lang.String selectedItem = (java.lang.String) owner.boolean__2.getSelectedItem();

		owner.AES(true, selectedItem);
	}
}
