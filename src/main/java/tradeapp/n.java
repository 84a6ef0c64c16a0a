/*
 * Internal frame that requests a symbol's price history and shows it as date, open, high, low,
 * close and volume rows. On construction it fills the symbol field either from the given symbol
 * (when crypto is set) or from the loader's selected row, then loadHistory sends a
 * "~HGRAPH|SYMBOL|$" request through btnClientID.AES. The reply reaches tradeapp(String[]), which
 * keeps the raw array in data and rebuilds the table. saveToFile writes that same array as
 * comma-separated lines, so it only succeeds after a reply has arrived. Closing the frame calls
 * client.lang(), and deactivating it passes the title to client.tradeapp.
 */
package tradeapp;

import java.awt.Rectangle;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class n
    extends JInternalFrame
    implements InternalFrameListener {
  javax.swing.JTextField symbolField = new oldPin();
  private javax.swing.JButton viewButton = new javax.swing.JButton();
  private javax.swing.JLabel symbolLabel = new javax.swing.JLabel();
  JFileChooser fileChooser = new JFileChooser();

  /**
   * Raw reply from the last tradeapp call: five header entries followed by six fields per row;
   * null until the first reply.
   */
  private java.lang.String[] data;
  btnClientID client;
  private downLoader loader;
  private java.lang.String[] columnNames = {
      "Date", "Open", "High", "Low", "Close", "Volume"};

  private java.lang.String[] columnTypes = {
      "string", "float", "float", "float", "float", "int"};
  private int[] columnWidths = {
      60, 50, 50, 50, 50, 80};
  JTableComponent table = new JTableComponent(columnNames, columnWidths,
      columnTypes);

  private boolean crypto;
  private java.lang.String initialSymbol;
  private javax.swing.JButton graphButton = new javax.swing.JButton();
  private javax.swing.JButton saveButton = new javax.swing.JButton();
  /**
   * Leaves client and loader null, so initComponents neither restores a symbol nor sends a
   * request.
   */
  public n() {
    try {
      initComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public n(btnClientID client, downLoader loader,
           boolean crypto, java.lang.String symbol) {

    super("Price History", true, true, false, false);
    this.client = client;
    this.loader = loader;
    this.crypto = crypto;
    this.initialSymbol = symbol;

    SwingUtilities.updateComponentTreeUI(this);
    // ESCAPE closes the frame from any of its focusable parts
    CloseFormAction closeEditor = new CloseFormAction(
        this);
    this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeHolding");
    this.getActionMap().put("closeHolding", closeEditor);
    this.table.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeHolding");
    this.table.getActionMap().put("closeHolding", closeEditor);
    // Input map 1 is WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, unlike the default focused-only maps used
    // for the frame and table above.
    this.symbolField.getInputMap(1).put(KeyStroke.getKeyStroke(
        "ESCAPE"), "closeHolding");
    this.symbolField.getActionMap().put("closeHolding", closeEditor);
    this.viewButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
                                       "closeHolding");
    this.viewButton.getActionMap().put("closeHolding", closeEditor);
    try {
      initComponents();
      // The frame is shown only after setup finishes, and not at all if initComponents throws.
      show();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initComponents() {
    java.util.LinkedList l1 = new java.util.
        LinkedList();
    javax.swing.border.Border raisedBevel = BorderFactory.
        createRaisedBevelBorder();
    javax.swing.border.Border etched1 = BorderFactory.createEtchedBorder(1);
    TitledBorder fundTitled = new TitledBorder("");
    javax.swing.border.TitledBorder refferenceTitled =
        new TitledBorder("");

    getContentPane().setLayout(null);
    addInternalFrameListener(this);
    getContentPane().setBackground(java.awt.Color.
                                   lightGray);
    addComponentListener(new FrameResizeListener(this));

    symbolField.setText("");
    symbolField.setBounds(new Rectangle(72, 15, 66, 25));
    symbolField.addActionListener(new LinkedList(this));
    viewButton.setBounds(new Rectangle(143, 15, 73, 26));
    viewButton.setText("View");
    viewButton.addActionListener(new MainFrame(this));
    symbolLabel.setText("SYMBOL");
    symbolLabel.setBounds(new Rectangle(25, 17, 50, 18));
    table.setBounds(new Rectangle(19, 45, 377, 419));
    table.addMouseListener(new MouseHandler(this));
    graphButton.setBounds(new Rectangle(294, 15, 103, 26));
    graphButton.setText("Graph History");
    graphButton.addActionListener(new SymbolSubmitListener(this));
    saveButton.setBounds(new Rectangle(231, 15, 60, 26));
    saveButton.setText("Save");
    saveButton.addActionListener(new SaveHistoryListener(this));
    this.getContentPane().add(symbolLabel, null);
    this.getContentPane().add(symbolField, null);
    this.getContentPane().add(viewButton, null);
    this.getContentPane().add(table, null);
    this.setBounds(new Rectangle(100, 100, 420, 500));

    setFrameIcon(new ImageIcon(n.class.
        getResource("/tradeapp/" + Vtrade.innerFrameImage)));
    addFocusListener(new DataPanelFocusListener(this));

    // crypto chooses where the starting symbol comes from. Either way loadHistory runs next, and
    // it does nothing if the symbol is blank.
    if (crypto) {
      symbolField.setText(initialSymbol);
    }
    else {
      restoreSymbol();
    }

    loadHistory();
  }

  private void restoreSymbol() {
    // A negative loader.selectedRow leaves the field empty. The cell at column 1 must hold a
    // JTextField, or the cast throws.
    if (loader == null || loader.selectedRow < 0) {
      return;
    }
    javax.swing.JTextField text =
        (javax.swing.JTextField)
        loader.tableModel.getValueAt(loader.selectedRow, 1);
    symbolField.setText(text.getText());
  }

  private void loadHistory() {
    // Returns quietly, leaving the table as it is, when there is no loader or the symbol is blank;
    // viewSymbol warns about the blank case instead.
    if (loader == null) {
      return;
    }
    try {
      if (symbolField.getText().trim()
          .equals("")) {

        return;
      }
      clearTable();
      // Example: a field holding " ibm " becomes the request "~HGRAPH|IBM|$".
      java.lang.String szSymbol =
          symbolField.getText().trim().
          toUpperCase();
      java.lang.String order = "~HGRAPH|" + szSymbol +
          "|$";
      btnClientID.AES(order);
      // Save and Graph History are added only here, so they appear only after a request has been
      // sent; the other three were already added in initComponents.
      this.getContentPane().add(saveButton, null);
      this.getContentPane().add(graphButton, null);
      this.getContentPane().add(symbolField, null);
      this.getContentPane().add(viewButton, null);
      this.getContentPane().add(symbolLabel, null);
      this.getContentPane().repaint();
    }
    catch (Exception ee) {
      ee.printStackTrace();
      javax.swing.JOptionPane.showMessageDialog(this,
          "Unable to request price history",
          "Price History", 0);
    }

  }

  /**
   * data[0] goes into the symbol field, and entries from index 5 on are split into rows of six,
   * dropping any trailing partial group. data needs at least five entries and each numeric field
   * must parse, or this throws.
   */
  public final void tradeapp(java.lang.String[] data) {
    this.data = data;

    clearTable();
    symbolField.setText(data[0]);

    // entries after the first five come in rows of six fields
    java.lang.String[] arr = new java.lang.String[data.length - 5];
    for (int i = 0; i < arr.length; i++) {

      arr[i] = data[i + 5];

    }
    // Example: 17 entries leave 12 after the header, giving 2 rows; 20 entries leave 15, still
    // giving 2 rows.
    int count = arr.length / 6;
    for (int i = 0; i < count; i++) {
      // Field order differs from column order: Open shows field 3, High field 1, Low field 2,
      // Close field 4, and Volume field 5 formatted through Vtrade.plainFormat.
      java.lang.Object[] obArr = {
          arr[i * 6], new Float(arr[i * 6 + 3]), new Float(arr[i * 6 + 1]),
          new Float(arr[i * 6 + 2]), new Float(arr[i * 6 + 4]),
          Vtrade.plainFormat.format(new Long(arr[i * 6 + 5]).
                                 longValue())};
      table.tradeapp.addRow(obArr);
    }
  }

  private void clearTable() {
    // The count is read once and row 0 is removed each time, since the remaining rows shift up
    // after every removal.
    int count = table.tradeapp.getRowCount();
    for (int i = 0; i < count; i++) {
      table.tradeapp.removeRow(0);

    }

    try {
      java.lang.Thread.currentThread().sleep(10);
    }
    catch (InterruptedException ie) {}
  }

  public void internalFrameClosing(InternalFrameEvent e) {
    client.lang();
  }

  public void internalFrameClosed(InternalFrameEvent e) {}

  public void internalFrameOpened(InternalFrameEvent e) {}

  public void internalFrameIconified(InternalFrameEvent e) {}

  public void internalFrameDeiconified(InternalFrameEvent e) {}

  public void internalFrameActivated(InternalFrameEvent e) {}

  public void internalFrameDeactivated(InternalFrameEvent e) {
    // Each deactivation passes the frame title to client.tradeapp; the four-argument constructor
    // sets it to "Price History".
    client.tradeapp(getTitle());
  }

  final void viewSymbol() {
    java.lang.String symbol = symbolField.getText().trim();
    // A blank symbol shows a warning and returns focus to the field instead of reaching
    // loadHistory, which would silently ignore it.
    if (symbol.equalsIgnoreCase("")) {
      javax.swing.JOptionPane.showMessageDialog(this,
          "Please enter Company Symbol ",
          "Empty Symbol", 0,
          new ImageIcon("Alert.gif"));
      symbolField.grabFocus();
      return;
    }
    loadHistory();
  }

  final boolean saveToFile(java.lang.String fileName) {
    // Returns false for a null name and for any failure, including a call before the first reply,
    // while data is still null.
    if (fileName == null) {
      return false;
    }
    try {
      java.io.File f = new File(fileName);
      java.lang.String temp = "";

      java.lang.String[] arr = new java.lang.String[data.length - 5];
      for (int i = 0; i < arr.length; i++) {

        arr[i] = data[i + 5];

      }
      int count = arr.length / 6;
      for (int i = 0; i < count; i++) {

        // Lines follow the table's field mapping, but volume is written raw and prices pass
        // through Float, so "12.50" is written as "12.5".
        temp = temp +
            (arr[i * 6] + "," +
             new Float(arr[i * 6 + 3]) + "," + new Float(arr[i * 6 + 1]) +
             "," + new Float(arr[i * 6 + 2]) + "," +
             new Float(arr[i * 6 + 4]) + "," + arr[i * 6 + 5] +
             "\r\n");
      }
      // FileWriter replaces any existing file; closing it in finally releases the file even when
      // the write fails.
      java.io.FileWriter writer = new java.io.FileWriter(f);
      try {
        writer.write(temp);
      }
      finally {
        writer.close();
      }

      return true;
    }
    catch (Exception ee) {
      return false;
    }

  }

}
