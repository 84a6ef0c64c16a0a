/*
 * Checks the withdrawal amount, asks for confirmation, then sends one combined
 * withdraw-and-balance request for the selected client through btnClientID.AES. An amount that is
 * empty, or that contains ~, | or $, gets an error dialog and no confirmation.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class paintIcon implements ActionListener {

	private WithdrawalFrame form;

	paintIcon( WithdrawalFrame form) {
		this.form = form;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		String get = new String( form.passwordField.getPassword());
		String get1 = new String( form.amountField.getText()).toString().trim();

		boolean flag = true;
		if ( get1.equalsIgnoreCase("")) {
			JOptionPane.showMessageDialog( form,
					"Pleae enter your Amount",
					"Empty Amount Field",
					JOptionPane.ERROR_MESSAGE);
			flag = false;
			form.passwordField.transferFocus();
		} else if ( get1.matches( ".*[~|$].*")) {
			JOptionPane.showMessageDialog( form,
					"Please enter a valid Amount",
					"Invalid Amount",
					JOptionPane.ERROR_MESSAGE);
			flag = false;
		}

		if ( flag ) {
			int responseint = ( int) JOptionPane.showConfirmDialog( form,
					" Are you sure you want to place Cash Withdrawal Request "
					+ "Amount : " + get1,
					"Order Placement Confirmation" ,
					JOptionPane.OK_CANCEL_OPTION);
			if ( responseint == JOptionPane.YES_OPTION) {
				try {

					// With no client selected, nothing is sent and no message is shown.
					if( btnClientID.selectedClientId.equals(""))
						return;

					// For client C1 and amount 500, this gives ~WITHDRAW|C1|500$~BALANCE|C1$.
					String cashRequest = "~WITHDRAW|" + btnClientID.selectedClientId + "|" + get1 + "$" +
							"~BALANCE|" + btnClientID.selectedClientId + "$";

					btnClientID.AES( cashRequest);

					// The fields are cleared only after the send returns without throwing.
					form.passwordField.setText("");
					form.amountField.setText("");

				} catch ( Exception e1) {
					// Any exception from the send shows this dialog and leaves both fields filled.
					JOptionPane.showMessageDialog( form,
							"Cash Withdrawal Request could not be placed",
							"Request Failed",
							JOptionPane.ERROR_MESSAGE);
				}
			} else if ( responseint == JOptionPane.CANCEL_OPTION ) {
				form.passwordField.transferFocus();
			}
		}

	}

}
