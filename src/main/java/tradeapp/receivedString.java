/*
 * Calls login on the buffSize object for every action event, whatever its source or command.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class receivedString implements ActionListener {

	private buffSize buffer;

	receivedString( buffSize buffer) {
		this.buffer = buffer;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		buffer.login();            
	}

}
