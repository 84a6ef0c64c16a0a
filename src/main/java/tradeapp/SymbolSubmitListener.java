package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SymbolSubmitListener implements ActionListener {
	private MainWindow window;
	SymbolSubmitListener(MainWindow window)
    {this.window=window;}
    @Override
    public final void actionPerformed(ActionEvent e) {
    MainWindow tmp = window;
	// The field text is sent exactly as typed, untrimmed, with the flag true.
	tmp.client.send(true, tmp.symbolField.getText());
	}
	}
