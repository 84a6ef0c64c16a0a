/*
 * Builds and shows the "Daily Trade Log" internal frame, with a filter panel along the top and a
 * 13-column trade table below it, every control placed by absolute bounds. The constructor first
 * builds the table model, a hand-made column model with fixed widths and the table itself. It then
 * binds Escape on the frame and its controls to one shared action, lays out the panel, and wires
 * each control to its own listener object, each given this frame. A static flag picks the last
 * step: the first frame constructed runs the full load call, and every later one clears AES and
 * calls the two-argument tradeapp instead.
 */
package tradeapp;

import java.awt.Font;
import java.awt.Rectangle;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.JTableHeader;
import java.awt.Color;
import java.text.NumberFormat;
import java.util.LinkedList;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Enumeration;
import javax.swing.JFileChooser;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Internal frame that is also its own InternalFrameListener; it registers itself, and another
 * internal-frame listener built with this frame, inside the constructor.
 */
public class start extends JInternalFrame
				  implements InternalFrameListener {

  /**
   * Static, so every instance in the JVM shares it; it starts false and nothing in this class sets
   * it back, so at most one constructor call per successful full load sees false.
   */
  static boolean tradeapp_3=false;

/**
 * Raw list, replaced by a new empty LinkedList inside the constructor's try block before any
 * loading runs.
 */
java.util.LinkedList AES;

private java.lang.String _cipher=null;
private java.lang.String spec="";
private float vectorBytes=0;

  private java.lang.String _cipherEncrypt;

  /**
   * Scroll pane that holds the table; it is placed at (4, 62), 888 by 430, directly under the
   * 58-pixel-high filter panel.
   */
  javax.swing.JScrollPane a = new javax.swing.JScrollPane();
  private javax.swing.JTable _cipherDecrypt;
  private java.lang.String[][] EncryptForInterface;

  /**
   * Table model holding the rows; it is set on the table before the column model, and both are set
   * after the column widths are fixed.
   */
  private txtconfirmPassword AgentClientData = null;
  /**
   * Column model filled by hand from the model's columns, so widths can be set on it before it is
   * attached to the table.
   */
  javax.swing.table.DefaultTableColumnModel java_2 = null;
  private javax.swing.JPanel c = new javax.swing.JPanel();
  private javax.swing.JLabel clientID = new javax.swing.JLabel();
  private JComboBox clientCode = new JComboBox();
  private javax.swing.JLabel clientName = new javax.swing.JLabel();
  javax.swing.JTextField lang = new oldPin();
  private javax.swing.JLabel boolean__2 = new javax.swing.JLabel();
  javax.swing.JTextField String_2 = new javax.swing.JTextField();
  private javax.swing.JButton flag = new javax.swing.JButton();
  private JCheckBox BevelArrowIcon = new JCheckBox();
  private JCheckBox d = new JCheckBox();
  btnClientID TRANSFORMATION;
  private javax.swing.JButton awt = new javax.swing.JButton();
  private javax.swing.JButton Color_2 = new javax.swing.JButton();
  private javax.swing.JLabel edge1 = new javax.swing.JLabel();
  private javax.swing.JLabel edge2 = new javax.swing.JLabel();
  javax.swing.JTextField ALGORITHM = new javax.swing.JTextField();
  private javax.swing.JButton fill = new javax.swing.JButton();
  private javax.swing.JLabel int__2 = new javax.swing.JLabel();
  private javax.swing.JButton size = new javax.swing.JButton();
  javax.swing.JLabel javax_2 = new javax.swing.JLabel();

  /**
   * LBuy and Short boxes: they are given text, bounds and a selected state in the constructor, but
   * no listener and no focus successor.
   */
  private JCheckBox direction = new JCheckBox();
  private JCheckBox paintIcon = new JCheckBox();
	/**
	 * Shared formatter for every numeric cell in the summary row; it uses the default locale, so
	 * grouping and decimal marks follow the user's settings.
	 */
	private NumberFormat crypto = NumberFormat.getInstance();
	/**
	 * Per-symbol counters: IvParameterSpec and _IVParamSpec, together with AESINTERFACE and b,
	 * fill the Symbol Total row, and ALGORITHM sets them back to zero after each row.
	 */
	private int IvParameterSpec = 0;
	private float _IVParamSpec = 0.0F;
	/**
	 * byte__2, keyBytes and vectorBytes form one set of running totals, and void__2, clinit, init
	 * and encrypt another; ALGORITHM adds the same per-symbol values to both sets.
	 */
	private int byte__2 = 0;
	private int keyBytes = 0;
	private int void__2 = 0;
	private int clinit = 0;
	private float init = 0.0F;
	private float encrypt = 0.0F;
	private float AESINTERFACE = 0.0F;
	private float b = 0.0F;
  /**
   * Account of the last listed order; only mode 2 compares against it.
   */
  private String SecretKeySpec = "";
  /**
   * Ticker of the last listed order; only mode 3 compares against it.
   */
  private String _password = "";
    private JFileChooser Cipher = new JFileChooser();
    /**
     * Fixed at 13 elements, each null until filled.
     */
    private java.lang.Object[] rowCells = new java.lang.Object[13];
    /**
     * These numeric fields all start at zero for each new frame.
     */
    private int symbolBuyQuantity = 0;
    private float symbolSellValue = 0;
    private float clientBuyValue = 0;
    private int orderCount = 0;
    javax.swing.JTextField placerField;
    javax.swing.JTextField dealerField;
  /**
   * Builds the whole window; the idButton argument is kept in TRANSFORMATION.
   */
  public start(btnClientID idButton) {
    // Title plus flags: resizable and closable, but not maximizable or iconifiable.
    super("Daily Trade Log", true, true, false, false);
    new java.awt.BorderLayout();
    // These two text fields are created here rather than at their declaration. Both must exist
    // before the Escape bindings and the focus chain below use them, or those calls would throw
    // NullPointerException.
    placerField = new javax.swing.JTextField();
    dealerField = new javax.swing.JTextField();
    this.TRANSFORMATION = idButton;
    SwingUtilities.updateComponentTreeUI(this);

    AgentClientData = new txtconfirmPassword();
    java_2 = new javax.swing.table.DefaultTableColumnModel();

    // Thirteen headers. The widths below are applied by index in this order, so adding or
    // reordering a header means updating those indices too.
    final java.lang.String[] Cols = new java.lang.String[] {"Symbol", "Market", "Order#",
        "Type", "FillVol ", "Price", "Account#", "Action", "Order Placer",
        "Remark", "Dealer", "Ticket","Time"};

    // A 0-by-13 array, so the table starts with no rows but the same column count as the header
    // list.
    EncryptForInterface = new java.lang.String[0][13];

    AgentClientData.setDataVector(EncryptForInterface, Cols);


    int D_STickerT = AgentClientData.getColumnCount();
    // One TableColumn per model column, each bound to model index i and titled with the model's
    // name, so the view order matches the header array.
    for (int i=0; i<D_STickerT; i++) {
      javax.swing.table.TableColumn serverPort = new javax.swing.table.TableColumn(i);
      serverPort.setHeaderValue(AgentClientData.getColumnName(i));
      java_2.addColumn(serverPort);
    }




    // The table is an instance of run, which receives this frame.
    _cipherDecrypt=new run(this);


    // Renderer and editor are registered for JComponent.class. They serve any column whose
    // reported class is JComponent, or, through JTable's superclass lookup, a subclass of it.
    _cipherDecrypt.setDefaultRenderer(JComponent.class,new J());

    _cipherDecrypt.setDefaultEditor(
        JComponent.class,
        new FrameAccountsAtRisk_btnSearch_keyAdapter());


    // With auto-resize off, the preferred widths below are the real widths. They total 860 pixels
    // (80+50+80+80+60+60+70+40+70+80+50+70+70), which fits inside the 888-pixel scroll pane;
    // anything wider scrolls horizontally.
    _cipherDecrypt.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

    // The variable names don't match the headers. By index the widths are Symbol 80, Market 50,
    // Order# 80, Type 80, FillVol 60, Price 60, Account# 70, Action 40, Order Placer 70, Remark
    // 80, Dealer 50, Ticket 70 and Time 70.
    javax.swing.table.TableColumn tickerColumn = java_2.getColumn(0);
    tickerColumn.setPreferredWidth( 80);
    javax.swing.table.TableColumn MarketColumn = java_2.getColumn(1);
    MarketColumn.setPreferredWidth( 50);
    javax.swing.table.TableColumn LTPColumn = java_2.getColumn(2);
    LTPColumn.setPreferredWidth(80);

    javax.swing.table.TableColumn dayChangeColumn = java_2.getColumn(3);
    dayChangeColumn.setPreferredWidth(80);
    javax.swing.table.TableColumn percentCLcolumn = java_2.getColumn(4);
    percentCLcolumn.setPreferredWidth(60);
    javax.swing.table.TableColumn OpenColumn = java_2.getColumn(5);
    OpenColumn.setPreferredWidth( 60);
    javax.swing.table.TableColumn askColumn = java_2.getColumn(6);
    askColumn.setPreferredWidth(70);
    javax.swing.table.TableColumn askVolColumn = java_2.getColumn(7);
    askVolColumn.setPreferredWidth( 40);
    javax.swing.table.TableColumn tickerVolumn = java_2.getColumn(8);
    tickerVolumn.setPreferredWidth(70);
    javax.swing.table.TableColumn makretopcolumn = java_2.getColumn(9);
    makretopcolumn.setPreferredWidth(80);
    javax.swing.table.TableColumn makretStatuscolumn = java_2.getColumn(10);
    makretStatuscolumn.setPreferredWidth(50);
    javax.swing.table.TableColumn todChagColumn = java_2.getColumn(11);
    todChagColumn.setPreferredWidth(70);
    javax.swing.table.TableColumn status = java_2.getColumn(12);
    status.setPreferredWidth(70);



    _cipherDecrypt.setRowHeight(25);
    _cipherDecrypt.setEnabled(true);
    _cipherDecrypt.setForeground(new java.awt.Color(105,59,2));
    // The model is set before the column model, so the hand-built column model with the widths
    // above is the one the table keeps.
    _cipherDecrypt.setModel(AgentClientData);
    _cipherDecrypt.setColumnModel(java_2);
    ToggleButtonRenderer timeCellRenderer=new ToggleButtonRenderer();
    JTableHeader tableHeader=_cipherDecrypt.getTableHeader();

    // Header mouse events go to a listener that is given the header, one exactNewAndOldPassword
    // instance and this frame.
    tableHeader.addMouseListener(new btnSearch_actionPerformed(tableHeader,timeCellRenderer,this));


    _cipher();

    // One action instance serves every Escape binding below, all under the key
    // "closeExecutedOrders".
    compare escapeAction = new compare(this);
    KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke("ESCAPE");
    // The frame's own map handles Escape when the frame itself has focus. Each child's
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map handles it when that child, or anything inside it, is
    // focused.
    getInputMap().put(escapeKeyStroke, "closeExecutedOrders");
    getActionMap().put("closeExecutedOrders", escapeAction);

    _cipherDecrypt.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
    put(escapeKeyStroke,"closeExecutedOrders");
    _cipherDecrypt.getActionMap().put("closeExecutedOrders",escapeAction);

    flag.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      flag.getActionMap().put("closeExecutedOrders",escapeAction);

      clientCode.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      clientCode.getActionMap().put("closeExecutedOrders",escapeAction);

    BevelArrowIcon.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
      put(escapeKeyStroke,"closeExecutedOrders");
    BevelArrowIcon.getActionMap().put("closeExecutedOrders",escapeAction);

    d.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
      put(escapeKeyStroke,"closeExecutedOrders");
    d.getActionMap().put("closeExecutedOrders",escapeAction);




      lang.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      lang.getActionMap().put("closeExecutedOrders",escapeAction);

      String_2.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      String_2.getActionMap().put("closeExecutedOrders",escapeAction);

      awt.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      awt.getActionMap().put("closeExecutedOrders",escapeAction);

      Color_2.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      Color_2.getActionMap().put("closeExecutedOrders",escapeAction);

      placerField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      placerField.getActionMap().put("closeExecutedOrders",escapeAction);

      dealerField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      dealerField.getActionMap().put("closeExecutedOrders",escapeAction);

      ALGORITHM.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      ALGORITHM.getActionMap().put("closeExecutedOrders",escapeAction);

      flag.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      flag.getActionMap().put("closeExecutedOrders",escapeAction);

      fill.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      fill.getActionMap().put("closeExecutedOrders",escapeAction);

    addInternalFrameListener(this);
    // The frame is shown before the try block, so it stays visible even if the setup below throws
    // partway through.
    this.show();
    try  {
      AES = new java.util.LinkedList();
      // lang() is a method call on this frame, separate from the text field lang; it runs right
      // after AES is created and before any layout.
      lang();
      BorderFactory.createEtchedBorder(new java.awt.Color(248,254,255), new java.awt.Color(121,124,136));
      a.setAutoscrolls(true);
      // The scroll pane spans y 62 to 492, between the top panel (y 0 to 58) and the hint label at
      // y 496.
      a.setBounds(new Rectangle(4, 62, 888, 430));
      // Two more listeners, for internal-frame and component events, each given this frame.
      addInternalFrameListener(new FrameClosingListener(this));
      addComponentListener(new Clock(this));
      // Null layout: every component added from here on needs explicit bounds, or it has zero size
      // and does not appear.
      getContentPane().setLayout(null);
      a.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      a.getViewport().setBackground(new java.awt.Color(207,207,207));
      _cipherDecrypt.setBackground(java.awt.Color.white);
      _cipherDecrypt.setGridColor(java.awt.Color.black);
      c.setBounds(new Rectangle(5, 0, 896, 58));
      c.setLayout(null);

      clientID.setBackground(new java.awt.Color(212,118,140));
      clientID.setFont(new Font("SansSerif", Font.BOLD, 11));
      clientID.setAlignmentX(0.0f);
      clientID.setText("MARKET");
      clientID.setBounds(new Rectangle(11, 6, 57, 22));

      clientCode.setBounds(new Rectangle(75, 6, 63, 22));
      // The listener is attached before the items, so it is already registered when the first
      // added item, "ALL", becomes the selection.
      clientCode.addActionListener(new MainActionListener(this));
      clientCode.addItem("ALL");
      clientCode.addItem("REG");
      clientCode.addItem("FUT");
      clientCode.addItem("IPO");
      clientCode.addItem("CSF");
      clientCode.addItem("KMT");
      clientCode.addItem("LMT");
      clientCode.addItem("IMT");
      clientCode.setBackground(new java.awt.Color(255,255,255));
      // The setNextFocusableComponent calls form one loop: market box, symbol field, Buy, Sell,
      // Reload, Save (KSE), Save (LSE), account field, order placer field, remark field, dealer
      // field, Refresh, Print, and back to the market box.
      clientCode.setNextFocusableComponent(lang);

      clientName.setBounds(new Rectangle(154, 7, 53, 22));
      clientName.setText("SYMBOL");
      clientName.setAlignmentX(0.0f);
      clientName.setFont(new Font("SansSerif", Font.BOLD, 11));
      clientName.setBackground(new java.awt.Color(212,118,140));

      lang.setNextFocusableComponent(BevelArrowIcon);
      lang.setText("");
      lang.setBounds(new Rectangle(228, 7, 82, 22));
      lang.addFocusListener(new List(this));
      lang.addActionListener(new MainActionListener(this));

      boolean__2.setBackground(new java.awt.Color(212,118,140));
      boolean__2.setFont(new Font("SansSerif", Font.BOLD, 11));
      boolean__2.setAlignmentX(0.0f);
      boolean__2.setText("ACCOUNT");
      boolean__2.setBounds(new Rectangle(11, 29, 67, 26));

      String_2.setNextFocusableComponent(placerField);
      String_2.setText("");
      String_2.setBounds(new Rectangle(75, 31, 63, 22));
      String_2.addFocusListener(new renderer(this));
      String_2.addActionListener(new MainActionListener(this));

      flag.setBounds(new Rectangle(631, 28, 127, 26));
      flag.setAlignmentY(0.0f);
      flag.setNextFocusableComponent(fill);
      // Refresh and Print both use the action command "Refresh" and the mnemonic '0', so code that
      // reads only the command cannot tell them apart.
      flag.setActionCommand("Refresh");
      // getResource resolves "refresh.PNG" relative to the tradeapp package. If the file is
      // missing it returns null and the ImageIcon constructor throws, which ends the setup in the
      // catch below.
      flag.setIcon(new ImageIcon(start.class.getResource("refresh.PNG")));
      flag.setMnemonic('0');
      flag.setText("Refresh");
      flag.addActionListener(new StartAction(this));

      BevelArrowIcon.setBackground(java.awt.Color.white);
      BevelArrowIcon.setNextFocusableComponent(d);
      BevelArrowIcon.setOpaque(false);
      // All four side checkboxes (Buy, Sell, LBuy, Short) start selected; of them only Sell gets
      // an action listener here.
      BevelArrowIcon.setSelected(true);
      BevelArrowIcon.setText("Buy");
      BevelArrowIcon.setBounds(new Rectangle(311, 7, 46, 20));

      d.setBackground(java.awt.Color.white);
      d.setNextFocusableComponent(size);
      d.setOpaque(false);
      d.setSelected(true);
      d.setText("Sell");
      d.setBounds(new Rectangle(408, 7, 42, 20));
      d.addActionListener(new MainActionListener(this));

      awt.setBounds(new Rectangle(631, 1, 127, 26));
      awt.setNextFocusableComponent(Color_2);
      awt.setText("Save (KSE format)");
      awt.addActionListener(new StartListener(this));

      Color_2.setBounds(new Rectangle(758, 1, 127, 26));
      Color_2.setNextFocusableComponent(String_2);
      Color_2.setText("Save (LSE format)");
      Color_2.addActionListener(new second(this));

      placerField.setNextFocusableComponent(ALGORITHM);
      placerField.setText("");
      placerField.setBounds(new Rectangle(228, 32, 82, 22));
      placerField.addFocusListener(new updateTime(this));
      placerField.addActionListener(new ColumnGroup(this));

      edge1.setBackground(new java.awt.Color(212,118,140));
      edge1.setFont(new Font("SansSerif", Font.BOLD, 11));
      edge1.setAlignmentX(0.0f);
      edge1.setText("ORDER PLACER");
      edge1.setBounds(new Rectangle(139, 31, 81, 22));

      edge2.setBounds(new Rectangle(314, 31, 53, 22));
      edge2.setText("REMARK");
      edge2.setAlignmentX(0.0f);
      edge2.setFont(new Font("SansSerif", Font.BOLD, 11));
      edge2.setBackground(new java.awt.Color(212,118,140));

      ALGORITHM.setNextFocusableComponent(dealerField);
      ALGORITHM.setText("");
      ALGORITHM.setBounds(new Rectangle(368, 31, 82, 22));
      ALGORITHM.addFocusListener(new displayURL(this));
      ALGORITHM.addActionListener(new MainActionListener(this));

      fill.setText("Print");
      fill.addActionListener(new CancelModel(this));
      fill.setMnemonic('0');
      fill.setActionCommand("Refresh");
      fill.setIcon(new ImageIcon(start.class.getResource("Print.PNG")));
      fill.setAlignmentY(0.0f);
      fill.setNextFocusableComponent(clientCode);
      fill.setBounds(new Rectangle(758, 28, 127, 26));

      dealerField.setNextFocusableComponent(flag);
      dealerField.setBounds(new Rectangle(505, 31, 82, 22));
      dealerField.addFocusListener(new i(this));
      dealerField.addActionListener(new MainActionListener(this));

      int__2.setBackground(new java.awt.Color(212,118,140));
      int__2.setFont(new Font("SansSerif", Font.BOLD, 11));
      int__2.setAlignmentX(0.0f);
      int__2.setText("DEALER");
      int__2.setBounds(new Rectangle(457, 31, 53, 22));

      size.setBounds(new Rectangle(504, 1, 127, 26));
      size.setNextFocusableComponent(awt);
      size.setText("Reload");
      size.addActionListener(new ClientCodeComparator(this));

      javax_2.setForeground(new java.awt.Color(0,0,125));
      // The hint sits just below the table and refers to the button labelled "Reload", the field
      // size.
      javax_2.setText("Use \u2018Reload Button\u2019 in case of missing Trades.");
      javax_2.setBounds(new Rectangle(8, 496, 448, 15));

      direction.setSelected(true);
      direction.setText("LBuy");
      direction.setBounds(new Rectangle(356, 7, 54, 20));

      paintIcon.setSelected(true);
      paintIcon.setText("Short");
      paintIcon.setBounds(new Rectangle(449, 7, 54, 20));

      // Controls go into the top panel c; only the hint label, the scroll pane and c itself go
      // straight into the content pane.
      c.add(boolean__2, null);
      c.add(clientCode, null);
      c.add(String_2, null);
      c.add(clientID, null);
      c.add(lang, null);
      c.add(placerField, null);
      c.add(edge1, null);
      c.add(ALGORITHM, null);
      c.add(edge2, null);
      c.add(BevelArrowIcon, null);
      c.add(clientName, null);
      c.add(int__2, null);
      c.add(dealerField, null);
      c.add(flag, null);
      c.add(Color_2, null);
      c.add(fill, null);
      c.add(size, null);
      c.add(awt, null);
      c.add(direction);
      c.add(paintIcon);
      c.add(d, null);
      getContentPane().add(javax_2, null);
      getContentPane().add(a, null);
      // The table goes into the scroll pane's viewport rather than the content pane, so the scroll
      // pane can show its header.
      a.getViewport().add(_cipherDecrypt, null);
      getContentPane().add(c, null);
      // The icon path is absolute on the classpath, built from "/tradeapp/" plus the static
      // Vtrade.innerFrameImage. The same null-resource rule as the button icons applies.
      setFrameIcon(new ImageIcon(start.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
      // The panel and the content pane share the colour held in downLoader.evenColor.
      c.setBackground(downLoader.evenColor);
      getContentPane().setBackground(downLoader.evenColor);
      addFocusListener(new j(this));

      // Stores in _cipherEncrypt the result of tradeapp called with the pattern "dd-mm-yy", before
      // either load path runs.
      _cipherEncrypt = tradeapp("dd-mm-yy");
      // A local variable named after the class; calls made through it are calls on this frame.
      start start=this;

      // first window opened loads everything, later ones only reload the trades
      if(!tradeapp_3){
        // The flag is set only after the full load returns. If that call throws, the flag stays
        // false and the next frame constructed tries the full load again.
        start.requestTradeLog();
        tradeapp_3=true;
      }else{
        // Reload path: the full refresh of java(), from the trades already held.
        start.java();
      }
    } catch(Exception exception) {
      // Exceptions are only printed, so the frame stays open with whatever setup finished before
      // the failure.
      exception.printStackTrace();
    }
  }

  /*
   * Takes one order record as a string array and checks it against this frame's filter inputs: four
   * text fields, a combo box and four side checkboxes. If the record passes, a row of 13 styled
   * labels is appended to the AgentClientData table. Every record seen for the first time is also
   * turned into a fixed-layout text line appended to AES. Its request object is then stored in the
   * shared map Vtrade.javaTable under the exchange code plus the first letter of the side. That map
   * lookup comes first and gates everything, so once a key is stored, later records with the same
   * key leave no trace. The method locks this frame, so for calls on the same frame the lookup, the
   * row insertion and the put run as one step.
   */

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
    if (Vtrade.javaTable.get(new StringBuilder().append(xchngCode).append(buyFlag.charAt(0)).toString()) == null)
    {
      // an empty filter field matches every order
      if (((this.String_2.getText().trim().equalsIgnoreCase(request.java)) || (this.String_2.getText().trim().equals("")))) {
        // All six nested checks must pass before the side check runs. A failure at any level skips
        // only the table row, and the log line and map put further down still happen.
        if ((this.lang.getText().trim().equalsIgnoreCase(request.tradeapp)) || (this.lang.getText().trim().equals(""))) {
          if ((this.ALGORITHM.getText().trim().equalsIgnoreCase(request.remark)) || (this.ALGORITHM.getText().trim().equals(""))) {
            if ((this.dealerField.getText().trim().equalsIgnoreCase(request.dealer)) || (this.dealerField.getText().trim().equals(""))) {
              // getSelectedItem() is converted with toString, so an empty selection throws
              // NullPointerException here. The "ALL" test compares the item itself with exact
              // case.
              if ((this.clientCode.getSelectedItem().toString().equalsIgnoreCase(request.market)) || (this.clientCode.getSelectedItem().equals("ALL"))) {
                // The sixth filter compares placerField with
                // request.placer. A blank field again matches every record.
                if ((this.placerField.getText().trim().equalsIgnoreCase(request.placer) || (this.placerField.getText().trim().equals(""))))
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
                    rowCells[0] = cell;
                    cell = new javax.swing.JLabel(manualNo);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[1] = cell;
                    // Alignment 0 is SwingConstants.CENTER, so the order number is centred.
                    cell = new javax.swing.JLabel(orderNo, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[2] = cell;
                    // The side text gets a leading space, so "BUY" shows as " BUY". The request
                    // and the log keep the unpadded value.
                    cell = new javax.swing.JLabel(" " + buyFlag);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[3] = cell;
                    // Alignment 4 is SwingConstants.RIGHT, used for the quantity and price
                    // columns.
                    cell = new javax.swing.JLabel(lotSize, 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[4] = cell;
                    // The price string is parsed to a float and then formatted by
                    // Vtrade.moneyFormat. A non-numeric price throws NumberFormatException after
                    // slots 0 to 4 are written. The exception leaves the method, so no row, log
                    // line or map entry is added, and the same key can be tried again later.
                    cell = new javax.swing.JLabel(Vtrade.moneyFormat.format(new Float(stockPrice).floatValue()), 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[5] = cell;
                    cell = new javax.swing.JLabel(clientCode, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[6] = cell;
                    cell = new javax.swing.JLabel(accountType, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[7] = cell;
                    cell = new javax.swing.JLabel(exchange);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[8] = cell;
                    cell = new javax.swing.JLabel(expiryDate);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[9] = cell;
                    cell = new javax.swing.JLabel(safeKeeping);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[10] = cell;
                    cell = new javax.swing.JLabel(xchngCode);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[11] = cell;
                    cell = new javax.swing.JLabel(algoOrder);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(18, 117, 166));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[12] = cell;

                    // Passes the whole filled array as one row.
                    this.AgentClientData.addRow(rowCells);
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
                    rowCells[0] = cell;
                    cell = new javax.swing.JLabel(manualNo);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[1] = cell;
                    // Here the font is set before opacity and background, unlike the other cells.
                    // The order of these setter calls does not change the resulting label.
                    cell = new javax.swing.JLabel(orderNo, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    rowCells[2] = cell;
                    cell = new javax.swing.JLabel(" " + buyFlag);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[3] = cell;
                    cell = new javax.swing.JLabel(lotSize, 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[4] = cell;
                    // The same parse-then-format step as the buy branch. It throws on a
                    // non-numeric price before slot 5 is filled and before addRow runs.
                    cell = new javax.swing.JLabel(Vtrade.moneyFormat.format(new Float(stockPrice).floatValue()), 4);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[5] = cell;
                    cell = new javax.swing.JLabel(clientCode, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    rowCells[6] = cell;
                    cell = new javax.swing.JLabel(accountType, 0);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[7] = cell;
                    cell = new javax.swing.JLabel(exchange);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[8] = cell;
                    cell = new javax.swing.JLabel(expiryDate);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[9] = cell;
                    cell = new javax.swing.JLabel(safeKeeping);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[10] = cell;
                    cell = new javax.swing.JLabel(xchngCode);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[11] = cell;
                    cell = new javax.swing.JLabel(algoOrder);
                    cell.setForeground(new Color(255, 255, 255));
                    cell.setOpaque(true);
                    cell.setBackground(new Color(153, 128, 54));
                    cell.setFont(new java.awt.Font("SansSerif", 0, 14));
                    rowCells[12] = cell;

                    // Adds the sell-side row. The array object is the same one the buy branch
                    // uses.
                    this.AgentClientData.addRow(rowCells);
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
      Vtrade.javaTable.put(key, request);
    }
    // Every path that does not throw returns true, so the caller cannot tell an added row from a
    // filtered or duplicate record.
    return true;
  }

  /*
   * A Swing internal frame that turns tokenized order records into entries and shows per-symbol
   * summary rows in a table. AES(String[]) picks fields out of one record by fixed position, builds
   * a txtnewPassword entry and stores it in the shared Vtrade.javaTable map, keeping only the first
   * entry for each exchange and symbol initial. ALGORITHM turns the current per-symbol counters into
   * a shaded row for AgentClientData, adds them to two sets of running totals, and then zeroes them,
   * so it has to run once after each symbol's counts are complete. tradeapp() clears the AES list
   * and then runs the other steps in a fixed order.
   */

	/**
	 * Synchronized on this frame, so the map check and insert below cannot interleave with other
	 * synchronized calls on the same instance; the method always returns true.
	 */
	public final synchronized boolean AES(String[] arrToken) {
		// The record must have at least 13 tokens because index 12 is read below; fewer throws
		// ArrayIndexOutOfBoundsException before anything is stored.
		String oid = arrToken[7];
		String symbol = arrToken[4];
		String date = arrToken[1];
		String time = arrToken[2];
		String microsec = arrToken[3];
		String shares = "E";
		String tag = arrToken[0];
		// Writes token 10 into a static field of btnClientID, so each record overwrites the value
		// left by the previous one.
		btnClientID.b = arrToken[10];
		// Takes characters 1 to 3 of the order id, so oid needs at least four characters; for
		// example "XSLF9" gives "SLF", and that prefix is then replaced by the tag token.
		String oidPrefix = oid.substring(1, 4);
		if (oidPrefix.equalsIgnoreCase("SLF")) {
			oidPrefix = tag;
		}
		String orderRef = "";
		String routingId = arrToken[12];

		String strGroup1 = arrToken[5];
		String strgroup2 = arrToken[6];
		String exchange = arrToken[11];

		// When btnClientID._password is "C" in any case, the routing id from token 12 is replaced
		// by a single space.
		if (btnClientID._password.equalsIgnoreCase("C")) {
			routingId = " ";
		}
		if (orderRef.equals("-")) {
			orderRef = " ";
		}
		// Shares is always "E" and the final flag is always false for entries built here.
		txtnewPassword txtEntry = new txtnewPassword(date,
				microsec, time, tag, oid, symbol, shares, oidPrefix,
				orderRef, routingId, strGroup1, strgroup2,
				exchange, false);

		// The key is the exchange followed by the first character of the symbol; for example
		// exchange "NSE" with symbol "INFY" gives "NSEI". An empty symbol throws
		// StringIndexOutOfBoundsException, and when the key already holds an entry the new one is
		// dropped.
		if (Vtrade.javaTable.get(exchange + symbol
				.charAt(0)) == null) {
			Vtrade.javaTable.put(exchange
					+ symbol.charAt(0), txtEntry);
		}
		return true;
	}

	/**
	 * The order matters: the AES list is emptied first, and the array returned by a() is passed to
	 * both tradeapp overloads.
	 */
	public final void tradeapp() {
		AES.clear();
		lang();
		AES();
		Object[] rowData = a();
		tradeapp(rowData);
		// Any exception from the two-argument call is discarded, so tradeapp returns normally even
		// when that step fails.
		try {
			tradeapp(rowData, 0);
		} catch (Exception ignored) {
		}
	}

	// Appends a shaded "Symbol Total" row, then rolls the per-symbol counters
	// into the running totals and resets them.
	private void ALGORITHM() {
		// Caps decimals at two, so 1234.567 appears as 1,234.57 in a locale that groups thousands
		// with commas; an int counter appears with no decimals.
		crypto.setMaximumFractionDigits(2);

		// Every cell uses the same grey background and bold 14-point SansSerif font (style 1 is
		// Font.BOLD); only the foreground colour alternates, between RGB 18,117,166 and
		// 153,128,54.
		JLabel symbolLabel = new JLabel("Symbol Total");
		symbolLabel.setOpaque(true);
		symbolLabel.setBackground(new Color(197, 197, 197));
		symbolLabel.setFont(new Font("SansSerif", 1, 14));
		rowCells[0] = symbolLabel;

		// Cell 1 shows the int counter that is later added to void__2 and byte__2.
		JLabel levelLabel = new JLabel(crypto.format(symbolBuyQuantity),
				JLabel.RIGHT);
		levelLabel.setForeground(new Color(18, 117, 166));
		levelLabel.setOpaque(true);
		levelLabel.setBackground(new Color(197, 197, 197));
		levelLabel.setFont(new Font("SansSerif", 1, 14));
		rowCells[1] = levelLabel;

		// Cells 2 to 5 and 7 show the remaining per-symbol counters, formatted before the reset at
		// the end of this method.
		JLabel qtyLabel1 = new JLabel(crypto.format(IvParameterSpec),
				JLabel.RIGHT);
		qtyLabel1.setForeground(new Color(153, 128, 54));
		qtyLabel1.setOpaque(true);
		qtyLabel1.setBackground(new Color(197, 197, 197));
		qtyLabel1.setFont(new Font("SansSerif", 1, 14));
		rowCells[2] = qtyLabel1;

		JLabel qtyLabel2 = new JLabel(crypto.format(_IVParamSpec),
				JLabel.RIGHT);
		qtyLabel2.setForeground(new Color(18, 117, 166));
		qtyLabel2.setOpaque(true);
		qtyLabel2.setBackground(new Color(197, 197, 197));
		qtyLabel2.setFont(new Font("SansSerif", 1, 14));
		rowCells[3] = qtyLabel2;

		JLabel amountLabel1 = new JLabel(crypto.format(symbolSellValue),
				JLabel.RIGHT);
		amountLabel1.setForeground(new Color(153, 128, 54));
		amountLabel1.setOpaque(true);
		amountLabel1.setBackground(new Color(197, 197, 197));
		amountLabel1.setFont(new Font("SansSerif", 1, 14));
		rowCells[4] = amountLabel1;

		JLabel amountLabel2 = new JLabel(crypto.format(AESINTERFACE),
				JLabel.RIGHT);
		amountLabel2.setForeground(new Color(18, 117, 166));
		amountLabel2.setOpaque(true);
		amountLabel2.setBackground(new Color(197, 197, 197));
		amountLabel2.setFont(new Font("SansSerif", 1, 14));
		rowCells[5] = amountLabel2;

		// Cells 6 and 8 to 12 stay blank, so the row still has thirteen cells and lines up with
		// the table's columns.
		JLabel levelLabel2 = new JLabel("");
		levelLabel2.setForeground(new Color(153, 128, 54));
		levelLabel2.setOpaque(true);
		levelLabel2.setBackground(new Color(197, 197, 197));
		levelLabel2.setFont(new Font("SansSerif", 1, 14));
		rowCells[6] = levelLabel2;

		JLabel amountLabel3 = new JLabel(crypto.format(b),
				JLabel.RIGHT);
		amountLabel3.setForeground(new Color(153, 128, 54));
		amountLabel3.setOpaque(true);
		amountLabel3.setBackground(new Color(197, 197, 197));
		amountLabel3.setFont(new Font("SansSerif", 1, 14));
		rowCells[7] = amountLabel3;

		JLabel levelLabel3 = new JLabel("");
		levelLabel3.setForeground(new Color(153, 128, 54));
		levelLabel3.setOpaque(true);
		levelLabel3.setBackground(new Color(197, 197, 197));
		levelLabel3.setFont(new Font("SansSerif", 1, 14));
		rowCells[8] = levelLabel3;

		JLabel qtyLabel3 = new JLabel("");
		qtyLabel3.setForeground(new Color(153, 128, 54));
		qtyLabel3.setOpaque(true);
		qtyLabel3.setBackground(new Color(197, 197, 197));
		qtyLabel3.setFont(new Font("SansSerif", 1, 14));
		rowCells[9] = qtyLabel3;

		JLabel levelLabel4 = new JLabel("");
		levelLabel4.setForeground(new Color(153, 128, 54));
		levelLabel4.setOpaque(true);
		levelLabel4.setBackground(new Color(197, 197, 197));
		levelLabel4.setFont(new Font("SansSerif", 1, 14));
		rowCells[10] = levelLabel4;

		JLabel amountLabel7 = new JLabel("");
		amountLabel7.setForeground(new Color(153, 128, 54));
		amountLabel7.setOpaque(true);
		amountLabel7.setBackground(new Color(197, 197, 197));
		amountLabel7.setFont(new Font("SansSerif", 1, 14));
		rowCells[11] = amountLabel7;

		JLabel lastLabel = new JLabel("");
		lastLabel.setForeground(new Color(153, 128, 54));
		lastLabel.setOpaque(true);
		lastLabel.setBackground(new Color(197, 197, 197));
		lastLabel.setFont(new Font("SansSerif", 1, 14));
		rowCells[12] = lastLabel;
		// All thirteen slots must be filled before this call, because the same array is passed
		// whole as the row.
		AgentClientData.addRow(rowCells);

		// Each per-symbol value goes into both sets of totals; for example, if IvParameterSpec is
		// 300 and clinit and keyBytes are each 1000, both become 1300.
		void__2 += symbolBuyQuantity;
		clinit += IvParameterSpec;
		init += _IVParamSpec;
		encrypt += symbolSellValue;

		// AESINTERFACE and b appear in the row but are not added to any running total.
		byte__2 += symbolBuyQuantity;
		keyBytes += IvParameterSpec;
		clientBuyValue += _IVParamSpec;
		vectorBytes += symbolSellValue;

		// The counters are zeroed only after the row and totals use them; if ALGORITHM is called
		// again with no new counts, it adds a row of zeros and leaves the totals unchanged.
		symbolBuyQuantity = 0;
		IvParameterSpec = 0;
		_IVParamSpec = 0.0F;
		symbolSellValue = 0.0F;
		AESINTERFACE = 0.0F;
		b = 0.0F;
	}

  /*
   * Builds a "Client Total" row for a table: a private method formats running totals held in
   * instance fields into thirteen bold labels with a gray background, stores them in a label array,
   * hands that array to the table's addRow, and then sets every accumulator back to zero. The totals
   * are whatever earlier code added to the fields, so the method must run after the amounts to be
   * totalled have been summed. Because it clears the fields, a second call with no new sums produces
   * a row of zeros.
   */


  /**
   * Writes one total row and starts a fresh accumulation. All thirteen cells share the same gray
   * background and bold 14-point SansSerif font, so the row reads as one band; only cells 0 to 4
   * carry content, and the rest are blank so the row still fills every column.
   */
  private void addClientTotalRow() {
    // This is set again on every call, which does no harm and ensures at most two decimals; for
    // example 1234.5678 becomes 1,234.57 in an English locale.
    crypto.setMaximumFractionDigits(2);

    // Client Total row of labels
    JLabel lhclt = new JLabel("Client Total");
    // Without setOpaque(true) a JLabel does not paint its background color, and the gray band
    // would not appear.
    lhclt.setOpaque(true);
    lhclt.setBackground(new java.awt.Color(130, 130, 130));
    // Style 1 equals Font.BOLD, so every cell is bold 14-point SansSerif.
    lhclt.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[0] = lhclt;

    // The total is turned into text here, when the label is built, so the label keeps a snapshot
    // and the resets at the end of the method do not change it. An int total of 1500 appears as
    // 1,500 with no fraction.
    JLabel cltamt = new JLabel(crypto.format(byte__2), JLabel.RIGHT);
    cltamt.setForeground(new java.awt.Color(15, 80, 110));
    cltamt.setOpaque(true);
    cltamt.setBackground(new java.awt.Color(130, 130, 130));
    cltamt.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[1] = cltamt;

    // Cells 2 and 4 use a brown foreground and cells 1 and 3 a blue one, so neighbouring figures
    // are told apart by color.
    JLabel cltbal = new JLabel(crypto.format(keyBytes), JLabel.RIGHT);
    cltbal.setForeground(new java.awt.Color(95, 80, 30));
    cltbal.setOpaque(true);
    cltbal.setBackground(new java.awt.Color(130, 130, 130));
    cltbal.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[2] = cltbal;

    // The float total goes through the same formatter, so a value of 3.14159 prints as 3.14.
    JLabel cltamo = new JLabel(crypto.format(clientBuyValue), JLabel.RIGHT);
    cltamo.setForeground(new java.awt.Color(15, 80, 110));
    cltamo.setOpaque(true);
    cltamo.setBackground(new java.awt.Color(130, 130, 130));
    cltamo.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[3] = cltamo;

    JLabel cltpor = new JLabel(crypto.format(vectorBytes), JLabel.RIGHT);
    cltpor.setForeground(new java.awt.Color(95, 80, 30));
    cltpor.setOpaque(true);
    cltpor.setBackground(new java.awt.Color(130, 130, 130));
    cltpor.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[4] = cltpor;

    // From here on the cells hold empty text; they still get the same colors and font so the gray
    // band runs across the whole row.
    JLabel cltrtH = new JLabel("");
    cltrtH.setForeground(new java.awt.Color(18, 117, 166));
    cltrtH.setOpaque(true);
    cltrtH.setBackground(new java.awt.Color(130, 130, 130));
    cltrtH.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[5] = cltrtH;

    JLabel cltexpH = new JLabel("");
    cltexpH.setForeground(new java.awt.Color(153, 128, 54));
    cltexpH.setOpaque(true);
    cltexpH.setBackground(new java.awt.Color(130, 130, 130));
    cltexpH.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[6] = cltexpH;

    // This label is created with no text rather than an empty string, and it displays the same as
    // its neighbours.
    JLabel p7nb = new JLabel();
    p7nb.setForeground(new java.awt.Color(153, 128, 54));
    p7nb.setOpaque(true);
    p7nb.setBackground(new java.awt.Color(130, 130, 130));
    p7nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[7] = p7nb;

    JLabel p8nb = new JLabel("");
    p8nb.setForeground(new java.awt.Color(153, 128, 54));
    p8nb.setOpaque(true);
    p8nb.setBackground(new java.awt.Color(130, 130, 130));
    p8nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[8] = p8nb;

    JLabel p9nb = new JLabel("");
    p9nb.setForeground(new java.awt.Color(153, 128, 54));
    p9nb.setOpaque(true);
    p9nb.setBackground(new java.awt.Color(130, 130, 130));
    p9nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[9] = p9nb;

    JLabel p10nb = new JLabel("");
    p10nb.setForeground(new java.awt.Color(153, 128, 54));
    p10nb.setOpaque(true);
    p10nb.setBackground(new java.awt.Color(130, 130, 130));
    p10nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[10] = p10nb;

    JLabel p11nb = new JLabel("");
    p11nb.setForeground(new java.awt.Color(153, 128, 54));
    p11nb.setOpaque(true);
    p11nb.setBackground(new java.awt.Color(130, 130, 130));
    p11nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[11] = p11nb;

    JLabel p12nb = new JLabel("");
    p12nb.setForeground(new java.awt.Color(153, 128, 54));
    p12nb.setOpaque(true);
    p12nb.setBackground(new java.awt.Color(130, 130, 130));
    p12nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    rowCells[12] = p12nb;

    // The filled array of thirteen labels is passed as one row; every index from 0 to 12 is
    // assigned above, so each call supplies new labels for all thirteen cells.
    AgentClientData.addRow(rowCells);
    // The zeroing comes only after addRow, because the labels have already captured the totals as
    // text; moving these lines above the label code would make every total read 0.
    byte__2 = 0;
    keyBytes = 0;
    clientBuyValue = 0f;
    vectorBytes = 0f;
    // The per-symbol counters are cleared along with the displayed totals, so
    // accumulators not shown in this row also restart from zero.
    symbolBuyQuantity = 0;
    IvParameterSpec = 0;
    _IVParamSpec = 0.0f;
    symbolSellValue = 0f;
    // No value read above depends on AESINTERFACE or b, so their place within the reset block does
    // not matter.
    AESINTERFACE = 0f;
    b = 0f;
  }

  /*
   * Keeps running trade totals and turns them into a grey, bold grand-total row for a summary table.
   * buildTotalRow reads the buy and sell counts and totals and formats them with one shared
   * NumberFormat. It fills thirteen slots of summaryCells, hands that array to summaryTable.addRow,
   * then zeroes every total so the next group of trades starts from nothing. The totals must be
   * filled before buildTotalRow is called.
   */

private void javax()
{
    // build the grand total row
    
    crypto.setMaximumFractionDigits(2);

    javax.swing.JLabel lblGrand_Total = new javax.swing.JLabel("Grand Total");
    lblGrand_Total.setOpaque(true);
    lblGrand_Total.setBackground(new java.awt.Color(160, 160, 160));
    lblGrand_Total.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    // Slots 0 to 12 fill the row from left to right. Slot 0 is the caption, and slots 1 to 4 hold
    // buy count, sell count, buy total and sell total, right-aligned so the digits line up.
    rowCells[0] = lblGrand_Total;
    
    javax.swing.JLabel lblGrandBuys = new javax.swing.JLabel(crypto.format(void__2), javax.swing.JLabel.RIGHT);
    lblGrandBuys.setOpaque(true);
    lblGrandBuys.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBuys.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[1] = lblGrandBuys;
    
    javax.swing.JLabel lblGrandSells = new javax.swing.JLabel(crypto.format(clinit), javax.swing.JLabel.RIGHT);
    lblGrandSells.setOpaque(true);
    lblGrandSells.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandSells.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[2] = lblGrandSells;
    
    javax.swing.JLabel lblGrandBuyTotal = new javax.swing.JLabel(crypto.format(init), javax.swing.JLabel.RIGHT);
    lblGrandBuyTotal.setOpaque(true);
    lblGrandBuyTotal.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBuyTotal.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[3] = lblGrandBuyTotal;
    
    javax.swing.JLabel lblrandSellTotal = new javax.swing.JLabel(crypto.format(encrypt), javax.swing.JLabel.RIGHT);
    lblrandSellTotal.setOpaque(true);
    lblrandSellTotal.setBackground(new java.awt.Color(160, 160, 160));
    lblrandSellTotal.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[4] = lblrandSellTotal;
    
    // Slots 5 to 10 are empty labels with the same grey background, so the band stays unbroken
    // across every position up to slot 10.
    javax.swing.JLabel lblGrandBlank = new javax.swing.JLabel("");
    lblGrandBlank.setOpaque(true);
    lblGrandBlank.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBlank.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[5] = lblGrandBlank;
    
    javax.swing.JLabel lblGrandBlanks = new javax.swing.JLabel("");
    lblGrandBlanks.setOpaque(true);
    lblGrandBlanks.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBlanks.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[6] = lblGrandBlanks;
    
    javax.swing.JLabel lblGrandProfit = new javax.swing.JLabel("");
    lblGrandProfit.setOpaque(true);
    lblGrandProfit.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandProfit.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[7] = lblGrandProfit;
    
    javax.swing.JLabel lblGrandBalance = new javax.swing.JLabel("");
    lblGrandBalance.setOpaque(true);
    lblGrandBalance.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandBalance.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[8] = lblGrandBalance;
    
    javax.swing.JLabel lblGrandGain = new javax.swing.JLabel("");
    lblGrandGain.setOpaque(true);
    lblGrandGain.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandGain.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[9] = lblGrandGain;
    
    javax.swing.JLabel lblGrandLoss = new javax.swing.JLabel("");
    lblGrandLoss.setOpaque(true);
    lblGrandLoss.setBackground(new java.awt.Color(160, 160, 160));
    lblGrandLoss.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[10] = lblGrandLoss;
    
    javax.swing.JLabel lblOrders = new javax.swing.JLabel("Trades");
    lblOrders.setOpaque(true);
    lblOrders.setBackground(new java.awt.Color(160, 160, 160));
    lblOrders.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[11] = lblOrders;
    
    // This label is left-aligned, unlike slots 1 to 4, so the two leading spaces keep the count
    // off the cell edge.
    javax.swing.JLabel lblOrderCount = new javax.swing.JLabel("  " + crypto.format(orderCount));
    lblOrderCount.setOpaque(true);
    lblOrderCount.setBackground(new java.awt.Color(160, 160, 160));
    lblOrderCount.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    rowCells[12] = lblOrderCount;
     
    // add the total row to the table
    AgentClientData.addRow(rowCells);

    // reset the running totals
    orderCount = 0;
    // Zeroing comes after addRow because the labels already hold their formatted text, so the row
    // just added keeps its values.
    void__2 = 0;
    clinit = 0;
    init = 0;
    encrypt = 0;
    byte__2 = 0;
    keyBytes = 0;
    clientBuyValue = 0;
    vectorBytes = 0;
    symbolBuyQuantity = 0;
    IvParameterSpec = 0;
    _IVParamSpec = 0;
    symbolSellValue = 0;
    AESINTERFACE = 0;
    b = 0;
}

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
      String statusFilter = this.placerField.getText().trim();
      String marketFilter = this.dealerField.getText().trim();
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
            if ((!this.spec.equalsIgnoreCase(order.tradeapp)) && (i != 0) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
              ALGORITHM();
          }
          else if (mode == 2)
          {
            // The account is checked first. On an account change both ALGORITHM() and the
            // account-level helper run, and the exclusive else-if skips the symbol check. For
            // example, with accounts A, A, B, at index 2 B differs from A, so both calls run
            // before B is tested against the filters.
            if ((!this.SecretKeySpec.equalsIgnoreCase(order.java)) && (i != 0) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
            {
              ALGORITHM();
              addClientTotalRow();
            }
            else if ((!this.spec.equalsIgnoreCase(order.tradeapp)) && (i != 0) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
            {
              ALGORITHM();
            }
          }
          else if (mode == 3)
          {
            // Mode 3 mirrors mode 2, with the ticker as the outer key and javax() as the
            // outer-level call.
            if ((!this._password.equalsIgnoreCase(order.remark)) && (i != 0) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
            {
              ALGORITHM();
              javax();
            }
            else if ((!this.spec.equalsIgnoreCase(order.tradeapp)) && (i != 0) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
            {
              ALGORITHM();
            }
          }
          // Only orders matching every non-empty filter are listed
          if (((accountFilter.equalsIgnoreCase(order.java)) || (accountFilter.equals(""))) && ((symbolFilter.equalsIgnoreCase(order.tradeapp)) || (symbolFilter.equals(""))) && ((tickerFilter.equalsIgnoreCase(order.remark)) || (tickerFilter.equals(""))) && ((marketFilter.equalsIgnoreCase(order.dealer)) || (marketFilter.equals(""))) && ((this.clientCode.getSelectedItem().toString().equalsIgnoreCase(order.market)) || (this.clientCode.getSelectedItem().equals("ALL"))) && ((statusFilter.equalsIgnoreCase(order.placer)) || (statusFilter.equals(""))))
          {
            // Side matching is case-insensitive and gated by that side's checkbox. An order of any
            // other side, or of an unchecked side, may pass every filter yet is neither listed nor
            // totalled.
            if (((order.String.equalsIgnoreCase("BUY")) && (buySelected)) || ((order.String.equalsIgnoreCase("LBUY")) && (lbuySelected)))
            {
              // Buy-side cells use white plain 14-point SansSerif text on the (18, 117, 166)
              // background. Each label goes to a fixed index of the shared row array, so these
              // indices set the column order, starting with the symbol at 0.
              label = new JLabel(order.tradeapp);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[0] = label;
              label = new JLabel(order.market);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[1] = label;
              // Price and account labels use alignment 0 (SwingConstants.CENTER) and quantity and
              // amount use 4 (RIGHT); the other labels keep the JLabel default.
              label = new JLabel(order.lang, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[2] = label;
              // The side text is prefixed with a single space.
              label = new JLabel(" " + order.String);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[3] = label;
              label = new JLabel(order.a, 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[4] = label;
              // The amount string is parsed to a float and shown through
              // Vtrade.moneyFormat.format. A non-numeric amount throws here, before the row is
              // added, so the whole order is skipped.
              label = new JLabel(Vtrade.moneyFormat.format(new Float(new Float(order.AES).floatValue()).floatValue()), 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[5] = label;
              label = new JLabel(order.java, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[6] = label;
              label = new JLabel(order.TRANSFORMATION, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[7] = label;
              label = new JLabel(order.placer);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[8] = label;
              label = new JLabel(order.remark);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[9] = label;
              label = new JLabel(order.dealer);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[10] = label;
              label = new JLabel(order.reference);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[11] = label;
              label = new JLabel(order.time);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(18, 117, 166));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[12] = label;
              // The same array field is refilled for every listed order and passed to addRow each
              // time.
              this.AgentClientData.addRow(this.rowCells);
              // The line holds the symbol, the literal "REG ", then comment, status, price, side,
              // quantity, amount and account. Each of these goes through the two-argument tradeapp
              // overload with its own numeric argument, and the raw ticker ends the line.
              this.AES.add(tradeapp(order.tradeapp, 10) + "REG " + tradeapp(order.time, 8) + " " + tradeapp(order.placer, 7) + tradeapp(order.lang, 9) + tradeapp(order.String, 5) + tradeapp(order.a, 6) + tradeapp(order.AES, 8) + tradeapp(order.java, 8) + order.remark);
              // These keys change only for listed orders, so the next key-change check compares
              // against the last order actually shown.
              this.spec = order.tradeapp;
              this.SecretKeySpec = order.java;
              this._password = order.remark;
              // Quantity must parse as an integer. If it does not, the exception lands after the
              // row and text line were added and after the keys were updated, leaving this order
              // out of every total.
              this.symbolBuyQuantity += new Integer(order.a).intValue();
              // This counter is shared by both sides and counts every listed order.
              this.orderCount += 1;
              // Adds amount times quantity; for example, amount "10.5" and quantity "200" add
              // 2100.0.
              this._IVParamSpec += new Float(order.AES).floatValue() * new Integer(order.a).intValue();
              // A float divided by the int total is float division, so a zero total yields NaN or
              // infinity rather than an exception.
              this.AESINTERFACE = (this._IVParamSpec / this.symbolBuyQuantity);
              // When the last array element is itself a listed buy, the end-of-list sequence runs
              // here: ALGORITHM(), the account-level helper in mode 2 only, then javax().
              if (i == orders.length - 1)
              {
                ALGORITHM();
                if (mode == 2)
                  addClientTotalRow();
                javax();
              }
            }
            else if (((order.String.equalsIgnoreCase("SELL")) && (sellSelected)) || ((order.String.equalsIgnoreCase("SHORT")) && (shortSelected)))
            {
              // Sell-side rows fill the same thirteen columns, in the same order and with the same
              // fonts and alignments, on the (153, 128, 54) background.
              label = new JLabel(order.tradeapp);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[0] = label;
              label = new JLabel(order.market);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[1] = label;
              label = new JLabel(order.lang, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setFont(new Font("SansSerif", 0, 14));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              this.rowCells[2] = label;
              label = new JLabel(" " + order.String);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[3] = label;
              label = new JLabel(order.a, 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[4] = label;
              // Unlike the buy branch, the amount is parsed once, with the same result and the
              // same failure on non-numeric text.
              label = new JLabel(Vtrade.moneyFormat.format(new Float(order.AES).floatValue()), 4);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[5] = label;
              label = new JLabel(order.java, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setFont(new Font("SansSerif", 0, 14));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              this.rowCells[6] = label;
              label = new JLabel(order.TRANSFORMATION, 0);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[7] = label;
              label = new JLabel(order.placer);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[8] = label;
              label = new JLabel(order.remark);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[9] = label;
              label = new JLabel(order.dealer);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[10] = label;
              label = new JLabel(order.reference);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[11] = label;
              label = new JLabel(order.time);
              label.setForeground(new Color(255, 255, 255));
              label.setOpaque(true);
              label.setBackground(new Color(153, 128, 54));
              label.setFont(new Font("SansSerif", 0, 14));
              this.rowCells[12] = label;
              this.AgentClientData.addRow(this.rowCells);
              this.AES.add(tradeapp(order.tradeapp, 10) + "REG " + tradeapp(order.time, 8) + " " + tradeapp(order.placer, 7) + tradeapp(order.lang, 9) + tradeapp(order.String, 5) + tradeapp(order.a, 6) + tradeapp(order.AES, 8) + tradeapp(order.java, 8) + order.remark);
              this.spec = order.tradeapp;
              this.SecretKeySpec = order.java;
              this._password = order.remark;
              // A sell order adds to the shared order counter and to IvParameterSpec, so
              // IvParameterSpec holds sell quantity only.
              this.orderCount += 1;
              this.IvParameterSpec += new Integer(order.a).intValue();
              // The sell amount sum grows by amount times quantity, and b becomes that sum divided
              // by IvParameterSpec, the sell-side weighted average.
              this.symbolSellValue += new Float(order.AES).floatValue() * new Integer(order.a).intValue();
              this.b = (this.symbolSellValue / this.IvParameterSpec);
              // Same end-of-list sequence as the buy branch, run when the last element is a listed
              // sell order.
              if (i == orders.length - 1)
              {
                ALGORITHM();
                if (mode == 2)
                  addClientTotalRow();
                javax();
              }
            }
          }
          // This end-of-list check runs for the last element whether or not it passed the filters
          // and side checkboxes, provided the buy quantity total plus IvParameterSpec is nonzero.
          // So the calls also happen when the final order is hidden, and when it was listed they
          // follow the calls already made inside its branch.
          if ((i == orders.length - 1) && (this.symbolBuyQuantity + this.IvParameterSpec != 0))
          {
            ALGORITHM();
            if (mode == 2)
              addClientTotalRow();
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

  /*
   * Shows a trade history window and can save a filtered daily trade log to a text file. A refresh
   * through java() or String() clears the header list AES and rebuilds it, then zeroes the counters
   * and empties the table model AgentClientData. It then copies every record in Vtrade.javaTable into
   * an array, sorts it and passes it to tradeapp(Object[], int) in mode 0 or 1. Saving first goes
   * through a save dialog that stores the chosen path in _cipher, and AES(int) then writes the file.
   * Closing the frame drops the table reference and notifies TRANSFORMATION.
   */

    /**
     * Closing and closed both run the same steps, so a normal close calls TRANSFORMATION.lang()
     * twice. AES() dereferences AgentClientData, so no refresh may run once it is null.
     */
    public void internalFrameClosing(javax.swing.event.InternalFrameEvent event) {
        AgentClientData = null;
        System.gc();
        TRANSFORMATION.lang();
    }
    public void internalFrameClosed(javax.swing.event.InternalFrameEvent event) {
        AgentClientData = null;
        System.gc();
        TRANSFORMATION.lang();
    }
    public void internalFrameOpened(javax.swing.event.InternalFrameEvent event) {}
    public void internalFrameIconified(javax.swing.event.InternalFrameEvent event) {}
    public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent event) {}
    /**
     * Fits the layout to the current frame height: with a height of 500 the scroll pane becomes
     * 400 high and the label sits at y = 460.
     */
    public void internalFrameActivated(javax.swing.event.InternalFrameEvent event) {
        a.setSize(a.getWidth(), getHeight() - 100);
        javax_2.setBounds(new Rectangle(8, getHeight() - 40, 448, 15));
    }
    public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent event) {
        TRANSFORMATION.tradeapp(title);
    }
    /**
     * Resets every counter and running total to zero, then empties the table. The row count is
     * read once into i, because removing row 0 shrinks getRowCount() on each pass.
     */
    final void AES() {
        orderCount = 0;
        void__2 = 0;
        clinit = 0;
        init = 0.0F;
        encrypt = 0.0F;
        byte__2 = 0;
        keyBytes = 0;
        clientBuyValue = 0.0F;
        vectorBytes = 0.0F;
        symbolBuyQuantity = 0;
        IvParameterSpec = 0;
        _IVParamSpec = 0.0F;
        symbolSellValue = 0.0F;
        AESINTERFACE = 0.0F;
        b = 0.0F;
        int i = AgentClientData.getRowCount();
        int order = 0;
        // the first row is removed each time, so the table empties row by row
        while (order < i) { AgentClientData.removeRow(0); order++; }
        // Pauses for 10 ms; an interrupt only ends the method early, because all clearing has
        // already happened.
        try { java.lang.Thread.currentThread(); java.lang.Thread.sleep(10L); } catch (InterruptedException interrupted) { return; }
    }
    /**
     * Arrays.sort on objects is stable, so the second sort with an sets the primary order and
     * FrameChangePin only decides ties among equal records.
     */
    private static void tradeapp(java.lang.Object [] rows) {
        Arrays.sort(rows, new FrameChangePin());
        Arrays.sort(rows, new an());
    }
    /**
     * Takes a snapshot of Vtrade.javaTable in enumeration order. Each element is cast to
     * txtnewPassword, so any other element type fails with a ClassCastException.
     */
    static java.lang.Object [] a() {
        java.lang.Object [] trades = new java.lang.Object[Vtrade.javaTable.size()];
        Enumeration e = Vtrade.javaTable.elements();
        int i = 0;
        while (e.hasMoreElements()) { trades[i] = (txtnewPassword)e.nextElement(); i++; }
        return trades;
    }
    /**
     * Full refresh in mode 0, using the two-key order of tradeapp(Object[]).
     */
    final void java() {
        AES.clear();
        lang();
        AES();
        java.lang.Object [] trades = a();
        tradeapp(trades);
        tradeapp(trades, 0);
    }
    final void lang() {
        // Adds the lines in a fixed order: title, time, date, separator, column headings,
        // separator. The numbers passed with each heading are the widths for its column.
        AES.add(tradeapp(" ", 30) + "Trade History");
        AES.add("Time: " + currentTime());
        AES.add("Date: " + tradeapp("dd-mm-yy"));
        AES.add("------------------------------------------------------------------------------");
        AES.add(tradeapp("Symbol", 8) + "Market Time   " + " " + tradeapp("Placer", 7) + tradeapp("OrderNo", 9) + tradeapp("Type", 5) + tradeapp("Volume", 6) + tradeapp(" Rate", 7) + tradeapp(" Account", 9) + "Remark");
        AES.add("------------------------------------------------------------------------------");
    }
    /**
     * Same refresh as java(), but a third stable sort makes _cipher the primary key, and the table
     * is filled in mode 1.
     */
    final void String() {
        AES.clear();
        lang();
        AES();
        java.lang.Object [] trades = a();
        Arrays.sort(trades, new FrameChangePin());
        Arrays.sort(trades, new an());
        Arrays.sort(trades, new _cipher());
        tradeapp(trades, 1);
    }
    /**
     * With no path yet it hands over to tradeapp(int), which sets _cipher and calls back here, so
     * the hand-over happens only once. Type 1 writes the crypto() log, type 2 writes Cipher(), and
     * any other type writes the fixed default text. Any exception, including a non-numeric price
     * in crypto(), turns into a false return.
     */
    private boolean AES(int type) {
        if (_cipher == null) return tradeapp(type);
        try {
            File outFile = new File(_cipher);
            java.lang.String data = "Sam";
            if (type == 1) data = crypto();
            else if (type == 2) data = Cipher();
            FileWriter writer = new FileWriter(outFile);
            writer.write(data);
            writer.close();
            return true;
        } catch (Exception ex) { return false; }
    }
    /**
     * Suggests a default file name by type: with _cipherEncrypt "A", type 1 gives KSEtradeLogA.txt
     * and any other type gives LSEtradeLogA.txt. Cancelling returns false and leaves _cipher
     * unchanged, so the next save asks again.
     */
    final boolean tradeapp(int type) {
        requestTradeLog();
        repaint();
        java.lang.String fileName;
        if (type == 1) fileName = "KSEtradeLog" + _cipherEncrypt + ".txt";
        else fileName = "LSEtradeLog" + _cipherEncrypt + ".txt";
        File defaultPath = new File(fileName);
        Cipher.setSelectedFile(defaultPath);
        if (Cipher.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            _cipher = Cipher.getSelectedFile().getPath();
            repaint();
            return AES(type);
        } else {
            repaint();
            return false;
        }
    }
    /**
     * Builds the log as one header line followed by one line per record that passes the filters,
     * each line ending in CRLF. The filter widgets are read again for every record, so the output
     * follows their state at the moment each record is checked.
     */
    private java.lang.String crypto() {
        java.lang.String logData = "";
        logData += "Daily Trade Log for " + tradeapp("dd/mm/yy") + ", from 00:00:00 to 23:59:00 as per " + tradeapp("dd/mm/yy") + ", " + currentTime() + " \r\n";
        Enumeration e = Vtrade.javaTable.elements();
        while (e.hasMoreElements()) {
            txtnewPassword rec = (txtnewPassword)e.nextElement();
            boolean cbBuy = BevelArrowIcon.isSelected();
            boolean cbSell = d.isSelected();
            boolean cbLbuy = direction.isSelected();
            boolean cbShort = paintIcon.isSelected();
            java.lang.String filterSymbol = String_2.getText().trim();
            java.lang.String filterMarket = lang.getText().trim();
            java.lang.String filterPlacer = placerField.getText().trim();
            java.lang.String filterOrder = dealerField.getText().trim();
            java.lang.String filterRef = ALGORITHM.getText().trim();
            // skip records that do not match the selected order types and filter fields
            if ((rec.String.equalsIgnoreCase("BUY") != cbBuy) && (rec.String.equalsIgnoreCase("LBUY") != cbLbuy) && (rec.String.equalsIgnoreCase("SELL") != cbSell) && (rec.String.equalsIgnoreCase("SHORT") != cbShort)) continue;
            // A text filter is ignored while it is empty; otherwise the matching field (symbol
            // with rec.java, market with rec.tradeapp, placer with rec.placer, order with
            // rec.dealer) must equal it, ignoring case. Choosing "ALL" in clientCode turns off the
            // client check against rec.market.
            if ((!rec.java.equalsIgnoreCase(filterSymbol) && !filterSymbol.equals("")) || (!rec.tradeapp.equalsIgnoreCase(filterMarket) && !filterMarket.equals("")) || (!rec.placer.equalsIgnoreCase(filterPlacer) && !filterPlacer.equals("")) || (!rec.dealer.equalsIgnoreCase(filterOrder) && !filterOrder.equals("")) || (!rec.remark.equalsIgnoreCase(filterRef) && !filterRef.equals("")) || (!clientCode.getSelectedItem().toString().equalsIgnoreCase(rec.market) && !clientCode.getSelectedItem().equals("ALL"))) continue;
            java.lang.String description = "";
            // The description is the reference field when it is not blank. Otherwise it is the
            // text after "//" in rec.java, so "ABC//Note" gives "Note". A "//" at index 0 fails
            // the > 0 test, and then the whole rec.java is used.
            if (!rec.remark.trim().equalsIgnoreCase("")) description = rec.remark;
            else if (rec.java.indexOf("//") > 0) description = rec.java.substring(rec.java.indexOf("//") + 2);
            else description = rec.java;
            // Writes each value in double quotes, separated by commas; rec.a fills three columns,
            // and "Filled" and "dc" are fixed values. The amount is rec.a times rec.AES parsed as
            // floats, so "100" and "2.5" give 250.0. A non-numeric value throws
            // NumberFormatException, which AES(int) catches.
            logData += ("\"" + Vtrade.cryptoKey + "\",\"" + rec.market + "\",\"" + rec.tradeapp + "\",\"" + description + "\"," + "\"\",\"" + rec.time + "\",\"" + rec.lang + "\",\"Filled\",\"" + rec.String + "\",\"" + rec.a + "\",\"" + rec.a + "\",\"" + rec.a + "\",\"" + rec.AES + "\",\"dc\",\"" + rec.reference + "\"," + "\"\",\"\",\"" + (new Float(rec.a).floatValue() * new Float(rec.AES).floatValue()) + "\",\"" + rec.placer + "\",\"" + rec.remark + "\" \r\n");
        }
        return logData;
    }

  /*
   * Builds the trade-export frame: it turns stored trades into quoted, comma separated rows filtered
   * by side checkboxes, text fields and a client combo, and keeps its table's column layout.
   * Cipher() walks the shared collection Vtrade.javaTable and reads the filter widgets on every pass.
   * TRANSFORMATION() writes the column layout into TRANSFORMATION.awt and _cipher() reads those
   * strings back, so the layout must be saved before it can be restored. Static helpers format the
   * current date and time and fit text to a fixed width. The last method empties the trade
   * collection and sends a log request.
   */

	/**
	 * Builds one quoted, comma separated line for every stored trade that passes the current filters.
	 */
    private java.lang.String Cipher() {
      java.lang.String rows = "";
      txtnewPassword priv;
      // Trades are read straight from Vtrade.javaTable, so clearing that collection (see the last
      // method) leaves the export empty.
      Enumeration e = Vtrade.javaTable.elements();
      while(e.hasMoreElements()) {
          priv = (txtnewPassword)e.nextElement();
          // The widgets are read again for each trade, so the values come from the moment the
          // export runs.
          boolean b = BevelArrowIcon.isSelected(),
                  s = d.isSelected(),
                  lb = direction.isSelected(),
                  ss = paintIcon.isSelected();
          java.lang.String javaFilter = String_2.getText().trim(),
               tradeappFilter = lang.getText().trim(),
               algorithmFilter = placerField.getText().trim(),
               javaxFilter = dealerField.getText().trim(),
               extraFilter = ALGORITHM.getText().trim();
          // skip trades that do not match the side boxes, the text filters or the selected client
          if (priv.String.equalsIgnoreCase("BUY") != b && priv.String.equalsIgnoreCase("LBUY") != lb
                  && priv.String.equalsIgnoreCase("SELL") != s && priv.String.equalsIgnoreCase("SHORT") != ss
                  || !priv.java.equalsIgnoreCase(javaFilter) && !javaFilter.equals("")
                  || !priv.tradeapp.equalsIgnoreCase(tradeappFilter) && !tradeappFilter.equals("")
                  || !priv.placer.equalsIgnoreCase(algorithmFilter) && !algorithmFilter.equals("")
                  || !priv.dealer.equalsIgnoreCase(javaxFilter) && !javaxFilter.equals("")
                  || !priv.remark.equalsIgnoreCase(extraFilter) && !extraFilter.equals("")
                  || !clientCode.getSelectedItem().toString().equalsIgnoreCase(priv.market) && !clientCode.getSelectedItem().equals("ALL"))
              continue;
          java.lang.String nott;
          // The note column prefers the remark field; when that is blank it falls back to the
          // text after "//" in priv.java, for example "X//abc" gives "abc", while a "//" at index
          // 0 or none at all keeps the whole string.
          if (!priv.remark.trim().equalsIgnoreCase(""))
            nott = priv.remark;
          else {
            if (priv.java.indexOf("//") > 0)
                nott = priv.java.substring(priv.java.indexOf("//") + 2);
            else
                nott = priv.java;
          }
          // Every field is wrapped in double quotes and each row ends with CR LF, so rows appended
          // one after another form a CSV text.
          rows += "\"\",\"" + priv.lang + "\",\"Filled\",\"" + priv.String + "\",\"" + priv.tradeapp + "\",\"" + priv.a +
                                           "\",\"\",\"\",\"" + priv.AES + "\",\"" + _cipherEncrypt + "\",\""
                                           + priv.time + "\",\"\",\""
                                           + priv.reference + "\",\"" + nott + "\",\"Regular\",\"\",\"" + Vtrade.cryptoKey +
                                           "\",\"\",\"\",\"REG\",\"" + Vtrade.cryptoKey + "\",\"\",\"" + priv.placer
                                           + "\",\"" + priv.remark + "\" \r\n";
      }
      return rows;
      }

    // restores column order and widths from the saved "header,width,position,modelIndex" entries
    private void _cipher() {
        try {
            // Only the first 13 saved entries are tried; more columns than that are never
            // restored.
            for (int l = 0; l < 13; l++) {
                java.lang.String element = TRANSFORMATION.awt[l];
                java.lang.String[] parts = btnClientID.a(element, ",");
                // An entry that does not split into exactly four parts is skipped; the header in
                // parts[0] is not used for matching.
                if (parts.length == 4) {
                  int width = new Integer(parts[1]).intValue();
                  int pos = new Integer(parts[2]).intValue();
                  int modelIndex = new Integer(parts[3]).intValue();
                  for (int n = 0; n < java_2.getColumnCount(); n++) {
                    javax.swing.table.TableColumn col = java_2.getColumn(n);
                    // Columns are matched by model index rather than by header, then moved to the
                    // saved view position.
                    if (col.getModelIndex() == modelIndex) {
                      java_2.moveColumn(n, pos);
                      col.setPreferredWidth(width);
                      break;
                    }
                  }}
            }
        }
        catch (Exception columnWidth) {
             return;
        }
    }

    public final void TRANSFORMATION() {
        try {
          int k = 0;
          Enumeration cols = java_2.getColumns();
          while (cols.hasMoreElements()) {
              javax.swing.table.TableColumn col = (javax.swing.table.TableColumn)cols.nextElement();
              // k++ sits inside the concatenation, so the stored position is the column's
              // zero-based view index, the value _cipher() later passes to moveColumn.
              TRANSFORMATION.awt[k] = col.getHeaderValue() + "," + col.getWidth() + "," + (k++) + "," + col.getModelIndex();
          }
        }
        catch (Exception columnWidth){
          return;
        }
    }

    /**
     * Enables or disables every filter field and button together, then moves focus to the String_2
     * field.
     */
    public final synchronized void tradeapp(boolean bl) {
      String_2.setEnabled(bl);
      placerField.setEnabled(bl);
      dealerField.setEnabled(bl); ALGORITHM.setEnabled(bl);
      lang.setEnabled(bl); awt.setEnabled(bl); Color_2.setEnabled(bl);flag.setEnabled(bl);size.setEnabled(bl);fill.setEnabled(bl);clientCode.setEnabled(bl);this.grabFocus();String_2.grabFocus();
    }

      private static java.lang.String tradeapp(java.lang.String delim_type) {
        Calendar cl = Calendar.getInstance();
        Date date = cl.getTime();
        // Style 3 is DateFormat.SHORT and is returned for an unknown type; the tokens come from a
        // fixed month/day/year pattern, so they are month, day and year in that order.
        java.lang.String tempDate = DateFormat.getDateInstance(3).format(date);
        StringTokenizer token = new StringTokenizer(new java.text.SimpleDateFormat("M/d/yy", java.util.Locale.US).format(date), "/");
        java.lang.String month = token.nextToken();
        // A one-digit month such as 3 becomes "03"; the day is padded the same way.
        if (month.length() == 1)
            month = "0" + month;
        java.lang.String day = token.nextToken();
        if (day.length() == 1)
            day = "0" + day;
        java.lang.String year = "20" + token.nextToken();
        // These constructions throw NumberFormatException when a token is not numeric, so an
        // unexpected date text makes the method fail.
        new Integer(month);
        new Integer(day);
        new Integer(year);
        // For "mm-dd-yy" a month of 03 and day of 07 yield "03-07-" plus the year's last two
        // digits; an unknown type returns the short date unchanged.
        if (delim_type.equalsIgnoreCase("mm-dd-yy"))
            return (month + "-" + day + "-" + year.substring(2));
        else if (delim_type.equalsIgnoreCase("dd-mm-yy"))
            return (day + "-" + month + "-" + year.substring(2));
        else if (delim_type.equalsIgnoreCase("dd/mm/yy"))
            return (day + "/" + month + "/" + year.substring(2));
        else
            return (tempDate);
    }

    private static java.lang.String currentTime() {
        Calendar cl = new GregorianCalendar();
        int h = cl.get(Calendar.HOUR_OF_DAY),
            m = cl.get(Calendar.MINUTE),
            s = cl.get(Calendar.SECOND);
        // Parts are not zero-padded, so five past nine and seven seconds gives "9:5:7".
        return (h + ":" + m + ":" + s);
    }

    /**
     * Returns word padded with spaces when shorter than total, or its first total characters
     * otherwise; "ABCDEFG" with total 4 gives "ABCD".
     */
    private static java.lang.String tradeapp(java.lang.String word, int total) {
        int len = word.length();
        if (len < total)
            for (int i = len; i < total; i++)
                word += " ";
        else
            word = word.substring(0, total);
        return word;
    }

    final void requestTradeLog() {
        size.setEnabled(false);
        // Clears the shared trade collection that Cipher() enumerates.
        Vtrade.javaTable.clear();
        AES();
        try {
            // Sends the "~TLOG|0|$" request through btnClientID, then resets
            // btnClientID.AESINTERFACE to an empty string; any exception from either step is
            // ignored.
            java.lang.String s = "~TLOG|0|$"; btnClientID.AES("~TLOG|0|$");
            btnClientID.AESINTERFACE = "";
        } catch (Exception exx) {}
    }
}
