package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientConnectAction implements ActionListener {

	ClientConnectAction(ClientPanel panel) {
		this.panel = panel;
	}

	/**
	 * Every click builds a new task from the panel's thread and host and submits it.
	 */
	public final void actionPerformed(ActionEvent ae) {
		FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter task = new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(
				panel.thread, panel.host, "BuyerColumnColor", true);
		panel.submit(task);
	}

	private ClientPanel panel; 

}
