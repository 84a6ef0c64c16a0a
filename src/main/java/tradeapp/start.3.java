/*
 * Takes one order record as a string array and checks it against this frame's filter inputs: four
 * text fields, a combo box and four side checkboxes. If the record passes, a row of 13 styled
 * labels is appended to the AgentClientData table. Every record seen for the first time is also
 * turned into a fixed-layout text line appended to AES. Its request object is then stored in the
 * shared map Vtrade.java_2 under the exchange code plus the first letter of the side. That map
 * lookup comes first and gates everything, so once a key is stored, later records with the same
 * key leave no trace. The method locks this frame, so for calls on the same frame the lookup, the
 * row insertion and the put run as one step.
 */
package tradeapp;

import java.awt.Color;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

/**
 * The Swing fields below are read as filter inputs on every call, while AES and AgentClientData
 * collect output across calls. All of them are assigned elsewhere and must be non-null before
 * tradeapp(String[]) runs.
 */
public class start extends JInternalFrame implements InternalFrameListener
{
  /**
   * Raw list that gets one formatted text line per first-seen record, including records whose
   * table row the filters suppressed.
   */
  java.util.LinkedList AES;
  /**
   * Table target whose addRow receives the shared 13-label array each time a record passes every
   * filter and side check.
   */
  private txtconfirmPassword AgentClientData;
  /**
   * Combo filter compared case-insensitively with request.crypto. An item equal to exactly "ALL"
   * (case-sensitive) disables it. Inside tradeapp(String[]) a local String of the same name hides
   * this field, which is why it is reached through this.
   */
  private JComboBox clientCode;
  /**
   * Text filter compared case-insensitively with request.tradeapp after trimming. A blank field
   * matches every record.
   */
  javax.swing.JTextField lang;
  /**
   * Text filter compared case-insensitively with request.java after trimming. This is the
   * outermost of the six nested checks.
   */
  javax.swing.JTextField String_2;
  /**
   * Must be selected for a record whose side is "BUY" (any case) to get a table row.
   */
  private JCheckBox BevelArrowIcon;
  private JCheckBox d;
  /**
   * Text filter compared case-insensitively with the long-named request field in the third nested
   * check. A blank field matches every record.
   */
  javax.swing.JTextField ALGORITHM;
  /**
   * Must be selected for an "LBUY" record to get a table row.
   */
  private JCheckBox direction;
  /**
   * Must be selected for a "SHORT" record to get a table row.
   */
  private JCheckBox paintIcon;

  /**
   * Adds an order row to the table when it matches the filter fields and the
   * selected sides, then logs it and records it once per exchange code and side.
   */
  public final synchronized boolean tradeapp(String[] data)
  {
    javax.swing.JLabel cell = null;
    // The record must have at least 39 entries, because index 38 is read. A shorter array throws
    // ArrayIndexOutOfBoundsException before any state changes. Indices are positional, for example
    // data[10] ends up in row column 2 and data[11] in column 0.
    String orderNo = data[10];
    String buyFlag = data[14];
    String symbol = data[11];
    String lotSize = data[7];
    String stockPrice = data[5];
    // Fixed to "E" for every record whatever the input. It fills column 7 and is passed into the
    // request.
    String accountType = "E";
    String clientCode = data[0];
    String exchange = data[38];
    String expiryDate = data[37];
    // Starts with the same value as exchange, because both read index 38. It only differs when the
    // check below blanks it.
    String safeKeeping = data[38];
    String algoOrder = data[12];
    String manualNo = data[16];
    String xchngCode = data[17];

    txtnewPassword request;
    // When btnClientID._password equals "C" ignoring case, the safe-keeping column and the request
    // carry a single space instead of the record's value.
    if (btnClientID._password.equalsIgnoreCase("C")) {
      safeKeeping = " ";
    }
    // A "-" expiry becomes a single space in the row, in the request and at the end of the log
    // line.
    if (expiryDate.equals("-")) {
      expiryDate = " ";
    }
    // The request is built after the blanking above, so the stored object holds the normalized
    // values, not the raw record.
    request = new txtnewPassword(symbol, stockPrice, lotSize, clientCode, orderNo, buyFlag, accountType, exchange, expiryDate, safeKeeping, algoOrder, manualNo, xchngCode, false);
    // The key is xchngCode followed by the first character of buyFlag, so "X1" with "BUY" gives
    // "X1B". SELL and SHORT for one exchange code both give 'S' and so share a key. If the key is
    // already in the map, the record adds no row, no log line and no map entry. An empty buyFlag
    // throws StringIndexOutOfBoundsException here.
    if (Vtrade.java_2.get(new StringBuilder().append(xchngCode).append(buyFlag.charAt(0)).toString()) == null)
    {
      // an empty filter field matches every order
      if (((this.String_2.getText().trim().equalsIgnoreCase(request.java)) || (this.String_2.getText().trim().equals("")))) {
        // All six nested checks must pass before the side check runs. A failure at any level skips
        // only the table row, and the log line and map put further down still happen.
        if ((this.lang.getText().trim().equalsIgnoreCase(request.tradeapp)) || (this.lang.getText().trim().equals(""))) {
          if ((this.ALGORITHM.getText().trim().equalsIgnoreCase(request.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll)) || (this.ALGORITHM.getText().trim().equals(""))) {
            if ((this.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getText().trim().equalsIgnoreCase(request.javax)) || (this.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getText().trim().equals(""))) {
              // getSelectedItem() is converted with toString, so an empty selection throws
              // NullPointerException here. The "ALL" test compares the item itself with exact
              // case.
              if ((this.clientCode.getSelectedItem().toString().equalsIgnoreCase(request.crypto)) || (this.clientCode.getSelectedItem().equals("ALL"))) {
                // The sixth filter compares the other long-named text field with
                // request.ALGORITHM. A blank field again matches every record.
                if ((this.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getText().trim().equalsIgnoreCase(request.ALGORITHM) || (this.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getText().trim().equals(""))))
                {
                  // Because && binds tighter than ||, this reads as (BUY and BevelArrowIcon
                  // checked) or (LBUY and direction checked). A side outside the four handled
                  // values, or an unchecked box, gives no row, but the record is still logged and
                  // stored.
                  if ((buyFlag.equalsIgnoreCase("BUY")) && (this.BevelArrowIcon.isSelected()) || (buyFlag.equalsIgnoreCase("LBUY")) && (this.direction.isSelected())) {
                    // Buy-side rows use one background colour and sell-side rows use another. Each
                    // label is made opaque because a JLabel does not paint its background
                    // otherwise.
                    cell = new javax.swing.JLabel();
                    cell.setText(symbol);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    // Slot 0 of the shared 13-element array. The same array is refilled on every
                    // match, and slots 0 to 12 always hold symbol, manual number, order number,
                    // side, lot size, price, client code, account type, exchange, expiry,
                    // safe-keeping, exchange code and algo order, in that order.
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = cell;
                    cell = new javax.swing.JLabel(manualNo);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = cell;
                    // Alignment 0 is SwingConstants.CENTER, so the order number is centred.
                    cell = new javax.swing.JLabel(orderNo, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = cell;
                    // The side text gets a leading space, so "BUY" shows as " BUY". The request
                    // and the log keep the unpadded value.
                    cell = new javax.swing.JLabel(" " + buyFlag);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = cell;
                    // Alignment 4 is SwingConstants.RIGHT, used for the quantity and price
                    // columns.
                    cell = new javax.swing.JLabel(lotSize, 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = cell;
                    // The price string is parsed to a float and then formatted by
                    // Vtrade.SecretKeySpec. A non-numeric price throws NumberFormatException after
                    // slots 0 to 4 are written. The exception leaves the method, so no row, log
                    // line or map entry is added, and the same key can be tried again later.
                    cell = new javax.swing.JLabel(Vtrade.SecretKeySpec.format(new Float(stockPrice).floatValue()), 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = cell;
                    cell = new javax.swing.JLabel(clientCode, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = cell;
                    cell = new javax.swing.JLabel(accountType, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = cell;
                    cell = new javax.swing.JLabel(exchange);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = cell;
                    cell = new javax.swing.JLabel(expiryDate);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = cell;
                    cell = new javax.swing.JLabel(safeKeeping);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = cell;
                    cell = new javax.swing.JLabel(xchngCode);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = cell;
                    cell = new javax.swing.JLabel(algoOrder);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = cell;

                    // Passes the whole filled array as one row.
                    this.AgentClientData.addRow(IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);
                  }
                  else if ((buyFlag.equalsIgnoreCase("SELL")) && (this.d.isSelected()) || (buyFlag.equalsIgnoreCase("SHORT")) && (this.paintIcon.isSelected())) {
                    cell = new javax.swing.JLabel();
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setText(symbol);
                    cell.setOpaque(true);
                    // Sell-side background colour. Every label in this branch uses it so the whole
                    // row is uniform.
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = cell;
                    cell = new javax.swing.JLabel(manualNo);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = cell;
                    // Here the font is set before opacity and background, unlike the other cells.
                    // The order of these setter calls does not change the resulting label.
                    cell = new javax.swing.JLabel(orderNo, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = cell;
                    cell = new javax.swing.JLabel(" " + buyFlag);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = cell;
                    cell = new javax.swing.JLabel(lotSize, 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = cell;
                    // The same parse-then-format step as the buy branch. It throws on a
                    // non-numeric price before slot 5 is filled and before addRow runs.
                    cell = new javax.swing.JLabel(Vtrade.SecretKeySpec.format(new Float(stockPrice).floatValue()), 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = cell;
                    cell = new javax.swing.JLabel(clientCode, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = cell;
                    cell = new javax.swing.JLabel(accountType, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = cell;
                    cell = new javax.swing.JLabel(exchange);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = cell;
                    cell = new javax.swing.JLabel(expiryDate);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = cell;
                    cell = new javax.swing.JLabel(safeKeeping);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = cell;
                    cell = new javax.swing.JLabel(xchngCode);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = cell;
                    cell = new javax.swing.JLabel(algoOrder);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = cell;

                    // Adds the sell-side row. The array object is the same one the buy branch
                    // uses.
                    this.AgentClientData.addRow(IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);
                  }
                }
              }
            }
          }
        }
      }
      // Built for every first-seen record, whether or not a row was shown. Each field goes through
      // the two-argument tradeapp with the width given here (10, 8, 7, 9, 5, 6, 8, 8), "REG " is
      // inserted after the symbol, and the expiry is appended as is. The raw price string is used,
      // not the formatted one, and the field order differs from the table columns.
      AES.add(new StringBuilder().append(tradeapp(symbol, 10)).append("REG ").append(tradeapp(algoOrder, 8)).append(" ").append(tradeapp(exchange, 7)).append(tradeapp(orderNo, 9)).append(tradeapp(buyFlag, 5)).append(tradeapp(lotSize, 6)).append(tradeapp(stockPrice, 8)).append(tradeapp(clientCode, 8)).append(expiryDate).toString());
      // Recomputes the same key used in the lookup. Storing the request makes later records with
      // this exchange code and side letter skip everything above.
      String key = new StringBuilder().append(xchngCode).append(buyFlag.charAt(0)).toString();
      Vtrade.java_2.put(key, request);
    }
    // Every path that does not throw returns true, so the caller cannot tell an added row from a
    // filtered or duplicate record.
    return true;
  }
}
