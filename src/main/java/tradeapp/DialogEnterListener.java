package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class DialogEnterListener extends KeyAdapter {
	private ChangePasswordFrame dialog;

	DialogEnterListener(ChangePasswordFrame dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.submit();
		}

	}
}
