package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AgentClientData extends MouseAdapter {
	private ClientDataHolder holder;

	AgentClientData(ClientDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
	}

	@Override
	public final void mouseExited(MouseEvent e) {
	}
}
