/*
 * Asks the user to confirm cancelling all cash withdrawal requests and, on confirmation, sends one
 * text holding a cancel-withdrawal command and a balance request for the selected client through
 * btnClientID.AES.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class CancelWithdrawalListener implements ActionListener {
	private WithdrawalFrame parent;
	CancelWithdrawalListener(WithdrawalFrame parent)
	{this.parent=parent;}
	@Override
	public final void actionPerformed(ActionEvent e) {
	int i = 0;
	// Option type 2 is OK_CANCEL_OPTION, and 0 is the OK choice; the try block is the if's only
	// body, so Cancel or closing the dialog sends nothing.
	if((i = JOptionPane.showConfirmDialog(parent, " Are you sure you want to Cancel your all " + "Cash Withdrawal Requests", "Order Cancel Confirmation", 2)) == 0) // Yes
    try { 
	// An empty client id sends nothing; any exception in the block is caught and dropped.
	if(btnClientID.selectedClientId.equals("")) return;
	// For client C12 the text is ~CWITHDRAW|C12$~BALANCE|C12$.
	btnClientID.AES(new StringBuilder("~CWITHDRAW|").append(btnClientID.selectedClientId).append("$~BALANCE|").append(btnClientID.selectedClientId).append("$").toString());	 
	} catch(Exception _ex) { }}}
