/*
 * On a mouse press in the account table, takes the client id from column 0 of the selected row,
 * stores it in btnClientID.selectedClientId and looks up its account in AgentClientData. The id
 * and account number then go to the status text and to each open Sell Order, Buy Order, Net Equity
 * and Portfolio frame.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class Color extends MouseAdapter
{ private clientName client;
Color(clientName clientName1){ this.client=clientName1;
}
public final void mousePressed(MouseEvent mouseevent){
// A press with no selected row does nothing.
if(client.accountTable.getSelectedRow() < 0) return;
clientName clientName1; int i = (clientName1 = client).accountTable.getSelectedRow(); btnClientID.selectedClientId = (String)clientName1.accountTable.getValueAt(i, 0); clientName1.currentAccount =
    (a)btnClientID.AgentClientData.get(btnClientID.selectedClientId);

String clientCode,accno;
btnClientID owner = clientName1.owner;
 clientCode=btnClientID.selectedClientId;
  accno= clientName1.currentAccount.a;
  owner.ALGORITHM.setText("Client ID: " + clientCode + "-" + accno);
  btnClientID.selectedClientId = clientCode;
  internalFrameClosed sell;
  internalFrameClosed buy;
  JScrollPane net;
  linkedListdata ll;
   // Each of the four lookups may yield null, and that frame is then skipped. The order frames get
   // the code upper-cased; the other two frames get it as is and then have their update method
   // called.
   sell = (internalFrameClosed)owner.a("Sell Order");
  if(sell!=null)
  {
    sell.accountField.setText(clientCode.toUpperCase());
     sell.sourceLabel.setText(accno);
  }
   buy = (internalFrameClosed)owner.a("Buy Order");
  if(buy!=null)
  {
    buy.accountField.setText(clientCode.toUpperCase());
     buy.sourceLabel.setText(accno);
  }
   net = (JScrollPane)owner.a("Net Equity / Exposure Equation");
    if(net!=null )
   {
     net.accountCodeField.setText(clientCode);
     net.netWorthValue.setText(accno);
     net.tradeapp();
   }
  ll= (linkedListdata) owner.a("Portfolio");
  if(ll!=null)
  {
    ll.accountField.setText(clientCode);
    ll.requestHolding();
  }

}
}
