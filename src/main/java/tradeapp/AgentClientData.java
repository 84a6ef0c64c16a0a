package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AgentClientData extends MouseAdapter {
	private AccountsFrame holder;

	AgentClientData(AccountsFrame holder) {
		this.holder = holder;
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
	}

	@Override
	public final void mouseExited(MouseEvent e) {
	}
}
