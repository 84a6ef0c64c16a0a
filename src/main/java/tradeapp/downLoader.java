/*
 * Builds and runs a market-watch internal frame: a fixed 30-row table whose cells are live Swing
 * components, with a type combo in column 0, a code text field in column 1 and labels in columns 2
 * to 16. At construction it reads colours and font size, saved symbols per page, and column layout
 * from three settings files under Vtrade.infDir. It then shows page 1 and starts a
 * MarketDataClient on its own thread. Entering a code and pressing Enter or Tab goes through
 * updateRow, which keeps the static page tables in step and sends subscribe or change requests.
 * setStatus and subscribeSymbols resend a whole page, and in Sector / Market mode requestCategory
 * asks for a category list instead. Row marking, arrow-key moves and the popup menu all share
 * selectedRow, which restoreRowColor must repaint before it changes.
 */
package tradeapp;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.TableColumn;

/**
 * Internal frame that is also the key listener of every code field and its own internal-frame
 * listener. Much of its state is static and so shared with any other instance: the page tables,
 * the row components, the row colours and the updating flag.
 */
public class downLoader extends JInternalFrame
    implements KeyListener, InternalFrameListener
{
  /**
   * Comma-terminated lists of the current page's codes and types, such as "OGDC,HUBC," with
   * "REG,FUT,". updateRow and subscribeSymbols rebuild both in one pass, so the n-th code and the
   * n-th type always belong to the same record.
   */
  public java.lang.String symbolList = "";
  public java.lang.String typeList = "";
  /**
   * Number of table rows. The row arrays, cellData and every row loop are sized by it, and
   * keyboard moves wrap at rowCount - 1.
   */
  static int rowCount = 30;
  /**
   * Saved symbols per page, keyed "row|SYMBOL|market" (for example "3|HUBC|REG") with a
   * SymbolRecord value. updateRow removes and re-puts entries under the same key shape, so a key
   * built any other way is never found.
   */
  static Hashtable page1Symbols = new Hashtable();
  static Hashtable page2Symbols = new Hashtable();
  static Hashtable page3Symbols = new Hashtable();
  /**
   * Emptied on every symbol reload and on every category request made in Sector / Market mode.
   */
  static Hashtable pendingSymbols = new Hashtable();
  /**
   * Raised while rows are changed from code (updateRow, subscribeSymbols, clearRows) and lowered
   * afterwards. It is static, so every instance shares it.
   */
  static boolean updating = false;
  private javax.swing.JTable table;
  private java.lang.String[] columnNames = { "Market", 
      "Symbol", "Prev Close", "Last Price", "Buy Vol", 
      "Buy", "Sell", "Sell Vol", "Total Vol", "Dir", 
      "Trade Time", "Avg", "High", "Low", "Change", 
      "Flag", "Last Vol" };
  /**
   * Only sizes the model: 30 rows of 12 strings, while the model reports one column per name in
   * columnNames, 17 in all.
   */
  private static java.lang.String[][] cellData = 
      new java.lang.String[rowCount][12];
  /**
   * One code field and one type combo per row. The same objects are the values of columns 1 and 0,
   * so text or a selection set here shows in the table. Key and mouse handlers find their row by
   * matching the event source against these arrays.
   */
  static javax.swing.JTextField[] codeFields;
  static JComboBox[] typeBoxes;
  DecimalFormat decimalFormatter = new DecimalFormat();
  ChoiceFormat choiceFormatter = new ChoiceFormat("0.00");
  private java.lang.String requestText;
  private javax.swing.ButtonGroup pageGroup = new javax.swing.ButtonGroup();
  /**
   * Category whose options were last loaded into symbolBox. requestCategory refills symbolBox only
   * when the selected category differs from this value, ignoring case.
   */
  java.lang.String lastCategory = "";
  /**
   * Index of the marked row, or -1 for none. restoreRowColor must repaint this row before the
   * index is changed.
   */
  int selectedRow = -1;
  /**
   * Field at the bottom of the frame that handleMouse focuses after a table click. handleSearchKey
   * empties it and passes each key on to handleKey.
   */
  javax.swing.JTextField searchField = new javax.swing.JTextField();
  public MarketDataClient feed;
  private int fontSize;
  /**
   * Odd rows (row % 2 == 1) use stripeColor and even rows use evenColor. Both are static and are
   * reset by loadSettings and refreshColors.
   */
  static java.awt.Color stripeColor;
  static java.awt.Color evenColor;
  private java.awt.Color foregroundColor;
  public java.awt.Color buyColor;
  public java.awt.Color sellColor;
  public java.awt.Color plusColor;
  public java.awt.Color negativeColor;
  public java.awt.Color stableColor;
  private java.awt.Color selectionColor;
  public java.awt.Color blinkPlusColor;
  public java.awt.Color blinkNegativeColor;
  javax.swing.table.DefaultTableModel tableModel = null;
  javax.swing.table.DefaultTableColumnModel columnModel = null;
  private javax.swing.border.Border tableBorder;
  private Calendar calendar = new GregorianCalendar();
  btnClientID owner;
  private javax.swing.JPanel centerPanel = new javax.swing.JPanel();
  private java.awt.BorderLayout centerLayout = new java.awt.BorderLayout();
  private javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
  private javax.swing.JPanel tablePanel = new javax.swing.JPanel();
  private java.awt.BorderLayout tableLayout = new java.awt.BorderLayout();
  private javax.swing.JPopupMenu popupMenu = new javax.swing.JPopupMenu();
  private javax.swing.JMenuItem intraDayItem = new javax.swing.JMenuItem(
      "Graph - IntraDay");
  private javax.swing.JMenuItem mboItem = new javax.swing.JMenuItem(
      "MBO");
  private java.lang.Object[] indexNames = { "KSE100", 
      "ALLSHR", "KSE30", "KMI30", 
      "BKTi", "OGTi" };
  javax.swing.JRadioButton page1Button = new javax.swing.JRadioButton(
      "Page 1");
  javax.swing.JRadioButton page2Button = new javax.swing.JRadioButton(
      "Page 2");
  javax.swing.JRadioButton page3Button = new javax.swing.JRadioButton(
      "Page 3");
  private javax.swing.JMenuItem mbpItem = new javax.swing.JMenuItem("MBP");
  private javax.swing.JMenuItem historyItem = new javax.swing.JMenuItem(
      "Graph - History");
  private javax.swing.JMenuItem pointsItem = new javax.swing.JMenuItem(
      "Points & Figures");
  private javax.swing.JMenuItem priceHistoryItem = new javax.swing.JMenuItem(
      "Price History");
  javax.swing.JRadioButton sectorButton = new javax.swing.JRadioButton(
      "Sector / Market");
  private java.lang.Object[] sectorNames = { "AUTOMOBILE ASSEMBLER", 
      "AUTOMOBILE PARTS & ACCESSORIES", "CABLE & ELECTRICAL GOODS", 
      "CASH-SETTLED FUTURE CONTRACT", "CEMENT", 
      "CHEMICALS", 
      "CLOSED-END-MUTUAL FUNDS", 
      "COMMERCIAL BANKS", 
      "DELIVERABLE FUTURE CONTRACT", 
      "ENGINEERING", 
      "FERTILIZER", 
      "FOOD & PERSONAL CARE-PRUDUCTS", 
      "GLASS & CERAMICS", 
      "INSURANCE", 
      "INVESTMENT BANKS/COS./SECURITIES", 
      "JUTE", 
      "LEASING COMPANIES", 
      "LEATHER & TANNERIES", 
      "MISCELLANEOUS", 
      "MODARABAS", 
      "MUTUAL FUND", 
      "OIL & GAS EXPLORATION COMPANIES", 
      "OIL & GAS MARKETING COMPANIES", 
      "PAPER & BOARD", 
      "PHARMACEUTICALS", 
      "POWER GENERATION & DISTRIBUTION", 
      "PROVISIONAL LISTED COMPANIES", 
      "REFINERY", 
      "SUGAR & ALLIED INDUSTRIES", 
      "SYNTHETIC & RAYON", 
      "TECHNOLOGY & COMMUNICATION", 
      "TEXTILE COMPOSITE", 
      "TEXTILE SPINNING", 
      "TEXTILE WEAVING", 
      "TOBACCO", 
      "TRANSPORT", 
      "VANASPATI & ALLIED INDUSTRIES", 
      "WOOLEN" };
  /**
   * categoryBox picks the kind of list in Sector / Market mode, and symbolBox picks the index,
   * sector or sort order within that kind. Both start disabled.
   */
  JComboBox categoryBox = new JComboBox();
  JComboBox symbolBox = new JComboBox();
  private JCheckBoxMenuItem statsItem = new JCheckBoxMenuItem(
      "Show Statistics");
  private final javax.swing.JPanel topPanel = 
      new javax.swing.JPanel();
  private final javax.swing.JPanel pagePanel = 
      new javax.swing.JPanel();
  private final javax.swing.JPanel sectorPanel = new javax.swing.JPanel();

  /**
   * Builds the frame from the owner's width, the settings files and the loaded page tables, then
   * starts the feed. Order matters: fonts and colours must be loaded before the row components are
   * styled, and page entries must be loaded before subscribeSymbols fills the rows.
   */
  public downLoader(btnClientID owner)
  {
    // Title; resizable; not closable, maximizable or iconifiable.
    super("Market Watch", true, false, false, false);
    downLoader loader = this;
    this.owner = owner;
    this.fontSize = 12;
    // Defaults are set first, so any settings line that is missing or lacks its expected key
    // leaves these values in place.
    stripeColor = new java.awt.Color(188, 188, 188);
    evenColor = new java.awt.Color(208, 208, 208);
    this.foregroundColor = new java.awt.Color(0, 0, 0);
    this.buyColor = new java.awt.Color(0, 0, 150);
    this.sellColor = new java.awt.Color(212, 85, 185);
    this.plusColor = new java.awt.Color(0, 70, 0);
    this.negativeColor = new java.awt.Color(223, 0, 0);
    this.stableColor = new java.awt.Color(0, 0, 255);
    this.selectionColor = new java.awt.Color(148, 174, 198);
    this.blinkPlusColor = new java.awt.Color(255, 255, 200);
    this.blinkNegativeColor = new java.awt.Color(255, 255, 200);
    loadSettings();
    loadSymbols();
    this.tableModel = new FirstColumnsEditableModel();
    // A separate column model is built so each column's width can be set before it is attached to
    // the table.
    this.columnModel = new javax.swing.table.DefaultTableColumnModel();
    this.tableModel.setDataVector(cellData, this.columnNames);
    int columnCount = this.tableModel.getColumnCount();
    for (int col = 0; col < columnCount; col++)
    {
      // View column col maps to model column col until applyColumnSettings moves columns.
      TableColumn headerColumn = new TableColumn(col);
      headerColumn.setHeaderValue(
          this.tableModel.getColumnName(col));
      this.columnModel.addColumn(headerColumn);
    }
    this.table = new net(this);
    // Cells hold Swing components rather than plain values, so the renderer and editor are
    // registered for the JComponent class.
    this.table.setDefaultRenderer(JComponent.class, new J());
    this.table.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
    this.table.setGridColor(new java.awt.Color(118, 124, 126));
    // Row height scales with the font: 12 gives (int)(12 * 1.5) = 18, 14 gives (int)(14 * 1.35) =
    // 18, and 20 gives 27.
    this.table.setRowHeight(this.fontSize > 13 ? 
        (int)(this.fontSize * 1.35D) : (int)(
        this.fontSize * 1.5D));
    // 0 is AUTO_RESIZE_OFF, so the preferred widths below are kept rather than shrunk to fit the
    // frame.
    this.table.setAutoResizeMode(0);
    this.table.setFocusable(false);
    // Widths are fractions of the owner's width. With 1285 pixels, column 0 gets (int)(1285 /
    // 12.85) = 100, columns 1 to 6 get 87 each, and column 8 gets 37. Column 16 keeps the default
    // width of a new TableColumn.
    int width = owner.getWidth();
    TableColumn column = this.columnModel
        .getColumn(0);
    column.setResizable(true);
    column.setPreferredWidth((int)
        (width / 12.85D));
    column = this.columnModel
        .getColumn(1);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(2);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(3);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(4);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(5);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(6);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(7);
    column
        .setPreferredWidth((int)(width / 12.85D));
    column = this.columnModel
        .getColumn(8);
    column
        .setPreferredWidth((int)(width / 34.26D));
    column = this.columnModel
        .getColumn(9);
    column.setPreferredWidth(width / 15);
    column = this.columnModel
        .getColumn(10);
    column.setPreferredWidth(width / 15);
    column = this.columnModel
        .getColumn(11);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(12);
    column
        .setPreferredWidth((int)(width / 14.68D));
    column = this.columnModel
        .getColumn(13);
    column
        .setPreferredWidth((int)(width / 17.13D));
    column = this.columnModel
        .getColumn(14);
    column
        .setPreferredWidth((int)(width / 20.56D));
    column = this.columnModel
        .getColumn(15);
    column
        .setPreferredWidth((int)(width / 20.56D));
    // setModel runs first. A table that creates columns from its model replaces its column model
    // on setModel, so the reverse order would lose the widths set above.
    this.table.setModel(this.tableModel);
    this.table.setColumnModel(this.columnModel);
    codeFields = new javax.swing.JTextField[rowCount];
    typeBoxes = new JComboBox[rowCount];
    // Market types offered in every row's combo. Index 0 is a blank choice, which updateRow turns
    // into REG.
    java.lang.Object[] types = new java.lang.Object[10];
    types[0] = "";
    types[1] = "REG";
    types[2] = "FUT";
    types[3] = "ODL";
    types[4] = "SIF";
    types[5] = "IPO";
    types[6] = "CSF";
    types[7] = "KMT";
    types[8] = "LMT";
    types[9] = "IMT";
    for (int row = 0; row < rowCount; row++)
    {
      codeFields[row] = new oldPin();
      // Style 1 is bold, at one point below the label font size.
      codeFields[row].setFont(new Font(
          "Ms Sans Serif", 1, this.fontSize - 1));
      codeFields[row]
          .setBackground(row % 2 == 1 ? 
          stripeColor : evenColor);
      codeFields[row].setForeground(this.foregroundColor);
      // Cursor type 2 is the text cursor.
      codeFields[row].setCursor(new Cursor(2));
      // Focus, key and mouse listeners. This frame's keyPressed is the one that commits a row on
      // Enter or Tab.
      codeFields[row].addFocusListener(
          new FrameAccountStatement(this));
      codeFields[row].addKeyListener(this);
      codeFields[row].addMouseListener(new CodeFieldMouseListener(
          this));
      typeBoxes[row] = new JComboBox(types);
      typeBoxes[row].setFont(new Font(
          "Ms Sans Serif", 1, this.fontSize - 1));
      typeBoxes[row]
          .setBackground(row % 2 == 1 ? 
          stripeColor : evenColor);
      typeBoxes[row].setForeground(
          this.foregroundColor);
      typeBoxes[row].addActionListener(
          new FrameChangePassword(this));
      // Each row's own combo and field become the cell values of columns 0 and 1.
      this.table.setValueAt(typeBoxes[row], row, 0);
      this.table.setValueAt(codeFields[row], row, 1);
    }
    for (int row = 0; row < rowCount; row++)
    {
      for (int col = 2; col < this.columnNames.length; col++)
      {
        // Alignment 0 is centre, used for Dir (9) and Flag (15); 4 is right, used for the other
        // value columns.
        javax.swing.JLabel label = col == 9
            || col == 15 ? new javax.swing.JLabel("", 
            0) : new javax.swing.JLabel("", 4);
        label.setOpaque(true);
        label
            .setBackground(row % 2 == 1 ? 
            stripeColor : evenColor);
        label
            .setForeground(this.foregroundColor);
        label.setFont(new Font("SansSerif",
            1, this.fontSize));
        this.table.setValueAt(label, row, col);
        java.lang.String cellKey = new java.lang.String(
            new StringBuilder()
            .append(new java.lang.String(  new StringBuilder().append(row).toString())).toString())
            + "|"
            + new java.lang.String(new StringBuilder()
            .append(col).toString());
        int second = this.calendar.get(13);
      }
    }
    this.table.setBackground(
        new java.awt.Color(222, 222, 239));
    this.table.getTableHeader().setBackground(
        new java.awt.Color(198, 195, 198));
    this.tableBorder = BorderFactory.createLineBorder(
        new java.awt.Color(115, 125, 123), 2);
    this.table.setBorder(this.tableBorder);
    // 0 is single selection.
    this.table.setSelectionMode(0);
    // Runs after the default widths, so saved positions and widths from the file override them.
    applyColumnSettings();
    setVisible(true);
    // Shows page 1, which matches the page button selected at startup, from the records loaded
    // above.
    subscribeSymbols(1);
    show();
    try
    {
      addInternalFrameListener(loader);
      loader.table
          .setBackground(SystemColor.control);
      loader.table.setCellSelectionEnabled(true);
      loader.table.addKeyListener(
          new DownLoaderKeyAdapter(loader));
      loader.table.addMouseListener(
          new DownLoaderTableMouseListener(loader));
      // If the image resource is missing, the icon constructor throws. The catch below then skips
      // every later step, including creating and starting the feed.
      loader.setFrameIcon(new ImageIcon(
          downLoader.class.getResource(
          "/tradeapp/" + 
          Vtrade.innerFrameImage)));
      loader.setIcon(false);
      loader.getContentPane()
          .setBackground(java.awt.Color.white);
      loader.centerPanel
          .setBackground(new java.awt.Color(189, 198, 128));
      loader.centerPanel
          .setLayout(loader.centerLayout);
      loader.searchField
          .setBackground(new java.awt.Color(206, 206, 206));
      // Font size 1 and a caret in the background colour keep typed text and the caret hard to
      // see. handleSearchKey also empties the field on each key.
      loader.searchField.setFont(new Font(
          "Dialog", 0, 1));
      loader.searchField.setBorder(null);
      loader.searchField.setOpaque(true);
      loader.searchField
          .setCaretColor(new java.awt.Color(206, 206, 206));
      loader.searchField.addKeyListener(
          new SearchFieldKeyListener(loader));
      // 22 is VERTICAL_SCROLLBAR_ALWAYS.
      loader.scrollPane
          .setVerticalScrollBarPolicy(22);
      loader.tablePanel
          .setBackground(stripeColor);
      loader.tablePanel.setInputVerifier(null);
      loader.tablePanel
          .setLayout(loader.tableLayout);
      loader.mboItem.setText("MBO");
      loader.mboItem
          .addActionListener(new security(
          loader));
      loader.intraDayItem.setText("Graph - IntraDay");
      loader.intraDayItem
          .addActionListener(new EncrypterDecrypter(
          loader));
      loader.mbpItem.setText("MBP");
      loader.mbpItem.addActionListener(
          new KeySpec(loader));
      loader.historyItem.setText("Graph - History");
      loader.historyItem
          .addActionListener(new DownLoaderListener(
          loader));
      loader.pointsItem.setText("Points & Figures");
      loader.pointsItem
          .addActionListener(new CipherActionListener(loader));
      loader.priceHistoryItem.setText("Price History");
      // This listener is given the owner, not this frame.
      loader.priceHistoryItem.addActionListener(new AesAction(
          loader.owner));
      loader.statsItem
          .addActionListener(new DownloadAction(loader));
      // Checked from the start, matching the visible top panel; updateStatsVisibility follows this
      // check.
      loader.statsItem.setSelected(true);
      // Two equal halves: page buttons on the left, Sector / Market controls on the right.
      loader.topPanel
          .setLayout(new GridLayout(1, 2));
      loader.getContentPane().add(
          loader.topPanel, "North");
      FlowLayout pageLayout = (FlowLayout)loader.pagePanel
          .getLayout();
      // 0 is left alignment; the sector half uses 2, right alignment.
      pageLayout.setAlignment(0);
      loader.topPanel.add(
          loader.pagePanel);
      loader.pagePanel.add(
          loader.page1Button);
      loader.page1Button.setFont(new Font(
          "Dialog", 1, 11));
      loader.page1Button.setSelected(true);
      loader.page1Button.setOpaque(false);
      loader.page1Button.setText("Page 1");
      loader.page1Button
          .addActionListener(new EncryptToggleAction(loader));
      // All four radio buttons share pageGroup, Sector / Market included, so only one is selected
      // at a time. updateRow, setStatus and requestCategory each branch on which one it is.
      loader.pageGroup
          .add(loader.page1Button);
      loader.pagePanel.add(
          loader.page2Button);
      loader.page2Button.setFont(new Font(
          "Dialog", 1, 11));
      loader.page2Button.setText("Page 2");
      loader.page2Button.setOpaque(false);
      loader.page2Button
          .addActionListener(new keyFactory(loader));
      loader.pageGroup
          .add(loader.page2Button);
      loader.pagePanel.add(
          loader.page3Button);
      loader.page3Button.setFont(new Font(
          "Dialog", 1, 11));
      loader.page3Button.setText("Page 3");
      loader.page3Button.setOpaque(false);
      loader.page3Button
          .addActionListener(new Page3Action(loader));
      loader.pageGroup
          .add(loader.page3Button);
      loader.topPanel.add(
          loader.sectorPanel);
      FlowLayout sectorLayout = (FlowLayout)loader.sectorPanel
          .getLayout();
      sectorLayout.setAlignment(2);
      loader.sectorPanel.add(
          loader.sectorButton);
      loader.sectorButton
          .setText("Sector / Market");
      loader.sectorButton.setOpaque(false);
      loader.sectorButton
          .addActionListener(new IndexSymbolsListener(
          loader));
      loader.pageGroup
          .add(loader.sectorButton);
      loader.sectorPanel.add(
          loader.categoryBox);
      // requestCategory enables symbolBox for the categories that have options; categoryBox is
      // only set disabled here.
      loader.categoryBox.setEnabled(false);
      loader.categoryBox.setFont(new Font(
          "Dialog", 1, 11));
      loader.categoryBox
          .setMaximumSize(new java.awt.Dimension(90, 21));
      loader.categoryBox.setOpaque(false);
      // The same four index names that fillComboItems adds again later.
      loader.symbolBox.setModel(new DefaultComboBoxModel(
          new java.lang.String[] { "KSE100", "KSE30", 
          "KMI30", "KMIALL" }));
      loader.sectorPanel.add(
          loader.symbolBox);
      loader.symbolBox.setEnabled(false);
      loader.symbolBox.setFont(new Font(
          "Dialog", 1, 11));
      loader.symbolBox
          .setMaximumSize(new java.awt.Dimension(60, 21));
      loader.symbolBox.setOpaque(false);
      loader.symbolBox
          .addActionListener(new DownLoaderRefreshListener(loader));
      loader.categoryBox
          .addMouseListener(new DownLoaderClickListener(
          loader));
      loader.categoryBox
          .addActionListener(new DownLoaderRefreshListener(
          loader));
      loader.sectorButton.setVisible(true);
      loader.getContentPane().add(
          loader.centerPanel, "Center");
      loader.centerPanel.add(
          loader.scrollPane, "Center");
      // The scrolled view is a panel with the header above the table, so the header scrolls with
      // the rows, and handleKey's viewport offsets move both.
      loader.scrollPane
          .setViewportView(loader.tablePanel);
      loader.tablePanel.add(
          loader.table.getTableHeader(), 
          "North");
      loader.tablePanel.add(
          loader.table, "Center");
      loader.getContentPane().add(
          loader.searchField, "South");
      loader.popupMenu.add(
          loader.intraDayItem);
      loader.popupMenu.add(
          loader.historyItem);
      loader.popupMenu.add(
          loader.pointsItem);
      loader.popupMenu.add(
          loader.priceHistoryItem);
      loader.popupMenu.addSeparator();
      loader.popupMenu.add(
          loader.mboItem);
      loader.popupMenu.add(
          loader.mbpItem);
      loader.popupMenu.addSeparator();
      loader.popupMenu.add(
          loader.statsItem);
      loader.fillComboItems();
      // btnClientID.clientName is parsed as an Integer here. A non-numeric value throws, the catch
      // below prints it, and no feed is created or started.
      loader.feed = new MarketDataClient(
          owner, loader, 
          btnClientID.clientCode, new Integer(
          btnClientID.clientName));
      MarketDataClient feedTask = loader.feed;
      // Started last, after every component, listener and combo option is in place.
      feedTask.thread = new java.lang.Thread(feedTask);
      feedTask.thread.start();
    } catch (Exception exception) {
      // Any failure in this block is only printed; the frame stays shown with whatever setup has
      // completed.
      System.out.println(exception.toString());
    }
  }

  /**
   * Reads MarketSetting.inf as up to eleven lines in a fixed order. The first line is "fontSize,n"
   * and the rest are "key,red,green,blue". A line is applied only if its key matches the one
   * expected at that position, ignoring case, and each colour is also copied into a static Vtrade
   * colour field.
   */
  private void loadSettings()
  {
    RandomAccessFile file = null;
    try {
      // Mode "rw" creates the file when it is missing; an empty file leaves every default in
      // place.
      file = 
          new RandomAccessFile(

          Vtrade.infDir + "MarketSetting.inf", "rw");
      java.lang.String line1;
      // A first line such as "fontSize,14" sets fontSize to 14, which later gives a row height of
      // 18.
      if ((line1 = file.readLine()) != null) {
        java.lang.String[] token = split(line1, ",");
        if (token[0]
            .equalsIgnoreCase("fontSize")) {
          this.fontSize = new Integer(
              token[1]).intValue();
        }
      }
      java.lang.String line2;
      if ((line2 = file.readLine()) != null) {
        java.lang.String[] token = split(line2, ","); 
        if (token[0]
            .equalsIgnoreCase("marketBackgroundColor")) {
          // Field 1 to 3 are the red, green and blue values, each 0 to 255.
          stripeColor = new java.awt.Color(
              new Integer(token[1]).intValue(), new Integer(
              token[2]).intValue(), new Integer(
              token[3]).intValue());
          Vtrade.primaryColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(
              token[2]).intValue(), new Integer(
              token[3]).intValue());
          // The even-row colour is each channel of the file colour plus 15, capped at 255. For
          // example, (188,188,188) gives (203,203,203) and (250,10,0) gives (255,25,15).
          evenColor = new java.awt.Color(
              (new Integer(token[1]).intValue() + 15 > 255 ? 
              255 : new Integer(token[1]).intValue() + 15), 
              (new Integer(token[2]).intValue() + 15 > 255 ? 
              255 : new Integer(token[2]).intValue() + 15), 
              (new Integer(token[3]).intValue() + 15 > 255 ? 
              255 : new Integer(token[3]).intValue() + 15));
          Vtrade.secondaryColor = new java.awt.Color(
              (new Integer(token[1]).intValue() + 15 > 255 ? 255 : new Integer(
              token[1]).intValue() + 15), (new Integer(
              token[2]).intValue() + 15 > 255 ? 255 : new Integer(
              token[2]).intValue() + 15), 
              (new Integer(token[3]).intValue() + 15 > 255 ? 255 : new Integer(
              token[3]).intValue() + 15));
        }
      }
      java.lang.String line3;
      if ((line3 = file.readLine()) != null) {
        java.lang.String[] token = split(line3, ","); 
        if (token[0]
            .equalsIgnoreCase("marketForegroundColor")) {
          this.foregroundColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), 
              new Integer(token[3]).intValue());
          Vtrade.borderColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line4;
      if ((line4 = file.readLine()) != null) {
        java.lang.String[] token = split(line4, ","); 
        if (token[0]
            .equalsIgnoreCase("buyerColumsColor")) {
          this.buyColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
          Vtrade.arrowColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), new Integer(
              token[3]).intValue());
        }
      }
      java.lang.String line5;
      if ((line5 = file.readLine()) != null) {
        java.lang.String[] token = split(line5, ","); 
        if (token[0]
            .equalsIgnoreCase("sellerColumnsColor")) {
          this.sellColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
          Vtrade.highlightColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line6;
      if ((line6 = file.readLine()) != null) {
        java.lang.String[] token = split(line6, ","); 
        if (token[0]
            .equalsIgnoreCase("changePlusColor")) {
          this.plusColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
          Vtrade.shadowColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line7;
      if ((line7 = file.readLine()) != null) {
        java.lang.String[] token = split(line7, ","); 
        if (token[0]
            .equalsIgnoreCase("changeNegativeColor")) {
          this.negativeColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), new Integer(
              token[3]).intValue());
          Vtrade.textColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line8;
      if ((line8 = file.readLine()) != null) {
        java.lang.String[] token = split(line8, ","); 
        if (token[0]
            .equalsIgnoreCase("changeStableColor")) {
          this.stableColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
          Vtrade.edgeColor1 = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line9;
      if ((line9 = file.readLine()) != null) {
        java.lang.String[] token = split(line9, ","); 
        if (token[0]
            .equalsIgnoreCase("rowSelectionColor")) {
          this.selectionColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), new Integer(
              token[3]).intValue());
          Vtrade.edgeColor2 = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line10;
      if ((line10 = file.readLine()) != null) {
        java.lang.String[] token = split(line10, ","); 
        if (token[0]
            .equalsIgnoreCase("blinkLightPlusColor")) {
          this.blinkPlusColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), new Integer(
              token[3]).intValue());
          Vtrade.fillColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      java.lang.String line11;
      if ((line11 = file.readLine()) != null) {
        java.lang.String[] token = split(line11, ","); 
        if (token[0]
            .equalsIgnoreCase("blinkLightNegativeColor")) {
          this.blinkNegativeColor = new java.awt.Color(
              new Integer(token[1]).intValue(),
              new Integer(token[2]).intValue(), new Integer(
              token[3]).intValue());
          Vtrade.accentColor = new java.awt.Color(new Integer(
              token[1]).intValue(), new Integer(token[2])
              .intValue(), new Integer(token[3])
              .intValue());
        }
      }
      file.close();
    } catch (Exception exception) {
      try {
        file.close();
      } catch (Exception closeException) {
      }
    }
  }

  /**
   * Rebuilds the three page tables from the first line of MarketSymbols.inf. It is static, so
   * every instance sees the same result.
   */
  private static void loadSymbols()
  {
    // The tables are emptied first, so a reload drops entries no longer in the file, and a failed
    // open leaves them empty.
    page1Symbols.clear();
    page2Symbols.clear();
    page3Symbols.clear();
    pendingSymbols.clear();
    java.lang.String symbol = "";
    java.lang.String rowText = "";
    java.lang.String market = "REG";
    int page = 0;
    RandomAccessFile file = null;
    try {
      file = 
          new RandomAccessFile(

          Vtrade.infDir + "MarketSymbols.inf", 
          "rw");
      java.lang.String line;
      if ((line = file.readLine()) != null)
      {
        // records are separated by '*', fields by '|': symbol|row|page|market
        java.lang.String[] records = 
            split(line, "*");
        // Example: "OGDC|0|1|REG*HUBC|3|1|FUT" gives the page-1 keys "0|OGDC|REG" and
        // "3|HUBC|FUT".
        for (int i = 0; i < records.length; i++)
        {
          java.lang.String[] fields = 
              split(records[i], "|");
          try
          {
            symbol = fields[0];
            rowText = fields[1];
            page = new Integer(fields[2]).intValue();
            market = fields[3];
          } catch (Exception fieldException) {

          }

          // rowText is parsed outside the inner try, so a non-numeric row stops the whole load
          // through the outer catch; records already stored are kept.
          SymbolRecord entry = new SymbolRecord(
              new Integer(rowText).intValue(), symbol
              .toUpperCase(), symbol.toUpperCase(), 
              market);

          // A page other than 1, 2 or 3 is parsed but stored nowhere.
          if (page == 1)
          {
            page1Symbols.put(
                rowText + "|" + symbol.toUpperCase() + 
                "|" + market, 
                entry);
          } else
            if (page == 2)
            {
              page2Symbols.put(
                  rowText + "|" + symbol.toUpperCase() + 
                  "|" + market, 
                  entry);
            } else
              if (page == 3)
              {
                page3Symbols.put(
                    rowText + "|" + symbol.toUpperCase() + 
                    "|" + market, 
                    entry);
              }
        }
      }
      file.close();
    } catch (Exception exception) {
      try {
        file.close();
      } catch (Exception closeException) {
      }
    }
  }

  /**
   * Resets the font size, the frame colours and their Vtrade copies to the built-in defaults, then
   * reloads settings and symbols. It then shows page 1 again and restyles every existing row
   * component in place. Because of the reset, a line removed from the settings file reverts to its
   * default instead of keeping its last value.
   */
  public final void refreshColors() {
    float change = 0.0F;
    downLoader loader = this;
    this.fontSize = 12;
    stripeColor = new java.awt.Color(188, 188, 188);
    evenColor = new java.awt.Color(208, 208, 208);
    this.foregroundColor = new java.awt.Color(0, 0, 0);
    this.buyColor = new java.awt.Color(0, 0, 150);
    this.sellColor = new java.awt.Color(212, 85, 185);
    this.plusColor = new java.awt.Color(0, 70, 0);
    this.negativeColor = new java.awt.Color(223, 0, 0);
    this.stableColor = new java.awt.Color(0, 0, 255);
    this.selectionColor = new java.awt.Color(148, 174, 198);
    this.blinkPlusColor = new java.awt.Color(255, 255, 200);
    this.blinkNegativeColor = new java.awt.Color(255, 255, 200);
    Vtrade.primaryColor = new java.awt.Color(188, 188, 188);
    Vtrade.secondaryColor = new java.awt.Color(208, 208, 208);
    Vtrade.borderColor = new java.awt.Color(0, 0, 0);
    Vtrade.arrowColor = new java.awt.Color(0, 0, 150);
    Vtrade.highlightColor = new java.awt.Color(212, 85, 185);
    Vtrade.shadowColor = new java.awt.Color(0, 70, 0);
    Vtrade.textColor = new java.awt.Color(223, 0, 0);
    Vtrade.edgeColor1 = new java.awt.Color(0, 0, 255);
    Vtrade.edgeColor2 = new java.awt.Color(148, 174, 198);
    Vtrade.fillColor = new java.awt.Color(255, 255, 200);
    Vtrade.accentColor = new java.awt.Color(255, 255, 200);
    loadSettings();
    loadSymbols();
    // Page 1 is shown whichever page button is selected.
    loader.subscribeSymbols(1);
    // The font size may have changed, so the row height is recomputed with the constructor's
    // formula.
    table.setRowHeight(this.fontSize > 13 ? 
        (int)(this.fontSize * 1.35D) : (int)(
        this.fontSize * 1.5D));
    for (int row = 0; row < rowCount; row++) {
      // Same parity rule as at construction: odd rows get stripeColor.
      java.awt.Color color = row % 2 == 1 ? 
          stripeColor : evenColor;
      // Components are read back from the model, so the cells must still hold the objects created
      // in the constructor; any other value makes these casts throw.
      JComboBox typeBox = (JComboBox)this.tableModel
          .getValueAt(row, 0);
      typeBox.setBackground(color);
      typeBox.setForeground(
          this.foregroundColor);
      typeBox.setFont(new Font(
          "Ms Sans Serif", 1, this.fontSize - 1));
      javax.swing.JTextField codeField = (
          javax.swing.JTextField)this.tableModel.getValueAt(row, 1);
      codeField.setBackground(color);
      codeField.setForeground(
          this.foregroundColor);
      codeField.setFont(new Font(
          "Ms Sans Serif", 1, this.fontSize - 1));
      javax.swing.JLabel label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 2);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      // Columns 3 and 4 take the buy colour and columns 5 and 6 the sell colour; the others use
      // the plain foreground.
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 3);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label.setForeground(this.buyColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 4);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label.setForeground(this.buyColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 5);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.sellColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 6);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.sellColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 7);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 8);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 9);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 10);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 11);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 12);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 13);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 14);
      label.setBackground(color);
      label
          .setForeground(this.foregroundColor);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      // The Change column's text picks its colour: "1.25" gives plusColor, "-0.50" gives
      // negativeColor and "0" gives stableColor.
      try {
        change = new Float(label.getText()
            .trim()).floatValue();
      }
      catch (Exception parseException) {
      }
      if (change > 0.0F)
        label
            .setForeground(this.plusColor);
      else if (change < 0.0F)
        label
            .setForeground(this.negativeColor);
      else {
        label
            .setForeground(this.stableColor);
      }
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 13);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 15);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);
      label = (javax.swing.JLabel)this.tableModel
          .getValueAt(row, 16);
      label.setBackground(color);
      label.setFont(new Font("Ms Sans Serif",
          1, this.fontSize));
      label
          .setForeground(this.foregroundColor);

      repaint();
    }
    try {
      // The top panel takes the even-row colour.
      this.topPanel.setBackground(evenColor);
    }
    catch (Exception exception)
    {
    }
  }

  /**
   * Applies the saved column layout from MarketColumnSetting.inf, one line per column, in file
   * order.
   */
  private void applyColumnSettings()
  {
    RandomAccessFile file = null;
    try
    {
      file = 
          new RandomAccessFile(
          Vtrade.infDir + "MarketColumnSetting.inf",
          "rw");
      java.lang.String line;
      // each line: name,width,position,modelIndex
      while ((line = file.readLine()) != null) {
        java.lang.String[] fields = 
            split(line, ",");
        // Lines without exactly four fields are skipped. Only the last three fields are read.
        if (fields.length == 4) {
          int width = new Integer(fields[1])
              .intValue();
          int position = new Integer(fields[2])
              .intValue();
          int modelIndex = new Integer(fields[3])
              .intValue();
          // The column is found by model index, since earlier lines may already have moved it.
          // Each move shifts the others, so lines apply in file order. Example: "Symbol,90,0,1"
          // moves model column 1 to view position 0 and sets its width to 90.
          for (int col = 0; col < this.columnModel
              .getColumnCount(); col++) {
            TableColumn column;
            if ((column = this.columnModel
                .getColumn(col)).getModelIndex() == modelIndex) {
              this.columnModel.moveColumn(col, position);
              column.setPreferredWidth(width);
              break;
            }
          }
        }
      }
      file.close();
    } catch (IOException exception) {
      try {
        file.close();
      } catch (IOException closeException) {
      }
    }
  }

  /**
   * Loads the fixed options of symbolBox (four indexes) and categoryBox (eight list kinds). It
   * then copies the values of Vtrade.stateTable, which must be Strings, into an array sized to the
   * table and sorts it ascending.
   */
  private void fillComboItems() {
    this.symbolBox.removeAllItems();
    this.symbolBox.addItem("KSE100");
    this.symbolBox.addItem("KSE30");
    this.symbolBox.addItem("KMI30");
    this.symbolBox.addItem("KMIALL");
    this.categoryBox.removeAllItems();
    this.categoryBox.addItem("INDEX WISE");
    this.categoryBox.addItem("SECTOR WISE");
    this.categoryBox.addItem("VOLUME LEADERS");
    this.categoryBox.addItem("GAINERS");
    this.categoryBox.addItem("LOSERS");
    this.categoryBox.addItem("SPOT");
    this.categoryBox.addItem("UPPER LOCK");
    this.categoryBox.addItem("LOWER LOCK");
    int count = 0;
    Enumeration elements = Vtrade.stateTable
        .elements();
    java.lang.String[] names = new java.lang.String[Vtrade.stateTable
        .size()];
    while (elements.hasMoreElements()) {
      names[(count++)] = ((java.lang.String)elements
          .nextElement());
    }
    // Exchange sort: pass i swaps any later, smaller name into position i. {"C","A","B"} becomes
    // {"A","C","B"} after i = 0 and {"A","B","C"} after i = 1.
    for (int i = 0; i < count; i++)
      for (int j = i + 1; j < count; j++) {
        if (names[i].compareTo(names[j]) > 0) {
          java.lang.String swap = names[i];
          names[i] = names[j];
          names[j] = swap;
        }
      }
  }

  /**
   * Splits on each single character in delimiters, not on the whole string, and trims every piece.
   * Runs of delimiters count as one and empty pieces are dropped, so split("A||B", "|") gives
   * {"A","B"} and empty text gives a zero-length array. Callers that read fixed positions
   * therefore see later fields shift when one is blank.
   */
  public static java.lang.String[] split(java.lang.String text, java.lang.String delimiters)
  {
    int i = 0;
    StringTokenizer tokenizer = new StringTokenizer(text, delimiters);
    java.lang.String[] result = new java.lang.String[tokenizer.countTokens()];
    while(tokenizer.hasMoreElements()) {
      result[i] = tokenizer.nextToken().trim();
      i++;
    }
    return result;
  }

  /**
   * Commits the code typed in one row of the current page. It infers the market type from the
   * code, updates that row's SymbolRecord and page-table key, and asks the feed for the new symbol
   * when connected. When the code is blank, it unsubscribes the row's old symbol and clears the
   * row.
   */
  public final void updateRow(int row)
  {
    // Rows are not edited this way while a Sector / Market list is shown.
    if (this.sectorButton.isSelected())
      return;
    updating = true;
    // The code is trimmed and upper-cased before any test, so " hubc-jan " is handled as
    // "HUBC-JAN".
    java.lang.String code = codeFields[row].getText().trim().toUpperCase();
    java.lang.String type = (java.lang.String)typeBoxes[row]
        .getSelectedItem();
    // Only a dash after the first character counts. "ABC-PRO" becomes IPO and "ABC-CJAN" becomes
    // CSF. "ABC-JAN" becomes FUT unless SIF is already chosen. -PRO is tested before -C.
    if (code.indexOf("-") > 0)
    {
      if (code.indexOf("-PRO") > 0) {
        typeBoxes[row].setSelectedItem(
            "IPO");
        type = "IPO";
      } else
      if (code.indexOf("-C") > 0) {
        typeBoxes[row].setSelectedItem(
            "CSF");
        type = "CSF";
      } else
      if (typeBoxes[row]
          .getSelectedItem().equals("SIF"))
      {
        type = "SIF";
      } else {
        typeBoxes[row].setSelectedItem(
            "FUT");
        type = "FUT";
      }
    }
    else if ((type.equals("FUT")) || 
        (type.equals("CSF")) || 
        (type.equals("IPO"))
        || (type.equals(""))) {
      // A code without a dash cannot keep FUT, CSF, IPO or the blank type, so those fall back to
      // REG; ODL, SIF, KMT, LMT and IMT are kept.
      typeBoxes[row].setSelectedItem(
          "REG");
      type = "REG";
    }
    codeFields[row].setText(code);
    if (!code.equalsIgnoreCase("")) {
      // The new record for this row takes the combo's selection, which the steps above have set to
      // type.
      SymbolRecord newEntry = 
          new SymbolRecord(row, 
          code, 
          code, (java.lang.String)typeBoxes[row]
          .getSelectedItem());
      Enumeration entries = null;
      if (this.page1Button.isSelected()) {
        entries = page1Symbols.elements();
      } else if (this.page2Button.isSelected()) {
        entries = page2Symbols.elements();
      } else if (this.page3Button.isSelected()) {
        entries = page3Symbols.elements();
      }
      // previous stays " |" when the page has no record for this row; that never equals a real
      // "code|type" pair, so a new row always counts as changed.
      java.lang.String previous = " |";
      this.symbolList = "";
      this.typeList = "";
      while (entries.hasMoreElements()) {
        SymbolRecord entry = (
            SymbolRecord)entries
            .nextElement();
        // Each record is appended before the row's own record is changed, so the lists carry this
        // row's old code and type. The new pair travels in the ONESYMBOLREQ part.
        this.symbolList = this.symbolList + entry.AES + ",";
        this.typeList = this.typeList + entry.java + ",";
        // The matching record is changed in place; its table key still holds the old pair until
        // the remove and put below.
        if (entry.tradeapp == row) {
          previous = entry.AES + "|" + entry.java;
          entry.AES = code;
          entry.java = type;
        }
      }
      try
      {
        // Example: code HUBC, type REG and a page whose only record is OGDC REG give
        // "ONESYMBOLREQ|HUBC|REG|$SYMBOLREQ|OGDC,|REG,|$".
        this.requestText = 
            new java.lang.String(new StringBuilder()
            .append("ONESYMBOLREQ|").append(code)
            .append("|").append(type).append("|$")
            .toString());
        this.requestText = 
            new java.lang.String(new StringBuilder()
            .append(this.requestText).append("SYMBOLREQ|")
            .append(this.symbolList).append("|")
            .append(this.typeList).append("|$")
            .toString());
        // Sent only when MarketDataClient.connected is set and the row actually changed. Re-entering the same code and
        // type sends nothing and keeps the row's values.
        if ((MarketDataClient.connected) && 
            (!previous
            .equalsIgnoreCase(new java.lang.String(new StringBuilder().append(code).append("|")
            .append(type).toString()))))
        {
          this.feed.send(this.requestText);
          // Old values in columns 2 to 16 are blanked so they are not shown against the new code.
          for (int col = 2; col <= 16; col++) {
            javax.swing.JLabel label;
            (label = (javax.swing.JLabel)this.tableModel
                .getValueAt(row, col))
                .setText("");
            // Writing the label back through the model makes DefaultTableModel fire a cell update
            // for it.
            this.tableModel.setValueAt(label, row, col);
          }
        }
      } catch (Exception sendException) {

      }
      // The key is replaced only when the pair changed, using the same "row|code|type" shape as
      // loadSymbols. This happens whether or not the request was sent; removing "row| |" for a new
      // row finds nothing.
      if (!previous
          .equalsIgnoreCase(new java.lang.String(new StringBuilder().append(code).append("|")
          .append(type).toString()))) {
        if (this.page1Button.isSelected()) {
          page1Symbols.remove(new java.lang.String(new StringBuilder()
          		.append(row).append("|").append(previous).toString()));
          page1Symbols.put(new java.lang.String(new StringBuilder()
          		.append(row)
              .append("|").append(code).append("|")
              .append(type).toString()), 
              newEntry);
        } else if (this.page2Button.isSelected()) {
          page2Symbols.remove(new java.lang.String(new StringBuilder()
          		.append(row).append("|").append(previous).toString()));
          page2Symbols.put(new java.lang.String(new StringBuilder()
          		.append(row)
              .append("|").append(code).append("|")
              .append(type).toString()), 
              newEntry);
        } else if (this.page3Button.isSelected()) {
          page3Symbols.remove(new java.lang.String(new StringBuilder()
          		.append(row).append("|").append(previous).toString()));
          page3Symbols.put(new java.lang.String(new StringBuilder()
          		.append(row)
              .append("|").append(code).append("|")
              .append(type).toString()), 
              newEntry);
        }
      }
    } else {
      // Blank code: the row's record, if any, is found, its old pair saved and its fields emptied.
      // The row is then unsubscribed and cleared.
      Enumeration entries = null;
      if (this.page1Button.isSelected()) {
        entries = page1Symbols.elements();
      } else if (this.page2Button.isSelected()) {
        entries = page2Symbols.elements();
      } else if (this.page3Button.isSelected()) {
        entries = page3Symbols.elements();
      }
      // The default " | " (with spaces) marks a row that had no record; the send test below checks
      // for exactly this string.
      java.lang.String previous = " | ";
      while (entries.hasMoreElements()) {
        SymbolRecord entry;
        if ((entry = (
            SymbolRecord)entries
            .nextElement()).tradeapp == row) {
          previous = new java.lang.String(new StringBuilder().append(
              entry.AES)
              .append("|")
              .append(entry.java)
              .toString());
          entry.AES = code;
          entry.java = type;
          break;
        }
      }
      try {
        // change request: old symbol|type, new symbol, new type, row
        this.requestText = 
            new java.lang.String(
            new StringBuilder()
            .append("C| ").append(previous)
            .append(" |")
            .append(code)
            .append(" |")
            .append(type)
            .append(" |")
            .append(row)
            .append("*")
            .toString());
        // For row 4 that held OGDC REG, the text sent is "C| OGDC|REG | |REG |4*". A row with no
        // record, where previous is still " | ", sends nothing.
        if ((MarketDataClient.connected) && 
            (!previous.equalsIgnoreCase(new java.lang.String(new StringBuilder().append(code).append("|")
            .append(type).toString()))) &&
            (((previous.equalsIgnoreCase(" | ")) && 
            (!code.equals(""))) || (!previous
            .equalsIgnoreCase(" | "))))
        {
          this.feed.send(this.requestText);
        }
      }
      catch (Exception sendException) {
      }
      // The old key is removed whether or not anything was sent.
      if (this.page1Button.isSelected()) {
        page1Symbols.remove(new java.lang.String(new StringBuilder()
        		.append(row)
            .append("|").append(previous).toString()));
      } else if (this.page2Button.isSelected()) {
        page2Symbols.remove(new java.lang.String(new StringBuilder()
        		.append(row)
            .append("|").append(previous).toString()));
      } else if (this.page3Button.isSelected()) {
        page3Symbols.remove(new java.lang.String(new StringBuilder()
        		.append(row)
            .append("|").append(previous).toString()));
      }
      // The code field and columns 2 to 16 are emptied and written back through the model.
      codeFields[row].setText("");

      this.tableModel.setValueAt(
          codeFields[row], row, 1);
      for (int col = 2; col <= 16; col++) {
        javax.swing.JLabel label = (javax.swing.JLabel)this.tableModel
            .getValueAt(row, col);
        label
            .setText("");
        this.tableModel.setValueAt(
            label, 
            row, col);
      }
    }
    updating = false;
  }

  @Override
public void keyTyped(KeyEvent event) {
  }

  @Override
public void keyReleased(KeyEvent event) {
  }

  /**
   * Key code 10 is Enter and 9 is Tab; either commits the row whose code field sent the event.
   * Other keys, and sources that are not code fields, are ignored.
   */
  @Override
public void keyPressed(KeyEvent event) {
    if ((event.getKeyCode() != 10) && 
        (event.getKeyCode() != 9))
    {
      return;
    }
    for (int i = 0; i < rowCount; i++) {
      if (event.getSource() == codeFields[i]) {
        updateRow(i);
        return;
      }
    }
  }

  /**
   * Marks the row in the selection colour: its code field and label columns 2 to 16, but not the
   * type combo. A negative row, as getSelectedRow returns when nothing is selected, becomes row 0.
   * Call restoreRowColor first, or the previous row stays marked.
   */
  private void highlightRow(int row) {
    this.selectedRow = row;
    if (this.selectedRow < 0) {
      this.selectedRow = 0;
    }
    // col runs 1 to 15, so col + 1 covers model columns 2 to 16.
    for (int col = 1; col < 16; col++) {
      ((javax.swing.JLabel)this.tableModel
          .getValueAt(this.selectedRow, col + 1))
          .setBackground(this.selectionColor);
    }
    javax.swing.JTextField codeField;
    (codeField = (javax.swing.JTextField)this.tableModel
        .getValueAt(this.selectedRow, 1)).setBackground(
            this.selectionColor);
    this.table.repaint();
  }

  /**
   * Gives selectedRow back its stripe colour (stripeColor for odd rows, evenColor for even rows)
   * without changing selectedRow. With no row selected it only repaints.
   */
  private void restoreRowColor()
  {
    if (this.selectedRow >= 0)
    {
      java.awt.Color color;
      color = this.selectedRow % 2 == 1 ? 
          stripeColor : evenColor;
      for (int col = 1; col < 16; col++) {
        javax.swing.JLabel label;
        (label = (javax.swing.JLabel)this.tableModel
            .getValueAt(this.selectedRow, col + 1))
            .setBackground(color);
        this.tableModel.setValueAt(label, 
            this.selectedRow, col + 1);
      }
      javax.swing.JTextField codeField;
      (codeField = (javax.swing.JTextField)this.tableModel
          .getValueAt(this.selectedRow, 1))
          .setBackground(color);
    }
    repaint();
  }

  /**
   * Handles a mouse event on the table. The right button marks the row and may open the popup; a
   * double click marks it and calls the owner's crypto(); a single click outside view column 1
   * marks it and moves focus to the search field.
   */
  final void handleMouse(MouseEvent event)
  {
    // Vtrade.size is reset on every click, before any branch.
    Vtrade.size = 0;
    if (SwingUtilities.isRightMouseButton(event)) {
      restoreRowColor();
      highlightRow(this.table.getSelectedRow());
      // The menu opens only when the event is not itself the popup trigger; which event is the
      // trigger depends on the platform.
      if (event.isPopupTrigger())
        return;
      this.popupMenu.show(event
          .getComponent(), event.getX(), 
          event.getY());
      return;
    }
    // Reached only for buttons other than the right one, which returned above.
    if (event.getClickCount() >= 2)
    {
      restoreRowColor();
      highlightRow(this.table.getSelectedRow());
      this.owner.crypto();
      return;
    }
    // Clicks in view column 1 leave focus with the code field so its text can be edited.
    if (this.table.getSelectedColumn() != 1) {
      restoreRowColor();
      highlightRow(this.table.getSelectedRow());
      this.searchField.grabFocus();
    }
  }

  /**
   * Moves the marked row with the arrow keys and keeps it in view. Key 40 is Down, 38 is Up and 27
   * is Escape, which unmarks. The old row is restored first in every case.
   */
  final void handleKey(KeyEvent event)
  {
    int offset;
    restoreRowColor();
    if (event.getKeyCode() == 40)
    {
      this.selectedRow += 1;
      // Down from the last row wraps to row 0.
      if ((this.selectedRow > rowCount - 1) || (this.selectedRow < 0)) {
        this.selectedRow = 0;
      }
      // The offset is (selectedRow + 5 - (frame height - 29) / row height) * 29, floored at 0.
      // With a height of 400 and rows of 18, (400 - 29) / 18 = 20, so row 17 gives (17 + 5 - 20) *
      // 29 = 58 and row 10 gives 0.
      JViewport viewport = this.scrollPane.getViewport();
      // scroll so the selected row stays a few rows above the bottom
      if ((offset = (this.selectedRow + 5 - 
          (getHeight() - (rowCount - 1)) / 
          this.table.getRowHeight()) * (
          rowCount - 1)) < 0)
        offset = 0;
      viewport.setViewPosition(
          new Point(0, offset));
      for (int col = 1; col < 16; col++) {
        ((javax.swing.JLabel)this.tableModel
            .getValueAt(this.selectedRow, col + 1))
            .setBackground(this.selectionColor);
      }
      javax.swing.JTextField codeField;
      (codeField = (javax.swing.JTextField)this.tableModel
          .getValueAt(this.selectedRow, 1))
          .setBackground(this.selectionColor);
    } else if (event.getKeyCode() == 38)
    {
      this.selectedRow -= 1;
      // Up from row 0, or from -1, wraps to the last row.
      if (this.selectedRow < 0) {
        this.selectedRow = (rowCount - 1);
      }
      JViewport viewport = this.scrollPane.getViewport();
      if ((offset = (this.selectedRow + 5 - 
          (getHeight() - (rowCount - 1)) / 
          this.table.getRowHeight()) * (
          rowCount - 1)) < 0)
        offset = 0;
      viewport.setViewPosition(
          new Point(0, offset));
      for (int col = 1; col < 16; col++) {
        javax.swing.JLabel label;
        (label = (javax.swing.JLabel)this.tableModel
            .getValueAt(this.selectedRow, col + 1))
            .setBackground(this.selectionColor);
        this.tableModel.setValueAt(label, 
            this.selectedRow, col + 1);
      }
      javax.swing.JTextField codeField;
      (codeField = (javax.swing.JTextField)this.tableModel
          .getValueAt(this.selectedRow, 1))
          .setBackground(this.selectionColor);
      this.tableModel.setValueAt(
          codeField, this.selectedRow, 1);
    } else if (event.getKeyCode() == 27) {
      // Escape leaves no row marked; the restore at the start has already cleared its colour.
      this.selectedRow = -1;
    }
    repaint();
    try {
      // Pauses the calling thread for 5 ms after each key.
      java.lang.Thread.currentThread();
      java.lang.Thread.sleep(5L);
    } catch (InterruptedException interruptedException) {
    }
  }

  @Override
public void internalFrameOpened(InternalFrameEvent event) {
  }

  @Override
public void internalFrameClosing(InternalFrameEvent event) {
  }

  @Override
public void internalFrameClosed(InternalFrameEvent event) {
  }

  @Override
public void internalFrameIconified(InternalFrameEvent event) {
  }

  @Override
public void internalFrameDeiconified(InternalFrameEvent event) {
  }

  @Override
public void internalFrameActivated(InternalFrameEvent event)
  {
    // Brings the frame to the front whenever it is activated.
    toFront();
  }

  @Override
public void internalFrameDeactivated(InternalFrameEvent event)
  {
    // On deactivation, the owner's tradeapp is called with this frame's title, set to "Market
    // Watch" in the constructor.
    this.owner.tradeapp(this.title);
  }

  /**
   * Marks the row whose code field was clicked, selects all of that field's text, and returns
   * whether the source was a code field. Otherwise selectedRow keeps its value and that row is
   * marked again (row 0 when none). The text selection is skipped when the source is not a text
   * field.
   */
  final boolean selectCell(MouseEvent event)
  {
    boolean found = false;
    restoreRowColor();
    for (int i = 0; i < rowCount; i++) {
      if (event.getSource() == codeFields[i])
      {
        this.selectedRow = i;
        found = true;
        break;
      }
    }
    highlightRow(this.selectedRow);
    try {
      javax.swing.JTextField source;
      int length = (source = (javax.swing.JTextField)event
          .getSource()).getText().length();
      source.setSelectionStart(0);
      source.setSelectionEnd(length);
      repaint();
    } catch (Exception exception) {
    }
    return found;
  }

  final void handleColumnClick(MouseEvent event)
  {

    // getColumn(1) is by view position, so after a saved reorder it may not be the Symbol column.
    // With a width of 87, a click at x = 120 is passed on and one at x = 50 is ignored.
    TableColumn column = this.columnModel
        .getColumn(1);
    if (column.getWidth() < event
        .getX())
    {
      handleMouse(event);
    }
  }

  /**
   * Empties the search field on every key so nothing builds up in it, then lets handleKey move the
   * marked row.
   */
  public final void handleSearchKey(KeyEvent event)
  {
    this.searchField.setText("");
    handleKey(event);
  }

  /**
   * Forwards the quote fields unchanged to the owner's tradeapp overload that takes a String
   * array.
   */
  public final void updateQuote(java.lang.String[] quote)
  {
    NumberFormat numberFormat;
    (numberFormat = 
        NumberFormat.getInstance())
        .setMaximumFractionDigits(2);
    this.owner.tradeapp(quote);
  }

  /**
   * Called by the feed once it is connected (status 1). The subscription made while the window was
   * built ran before the connection, so the page or category on screen is requested again.
   */
  final void setStatus(int status) {
    // Statuses other than 1 are ignored.
    if (status != 1)
      return;
    // Falls through to requestCategory when none of the three page buttons is selected; with
    // pageGroup, that means Sector / Market is chosen.
    if (this.page1Button.isSelected()) {
      subscribeSymbols(1);
    } else if (this.page2Button.isSelected()) {
      subscribeSymbols(2);
    } else if (this.page3Button.isSelected()) {
      subscribeSymbols(3);
    } else {
      requestCategory();
    }
  }

  /**
   * Shows one page's saved records in their rows and, when connected, subscribes them all in one
   * message. page must be 1, 2 or 3. Returns false after a send or a failed send, and true when
   * not connected or when the page is empty.
   */
  final boolean subscribeSymbols(int page) {
    Enumeration entries = null;
    java.lang.String requests = "";
    if (page == 1) {
      entries = page1Symbols.elements();
    } else if (page == 2) {
      entries = page2Symbols.elements();
    } else if (page == 3) {
      entries = page3Symbols.elements();
    }
    // The lists are rebuilt from this page's entries, as updateRow rebuilds them.
    this.symbolList = "";
    this.typeList = "";
    updating = true;
    // Hashtable order is not row order, so the lists follow the table's order; codes and types
    // still stay paired by position.
    while (entries.hasMoreElements())
    {
      SymbolRecord entry = 
          (SymbolRecord)entries
          .nextElement();
      this.symbolList = 
      (this.symbolList 
      + entry.AES + ",");
      this.typeList += 
          entry.java + ",";
      requests = requests 
        + "ONESYMBOLREQ|" + 
      entry.AES + "|" + 
      entry.java + "|$";
      // A record whose row is outside the table throws here. It is skipped on screen but stays in
      // the lists and requests.
      try
      {
        JComboBox typeBox;
        (typeBox = (JComboBox)this.tableModel
            .getValueAt(entry.tradeapp, 0))
            .setSelectedItem(""
            + entry.java);
        this.tableModel.setValueAt(
            typeBox, 
            entry.tradeapp, 
            0);
        javax.swing.JTextField codeField;
        (codeField = (
            javax.swing.JTextField)this.tableModel
            .getValueAt(
            entry.tradeapp,
            1)).setText(""
            + entry.AES);
        this.tableModel.setValueAt(
            codeField, 
            entry.tradeapp, 
            1);
      }
      catch (Exception exception) {
      }
    }
    updating = false;
    try {
      // Example for OGDC REG and HUBC FUT:
      // "SYMBOLREQ|OGDC,HUBC,|REG,FUT,|$ONESYMBOLREQ|OGDC|REG|$ONESYMBOLREQ|HUBC|FUT|$~INDEXREQUEST|$".
      if ((MarketDataClient.connected) && (!this.symbolList.equals(""))) {
        this.feed.send(
        "SYMBOLREQ|" + this.symbolList + "|" + 
            this.typeList + "|$" + requests + "~" + 
            "INDEXREQUEST|" + "$");
        return false;
      }
      return true;
    } catch (Exception sendException) {
    	
    }
    return false;
  }

  /**
   * Empties every row on screen (code fields, label columns 2 to 16 and type combos) and leaves
   * the page tables untouched. updating is raised only around each combo reset.
   */
  final void clearRows()
  {
    for (int row = 0; row < rowCount; row++) {
      for (int col = 1; col < 16; col++) {
        javax.swing.JLabel label;
        (label = (javax.swing.JLabel)this.tableModel
            .getValueAt(row, col + 1))
            .setText("");
        this.tableModel.setValueAt(label, row, col + 1);
      }
      javax.swing.JTextField codeField;
      (codeField = (javax.swing.JTextField)this.tableModel
          .getValueAt(row, 1)).setText("");
      this.tableModel.setValueAt(codeField, row, 
          1);
      updating = true;
      JComboBox typeBox = (JComboBox)this.tableModel
          .getValueAt(row, 0);
      typeBox.setSelectedItem("");
      this.tableModel.setValueAt(typeBox, row, 0);
      updating = false;
    }
  }

  /**
   * In Sector / Market mode, clears the rows and asks the feed for the list chosen by categoryBox
   * and symbolBox. Each category that has options refills symbolBox only when the category has
   * changed since the last call. Any exception, such as no feed or no selected item, is swallowed
   * and ends the request.
   */
  final void requestCategory() {
    try {
      if (!this.sectorButton.isSelected())
        return;
      clearRows();
      pendingSymbols.clear();
      // INDEX WISE sends, for KSE30, "~SYMBOLS|INDEX|KSE30$". Here symbolBox is enabled only when
      // its options are refilled.
      if (this.categoryBox.getSelectedItem()
          .toString().equalsIgnoreCase("INDEX WISE"))
      {
        if (!this.lastCategory
            .equalsIgnoreCase(this.categoryBox
            .getSelectedItem().toString())) {
          this.lastCategory = this.categoryBox.
              getSelectedItem().toString();
          this.symbolBox.removeAllItems();
          this.symbolBox.addItem("KSE100");
          this.symbolBox.addItem("KSE30");
          this.symbolBox.addItem("KMI30");
          this.symbolBox.addItem("KMIALL");
          this.symbolBox.setEnabled(true);
        }
        this.feed.send(
            "~SYMBOLS|INDEX|" + 
            this.symbolBox.getSelectedItem()
            .toString() + "$");
        return;
      }
      // SECTOR WISE offers the sector names and sends, for CEMENT, "~SYMBOLS|SECTOR|CEMENT$".
      if (this.categoryBox.getSelectedItem()
          .toString().equalsIgnoreCase("SECTOR WISE"))
      {
        if (!this.lastCategory
            .equalsIgnoreCase(this.categoryBox
            .getSelectedItem().toString()))
        {
          this.lastCategory = this.categoryBox.
              getSelectedItem().toString();
          this.symbolBox.removeAllItems();
          this.symbolBox.addItem("AUTOMOBILE ASSEMBLER");
          this.symbolBox.addItem("AUTOMOBILE PARTS & ACCESSORIES");
          this.symbolBox.addItem("CABLE & ELECTRICAL GOODS");
          this.symbolBox.addItem("CASH-SETTLED FUTURE CONTRACT");
          this.symbolBox.addItem("CEMENT");
          this.symbolBox.addItem("CHEMICALS");
          this.symbolBox.addItem("CLOSED-END-MUTUAL FUNDS");
          this.symbolBox.addItem("COMMERCIAL BANKS");
          this.symbolBox.addItem("DELIVERABLE FUTURE CONTRACT");
          this.symbolBox.addItem("ENGINEERING");
          this.symbolBox.addItem("FERTILIZER");
          this.symbolBox.addItem("FOOD & PERSONAL CARE-PRUDUCTS");
          this.symbolBox.addItem("GLASS & CERAMICS");
          this.symbolBox.addItem("INSURANCE");
          this.symbolBox.addItem("INVESTMENT BANKS/COS./SECURITIES");
          this.symbolBox.addItem("JUTE");
          this.symbolBox.addItem("LEASING COMPANIES");
          this.symbolBox.addItem("LEATHER & TANNERIES");
          this.symbolBox.addItem("MISCELLANEOUS");
          this.symbolBox.addItem("MODARABAS");
          this.symbolBox.addItem("MUTUAL FUND");
          this.symbolBox.addItem("OIL & GAS EXPLORATION COMPANIES");
          this.symbolBox.addItem("OIL & GAS MARKETING COMPANIES");
          this.symbolBox.addItem("PAPER & BOARD");
          this.symbolBox.addItem("PHARMACEUTICALS");
          this.symbolBox.addItem("POWER GENERATION & DISTRIBUTION");
          this.symbolBox.addItem("PROVISIONAL LISTED COMPANIES");
          this.symbolBox.addItem("REFINERY");
          this.symbolBox.addItem("SUGAR & ALLIED INDUSTRIES");
          this.symbolBox.addItem("SYNTHETIC & RAYON");
          this.symbolBox.addItem("TECHNOLOGY & COMMUNICATION");
          this.symbolBox.addItem("TEXTILE COMPOSITE");
          this.symbolBox.addItem("TEXTILE SPINNING");
          this.symbolBox.addItem("TEXTILE WEAVING");
          this.symbolBox.addItem("TOBACCO");
          this.symbolBox.addItem("TRANSPORT");
          this.symbolBox.addItem("VANASPATI & ALLIED INDUSTRIES");
          this.symbolBox.addItem("WOOLEN");
        }
        this.symbolBox.setEnabled(true);
        this.feed.send(
            "~SYMBOLS|SECTOR|" + 
            this.symbolBox.getSelectedItem()
            .toString() + "$");
        return;
      }
      // GAINERS and LOSERS offer BY PRICE and BY PERCENT. Any option other than BY PRICE sends the
      // By Percentage request, for example "~SYMBOLS|Losers|By Percentage|$".
      if (this.categoryBox.getSelectedItem()
          .toString().equalsIgnoreCase("GAINERS"))
      {
        if (!this.lastCategory
            .equalsIgnoreCase(this.categoryBox
            .getSelectedItem().toString())) {
          this.lastCategory = this.categoryBox.
              getSelectedItem().toString();
          this.symbolBox.removeAllItems();
          this.symbolBox.addItem("BY PRICE");
          this.symbolBox.addItem("BY PERCENT");
        }
        this.symbolBox.setEnabled(true);
        if (this.symbolBox.getSelectedItem()
            .toString().equalsIgnoreCase("BY PRICE")) {
          this.feed.send(
              "~SYMBOLS|Gainers|By Price|$");
        } else {
          this.feed.send(
              "~SYMBOLS|Gainers|By Percentage|$");
        }
      } else if (this.categoryBox.getSelectedItem()
          .toString().equalsIgnoreCase("LOSERS"))
      {
        if (!this.lastCategory
            .equalsIgnoreCase(this.categoryBox
            .getSelectedItem().toString())) {
          this.lastCategory = this.categoryBox.
              getSelectedItem().toString();
          this.symbolBox.removeAllItems();
          this.symbolBox.addItem("BY PRICE");
          this.symbolBox.addItem("BY PERCENT");
        }
        this.symbolBox.setEnabled(true);
        if (this.symbolBox.getSelectedItem()
            .toString().equalsIgnoreCase("BY PRICE")) {
          this.feed.send(
              "~SYMBOLS|Losers|By Price|$");
        } else {
          this.feed.send(
              "~SYMBOLS|Losers|By Percentage|$");
        }
      }
      else {
        // The remaining kinds take no option, so symbolBox is disabled. VOLUME LEADERS, SPOT,
        // UPPER LOCK and LOWER LOCK map to VOLUMELEADERS, Spot, Cap and Floor; any other name
        // sends nothing.
        java.lang.String category;
        this.symbolBox.setEnabled(false);
        if ((category = this.categoryBox.getSelectedItem()
            .toString().toUpperCase())
            .equalsIgnoreCase("VOLUME LEADERS")) {
          this.feed.send("~SYMBOLS|" + 
              "VOLUMELEADERS" + "|0|99999$");
        } else if (category.equalsIgnoreCase("SPOT")) {
          this.feed.send("~SYMBOLS|" + 
              "Spot" + "||$");
        } else if (category
            .equalsIgnoreCase("UPPER LOCK")) {
          this.feed.send("~SYMBOLS|" + 
              "Cap" + "||$");
        } else { if (!category
            .equalsIgnoreCase("LOWER LOCK")) return;
          this.feed.send("~SYMBOLS|" + 
              "Floor" + "||$");
        }
      }
    } catch (Exception exception)
    {
    }
  }

  public static void isLeftClick(MouseEvent event)
  {
    SwingUtilities.isLeftMouseButton(event);
  }

  /**
   * The Show Statistics check item controls the top panel, which holds the page buttons and the
   * Sector / Market controls.
   */
  public final void updateStatsVisibility()
  {
    if (this.statsItem.isSelected()) {
      this.topPanel.setVisible(true);
    } else
      this.topPanel.setVisible(false);
  }
}
