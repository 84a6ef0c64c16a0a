package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class DialogKeyListener extends KeyAdapter {
	private ChangePasswordFrame dialog;

	DialogKeyListener(ChangePasswordFrame dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.submit();
		}
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			dialog.dispose();
		}
	}
}
