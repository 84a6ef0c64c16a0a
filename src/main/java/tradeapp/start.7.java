/*
 * Renders an array of order records as rows in an internal frame. Orders are filtered by text
 * fields, a portfolio combo box and four side checkboxes, and the class keeps running buy and sell
 * totals. The single method walks the orders in array order. Before listing each order it compares
 * the order's grouping key with the same key of the last listed order; when the key differs it
 * calls ALGORITHM() and, depending on the mode, a second helper. Each listed order produces a
 * thirteen-label row handed to AgentClientData and one text line appended to AES. The key fields
 * and totals are fields, and this method never resets them, so their state carries over from one
 * call to the next.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedList;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameListener;

/**
 * Holds the filter widgets and the running state used by tradeapp(Object[], int). Key changes are
 * detected only between neighbouring listed orders, so an unsorted array fires a key-change call
 * every time the key flips back and forth.
 */
public class start extends JInternalFrame
implements InternalFrameListener
{
  /**
   * Symbol of the last listed order, empty until one is listed. It is compared case-insensitively
   * with each new order's symbol in every mode.
   */
  private String spec = "";
  /**
   * Account of the last listed order; only mode 2 compares against it.
   */
  private String SecretKeySpec = "";
  /**
   * Ticker of the last listed order; only mode 3 compares against it.
   */
  private String _password = "";
  /**
   * Sum of the quantities of listed SELL and SHORT orders. Added to the buy quantity total, it
   * decides whether any key-change or end-of-list call may fire.
   */
  private int IvParameterSpec = 0;
  /**
   * Sum of amount times quantity over listed BUY and LBUY orders; it is the numerator of
   * AESINTERFACE.
   */
  private float _IVParamSpec = 0.0F;
  /**
   * Quantity-weighted average amount of the listed buy-side orders, recomputed after each one. For
   * example, 100 at 10.0 then 300 at 12.0 gives (1000 + 3600) / 400 = 11.5.
   */
  private float AESINTERFACE = 0.0F;
  /**
   * The same quantity-weighted average for the sell side: the sell amount sum divided by
   * IvParameterSpec.
   */
  private float b = 0.0F;
  /**
   * Receives each listed order's thirteen-label array through addRow.
   */
  private txtconfirmPassword AgentClientData;
  /**
   * Portfolio filter. Its selected item's text is compared case-insensitively with the order's
   * portfolio, while the exact string "ALL" lets every portfolio through.
   */
  private JComboBox clientCode;
  /**
   * Symbol filter text; it is trimmed, and an empty value disables symbol filtering.
   */
  JTextField lang;
  /**
   * Account filter text; it is trimmed, and an empty value disables account filtering.
   */
  JTextField String_2;
  /**
   * When selected, BUY orders are listed and totalled.
   */
  private JCheckBox BevelArrowIcon;
  /**
   * When selected, SELL orders are listed and totalled.
   */
  private JCheckBox d;
  /**
   * Ticker filter text; it is trimmed, and an empty value disables ticker filtering.
   */
  JTextField ALGORITHM;
  /**
   * When selected, LBUY orders are listed and totalled.
   */
  private JCheckBox direction;
  /**
   * When selected, SHORT orders are listed and totalled.
   */
  private JCheckBox paintIcon;
  /**
   * Collects one text line per listed order, built from the order's fields in a fixed column
   * order.
   */
  LinkedList AES;

  /**
   * Lists the orders that pass all filters and updates the running totals. The mode picks the
   * grouping key watched between orders: 1 is symbol, 2 is account then symbol, 3 is ticker then
   * symbol, and any other value watches no key (the end-of-list calls still happen). Each element
   * must be a txtnewPassword. An element that is not one, or whose amount or quantity does not
   * parse as a number, is dropped by the per-order catch, sometimes after its row was already
   * added. A failure outside the loop, such as a null array, is swallowed by the outer catch and
   * ends the call without notice.
   */
  public final void tradeapp(Object[] orders, int mode)
  {
    try
    {
      JLabel label;
      new JLabel();
      // Checkbox states are read once here, so a change made while the loop runs has no effect on
      // this call.
      boolean buySelected = this.BevelArrowIcon.isSelected();
      boolean lbuySelected = this.direction.isSelected();
      boolean sellSelected = this.d.isSelected();
      boolean shortSelected = this.paintIcon.isSelected();
      // Filters are read once and trimmed, so spaces typed around a value do not stop a match.
      String accountFilter = this.String_2.getText().trim();
      String symbolFilter = this.lang.getText().trim();
      String statusFilter = this.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getText().trim();
      String marketFilter = this.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getText().trim();
      String tickerFilter = this.ALGORITHM.getText().trim();
      // Orders are handled strictly in array order. Both the key-change checks and the end-of-list
      // calls on the last index depend on that order.
      for (int i = 0; i < orders.length; i++)
      {
        try
        {
          // A failed cast here throws ClassCastException, which the per-order catch absorbs, so
          // only this element is skipped.
          txtnewPassword order = (txtnewPassword)orders[i];
          if (mode == 1)
          {
            // A symbol change calls ALGORITHM() only when the order is not the first element and
            // the buy quantity total plus IvParameterSpec is nonzero, so nothing fires before any
            // quantity has been totalled. The comparison is with the last listed order, not the
            // previous array element, because orders that fail the filters never update spec.
            if ((!this.spec.equalsIgnoreCase(order.symbol)) && (i != 0) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
              ALGORITHM();
          }
          else if (mode == 2)
          {
            // The account is checked first. On an account change both ALGORITHM() and the
            // account-level helper run, and the exclusive else-if skips the symbol check. For
            // example, with accounts A, A, B, at index 2 B differs from A, so both calls run
            // before B is tested against the filters.
            if ((!this.SecretKeySpec.equalsIgnoreCase(order.account)) && (i != 0) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
            {
              ALGORITHM();
              IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll();
            }
            else if ((!this.spec.equalsIgnoreCase(order.symbol)) && (i != 0) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
            {
              ALGORITHM();
            }
          }
          else if (mode == 3)
          {
            // Mode 3 mirrors mode 2, with the ticker as the outer key and javax() as the
            // outer-level call.
            if ((!this._password.equalsIgnoreCase(order.ticker)) && (i != 0) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
            {
              ALGORITHM();
              javax();
            }
            else if ((!this.spec.equalsIgnoreCase(order.symbol)) && (i != 0) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
            {
              ALGORITHM();
            }
          }
          // Only orders matching every non-empty filter are listed
          if (((accountFilter.equalsIgnoreCase(order.account)) || (accountFilter.equals(""))) && ((symbolFilter.equalsIgnoreCase(order.symbol)) || (symbolFilter.equals(""))) && ((tickerFilter.equalsIgnoreCase(order.ticker)) || (tickerFilter.equals(""))) && ((marketFilter.equalsIgnoreCase(order.market)) || (marketFilter.equals(""))) && ((this.clientCode.getSelectedItem().toString().equalsIgnoreCase(order.portfolio)) || (this.clientCode.getSelectedItem().equals("ALL"))) && ((statusFilter.equalsIgnoreCase(order.status)) || (statusFilter.equals(""))))
          {
            // Side matching is case-insensitive and gated by that side's checkbox. An order of any
            // other side, or of an unchecked side, may pass every filter yet is neither listed nor
            // totalled.
            if (((order.side.equalsIgnoreCase("BUY")) && (buySelected)) || ((order.side.equalsIgnoreCase("LBUY")) && (lbuySelected)))
            {
              // Buy-side cells use white plain 14-point SansSerif text on the (18, 117, 166)
              // background. Each label goes to a fixed index of the shared row array, so these
              // indices set the column order, starting with the symbol at 0.
              label = new JLabel(order.symbol);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = label;
              label = new JLabel(order.portfolio);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = label;
              // Price and account labels use alignment 0 (SwingConstants.CENTER) and quantity and
              // amount use 4 (RIGHT); the other labels keep the JLabel default.
              label = new JLabel(order.price, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = label;
              // The side text is prefixed with a single space.
              label = new JLabel(" " + order.side);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = label;
              label = new JLabel(order.quantity, 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = label;
              // The amount string is parsed to a float and shown through
              // Vtrade.SecretKeySpec.format. A non-numeric amount throws here, before the row is
              // added, so the whole order is skipped.
              label = new JLabel(Vtrade.SecretKeySpec.format(new Float(new Float(order.amount).floatValue()).floatValue()), 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = label;
              label = new JLabel(order.account, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = label;
              label = new JLabel(order.note, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = label;
              label = new JLabel(order.status);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = label;
              label = new JLabel(order.ticker);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = label;
              label = new JLabel(order.market);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = label;
              label = new JLabel(order.extra);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = label;
              label = new JLabel(order.comment);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = label;
              // The same array field is refilled for every listed order and passed to addRow each
              // time.
              this.AgentClientData.addRow(this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);
              // The line holds the symbol, the literal "REG ", then comment, status, price, side,
              // quantity, amount and account. Each of these goes through the two-argument tradeapp
              // overload with its own numeric argument, and the raw ticker ends the line.
              this.AES.add(tradeapp(order.symbol, 10) + "REG " + tradeapp(order.comment, 8) + " " + tradeapp(order.status, 7) + tradeapp(order.price, 9) + tradeapp(order.side, 5) + tradeapp(order.quantity, 6) + tradeapp(order.amount, 8) + tradeapp(order.account, 8) + order.ticker);
              // These keys change only for listed orders, so the next key-change check compares
              // against the last order actually shown.
              this.spec = order.symbol;
              this.SecretKeySpec = order.account;
              this._password = order.ticker;
              // Quantity must parse as an integer. If it does not, the exception lands after the
              // row and text line were added and after the keys were updated, leaving this order
              // out of every total.
              this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll += new Integer(order.quantity).intValue();
              // This counter is shared by both sides and counts every listed order.
              this.IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll += 1;
              // Adds amount times quantity; for example, amount "10.5" and quantity "200" add
              // 2100.0.
              this._IVParamSpec += new Float(order.amount).floatValue() * new Integer(order.quantity).intValue();
              // A float divided by the int total is float division, so a zero total yields NaN or
              // infinity rather than an exception.
              this.AESINTERFACE = (this._IVParamSpec / this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll);
              // When the last array element is itself a listed buy, the end-of-list sequence runs
              // here: ALGORITHM(), the account-level helper in mode 2 only, then javax().
              if (i == orders.length - 1)
              {
                ALGORITHM();
                if (mode == 2)
                  IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll();
                javax();
              }
            }
            else if (((order.side.equalsIgnoreCase("SELL")) && (sellSelected)) || ((order.side.equalsIgnoreCase("SHORT")) && (shortSelected)))
            {
              // Sell-side rows fill the same thirteen columns, in the same order and with the same
              // fonts and alignments, on the (153, 128, 54) background.
              label = new JLabel(order.symbol);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = label;
              label = new JLabel(order.portfolio);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = label;
              label = new JLabel(order.price, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setFont(new Font("SansSerif", 0, 14));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = label;
              label = new JLabel(" " + order.side);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = label;
              label = new JLabel(order.quantity, 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = label;
              // Unlike the buy branch, the amount is parsed once, with the same result and the
              // same failure on non-numeric text.
              label = new JLabel(Vtrade.SecretKeySpec.format(new Float(order.amount).floatValue()), 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = label;
              label = new JLabel(order.account, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setFont(new Font("SansSerif", 0, 14));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = label;
              label = new JLabel(order.note, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = label;
              label = new JLabel(order.status);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = label;
              label = new JLabel(order.ticker);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = label;
              label = new JLabel(order.market);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = label;
              label = new JLabel(order.extra);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = label;
              label = new JLabel(order.comment);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = label;
              this.AgentClientData.addRow(this.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);
              this.AES.add(tradeapp(order.symbol, 10) + "REG " + tradeapp(order.comment, 8) + " " + tradeapp(order.status, 7) + tradeapp(order.price, 9) + tradeapp(order.side, 5) + tradeapp(order.quantity, 6) + tradeapp(order.amount, 8) + tradeapp(order.account, 8) + order.ticker);
              this.spec = order.symbol;
              this.SecretKeySpec = order.account;
              this._password = order.ticker;
              // A sell order adds to the shared order counter and to IvParameterSpec, so
              // IvParameterSpec holds sell quantity only.
              this.IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll += 1;
              this.IvParameterSpec += new Integer(order.quantity).intValue();
              // The sell amount sum grows by amount times quantity, and b becomes that sum divided
              // by IvParameterSpec, the sell-side weighted average.
              this.IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll += new Float(order.amount).floatValue() * new Integer(order.quantity).intValue();
              this.b = (this.IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll / this.IvParameterSpec);
              // Same end-of-list sequence as the buy branch, run when the last element is a listed
              // sell order.
              if (i == orders.length - 1)
              {
                ALGORITHM();
                if (mode == 2)
                  IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll();
                javax();
              }
            }
          }
          // This end-of-list check runs for the last element whether or not it passed the filters
          // and side checkboxes, provided the buy quantity total plus IvParameterSpec is nonzero.
          // So the calls also happen when the final order is hidden, and when it was listed they
          // follow the calls already made inside its branch.
          if ((i == orders.length - 1) && (this.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll + this.IvParameterSpec != 0))
          {
            ALGORITHM();
            if (mode == 2)
              IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll();
            javax();
          }
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (Exception e)
    {
    }
  }
}
