/*
 * On each resize, keeps the table's position and width fixed and sets its height to the frame's
 * height minus 80, so a 600-pixel frame gives a 520-pixel table.
 */
package tradeapp;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameResizeListener extends ComponentAdapter {

	private n frame;

	FrameResizeListener( n frame ) {
		this.frame = frame;
	}

	@Override
	public void componentResized( ComponentEvent e) {    // resize the scrollpane pannel
		Rectangle boundriszi = frame.getBounds();
		frame.table.setBounds(new Rectangle(19,45,377,boundriszi.height-80));
	}

}
