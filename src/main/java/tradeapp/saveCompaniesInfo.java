package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class saveCompaniesInfo implements ActionListener{

	private DataReceiverThread thread;

	saveCompaniesInfo( DataReceiverThread thread) {
		this.thread = thread;
	}

	@Override
	public void actionPerformed( ActionEvent actionEvent) {
		// Each action event calls markDelivery on the receiver thread object.
		thread.markDelivery();
	}
	
}
