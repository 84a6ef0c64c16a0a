package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class renderer extends FocusAdapter {

	private start frame;

	renderer( start frame) {
		this.frame = frame;
	}

	@Override
	public void focusGained( FocusEvent e) {
		frame.String_2.setSelectionStart(0);              // select the first ten characters of the client code field
		// The selection end is clamped to the text length, so a shorter code is selected whole.
		frame.String_2.setSelectionEnd( 10);
	}

}
