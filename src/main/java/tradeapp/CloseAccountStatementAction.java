package tradeapp;

import javax.swing.AbstractAction;

final class CloseAccountStatementAction extends AbstractAction {
	private AccountStatementFrame frame;

	CloseAccountStatementAction( AccountStatementFrame frame) {
		super();
		this.frame = frame;
	}

	@Override
	public void actionPerformed( java.awt.event.ActionEvent e) {
		frame.dispose();
	}
}
