package tradeapp;

import javax.swing.AbstractAction;

final class CloseDialogAction extends AbstractAction {
	private TradeDialog dialog;

	CloseDialogAction(TradeDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent e) {
		dialog.dispose();
	}
}
