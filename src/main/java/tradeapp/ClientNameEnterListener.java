package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ClientNameEnterListener extends KeyAdapter {
	private clientName client;

	ClientNameEnterListener(clientName client) {
		this.client = client;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			client.tradeapp();
		}

	}
}
