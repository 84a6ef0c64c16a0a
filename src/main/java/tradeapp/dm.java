/*
 * Shows a one-column, non-editable message table inside an internal frame, where order events,
 * fills and free-text notices appear as colored label rows. Two message formats are parsed: a
 * token array and a pipe-delimited string, and each is turned into a sentence. New rows go either
 * at the bottom, scrolling down, or at the top, depending on appendMode, which is read from
 * Scroll.inf when the frame is built. While parsing, the code updates or clears the order held in
 * client.clientID, forwards order data to the Outstanding Orders and Daily Trade Log windows when
 * they are open, and stores records in Vtrade.javaTable and Vtrade.lang. When Vtrade.cipherReady
 * is set, message text is passed to btnClientID.AES with MessagesLog.txt, and the row-adding
 * methods are synchronized on the frame.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.Object;
import java.lang.String;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Both the closing and the closed callbacks call client.lang(), and the other frame callbacks do
 * nothing.
 */
public class dm extends JInternalFrame
  implements InternalFrameListener
{
  /**
   * Created as a run built with this frame; each row holds one JLabel in its only column.
   */
  private javax.swing.JTable table;
  /**
   * Its viewport is moved after every insert so that the newest row stays in view.
   */
  private JScrollPane scrollPane;
  private javax.swing.table.DefaultTableColumnModel columnModel;
  /**
   * Has a single column with an empty name; this class only ever adds rows, either at the end or
   * at index 0.
   */
  private DefaultTableModel tableModel;
  /**
   * Static, so it is shared by every instance; the one-argument constructor replaces it with an
   * empty 0x1 array that only seeds the model.
   */
  private static String[][] tableData;
  /**
   * True adds rows at the bottom and scrolls down; false inserts them at row 0 and scrolls to the
   * top. It becomes false only when the first line of Scroll.inf is "0".
   */
  boolean appendMode = true;

  /**
   * Owns clientID, the held order, whose java, tradeapp, String and lang fields are compared below
   * against account, symbol, side and order number.
   */
  private btnClientID client;

  /**
   * jbInit fills this menu with the two check items, in the order Scroll Up then Scroll Down.
   */
  javax.swing.JPopupMenu popupMenu = new javax.swing.JPopupMenu();
  javax.swing.JCheckBoxMenuItem scrollDownItem = new javax.swing.JCheckBoxMenuItem();
  javax.swing.JCheckBoxMenuItem scrollUpItem = new javax.swing.JCheckBoxMenuItem();

  /**
   * Unlike the one-argument constructor, it creates no table, model or client, and any exception
   * thrown by jbInit is printed rather than thrown.
   */
  public dm()
  {
    this.scrollPane = new JScrollPane();
    this.columnModel = null;
    this.tableModel = null;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public dm(btnClientID clientID)
  {
    // Arguments are title, resizable=true, closable=false, maximizable=false, iconifiable=false.
    super("Message Window", true, false, false, false);

    this.scrollPane = new JScrollPane();
    this.columnModel = null;
    this.tableModel = null;

    this.client = clientID;

    // Applies the current look and feel to the frame before its children are added.
    SwingUtilities.updateComponentTreeUI(this);

    this.tableModel = new DefaultTableModel();
    this.columnModel = new javax.swing.table.DefaultTableColumnModel();

    String[] columnNames = { "" };
    // Zero rows, so the table starts empty and rows exist only through the add methods.
    tableData = new String[0][1];

    this.tableModel.setDataVector(tableData, columnNames);
    int columns = this.tableModel.getColumnCount();
    // Builds one TableColumn per model column (here just one), so the explicit column model
    // matches the data model; each header copies the model's column name.
    for (int i = 0; i < columns; i++)
    {
      TableColumn tc = new TableColumn(i);

      tc.setHeaderValue(this.tableModel.getColumnName(i));
      this.columnModel.addColumn(tc);

    }

    this.table = new run(this);
    this.table.setDefaultRenderer(JComponent.class, new J());
    this.table.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
    // Row height is 21 pixels; every scroll calculation below multiplies the row count by this
    // same 21, so the two must be changed together.
    this.table.setRowHeight(21);

    // A disabled table lets no row be selected or edited.
    this.table.setEnabled(false);

    this.table.setModel(this.tableModel);
    // Set after setModel, so this column model replaces any columns the table created from the
    // model.
    this.table.setColumnModel(this.columnModel);

    javax.swing.border.Border b2 = 
      BorderFactory.createLineBorder(new Color(0, 0, 0), 1);

    this.table.setBorder(b2);

    // "Center" is the BorderLayout center region, so the scroll pane fills the frame.
    getContentPane().add(this.scrollPane, "Center");
    this.scrollPane.getViewport().add(this.table, null);

    // The frame becomes visible before the icon and the scroll setting are loaded.
    show();

    // Clears the icon; jbInit then sets one from the resources.
    setFrameIcon(null);
    try
    {
      // jbInit must run after the table exists, because it attaches the popup trigger to the
      // table.
      jbInit();

      RandomAccessFile scrollFile = null;
      try
      {
        // Opening in "rw" mode creates the file if it is missing; an empty file makes readLine
        // return null, which keeps the scroll-down default.
        scrollFile = new RandomAccessFile(Vtrade.infDir + "Scroll.inf", "rw");
        String setting = scrollFile.readLine();
        this.scrollDownItem.setSelected(true);
        this.scrollUpItem.setSelected(false);
        // Only a first line of "0", compared ignoring case, switches to top insertion; any other
        // line, or no line at all, keeps append mode.
        if ((setting != null) && (setting.equalsIgnoreCase("0")))
        {
          this.appendMode = false;
          this.scrollDownItem.setSelected(false);
          this.scrollUpItem.setSelected(true);
        }
        scrollFile.close();
      }
      catch (IOException localIOException) {
        try {
          scrollFile.close();
        } catch (IOException localIOException1) {
        } } 
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a bold (style 1) Verdana 13 label row, logs its text, then places it according to
   * appendMode; the kind 1 path of the string overload uses it for every row it shows.
   */
  private synchronized void addLine(String s, Color c1, Color c2)
  {
    Object[] rowData = new Object[1];

    JLabel lab = new JLabel();
    lab.setText(s);
    lab.setForeground(c1);
    lab.setBackground(c2);
    lab.setFont(new java.awt.Font("Verdana", 1, 13));
    lab.setOpaque(true);
    rowData[0] = lab;

    // Logging happens before the row is added and does not depend on the insertion mode.
    if (Vtrade.cipherReady) {
      btnClientID.AES("MessagesLog.txt", s);
    }
    if (this.appendMode)
    {
      this.tableModel.addRow(rowData);

      JViewport viewport = this.scrollPane.getViewport();
      // Scrolls only once the rows overflow the viewport. With 30 rows and a 400-pixel viewport,
      // 630 > 400, so the view moves to y=630 at the bottom; with 15 rows, 315 <= 400 and the view
      // stays where it is.
      if (this.tableModel.getRowCount() * 21 > viewport.getHeight())
      {
        viewport.setViewPosition(new java.awt.Point(1, 21 * this.tableModel.getRowCount()));
      }
    }
    else
    {
      // In top-insertion mode the newest row is row 0, so the view is reset to the top to keep it
      // visible.
      this.tableModel.insertRow(0, rowData);
      JViewport viewport = this.scrollPane.getViewport();
      viewport.setViewPosition(new java.awt.Point(1, 1));
    }
  }

  /**
   * Shows one free-text row in Arial bold and logs it to MessagesLog.txt when Vtrade.cipherReady is
   * set.
   */
  public final synchronized void tradeapp(String s, Color c1, Color c2)
  {
    // Same steps as addLine except for the Arial font; the kind 2 path of the string overload and
    // outside callers use it.
    Object[] rowData = new Object[1];

    JLabel lab = new JLabel();
    lab.setText(s);
    lab.setForeground(c1);
    lab.setBackground(c2);
    lab.setOpaque(true);

    lab.setFont(new java.awt.Font("Arial", 1, 13));
    rowData[0] = lab;

    if (Vtrade.cipherReady) {
      btnClientID.AES("MessagesLog.txt", s);
    }
    if (this.appendMode)
    {
      this.tableModel.addRow(rowData);

      JViewport viewport = this.scrollPane.getViewport();
      if (this.tableModel.getRowCount() * 21 > viewport.getHeight())
      {
        viewport.setViewPosition(new java.awt.Point(1, 21 * this.tableModel.getRowCount()));
      }
    }
    else
    {
      this.tableModel.insertRow(0, rowData);
      JViewport viewport = this.scrollPane.getViewport();
      viewport.setViewPosition(new java.awt.Point(1, 1));
    }
  }

  /**
   * Expects at least 16 tokens in a fixed order, with an optional 17th token that replaces the
   * order number. Statuses I, C and R give a gray row; E gives a colored fill row, a beep, and
   * possibly a stored trade record and a counter order. Any other status shows nothing, and its
   * empty text is still passed to the log. Any parse or index error is caught at the end and
   * printed, and the message is then neither shown nor logged.
   */
  public final synchronized void tradeapp(String[] tokens)
  {
    String in = "";
    try
    {
      String transactionTime = tokens[0];
      String orderNumber = tokens[1];
      String side = tokens[2];
      String tradingSymbol = tokens[3];
      String quantity = tokens[4];
      // A non-numeric quantity throws NumberFormatException here, which aborts the whole message;
      // the raw quantity string is still used for the held order and for the counter order.
      String l_sQuantity = Vtrade.plainFormat.format(new Double(tokens[4]));
      String price = tokens[5];
      String orderStatus = tokens[6];
      String market = tokens[7];
      String accountNumber = tokens[8];
      String remainingQuantity = tokens[9];
      String positionAccount = tokens[10];
      String remark = tokens[11];
      String longName = tokens[12];
      String orderTime = tokens[13];
      String executingBroker = tokens[14];
      String executingTrader = tokens[15];
      // Only the displayed text and the held order use this override; the E branch's trade record
      // reads tokens[1] directly.
      if (tokens.length > 16)
        orderNumber = tokens[16];
      String myremark = "";
      // Example: account "A1", position account "B2" and remark "x" give " initiated by B2 -
      // Remark: x"; the Rejected text appends the remaining quantity instead of this.
      if (!accountNumber.equals(positionAccount)) {
        myremark = myremark + " initiated by " + positionAccount;
      }
      if (!remark.equals("-")) {
        myremark = myremark + " - Remark: " + remark;
      }
      if ((orderStatus.equalsIgnoreCase("I")) || (orderStatus.equalsIgnoreCase("C")) || (orderStatus.equalsIgnoreCase("R")))
      {
        String rate = "";
        // Only a price of exactly "0.0" shows as "Mkt"; "0" or "0.00" are shown as they are.
        if (price.equalsIgnoreCase("0.0"))
          rate = "Mkt";
        else
          rate = price;
        JLabel lab = new JLabel();
        lab.setOpaque(true);
        lab.setBackground(new Color(225, 225, 225));
        lab.setFont(new java.awt.Font("Verdana", 1, 13));
        // A first token starting with 'C' takes the Changed branch before the status is checked,
        // so a C-prefixed I, C or R message is always reported as changed; an empty first token
        // throws here and is caught below.
        if (transactionTime.charAt(0) == 'C')
        {
          // BUY and LBUY get one color and SELL and SHORT another; SL sides are renamed for the
          // text and for the later comparison. Any other side keeps the label's default
          // foreground.
          if ((!side.equalsIgnoreCase("BUY")) && (!side.equalsIgnoreCase("LBUY")))
          {
            if ((side.equalsIgnoreCase("SELL")) || (side.equalsIgnoreCase("SHORT")))
              lab.setForeground(new Color(214, 69, 0));
            else if (side.equalsIgnoreCase("BUY(SL)"))
            {
              side = "Stop Loss BUY";
              lab.setForeground(new Color(99, 125, 206));
            }
            else if (side.equalsIgnoreCase("SELL(SL)"))
            {
              side = "Stop Loss SELL";
              lab.setForeground(new Color(165, 130, 14));
            }
          }
          else {
            lab.setForeground(new Color(99, 125, 206));
          }
          // The held order is replaced with status "I" only when account, symbol and side all
          // match; for SL sides the compared side has already been renamed to "Stop Loss BUY" or
          // "Stop Loss SELL".
          if ((this.client.clientID != null) && (this.client.clientID.java.equals(accountNumber)))
          {
            if (this.client.clientID.tradeapp.equals(tradingSymbol))
            {
              if (this.client.clientID.String.equals(side))
              {
                this.client.clientID = new txtnewPassword(
                  tradingSymbol, 
                  rate, 
                  quantity, 
                  accountNumber, 
                  orderNumber, 
                  side, 
                  "I", 
                  positionAccount, 
                  remark, 
                  longName, 
                  orderTime, 
                  executingBroker, 
                  executingTrader, 
                  true);
              }
            }
          }
          in = orderTime + "  " + side + " Order " + orderNumber + " " + 
            l_sQuantity + " " + tradingSymbol + " at " + rate + 
            " Changed for the Account # " + accountNumber + myremark;

          lab.setText(in);
        }
        else if (orderStatus.equalsIgnoreCase("I"))
        {
          if ((!side.equalsIgnoreCase("BUY")) && (!side.equalsIgnoreCase("LBUY")))
          {
            if ((side.equalsIgnoreCase("SELL")) || (side.equalsIgnoreCase("SHORT")))
              lab.setForeground(new Color(165, 130, 14));
            else if (side.equalsIgnoreCase("BUY(SL)"))
            {
              side = "Stop Loss BUY";
              lab.setForeground(new Color(13, 81, 115));
            }
            else if (side.equalsIgnoreCase("SELL(SL)"))
            {
              side = "Stop Loss SELL";
              lab.setForeground(new Color(165, 130, 14));
            }
          }
          else {
            lab.setForeground(new Color(13, 81, 115));
          }
          // Same matching and replacement as in the Changed branch, with the nested checks written
          // separately.
          if (this.client.clientID != null)
          {
            if (this.client.clientID.java.equals(accountNumber))
            {
              if (this.client.clientID.tradeapp.equals(tradingSymbol))
              {
                if (this.client.clientID.String.equals(side))
                {
                  this.client.clientID = new txtnewPassword(
                    tradingSymbol, 
                    rate, 
                    quantity, 
                    accountNumber, 
                    orderNumber, 
                    side, 
                    "I", 
                    positionAccount, 
                    remark, 
                    longName, 
                    orderTime, 
                    executingBroker, 
                    executingTrader, 
                    true);
                }
              }
            }
          }
          in = orderTime + "  " + side + " Order " + orderNumber + " " + 
            l_sQuantity + " " + tradingSymbol + " at " + rate + 
            " Queued for the Account # " + accountNumber + myremark;
          lab.setText(in);
        }
        else if (orderStatus.equalsIgnoreCase("C"))
        {
          if ((!side.equalsIgnoreCase("BUY")) && (!side.equalsIgnoreCase("LBUY")))
          {
            if ((side.equalsIgnoreCase("SELL")) || (side.equalsIgnoreCase("SHORT")))
              lab.setForeground(new Color(195, 93, 97));
            else if (side.equalsIgnoreCase("BUY(SL)"))
            {
              side = "Stop Loss BUY";
              lab.setForeground(new Color(123, 114, 24));
            }
            else if (side.equalsIgnoreCase("SELL(SL)"))
            {
              side = "Stop Loss SELL";
              lab.setForeground(new Color(195, 93, 97));
            }
          }
          else {
            lab.setForeground(new Color(123, 114, 24));
          }
          // A cancel drops the held order when its order number matches; any exception raised by
          // the comparison is ignored.
          if (this.client.clientID != null)
          {
            try {
              if (this.client.clientID.lang.equals(orderNumber)) {
                this.client.clientID = null;
              }
            }
            catch (Exception localException1) {
            }
          }
          in = orderTime + "  " + side + " Order " + orderNumber + " " + 
            l_sQuantity + " " + tradingSymbol + " at " + rate + 
            " Cancelled for the Account # " + accountNumber + myremark;

          lab.setText(in);
        }
        else if (orderStatus.equalsIgnoreCase("R"))
        {
          // The comparisons ignore case, so these lower-case constants act like the upper-case
          // ones above; no foreground is set, so the row uses the label's default color.
          if ((!side.equalsIgnoreCase("buy")) && (!side.equalsIgnoreCase("sell")))
          {
            if (side.equalsIgnoreCase("buy(SL)"))
              side = "Stop Loss BUY";
            else if (side.equalsIgnoreCase("sell(SL)")) {
              side = "Stop Loss SELL";
            }
          }
          if (this.client.clientID != null)
          {
            try {
              if (this.client.clientID.lang.equals(orderNumber)) {
                this.client.clientID = null;
              }
            }
            catch (Exception localException2) {
            }
          }
          in = 
            remainingQuantity.equalsIgnoreCase("-") ? "" : new StringBuilder().append(" - ").append(remainingQuantity).toString();

          in = orderTime + "  " + side + " Order " + orderNumber + " " + 
            l_sQuantity + " " + tradingSymbol + " at " + rate + 
            " Rejected for the Account # " + accountNumber + in;

          lab.setText(in);
        }

        // A row is shown only when showAllMessages is 'Y' or the position account equals
        // btnClientID.spec ignoring case; the log call at the end still records hidden messages.
        if ((btnClientID.showAllMessages == 'Y') || (btnClientID.spec.equalsIgnoreCase(positionAccount)))
        {
          Object[] rowData = new Object[1];
          rowData[0] = lab;

          if (this.appendMode)
          {
            this.tableModel.addRow(rowData);

            JViewport viewport = this.scrollPane.getViewport();
            if (this.tableModel.getRowCount() * 21 > viewport.getHeight())
            {
              viewport.setViewPosition(new java.awt.Point(1, 
                21 * this.tableModel.getRowCount()));
            }
          }
          else
          {
            this.tableModel.insertRow(0, rowData);
            JViewport viewport = this.scrollPane.getViewport();
            viewport.setViewPosition(new java.awt.Point(1, 1));
          }
        }

      }
      else if (orderStatus.equalsIgnoreCase("E"))
      {
        String rate = "";
        if (price.equalsIgnoreCase("0.0"))
          rate = "Mkt";
        else
          rate = price;
        // Any side other than BUY, LBUY, SELL or SHORT leaves the verb empty (for example,
        // "BUY(SL)" reads "  Order ...") and leaves the label without custom colors.
        String a_s = "";
        if ((side.equalsIgnoreCase("BUY")) || (side.equalsIgnoreCase("LBUY")))
          a_s = "Bought";
        else if ((side.equalsIgnoreCase("SELL")) || (side.equalsIgnoreCase("SHORT")))
          a_s = "Sold";
        in = orderTime + "  " + a_s + " Order " + orderNumber + " " + l_sQuantity + 
          " " + tradingSymbol + " filled at " + rate + " - remaining " + 
          remainingQuantity + " for the Account # " + accountNumber + 
          myremark;

        // For the held order with this order number, the remaining quantity is stored in its a
        // field; only an exact "0" clears the held order, so "0.0" does not.
        if (this.client.clientID != null) {
          try
          {
            if (this.client.clientID.lang.equals(orderNumber))
            {
              this.client.clientID.a = remainingQuantity;

              if (this.client.clientID.a.equals("0"))
              {
                this.client.clientID = null;
              }
            }
          }
          catch (Exception localException3) {
          }
        }
        if ((btnClientID.showAllMessages == 'Y') || (btnClientID.spec.equalsIgnoreCase(positionAccount)))
        {
          Object[] rowData = new Object[1];
          JLabel lab = new JLabel();
          lab.setText(in);
          lab.setOpaque(true);
          lab.setFont(new java.awt.Font("Verdana", 1, 13));

          if (a_s.equalsIgnoreCase("Bought"))
          {
            lab.setForeground(new Color(13, 81, 115));
            lab.setBackground(new Color(167, 220, 246));
          }
          if (a_s.equalsIgnoreCase("Sold"))
          {
            lab.setForeground(new Color(89, 75, 29));
            lab.setBackground(new Color(227, 211, 162));
          }

          rowData[0] = lab;

          try
          {
            // The beep sounds only for fills that are shown, and a failure to beep is ignored.
            Toolkit.getDefaultToolkit().beep();
          }
          catch (Exception localException4) {
          }
          if (this.appendMode)
          {
            this.tableModel.addRow(rowData);
            JViewport viewport = this.scrollPane.getViewport();
            if (this.tableModel.getRowCount() * 21 > viewport.getHeight())
            {
              viewport.setViewPosition(new java.awt.Point(1, 
                21 * this.tableModel.getRowCount()));
            }
          }
          else
          {
            this.tableModel.insertRow(0, rowData);

            JViewport viewport = this.scrollPane.getViewport();
            viewport.setViewPosition(new java.awt.Point(1, 1));
          }
        }

        // While the Daily Trade Log window isn't open, the fill is stored in Vtrade.javaTable
        start tradeLog = (start) this.client.a("Daily Trade Log");
        if (tradeLog == null)
        {
          // These values are read straight from the tokens, so they are the unrenamed side and
          // tokens[1], not the renamed side or the 17th-token override.
          String orderId = tokens[1];
          String side1 = tokens[2];
          String symbol1 = tokens[3];
          String qty1 = tokens[4];
          String price1 = tokens[5];
          String status1 = tokens[6];
          String venue1 = tokens[7];
          String pos1 = tokens[10];
          String rem1 = tokens[11];
          String fdAcc1 = tokens[12];
          String time1 = tokens[13];
          String tif1 = tokens[14];
          String bro1 = tokens[15];

          // When btnClientID._password is "N", ignoring case, the long-name field is stored as a
          // single space.
          if (btnClientID._password.equalsIgnoreCase("N")) {
            fdAcc1 = " ";
          }
          if (rem1.equals("-")) {
            rem1 = " ";
          }
          txtnewPassword dGen = 
            new txtnewPassword(symbol1, price1, qty1, 
            venue1, orderId, 
            side1, status1, 
            pos1, rem1, fdAcc1, time1, 
            tif1, bro1, false);

          // The key is the fill's ticket (the log's Ticket column) plus the side's first letter,
          // as the Daily Trade Log keys its records, so the buy and sell sides of one trade stay
          // apart.
          bro1 = bro1 + side1.charAt(0);
          Vtrade.javaTable.put(bro1, dGen);
        }

        // An offset configured for this market, symbol and side sends the opposite order at the fill price plus that offset
        String compparty = (String)Vtrade.translationTable.get(market + tradingSymbol + side);
        String comptif = executingBroker;
        String compside = side;
        String compsymbol = tradingSymbol;
        if (compparty != null)
        {
          // The fill price plus the configured offset, rounded to two decimals, is the counter
          // order's price: 100.5 + 0.25 gives 100.75.
          Float tmp = new Float(price) + new Float(compparty);
          Float pos = Math.round(tmp * 100) / 100f;
          String name2 = "";
          // BUY and LBUY, in any case, turn into SELL; every other side, including SELL and
          // SHORT, produces a BUY counter order.
          if ((compside.equalsIgnoreCase("BUY")) || (compside.equalsIgnoreCase("LBUY"))) {
            name2 = "SELL";
          }
          else {
            name2 = "BUY";
          }
          // Field layout is O00|selected client|symbol|opposite side|executing broker|raw
          // quantity|price|-|NOR|*; the Float price prints as Java formats it, so 101 appears as
          // "101.0".
          String msg = "O00|" + btnClientID.selectedClientId +"|" + compsymbol + "|" + name2 + "|" + comptif + "|" + quantity + "|" + pos + "|-|NOR|*";
          try
          {
            // The text passes through _cipher.tradeapp before writeUTF, and a write failure is
            // only printed.
            btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(msg));
          }
          catch (Exception localException5)
          {
            localException5.printStackTrace();
          }
        }
      }

      // Runs after all branches, so it logs the final text, which is empty for statuses other than
      // I, C, R and E.
      if (Vtrade.cipherReady)
        btnClientID.AES("MessagesLog.txt", in);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Takes the time of a "date-HH:mm:ss.fraction" stamp and moves the hour five ahead
  private static String shiftTime(String orderTime)
  {
    try {
      // Drops everything from the first dot onward, so "D-09:30:15.123" becomes "D-09:30:15".
      String[] tmp = orderTime.split("\\.");
      orderTime = tmp[0];

      String[] t = orderTime.split("\\-");

      // The second hyphen-separated piece must be H:M:S. A stamp with another hyphen before the
      // time leaves a piece without colons here; that throws and yields "00:00:00".
      String[] f = t[1].split("\\:");
      Integer hour = new Integer(f[0]);
      // Example: hour 9 becomes "14", and hour 21 wraps to (21+5)%24 = 2. The hour is not
      // zero-padded, so "03" becomes "8".
      Integer shiftedHour = new Integer((hour.intValue() + 5) % 24);
      return shiftedHour.toString() + ":" + f[1] + ":" + f[2];
    }
    catch (Exception e) {
    }
    return "00:00:00";
  }

  /**
   * kind 1 parses the pipe-separated fields that follow the first 12 characters; kind 2 shows
   * tokens[1] of the whole message with the current local time, and other kinds do nothing.
   * Nothing here catches index or number errors, so callers must pass messages with enough fields.
   */
  public final synchronized void tradeapp(String message, int kind)
  {
    if (kind == 1)
    {
      String msg = "";
      String outstring;
      // A message shorter than 12 characters throws StringIndexOutOfBoundsException here.
      String[] tokens = message.substring(12).split("\\|");
      Color c1 = null;
      Color c2 = null;

      // Status "S" is a notice: its text is tokens[4], shown in yellow on dark blue with a blank
      // time.
      if (tokens[1].equalsIgnoreCase("S"))
      {
        DateFormat simple = new SimpleDateFormat("HH:mm:ss");
        Date myCurrentDate = new Date();
        outstring = " ";

        c1 = new Color(225, 225, 0);
        c2 = new Color(36, 83, 125);
        msg = tokens[4];
      }
      else if (tokens.length < 12)
      {
        String target = tokens[7];
        outstring = shiftTime(tokens[6]);
        c1 = new Color(0, 0, 0);
        c2 = new Color(240, 248, 255);
        msg = " Order # " + tokens[5] + " Due to (" + target + ")";
      }
      else
      {
        // The side in tokens[14] is rewritten to a readable name, and the later tests compare
        // against those names, such as "Leverage Buy" and "Short Sell". Any other side leaves both
        // colors null unless a later branch sets them.
        if (tokens[14].equalsIgnoreCase("BUY"))
        {
          tokens[14] = "Buy";

          c1 = new Color(13, 81, 115);
          c2 = new Color(167, 220, 246);
        }

        if (tokens[14].equalsIgnoreCase("LBUY"))
        {
          tokens[14] = "Leverage Buy";
          c1 = new Color(13, 81, 115);
          c2 = new Color(167, 220, 246);
        }
        if (tokens[14].equalsIgnoreCase("SELL"))
        {
          tokens[14] = "Sell";
          c1 = new Color(89, 75, 29);
          c2 = new Color(227, 211, 162);
        }

        if (tokens[14].equalsIgnoreCase("SHORT"))
        {
          tokens[14] = "Short Sell";
          c1 = new Color(89, 75, 29);
          c2 = new Color(227, 211, 162);
        }

        String temp = "";
        // A remark is added only when there are more than 37 tokens and tokens[36] is non-empty;
        // its text is taken from tokens[37].
        if (tokens.length > 37)
        {
          if (tokens[36].length() > 0)
          {
            temp = " Remark " + tokens[37];
          }
        }

        // Time comes from tokens[12] shifted by shiftTime; a value of "0" gives "00:00:00".
        if ((tokens[12] != "") && (!tokens[12].equalsIgnoreCase("0")))
        {
          outstring = shiftTime(tokens[12]);
        }
        else {
          outstring = "00:00:00";
        }
        switch (tokens[1].charAt(0))
        {
        case 'I':
        case 'P':
        case 'E':
          if ((tokens[1].charAt(0) == 'I') || (tokens[1].charAt(0) == 'P'))
          {
            if ((this.client.clientID != null) && 
              (this.client.clientID.java.equals(tokens[0]))) {
              if (this.client.clientID.tradeapp.equals(tokens[11])) {
                if (this.client.clientID.String.equalsIgnoreCase(message.substring(12).split("\\|")[14]))
                {
                  String tocheck = tokens[10];
                  // An id shorter than 11 characters yields its characters 1 to 3, or the account
                  // when those are "SLF": "XABC123" gives "ABC" and "XSLF99" gives tokens[0]. Any
                  // longer id gives "NA", and an id shorter than 4 characters throws.
                  if (tokens[10].length() < 11) {
                    if (tokens[10].substring(1, 4).equalsIgnoreCase("SLF"))
                      tocheck = tokens[0];
                    else
                      tocheck = tokens[10].substring(1, 4);
                  }
                  else {
                    tocheck = "NA";
                  }
                  this.client.clientID = new txtnewPassword(
                    tokens[11], 
                    tokens[5], 
                    tokens[6], 
                    tokens[0], 
                    tokens[10], 
                    message.substring(12).split("\\|")[14], 
                    "I", 
                    tocheck, 
                    tokens[20], 
                    tokens[0], 
                    shiftTime(tokens[12]), 
                    tokens[16], 
                    tokens[9], 
                    true);
                }
              }
            }
          }
          else if (this.client.clientID != null) {
            try {
              if (this.client.clientID.lang.equals(tokens[10]))
                this.client.clientID = null;
            }
            catch (Exception localException1) {
            }
          }
          // Both buy sides become "Buy". The three tests look for "filled", "queued" and "changed"
          // in tokens[13] at an index above 0, so a word at position 0 does not count.
          if ((tokens[14].equalsIgnoreCase("BUY")) || (tokens[14].equalsIgnoreCase("Leverage Buy")))
          {
            tokens[14] = "Buy";
            c1 = new Color(13, 81, 115);
            c2 = new Color(167, 220, 246);

            if (tokens[13].indexOf("filled") > 0)
            {
              // Filled text uses tokens[7] as the filled quantity, tokens[8] as the price and
              // tokens[6] as the remaining quantity.
              msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[7]) + " " + tokens[11] + " filled  @ " + Vtrade.formatDecimal(tokens[8]) + " - Remaining " + Vtrade.formatWhole(tokens[6]) + " for account # " + tokens[0];

              OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

              if (outstanding != null) {
                // A fresh split is passed so the receiving window sees the original side, not the
                // renamed tokens[14].
                outstanding.updateOrder(message.substring(12).split("\\|"));
              }
              start son = (start)this.client.a("Daily Trade Log");

              if (son != null) {
                son.tradeapp(message.substring(12).split("\\|"));
              }
            }
            if (tokens[13].indexOf("queued") > 0)
            {
              c1 = new Color(10, 81, 115);
              c2 = new Color(245, 245, 245);
              // Queued text uses tokens[4] as the quantity and tokens[5] as the price; the order
              // is also recorded in Vtrade.lang through addOrderToLog.
              msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " Queued @ " + Vtrade.formatDecimal(tokens[5]) + " for account # " + tokens[0] + " " + temp;

              OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

              if (outstanding != null) {
                outstanding.addOrderWithDefaults(message.substring(12).split("\\|"));
              }
              addOrderToLog(message.substring(12).split("\\|"));
            }
            if (tokens[13].indexOf("changed") > 0)
            {
              c1 = new Color(13, 81, 115);
              c2 = new Color(192, 192, 192);
              msg = tokens[14] + " Order # " + tokens[10] + " has been changed to " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " @ " + Vtrade.formatDecimal(tokens[5]) + " for account # " + tokens[0];

              OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

              if (outstanding != null) {
                outstanding.addOrderWithDefaults(message.substring(12).split("\\|"));
              }
              addOrderToLog(message.substring(12).split("\\|"));
            }
          }
          // Buy rows stop here because tokens[14] now reads "Buy"; only sell sides fall through to
          // the sell handling below.
          if ((!tokens[14].equalsIgnoreCase("SELL")) && (!tokens[14].equalsIgnoreCase("Short Sell")))
            break;
          tokens[14] = "Sell";
          c1 = new Color(89, 75, 29);
          c2 = new Color(227, 211, 162);

          if (tokens[13].indexOf("filled") > 0)
          {
            msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[7]) + " " + tokens[11] + " filled  @ " + Vtrade.formatDecimal(tokens[8]) + " - Remaining " + Vtrade.formatWhole(tokens[6]) + " for account # " + tokens[0];

            OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

            if (outstanding != null) {
              outstanding.updateOrder(message.substring(12).split("\\|"));
            }

            start son = (start)this.client.a("Daily Trade Log");

            if (son != null) {
              son.tradeapp(message.substring(12).split("\\|"));
            }
          }
          if (tokens[13].indexOf("queued") > 0)
          {
            c1 = new Color(165, 130, 14);
            c2 = new Color(245, 245, 245);
            msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " Queued @ " + Vtrade.formatDecimal(tokens[5]) + " for account # " + tokens[0] + " " + temp;

            OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

            if (outstanding != null) {
              outstanding.addOrderWithDefaults(message.substring(12).split("\\|"));
            }
            addOrderToLog(message.substring(12).split("\\|"));
          }
          if (tokens[13].indexOf("changed") > 0)
          {
            c1 = new Color(89, 75, 29);
            c2 = new Color(192, 192, 192);
            msg = tokens[14] + " Order # " + tokens[10] + " has been changed to " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " @ " + Vtrade.formatDecimal(tokens[5]) + " for account # " + tokens[0];

            OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

            if (outstanding != null) {
              outstanding.addOrderWithDefaults(message.substring(12).split("\\|"));
            }
            addOrderToLog(message.substring(12).split("\\|"));
          } break;
        case 'C':
          if (this.client.clientID != null) {
            try {
              if (this.client.clientID.lang.equals(tokens[10])) {
                this.client.clientID = null;
              }
            }
            catch (Exception localException2) {
            }
          }
          // Cancelled text uses tokens[6] as the quantity; unlike the other paths, the window
          // receives the modified tokens array with the readable side.
          if ((!tokens[14].equalsIgnoreCase("BUY")) && (!tokens[14].equalsIgnoreCase("Leverage Buy")))
            c1 = new Color(89, 75, 29);
          else
            c1 = new Color(13, 81, 115);
          c2 = new Color(253, 208, 224);
          msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[6]) + " " + tokens[11] + " @ " + Vtrade.formatDecimal(tokens[5]) + " has been canceled for account # " + tokens[0];

          OutstandingOrders outstanding = (OutstandingOrders)this.client.a("Outstanding Orders");

          if (outstanding != null) {
            outstanding.addOrderWithDefaults(tokens);
          }
          break;
        case 'R':
          // RCX and RCH rejections are white on red and leave the held order alone; other R codes
          // are black on pale blue and drop the held order when its order number matches.
          if ((tokens[1].equalsIgnoreCase("RCX")) || (tokens[1].equalsIgnoreCase("RCH"))) {
            c1 = new Color(255, 255, 255);
            c2 = new Color(255, 0, 0);
            msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " @ " + Vtrade.formatDecimal(tokens[5]) + " Rejected for account # " + tokens[0] + "  Due to (" + tokens[13] + ")";
          }
          else {
            c1 = new Color(0, 0, 0);
            c2 = new Color(240, 248, 255);
            msg = tokens[14] + " Order # " + tokens[10] + " of " + Vtrade.formatWhole(tokens[4]) + " " + tokens[11] + " @ " + Vtrade.formatDecimal(tokens[5]) + " Rejected for account # " + tokens[0] + "  Due to (" + tokens[13] + ")";

            if (this.client.clientID != null)
            {
              try {
                if (this.client.clientID.lang.equals(tokens[10]))
                  this.client.clientID = null;
              }
              catch (Exception localException3) {
              }
            }
          }
        }
      }
      // "CX" shows no row; the fixed string is passed to btnClientID.AES instead.
      if (tokens[1].equalsIgnoreCase("CX"))
        btnClientID.AES("~OUTSTANDING|ALL|||||||$");
      else {
        // Messages with 12 tokens or fewer are shown directly; longer ones are dropped when
        // "venue" appears in tokens[13] after its first character.
        if (tokens.length <= 12)
        {
          addLine(outstring + " " + msg, c1, c2);
        }
        else
        {
          if (tokens[13].indexOf("venue") > 0)
          {
            return;
          }

          addLine(outstring + " " + msg, c1, c2);
        }
      }
    } else { if (kind == 2)
      {
        // kind 2 splits the whole message, with no 12-character prefix, and stamps it with the
        // current local time rather than a shifted one.
        String[] tokens = message.split("\\|");
        String outstring = "";
        DateFormat simple = new SimpleDateFormat("HH:mm:ss");
        Date myCurrentDate = new Date();

        outstring = simple.format(myCurrentDate);

        tradeapp(outstring + " " + tokens[1], 
          new Color(0, 0, 0), new Color(240, 248, 255));
      }
    }
  }

  /**
   * Builds a txtnewPassword from the raw message fields, passed in the constructor's order, and
   * puts it into Vtrade.lang under the key tokens[9].
   */
  private void addOrderToLog(String[] tokens)
  {
    String b_sid = tokens[10];
    String status = tokens[14];
    String orderType = tokens[11];
    String dateTime = tokens[6];
    String remQ = tokens[5];
    String Transaction_Time = tokens[1];
    String sourceAccountNo = tokens[0];
    String b_sTickSize = "NA";
    // Same id rule as in the I/P branch: characters 1 to 3, the account for "SLF", or "NA".
    if (b_sid.length() < 11) {
      if (b_sid.substring(1, 4).equalsIgnoreCase("SLF"))
        b_sTickSize = sourceAccountNo;
      else
        b_sTickSize = b_sid.substring(1, 4);
    }
    else {
      b_sTickSize = "NA";
    }

    String b_sOpenClose = tokens[20];
    String b_sDest = tokens[0];
    String b_sClearingAccCode = tokens[12];
    String b_sClearingAccType = tokens[16];
    String masterSequence = tokens[9];
    String updatedTime = shiftTime(b_sClearingAccCode);
    if (b_sOpenClose.equals("-")) {
      b_sOpenClose = " ";
    }
    // When btnClientID._password is "C", ignoring case, the destination is stored as an empty
    // string.
    if (btnClientID._password.equalsIgnoreCase("C")) {
      b_sDest = "";
    }
    // A zero price is stored as "Mkt"; a non-numeric tokens[5] throws NumberFormatException out to
    // the caller.
    if (new Float(remQ).floatValue() == 0.0F) {
      remQ = "Mkt";
    }
    txtnewPassword dGen = 
      new txtnewPassword(orderType, remQ, dateTime, 
      sourceAccountNo, b_sid, 
      status, Transaction_Time, 
      b_sTickSize, b_sOpenClose, b_sDest, updatedTime, 
      b_sClearingAccType, masterSequence, false);

    Vtrade.lang.put(masterSequence, dGen);
  }

  public void internalFrameClosing(InternalFrameEvent e)
  {
    this.client.lang();
  }

  public void internalFrameClosed(InternalFrameEvent e)
  {
    this.client.lang();
  }

  public void internalFrameOpened(InternalFrameEvent e) {
  }
  public void internalFrameIconified(InternalFrameEvent e) {
  }
  public void internalFrameDeiconified(InternalFrameEvent e) {
  }
  public void internalFrameActivated(InternalFrameEvent e) {
  }
  public void internalFrameDeactivated(InternalFrameEvent e) {
  }

  /**
   * The icon is loaded from the /tradeapp/ resource folder under the name held in
   * Vtrade.innerFrameImage; the popup trigger is attached to the table, so the table must already
   * exist.
   */
  private void jbInit() {
    setFrameIcon(new ImageIcon(dm.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
    this.table.addMouseListener(new PopupTrigger(this));

    this.scrollDownItem.setText("Scroll Down");
    this.scrollDownItem.addActionListener(new cm(this));
    this.scrollUpItem.setText("Scroll Up");
    this.scrollUpItem.addActionListener(new data(this));
    this.popupMenu.add(this.scrollUpItem);
    this.popupMenu.add(this.scrollDownItem);
  }

  /**
   * Writes the line plus CRLF at offset 0. RandomAccessFile does not truncate, so a shorter line
   * leaves older bytes after it; Scroll.inf is read only up to its first line.
   */
  public static void tradeapp(String file, String line)
  {
    RandomAccessFile f = null;
    try {
      f = new RandomAccessFile(Vtrade.infDir + file, "rw");
      // Seeking to 0 makes each call overwrite the start of the file instead of appending.
      f.seek(0L);
      // writeBytes keeps only the low byte of each character.
      f.writeBytes(line + "\r\n");
      f.close();
    }
    catch (Exception e) {
      try {
        if (f != null) {
          f.close();
        }
      } catch (IOException localIOException) {
      }
      // Errors are printed to standard output and are not rethrown, so callers never see a failed
      // write.
      System.out.println(e.toString());
    }
  }
}
