/*
 * On each resize, keeps the table panel's position and width fixed and sets its height to the
 * window's minus 360, so a 700-pixel window gives 340.
 */
package tradeapp;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class print extends ComponentAdapter {

	private linkedListdata list;

	print( linkedListdata list) {
		this.list = list;
	}

	@Override
	public void componentResized( ComponentEvent e) {    // resize the scrollpane pannel
		Rectangle window = list.getBounds();
		list.tablePanel.setBounds(new Rectangle(13,321,612,window.height-360));
	}

}
