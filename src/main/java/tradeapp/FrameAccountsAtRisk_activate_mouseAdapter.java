/*
 * Turns a double click on a position table row into a prefilled order window. mousePressed reads
 * the row according to mode ("session" or "security") and works out a side and a quantity. It then
 * reuses the first order window found by title through listData.client.a, or opens one. Finally it
 * fills in side, type, symbol, account and volume and moves focus to the price field. Every press,
 * single or double, ends by repainting the table and stopping any cell edit.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.String;

import javax.swing.JTable;

final class FrameAccountsAtRisk_activate_mouseAdapter extends MouseAdapter
{
    private JTable table;
    private String mode;
    private JTableComponentGrpHeader header;
    private linkedListdata listData;

    FrameAccountsAtRisk_activate_mouseAdapter(JTable table, String mode, JTableComponentGrpHeader header, linkedListdata listData)
    {
        this.listData = listData;
        this.table = table;
        this.mode = mode;
        this.header = header;
    }

    public final void mousePressed(MouseEvent e)
    {
        // Only double clicks act; a single click goes straight to the repaint at the end.
        if(e.getClickCount() >= 2)
        {
            internalFrameClosed recover_position = null;
            int row = table.rowAtPoint(e.getPoint());
            linkedListdata listData = this.listData;
            JTableComponentGrpHeader header = this.header;
            String mode = this.mode;
            int row_ = row;
            String mode_ = mode;
            JTableComponentGrpHeader header_ = header;
            linkedListdata listData_ = listData;
            String symbol = "";
            int qty = 0;
            String position = "none";
            // In session mode, column 5 is the quantity and columns 10 and 11 are the buy and sell
            // amounts. Quantity 100 with sell 30 gives 70 > 0, so a sell of 70. Quantity -50 with
            // buy 20 gives -30 < 0, so a buy of 30. Anything else leaves the side at "none".
            if(mode_.equalsIgnoreCase("session"))
            {
                symbol = header_.tradeapp.getValueAt(row_, 0).toString();
                qty = (new Integer(header_.tradeapp.getValueAt(row_, 5).toString())).intValue();
                int buyQty = (new Integer(header_.tradeapp.getValueAt(row_, 10).toString())).intValue();
                int sellQty = (new Integer(header_.tradeapp.getValueAt(row_, 11).toString())).intValue();
                if(qty - sellQty > 0)
                {
                    position = "sell";
                    qty -= sellQty;
                } else
                if(qty + buyQty < 0)
                {
                    position = "buy";
                    qty = -(qty + buyQty);
                }
            } else
            if(mode_.equalsIgnoreCase("security"))
            {
                // Security mode reads columns 1, 3 and 5 and can only produce a sell. For example,
                // quantity 100, buy 20 and sell 30 leave 50 to sell.
                symbol = header_.tradeapp.getValueAt(row_, 0).toString();
                qty = (new Integer(header_.tradeapp.getValueAt(row_, 1).toString())).intValue();
                int buyQty = (new Integer(header_.tradeapp.getValueAt(row_, 3).toString())).intValue();
                int sellQty = (new Integer(header_.tradeapp.getValueAt(row_, 5).toString())).intValue();
                if(qty - buyQty - sellQty > 0)
                {
                    position = "sell";
                    qty -= sellQty + buyQty;
                }
            }
            // A row with no side opens or changes nothing.
            if(!position.equals("none"))
            {
                // Reuse an open order window if there is one, otherwise open a new one
                if((recover_position = (internalFrameClosed)listData_.client.a("Buy Order")) == null) 
                    recover_position = (internalFrameClosed)listData_.client.a("Sell Order");
                if(recover_position == null) 
                    recover_position = (internalFrameClosed)listData_.client.a("Change former order (not recommended)");
                if(recover_position == null) 
                    recover_position = (internalFrameClosed)listData_.client.a("Cancel order");
                // When no window is open, the side picks which window to open with type REG, and
                // the new window is then looked up by its title. A window that is already open,
                // whatever its title, just has its side box switched.
                if(recover_position == null) 
                {
                    if(position.equalsIgnoreCase("BUY"))
                    {
                        listData_.client.java("BUY", "REG");
                        recover_position = (internalFrameClosed)listData_.client.a("Buy Order");
                    } else
                    if(position.equalsIgnoreCase("SELL"))
                    {
                        listData_.client.lang("SELL", "REG");
                        recover_position = (internalFrameClosed)listData_.client.a("Sell Order");
                    }
                } else
                if(position.equalsIgnoreCase("buy"))
                    recover_position.sideBox.setSelectedItem("BUY");
                else
                    recover_position.sideBox.setSelectedItem("SELL");
                try
                {
                    // setSelected can throw PropertyVetoException, which is ignored here.
                    recover_position.setSelected(true);
                }
                catch(Exception exception) { }
                // The type comes from the symbol. A hyphen after the first character gives IPO
                // when "-PRO" appears and FUT otherwise, so "ABC-PRO" is IPO, "ABC-X" is FUT and
                // "ABC" is REG.
                if(symbol.indexOf("-") > 0)
                {
                    if(symbol.indexOf("-PRO") > 0)
                        recover_position.typeBox.setSelectedItem("IPO");
                    else
                        recover_position.typeBox.setSelectedItem("FUT");
                } else
                {
                    recover_position.typeBox.setSelectedItem("REG");
                }
                recover_position.symbolField.setText(symbol);
                // The account is the static btnClientID.selectedClientId, not a value read from
                // the row.
                recover_position.accountField.setText(btnClientID.selectedClientId);
                recover_position.volumeField.setText((new StringBuilder()).append(qty).toString());
                recover_position.toFront();
                try
                {
                    recover_position.setSelected(true);
                    recover_position.symbolField.grabFocus();
                    recover_position.priceField.requestFocus();
                }
                catch(Exception exception1) { }
            }
        }
        // This runs on every press, so a double click does not leave a cell editor open.
        table.repaint();
        if(table.isEditing())
            table.getCellEditor().stopCellEditing();
    }

    public final void mouseReleased(MouseEvent e)
    {
        table.columnAtPoint(e.getPoint());
    }
}
