package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class phone implements ActionListener {

	private securityName name;

	phone( securityName name) {
		this.name = name;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Each action event triggers tradeapp on the securityName object.
		name.tradeapp();
	}

}
