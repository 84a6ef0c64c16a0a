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
   * Builds the whole window; the idButton argument is kept in TRANSFORMATION.
   */
  public start(btnClientID idButton) {
    // Title plus flags: resizable and closable, but not maximizable or iconifiable.
    super("Daily Trade Log", true, true, false, false);
    new java.awt.BorderLayout();
    // These two text fields are created here rather than at their declaration. Both must exist
    // before the Escape bindings and the focus chain below use them, or those calls would throw
    // NullPointerException.
    IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll = new javax.swing.JTextField();
    IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll = new javax.swing.JTextField();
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
    exactNewAndOldPassword timeCellRenderer=new exactNewAndOldPassword();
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

      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getActionMap().put("closeExecutedOrders",escapeAction);

      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke,"closeExecutedOrders");
      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getActionMap().put("closeExecutedOrders",escapeAction);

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
      addInternalFrameListener(new Object(this));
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
      clientCode.addActionListener(new k(this));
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
      lang.addActionListener(new util(this));

      boolean__2.setBackground(new java.awt.Color(212,118,140));
      boolean__2.setFont(new Font("SansSerif", Font.BOLD, 11));
      boolean__2.setAlignmentX(0.0f);
      boolean__2.setText("ACCOUNT");
      boolean__2.setBounds(new Rectangle(11, 29, 67, 26));

      String_2.setNextFocusableComponent(IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll);
      String_2.setText("");
      String_2.setBounds(new Rectangle(75, 31, 63, 22));
      String_2.addFocusListener(new renderer(this));
      String_2.addActionListener(new TableCellRenderer(this));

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
      flag.addActionListener(new l(this));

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
      d.addActionListener(new table(this));

      awt.setBounds(new Rectangle(631, 1, 127, 26));
      awt.setNextFocusableComponent(Color_2);
      awt.setText("Save (KSE format)");
      awt.addActionListener(new ticker(this));

      Color_2.setBounds(new Rectangle(758, 1, 127, 26));
      Color_2.setNextFocusableComponent(String_2);
      Color_2.setText("Save (LSE format)");
      Color_2.addActionListener(new second(this));

      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.setNextFocusableComponent(ALGORITHM);
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.setText("");
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.setBounds(new Rectangle(228, 32, 82, 22));
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.addFocusListener(new updateTime(this));
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.addActionListener(new ColumnGroup(this));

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

      ALGORITHM.setNextFocusableComponent(IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll);
      ALGORITHM.setText("");
      ALGORITHM.setBounds(new Rectangle(368, 31, 82, 22));
      ALGORITHM.addFocusListener(new displayURL(this));
      ALGORITHM.addActionListener(new main(this));

      fill.setText("Print");
      fill.addActionListener(new CancelModel(this));
      fill.setMnemonic('0');
      fill.setActionCommand("Refresh");
      fill.setIcon(new ImageIcon(start.class.getResource("Print.PNG")));
      fill.setAlignmentY(0.0f);
      fill.setNextFocusableComponent(clientCode);
      fill.setBounds(new Rectangle(758, 28, 127, 26));

      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.setNextFocusableComponent(flag);
      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.setBounds(new Rectangle(505, 31, 82, 22));
      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.addFocusListener(new i(this));
      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.addActionListener(new isCellEditable(this));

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
      c.add(IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll, null);
      c.add(edge1, null);
      c.add(ALGORITHM, null);
      c.add(edge2, null);
      c.add(BevelArrowIcon, null);
      c.add(clientName, null);
      c.add(int__2, null);
      c.add(IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll, null);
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
      // Vtrade.vectorBytes. The same null-resource rule as the button icons applies.
      setFrameIcon(new ImageIcon(start.class.getResource("/tradeapp/" + Vtrade.vectorBytes)));
      // The panel and the content pane share the colour held in downLoader.spec.
      c.setBackground(downLoader.spec);
      getContentPane().setBackground(downLoader.spec);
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
        start.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll();
        tradeapp_3=true;
      }else{
        // Reload path: empties AES, then passes the result of a() and 0 to the two-argument
        // tradeapp.
        start.AES.clear();
        start.tradeapp(start.a(),0);
      }
    } catch(Exception exception) {
      // Exceptions are only printed, so the frame stays open with whatever setup finished before
      // the failure.
      exception.printStackTrace();
    }
  }
}
