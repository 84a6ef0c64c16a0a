/*
 * Clears the tables of the linkedListdata object on every action event and ignores the event's
 * details.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListClearListener implements ActionListener {

	private linkedListdata list;

	ListClearListener( linkedListdata list) {
		this.list = list;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		list.clearTables();
	}

}
