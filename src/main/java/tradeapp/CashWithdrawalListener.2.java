package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CashWithdrawalListener implements ActionListener {

	private CashWithdrawalFrame frame;

	CashWithdrawalListener( CashWithdrawalFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Each action registers a fresh adapter bound to the form and the client code field.
		frame.registerAction( new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(
				frame.withdrawalForm,
				frame.clientCodeField,
				"BlinkLightColor",
				true)
		);
	}

}
