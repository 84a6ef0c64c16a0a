/*
 * Shows one client's account statement in an internal frame: a six-column table of ledger rows, a
 * balance strip, and a plain-text copy of the same rows in lines. The constructor builds a fixed
 * layout and fills the account code from the current login. Unless btnClientID._password starts
 * with 'C', it also passes a ~LGR string for the selected client to btnClientID.AES. Rows arrive
 * through addStatementRow, which keeps a running balance and adds both a table row and a padded
 * text line. search checks the typed code, clears the table and text, rebuilds the header and
 * sends ~LGR again.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Listens to its own internal-frame events so that closing the frame calls owner.lang().
 */
public class AccountStatementFrame
    extends JInternalFrame
    implements InternalFrameListener {
  private JTable table = new JTable();
  private DefaultTableModel tableModel = null;
  private DefaultTableColumnModel columnModel = null;
  /**
   * Zero-row data that only seeds the model with column names; it is static, so each new frame
   * replaces it.
   */
  private static String[][] emptyData;
  /**
   * Reused six-cell buffer for addStatementRow. DefaultTableModel.addRow copies the contents into
   * a new Vector, so refilling the buffer does not change rows already added.
   */
  private Object[] row = new Object[6];

  private JScrollPane tableScroll = new JScrollPane();
  private Border labelBorder;
  private Border balanceBorder;
  JLabel clickHereLabel = new JLabel();
  /**
   * Holds the running balance, not just the opening one: the OPENING BALANCE record sets it, and
   * each later row moves it by credit minus debit.
   */
  private double openingBalance = 0;
  private JLabel openingBalanceLabel = new JLabel();
  btnClientID owner;
  private JLabel balanceLabel = new JLabel();
  JTextField accountCodeField = new JTextField();
  private JButton refreshButton = new JButton();
  /**
   * Plain-text statement: the header lines from buildHeader, then one fixed-width line per row.
   */
  java.util.LinkedList lines;
  private JLabel clientLabel = new JLabel();
  private JButton printButton = new JButton();

  public AccountStatementFrame(btnClientID owner) {
    // Only closable is true; the frame cannot be resized, maximized or iconified.
    super("Account Statement", false, true, false, false);
    this.owner = owner;
    SwingUtilities.updateComponentTreeUI(this);

    this.setBounds(40, 20, 910, 480);
    this.setFrameIcon(null);
    String[] column = {
        "Date",
        "Voucher # ",
        "Particulars",
        "Debit",
        "Credit",
        "Balance"};
    emptyData = new String[0][5];
    tableModel = new txtconfirmPassword();
    columnModel = new DefaultTableColumnModel();
    tableModel.setDataVector(emptyData, column);

    TableColumn col = null;
    int colCount = tableModel.getColumnCount();
    for (int i = 0; i < colCount; i++) {
      col = new TableColumn(i);
      col.setHeaderValue(tableModel.getColumnName(i));
      columnModel.addColumn(col);
    }
    table = new vectorBytes(this);
    table.setDefaultRenderer(JComponent.class, new J());
    table.setDefaultEditor(JComponent.class,
                           new FrameAccountsAtRisk_btnSearch_keyAdapter());
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // Min, max and preferred widths are equal, so no column can be resized: 70 + 80 + 450 + 90 +
    // 90 + 90 = 870 pixels, which fits the 888-pixel scroll pane set below.
    for (int i = 0; i < 1; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(70);
      col.setMaxWidth(70);
      col.setPreferredWidth(70);
    }
    for (int i = 1; i < 2; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(80);
      col.setMaxWidth(80);
      col.setPreferredWidth(80);
    }
    for (int i = 2; i < 3; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(450);
      col.setMaxWidth(450);
      col.setPreferredWidth(450);
    }
    for (int i = 3; i < 4; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(90);
      col.setMaxWidth(90);
      col.setPreferredWidth(90);
    }
    for (int i = 4; i < 5; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(90);
      col.setMaxWidth(90);
      col.setPreferredWidth(90);
    }
    for (int i = 5; i < 6; i++) {
      col = columnModel.getColumn(i);
      col.setMinWidth(90);
      col.setMaxWidth(90);
      col.setPreferredWidth(90);
    }
    table.setRowHeight(21);
    // Disabled so rows cannot be selected or edited; the table only displays data.
    table.setEnabled(false);
    table.setForeground(new Color(0, 0, 0));
    // Setting the column model after the data model keeps these sized columns in place of any
    // columns that setModel builds.
    table.setModel(tableModel);
    table.setColumnModel(columnModel);
    table.getTableHeader().setReorderingAllowed(false);
    this.show();
    CloseAccountStatementAction closeAction = new
        CloseAccountStatementAction(this);
    // The frame's own map uses the default WHEN_FOCUSED condition, so this binding fires only
    // while the frame itself holds focus.
    this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                           "closeAccountStatement");
    this.getActionMap().put("closeAccountStatement", closeAction);
    // The code field and Refresh button get the same Escape binding, so the frame also closes
    // while either of them has focus.
    this.accountCodeField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.
        getKeyStroke(
            "ESCAPE"), "closeAccountStatement");
    this.accountCodeField.getActionMap().put("closeAccountStatement",
        closeAction);
    this.refreshButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.
        getKeyStroke("ESCAPE"), "closeAccountStatement");
    this.refreshButton.getActionMap().put("closeAccountStatement", closeAction);

    addInternalFrameListener(this);
    try {
      lines = new java.util.LinkedList();
      lines.clear();
      labelBorder = BorderFactory.createLineBorder(SystemColor.controlShadow, 1);
      balanceBorder = BorderFactory.createLineBorder(SystemColor.controlShadow,
                                                     1);
      // With no layout manager, every component relies on the setBounds calls below.
      getContentPane().setLayout(null);
      
      
      getContentPane().setBackground(Color.lightGray);
      
      setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      tableScroll.getViewport().setBackground(SystemColor.menu);

      tableScroll.setBounds(new Rectangle(11, 68, 888, 374));

      openingBalanceLabel.setBackground(Color.gray);
      openingBalanceLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
      openingBalanceLabel.setForeground(Color.white);

      openingBalanceLabel.setBorder(labelBorder);

      openingBalanceLabel.setOpaque(true);
      // The leading spaces push the caption to the right edge of the 779-pixel label, next to
      // balanceLabel.
      openingBalanceLabel.setText(
          "                                                                                                                                                                                                                                Opening Balance:");
      openingBalanceLabel.setBounds(new Rectangle(11, 45, 779, 21));

      balanceLabel.setBackground(Color.gray);
      balanceLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      balanceLabel.setForeground(Color.white);

      balanceLabel.setBorder(balanceBorder);

      balanceLabel.setOpaque(true);
      // balanceLabel starts empty; addStatementRow fills it from the OPENING BALANCE record.
      balanceLabel.setBounds(new Rectangle(793, 45, 105, 21));

      clickHereLabel.setForeground(Color.blue);
      clickHereLabel.setToolTipText("");
      clickHereLabel.setText("To view pre-week Account Statement CLICK Here");
      clickHereLabel.setBounds(new Rectangle(311, 420, 290, 24));

      clickHereLabel.setVisible(false);
      clickHereLabel.addMouseListener(new AesButtonMouseListener(this));

      accountCodeField.setBounds(new Rectangle(97, 14, 66, 25));
      accountCodeField.addActionListener(new AESINTERFACE(this));
      accountCodeField.setText("");

      refreshButton.setText("Refresh");
      refreshButton.addActionListener(new AESINTERFACE(this));
      refreshButton.setBounds(new Rectangle(174, 14, 73, 26));

      clientLabel.setBounds(new Rectangle(51, 17, 43, 18));
      clientLabel.setText("CLIENT");
      clientLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));

      printButton.setBounds(new Rectangle(278, 14, 95, 26));
      printButton.setIcon(new ImageIcon(AccountStatementFrame.class.getResource(
          "Print.PNG")));
      printButton.setText("Print");
      printButton.addActionListener(new clinit(this));
      getContentPane().add(clickHereLabel, null);
      getContentPane().add(refreshButton, null);
      getContentPane().add(accountCodeField, null);
      getContentPane().add(clientLabel, null);
      getContentPane().add(tableScroll, null);
      getContentPane().add(openingBalanceLabel, null);
      getContentPane().add(balanceLabel, null);
      getContentPane().add(printButton, null);


      tableScroll.getViewport().add(table, null);

      this.setFrameIcon(new javax.swing.ImageIcon(AccountStatementFrame.class.
          getResource("/tradeapp/" +
                      Vtrade.innerFrameImage)));
      // The header must be in lines before any row arrives, because addStatementRow only appends.
      buildHeader();
      // client logins are locked to their own account code
      if (btnClientID._password.charAt(0) == 'C') {
        accountCodeField.setText(btnClientID.spec);
        accountCodeField.setEditable(false);
        refreshButton.setVisible(false);
      }
      else {
        // Other logins start from btnClientID.selectedClientId. A ~LGR string is sent only when
        // that id is non-empty, and any exception from the send is ignored.
        accountCodeField.setText(btnClientID.selectedClientId);
        try {
          if (!btnClientID.selectedClientId
              .equals(""))
            btnClientID.AES(
                "~LGR|" + btnClientID.selectedClientId +
                "|$");
        }
        catch (Exception e) {}
      }

    }
    catch (Exception e) {
      // If any setup step throws, the trace is printed, the rest of that block is skipped, and the
      // focus listener is still added.
      e.printStackTrace();
    }
    this.addFocusListener(new InputFocusListener(this));

  } public final synchronized void addStatementRow(String[] vouRecord) {
    // Prints amounts with grouping and exactly two decimals, so 1234.5 becomes 1,234.50. The
    // method is synchronized on the frame, so callers cannot interleave updates to openingBalance,
    // row and lines. vouRecord needs at least seven entries, since index 6 is read and label1
    // needs six slots.
    DecimalFormat df = new DecimalFormat("###,###,###.##");
    df.setMaximumFractionDigits(2);
    df.setMinimumFractionDigits(2);
    // swap fields into display order
  String str = vouRecord[2];
   // The swaps change the caller's array. Afterwards indices 2 to 4 hold the three text columns, 5
   // holds the debit and 6 the credit.
   vouRecord[2] = vouRecord[3];
   vouRecord[3] = str;
  String str2 = vouRecord[5];
  vouRecord[5] = vouRecord[6];
  vouRecord[6] = str2;
   // The opening record sets the balance to credit minus debit: debit 0 and credit 1000 show
   // 1,000.00. It returns before any table row or text line is added.
   if (vouRecord[4].equalsIgnoreCase("OPENING BALANCE")) {
      openingBalance = Double.parseDouble(vouRecord[6])
                      -Double.parseDouble(vouRecord[5]);
      balanceLabel.setText("  " + df.format(openingBalance));
      return;
    }
    // A seven-entry record gives exactly six cells.
    String[] label1 = new String[vouRecord.length-1];
    for (int i = 0; i < 3; i++) {
      label1[i] = vouRecord[i + 2];
    }
      label1[3] = df.format(Double.parseDouble(vouRecord[5])) + "";
      label1[4] = df.format(Double.parseDouble(vouRecord[6])) + "";
      // Continuing the example, debit 250 and credit 0 take 1000 to 750, shown as 750.00. An
      // amount that will not parse throws NumberFormatException before the row is added.
      openingBalance = openingBalance
                       -Double.parseDouble(vouRecord[5])
                       +Double.parseDouble(vouRecord[6]);
      label1[5] = df.format(openingBalance) + "";

      // Cells hold JLabel objects, not strings: text columns get a leading space and amounts are
      // right-aligned.
      JLabel label = new JLabel(" " + label1[0]);
      row[0] = label;
      JLabel label2 = new JLabel(" " + label1[1]);
      row[1] = label2;
      JLabel label3 = new JLabel(" " + label1[2]);
      row[2] = label3;
      JLabel label5 = new JLabel(label1[3], JLabel.RIGHT);
      row[3] = label5;
      JLabel label6 = new JLabel(label1[4], JLabel.RIGHT);
      row[4] = label6;
      JLabel label7 = new JLabel(label1[5], JLabel.RIGHT);
      row[5] = label7;
      tableModel.addRow(row);

      // Uses the same widths as the column-title line in buildHeader, so printed rows line up
      // under it.
      lines.add(padRight(label1[0], 11) +
                padRight(label1[1], 9) +
                padRight(label1[2], 35) +
                padLeft(label1[3], 15) +
                padLeft(label1[4], 15) + padLeft(label1[5], 15));

  }

  /**
   * Both the closing and the closed event call owner.lang().
   */
  public void internalFrameClosing(InternalFrameEvent e) {
    owner.lang();
  }

  public void internalFrameClosed(InternalFrameEvent e) {
    owner.lang();
  }

  public void internalFrameOpened(InternalFrameEvent e) {}

  public void internalFrameIconified(InternalFrameEvent e) {}

  public void internalFrameDeiconified(InternalFrameEvent e) {}

  public void internalFrameActivated(InternalFrameEvent e) {}

  public void internalFrameDeactivated(InternalFrameEvent e) {}

  /**
   * Called from the code field and the Refresh button; it reloads the statement for the typed
   * code.
   */
  final void search() {
    String account = accountCodeField.getText().trim();
    // A blank code shows an error, puts focus back in the field and stops there.
    if (account.equalsIgnoreCase("")) {
      JOptionPane.showMessageDialog
          (this, "Please enter Account Code ",
           "Empty Account Code Field",
           JOptionPane.ERROR_MESSAGE,
           new ImageIcon("Alert.gif"));
      accountCodeField.grabFocus();
      return;

    }

    // A code counts as known if it appears in either map. 'C' logins skip the check because their
    // field is locked to their own code.
    if (btnClientID.c.get(account) == null &&
        btnClientID.AgentClientData.get(account) == null &&
        btnClientID._password.charAt(0) != 'C') {
      JOptionPane.showMessageDialog
          (this, "Invalid Kats Code or Account Code ",
           "Invalid Code ",
           JOptionPane.ERROR_MESSAGE,
           new ImageIcon("Alert.gif"));
      accountCodeField.grabFocus();
      return;
    }

    // Clears old rows and text first, then writes the header so it comes before the new rows.
    clearRows();
    lines.clear();
    buildHeader();
    account = accountCodeField.getText().trim();
    // Looks in c first and then AgentClientData; the first record found passes its tradeapp field
    // to owner.String.
    a onotherXClient = (a) btnClientID.
        c.get(account);
    if (onotherXClient != null) {
      owner.String(onotherXClient.tradeapp);
    }
    else {
      a onotherClient = (a) btnClientID.
          AgentClientData.get(account);
      if (onotherClient != null) {
        owner.String(onotherClient.tradeapp);
      }
    }
    try {
      // Uses btnClientID.selectedClientId as it is after owner.String returns, not the typed text.
      // An empty id sends nothing, and failures are ignored.
      if (!btnClientID.selectedClientId
          .equals(""))
        btnClientID.AES(
            "~LGR|" + btnClientID.selectedClientId +
            "|$");
    }
    catch (Exception e) {}
  }

  /**
   * Removes rows from the front, as many as were counted at the start, then repaints and sleeps 10
   * ms on the calling thread.
   */
  private void clearRows() {
    int size = tableModel.getRowCount();
    for (int ii = 0; ii < size; ii++) {
      tableModel.removeRow(0);
    }
    size = tableModel.getRowCount();
    for (int ii = 0; ii < size; ii++) {
      tableModel.removeRow(0);
    }
    table.repaint();
    try {
     Thread.currentThread().sleep(10);
    }
    catch (InterruptedException e) {
    }
  }

  private void buildHeader() {
    // Index 6 is read, so the array returned for btnClientID.clinit must have at least seven
    // entries.
    String[] one = btnClientID.a(btnClientID.clinit, "|");
    String[] startdd_MM_yyyy = btnClientID.a(one[6], "-");
    // The first dash-separated piece of that field becomes the first line of the text.
    lines.add(startdd_MM_yyyy[0]);
    lines.add("Account Statement");
    lines.add("client: " + btnClientID.selectedClientId);
    lines.add(
        "------------------------------------------------------------------------------------------------------------");
    // Column titles use the same widths, 11, 9 and 35, then 15 for each amount, as every row line.
    lines.add(
        padRight("Date", 11) +
        padRight("Voucher # ", 9) + padRight("          Particulars", 35) +
        padLeft("Debit", 15) + padLeft("Credit", 15) + padLeft("Balance", 15));
    lines.add(
        "------------------------------------------------------------------------------------------------------------");

  }

  /**
   * Short strings are padded on the right, long ones cut to n: "Date" with n = 11 gets 8 spaces
   * and becomes 12 characters, while a 40-character particulars string with n = 35 keeps its first
   * 35.
   */
  private static String padRight(String s, int n) {
    int len = s.length();
    if (len < n) {
      for (int ii = len; ii <= n; ii++) {
        s = s + " ";
      }
    }
    else {
      s = s.substring(0, n);
    }
    return s;
  }

  // pads to a fixed width of 15 regardless of n
  private static String padLeft(String s, int n) {
    // "Debit" is 5 characters, so the loop runs from 5 to 15 and adds 11 leading spaces, giving 16
    // characters. A string of 15 or more characters keeps its first 15.
    int len = s.length();
    if (len < 15) {
      for (int ii = len; ii <= 15; ii++) {
        s = " " + s;
      }
    }
    else {
      s = s.substring(0, 15);
    }
    return s;

  }

}
