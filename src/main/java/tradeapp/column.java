package tradeapp;

import javax.swing.AbstractAction;

final class column extends AbstractAction {
	private frameMarketWatch frame;

	column( frameMarketWatch frame) {
		super();
		this.frame = frame;
	}

	@Override
	public void actionPerformed( java.awt.event.ActionEvent e) {
		frame.dispose();
	}
}
