/*
 * Builds and drives an order-entry internal frame: a fixed-position form for side, market type,
 * order type, volume, symbol, price, account, remark, pin, order number, stop price and disclosed
 * volume, above a row of quote labels. Quotes come into the labels in two ways. refreshFromWatch
 * and refreshSymbol read the selected row of the "Market Watch" window through its table model and
 * symbol maps, and updateFields and updateChange push live values in. validateForm and
 * validateOrder check the inputs, writing the reason to messageLabel and moving focus to the
 * offending field. The pin is checked by comparing encodeCode's hex output with a value held in
 * btnClientID. Pin-remembering, account and dealer flags live in static fields of btnClientID that
 * the constructor, validateOrder, restoreControls and resetFields all read or write.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.lang.Object;
import java.lang.String;
import java.lang.Thread;
import java.text.DecimalFormat;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Listens to its own frame events so closing and deactivation are reported to the owning
 * btnClientID.
 */
public class internalFrameClosed extends JInternalFrame implements InternalFrameListener
{
  /**
   * Symbol entry field, created with 10 as its constructor argument; several methods compare its
   * text to market-watch records.
   */
  oldPin symbolField = new oldPin(10);
  JTextField priceField = new JTextField();
  JTextField volumeField = new JTextField();
  JTextField accountField = new JTextField();
  JTextField orderNumberField = new JTextField();
  JLabel changeLabel = new JLabel();
  JLabel bidVolumeLabel = new JLabel();
  JLabel bidPriceLabel = new JLabel();
  JLabel askVolumeLabel = new JLabel(); 
  JLabel askPriceLabel = new JLabel(); 
  JLabel lowPriceLabel = new JLabel(); 
  JLabel lastTradeLabel = new JLabel();
  JLabel highPriceLabel = new JLabel();
  JButton submitButton = new JButton();
  JTextField stopPriceField = new JTextField();
  JCheckBox rememberPinBox = new JCheckBox();
  /**
   * Never assigned in this class, so it stays null unless set from outside.
   */
  txtnewPassword newPassword=null;
  private BorderLayout borderLayout = new BorderLayout();
  JPasswordField pinField = new JPasswordField();
  JPanel contentPanel = new JPanel();
  /**
   * Combo choices are fixed at construction; applySideStyle groups BUY with LBUY and SELL with
   * SHORT.
   */
  private Object[] sideOptions = {"BUY","SELL","LBUY","SHORT"};
  JComboBox sideBox = new JComboBox(sideOptions);
  private Object[] typeOptions = {"REG","FUT","ODL","SIF","IPO","CSF"};
  JComboBox typeBox = new JComboBox(typeOptions);
  /**
   * CANCEL and CHANGE select the order-number path in validateOrder, and STOPLOSS and MIT make the
   * stop price mandatory in validateForm.
   */
  private Object[] orderTypeOptions = {"LIMIT","STOPLOSS","MARKET","MIT","CANCEL","CHANGE"};
  JComboBox orderTypeBox = new JComboBox(orderTypeOptions);
  private JLabel optionalHeader = new JLabel();
  private JLabel lowerLimitLabel = new JLabel();
  private JLabel upperLimitLabel = new JLabel();
  private JLabel sideHeader = new JLabel();
  private JLabel marketHeader = new JLabel();
  private JLabel typeHeader = new JLabel();
  private JLabel volumeHeader = new JLabel();
  private JLabel symbolHeader = new JLabel();
  private JLabel priceHeader = new JLabel();
  private JLabel accountHeader = new JLabel();
  private JLabel pinHeader = new JLabel();
  private JLabel remarkHeader = new JLabel();
  private JLabel orderHeader = new JLabel();
  private JLabel discloseHeader = new JLabel();
  private JLabel bidVolumeCaption = new JLabel();
  private JLabel buyCaption = new JLabel();
  private JLabel sellCaption = new JLabel();
  private JLabel askVolumeCaption = new JLabel();
  private JLabel lastTradeCaption = new JLabel();
  private JLabel changeCaption = new JLabel();
  private JLabel floorCaption = new JLabel();
  private JLabel lockCaption = new JLabel();
  private JLabel limitPriceCaption = new JLabel();
  JLabel sourceLabel = new JLabel();
  JTextField remarkField = new JTextField();
  JTextField discloseField = new JTextField();
  JLabel messageLabel = new JLabel();
  /**
   * Set up in jbInit: priceFormat always shows exactly three decimals and quantityFormat between
   * two and four.
   */
  DecimalFormat priceFormat;
  DecimalFormat quantityFormat;
 /**
  * Last symbol and market type shown by refreshSymbol; a change in either clears the stale quote
  * labels.
  */
 private String lastSymbol;
 private String lastSide;
 /**
  * Owning window, used to find the market watch, apply a selected client, and receive close and
  * deactivate notices; null when the no-argument constructor is used.
  */
 btnClientID owner;
/**
 * Builds the layout only; with no owner set, it does no listener registration, pin or account
 * prefill, or key binding.
 */
public internalFrameClosed()
{
    try {
        jbInit();
    } catch(Exception e) {
        e.printStackTrace();
    }
 }
/**
 * Builds the form, registers itself as frame listener, shows the frame, then fills pin and account
 * from btnClientID state and binds Escape; any exception aborts the remaining setup and is only
 * printed.
 */
public internalFrameClosed(btnClientID owner,String title)
{
	 // Arguments make the frame non-resizable, closable, not maximizable and not iconifiable; a
	 // title of "Buy" gives "Buy Order".
	 super(title + " Order",false,true,false,false);
    this.owner = owner;

    try 
	{
        jbInit();
        addInternalFrameListener(this);
        show();
        // A pin stored by resetFields when "Remember Pin" was ticked is reused here, and the box
        // is re-ticked so the next reset keeps storing it.
        if (btnClientID.EncryptForInterface) 
		{
          this.pinField.setText(btnClientID._cipherDecrypt);
          this.rememberPinBox.setSelected(true);
        }

        // When _password starts with 'C' the account comes from SecretKeySpec and the user name
        // goes into the source label; otherwise the currently selected client id is used. An empty
        // _password throws here and skips the Escape bindings below.
        if (btnClientID._password.charAt(0) == 'C') 
		{
          this.accountField.setText(btnClientID.SecretKeySpec);
		  this.sourceLabel.setText(btnClientID.userName);
        } 
		else 
		{
          this.accountField.setText(btnClientID.selectedClientId);
        
		}
        // Only when all three flags are off is the account locked, matching the check
        // restoreControls and resetFields use to re-enable it.
        if ((!btnClientID._IVParamSpec) && (!btnClientID.dealerMode) && (!btnClientID.byte__2))
        {
          this.accountField.setEnabled(false);
        }
        
        // Escape closes the order window from the frame and from every input
        internalFrameOpened ifc = new internalFrameOpened(this);
        // The frame uses its default focused-component map, so this binding fires only while the
        // frame itself holds focus.
        this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.getActionMap().put("closeBuyOrder", ifc);
        
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT also covers the component when it is focused itself;
        // each field shares the same action key and action instance ifc.
        this.symbolField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.symbolField.getActionMap().put("closeBuyOrder", ifc);
        
        this.pinField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.pinField.getActionMap().put("closeBuyOrder", ifc);
        
        this.volumeField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.volumeField.getActionMap().put("closeBuyOrder", ifc);
        
        this.priceField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.priceField.getActionMap().put("closeBuyOrder", ifc);
        
        this.orderTypeBox.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.orderTypeBox.getActionMap().put("closeBuyOrder", ifc);
        
        this.sideBox.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.sideBox.getActionMap().put("closeBuyOrder", ifc);
        
        this.typeBox.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.typeBox.getActionMap().put("closeBuyOrder", ifc);
        
        this.submitButton.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.submitButton.getActionMap().put("closeBuyOrder", ifc);
        
        this.rememberPinBox.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.rememberPinBox.getActionMap().put("closeBuyOrder", ifc);
        
        this.accountField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.accountField.getActionMap().put("closeBuyOrder", ifc);
        
        this.orderNumberField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.orderNumberField.getActionMap().put("closeBuyOrder", ifc);
        
        this.stopPriceField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.stopPriceField.getActionMap().put("closeBuyOrder", ifc);
        
        this.remarkField.getInputMap(JInternalFrame.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeBuyOrder");
        this.remarkField.getActionMap().put("closeBuyOrder", ifc);
    }catch(Exception e) {
        e.printStackTrace();
    }
 }

 /**
  * Sets up the formats, places every control with absolute bounds on a null-layout panel, and
  * attaches one listener object per event, each given this frame.
  */
 private void jbInit()
 {
   // The pattern's two decimal places are overridden by the three-digit minimum and maximum, so
   // 12.5 formats as "12.500".
   this.priceFormat = new DecimalFormat("#####.##");
   priceFormat.setMaximumFractionDigits(3);
   priceFormat.setMinimumFractionDigits(3);

   // With minimum 2 and maximum 4 fraction digits, 3 formats as "3.00" and 1.23456 as "1.2346".
   this.quantityFormat = new DecimalFormat("#####.##");
   quantityFormat.setMaximumFractionDigits(4);
   quantityFormat.setMinimumFractionDigits(2);


   this.getContentPane().setLayout(borderLayout);
   // A null layout means every component below is placed only by its setBounds rectangle, and
   // later calls on the same component win.
   this.contentPanel.setLayout(null);
   this.contentPanel.setBackground(new Color(212, 230, 217));
   // Font style 1 is bold throughout; style 2, used for optionalHeader, is italic.
   this.sideBox.setFont(new Font("Dialog", 1, 12));
   this.sideBox.setBounds(new Rectangle(1, 20, 90, 20));
   this.typeBox.setFont(new Font("Dialog", 1, 12));
   this.typeBox.setBounds(new Rectangle(91, 20, 80, 20));
   this.orderTypeBox.setFont(new Font("Dialog", 1, 12));
   this.orderTypeBox.setBounds(new Rectangle(171, 20, 90, 20));
   this.orderTypeBox.addActionListener(new internalFrameDeactivated(this));
   this.volumeField.setBounds(new Rectangle(262, 20, 78, 20));
   this.volumeField.addKeyListener(new FrameAccountStatement_jButtonRefresh_actionAdapter(this));
   this.volumeField.addFocusListener(new adaptee(this));
   this.volumeField.addActionListener(new C(this));
   this.volumeField.setFont(new Font("Dialog", 1, 13));
   // Alignment 4 is SwingConstants.RIGHT, so numeric fields and quote labels are right-aligned.
   this.volumeField.setHorizontalAlignment(4);
   this.symbolField.setFont(new Font("Dialog", 1, 13));
   this.symbolField.setText("");
   this.symbolField.setBounds(new Rectangle(341, 20, 79, 20));
   this.symbolField.addActionListener(new AesToggleActionListener(this));
   this.symbolField.addFocusListener(new FocusEvent(this));
   this.priceField.setFont(new Font("Dialog", 1, 13));
   this.priceField.setText("");
   this.priceField.setBounds(new Rectangle(421, 20, 78, 20));
   this.priceField.addKeyListener(new ArrowKeyListener(this));
   this.priceField.addFocusListener(new FieldSelectionFocusAdapter(this));
   this.priceField.addActionListener(new PriceFillListener(this));
   this.priceField.setHorizontalAlignment(4);
   this.accountField.setFont(new Font("Dialog", 1, 14));
   this.accountField.setText("");
   this.accountField.setBounds(new Rectangle(500, 20, 67, 20));
   this.accountField.addFocusListener(new ClientFocusAdapter(this));
   this.accountField.addActionListener(new removeAllRows(this));
   this.remarkField.setFont(new Font("Dialog", 1, 14));
   this.remarkField.setText("");
   this.remarkField.setBounds(new Rectangle(568, 20, 63, 20));
   this.remarkField.addFocusListener(new RefreshFocusListener(this));
   this.remarkField.addActionListener(new AesToggleActionListenerCopy(this));
   this.pinField.setFont(new Font("Dialog", 1, 14));
   this.pinField.setText("");
   this.pinField.setBounds(new Rectangle(31, 60, 82, 20));
   this.pinField.addFocusListener(new SelectOnFocusAdapter(this));
   this.pinField.addActionListener(new NextFieldFocusAction(this));
   this.rememberPinBox.setFont(new Font("Dialog", 1, 11));
   this.rememberPinBox.setOpaque(false);
   this.rememberPinBox.setText("Remember Pin");
   this.rememberPinBox.setBounds(new Rectangle(113, 60, 109, 21));
   this.rememberPinBox.addKeyListener(new EnterFocusListener(this));
   this.rememberPinBox.addActionListener(new internalFrameDeiconified(this));
   this.orderNumberField.setFont(new Font("Dialog", 1, 14));
   this.orderNumberField.setText("");
   this.orderNumberField.setBounds(new Rectangle(341, 60, 79, 20));
   this.orderNumberField.addFocusListener(new CryptoFocusListener(this));
   this.orderNumberField.addActionListener(new NextFieldListener(this));
   this.stopPriceField.setFont(new Font("Dialog", 1, 14));
   this.stopPriceField.setText("");
   this.stopPriceField.setHorizontalAlignment(4);
   this.stopPriceField.setBounds(new Rectangle(421, 60, 78, 20));
   this.stopPriceField.addFocusListener(new leftPadded(this));
   this.stopPriceField.addActionListener(new padded(this));
   this.submitButton.setBounds(new Rectangle(554, 58, 77, 23));
   this.submitButton.setFont(new Font("SansSerif", 1, 11));
   // Tab from SUBMIT goes back to the side box, closing the focus cycle at the first control.
   this.submitButton.setNextFocusableComponent(this.sideBox);
   this.submitButton.setText("SUBMIT");
   this.submitButton.addActionListener(new OrderSubmitListener(this));
   this.bidVolumeLabel.setFont(new Font("SansSerif", 1, 14));
   this.bidVolumeLabel.setForeground(new Color(0,0,150));
   this.bidVolumeLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.bidVolumeLabel.setOpaque(true);
   this.bidVolumeLabel.setHorizontalAlignment(4);
   // Text position 11 is SwingConstants.TRAILING.
   this.bidVolumeLabel.setHorizontalTextPosition(11);
   this.bidVolumeLabel.setText("");
   this.bidVolumeLabel.setBounds(new Rectangle(1, 109, 63, 20));
   this.bidPriceLabel.setFont(new Font("SansSerif", 1, 14));
   this.bidPriceLabel.setForeground(new Color(0,0,150));
   this.bidPriceLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.bidPriceLabel.setOpaque(true);
   this.bidPriceLabel.setHorizontalAlignment(4);
   this.bidPriceLabel.setText("");
   this.bidPriceLabel.setBounds(new Rectangle(63, 109, 58, 20));
   this.askVolumeLabel.setFont(new Font("SansSerif", 1, 14));
   this.askVolumeLabel.setForeground(new Color(212, 85, 185));
   this.askVolumeLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.askVolumeLabel.setOpaque(true);
   this.askVolumeLabel.setHorizontalAlignment(4);
   this.askVolumeLabel.setText("");
   this.askVolumeLabel.setBounds(new Rectangle(128, 109, 58, 20));
   this.askPriceLabel.setFont(new Font("SansSerif", 1, 14));
   this.askPriceLabel.setForeground(new Color(212, 85, 185));
   this.askPriceLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.askPriceLabel.setOpaque(true);
   this.askPriceLabel.setHorizontalAlignment(4);
   this.askPriceLabel.setText("");
   this.askPriceLabel.setBounds(new Rectangle(184, 109, 63, 20));

   this.lastTradeLabel.setFont(new Font("SansSerif", 1, 14));
   this.lastTradeLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.lastTradeLabel.setOpaque(true);
   this.lastTradeLabel.setHorizontalAlignment(4);
   this.lastTradeLabel.setText("");
   this.lastTradeLabel.setBounds(new Rectangle(253, 109, 59, 20));
   this.changeLabel.setFont(new Font("SansSerif", 1, 14));
   this.changeLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.changeLabel.setOpaque(true);
   this.changeLabel.setHorizontalAlignment(4);
   this.changeLabel.setText("");
  this.changeLabel.setBounds(new Rectangle(311, 109, 53, 20));

   this.lowerLimitLabel.setFont(new Font("SansSerif", 1, 14));
   this.lowerLimitLabel.setForeground(new Color(0, 0, 150));
   this.lowerLimitLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.lowerLimitLabel.setOpaque(true);
   this.lowerLimitLabel.setHorizontalAlignment(4);
   this.lowerLimitLabel.setText("");
   this.lowerLimitLabel.setBounds(new Rectangle(366, 109, 67, 20));
   this.upperLimitLabel.setFont(new Font("SansSerif", 1, 14));
   this.upperLimitLabel.setForeground(new Color(212, 85, 185));
   this.upperLimitLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.upperLimitLabel.setOpaque(true);
   this.upperLimitLabel.setHorizontalAlignment(4);
   this.upperLimitLabel.setText("");
   this.upperLimitLabel.setBounds(new Rectangle(431, 109, 67, 20));
   this.sideHeader.setFont(new Font("Dialog", 1, 11));
   this.sideHeader.setText("Side");
   this.sideHeader.setBounds(new Rectangle(6, 3, 48, 15));
   this.marketHeader.setFont(new Font("Dialog", 1, 11));
   this.marketHeader.setText("Market");
   this.marketHeader.setBounds(new Rectangle(93, 3, 44, 15));
   this.typeHeader.setFont(new Font("Dialog", 1, 11));
   this.typeHeader.setText("Type");
   this.typeHeader.setBounds(new Rectangle(173, 3, 62, 15));
   // Alignment 0 centres the header text over its input, whose x and width these bounds repeat.
   this.volumeHeader.setHorizontalAlignment(0);
   this.volumeHeader.setFont(new Font("Dialog", 1, 11));
   this.volumeHeader.setText("Volume");
   this.volumeHeader.setBounds(new Rectangle(262, 3, 75, 15));
   this.symbolHeader.setHorizontalAlignment(0);
   this.symbolHeader.setFont(new Font("Dialog", 1, 11));
   this.symbolHeader.setText("Symbol");
   this.symbolHeader.setBounds(new Rectangle(341, 3, 79, 15));
   this.priceHeader.setHorizontalAlignment(0);
   this.priceHeader.setFont(new Font("Dialog", 1, 11));
   this.priceHeader.setText("Price");
   this.priceHeader.setBounds(new Rectangle(421, 3, 78, 15));
   this.accountHeader.setHorizontalAlignment(0);
   this.accountHeader.setFont(new Font("Dialog", 1, 11));
   this.accountHeader.setText("Account");
   this.accountHeader.setBounds(new Rectangle(500, 3, 67, 15));
   this.remarkHeader.setHorizontalAlignment(0);
   this.remarkHeader.setFont(new Font("Dialog", 1, 11));
   this.remarkHeader.setText("Remark");
   this.remarkHeader.setBounds(new Rectangle(568, 3, 63, 15));
   this.optionalHeader.setFont(new Font("Dialog", 2, 11));
   this.optionalHeader.setText("(Optional)");
   this.optionalHeader.setBounds(new Rectangle(568, 82, 55, 16));
   // Hidden from the start and never made visible in this class.
   this.optionalHeader.setVisible(false);
   this.pinHeader.setFont(new Font("Dialog", 1, 11));
   this.pinHeader.setText("Pin #");
   this.pinHeader.setBounds(new Rectangle(3, 61, 35, 15));

   this.orderHeader.setHorizontalAlignment(0);
   this.orderHeader.setFont(new Font("Dialog", 1, 11));
   this.orderHeader.setText("Order#");
   this.orderHeader.setBounds(new Rectangle(341, 43, 79, 15));
   this.discloseHeader.setHorizontalAlignment(0);
   this.discloseHeader.setFont(new Font("Dialog", 1, 11));
   this.discloseHeader.setText("Disc. Volume");
   this.discloseHeader.setBounds(new Rectangle(262, 42, 78, 18));
   this.bidVolumeCaption.setFont(new Font("Dialog", 1, 11));
   this.bidVolumeCaption.setText("Volume");
   this.bidVolumeCaption.setBounds(new Rectangle(13, 92, 47, 15));
   this.buyCaption.setFont(new Font("Dialog", 1, 11));
   this.buyCaption.setText("Buy");
   this.buyCaption.setBounds(new Rectangle(79, 92, 40, 15));
   this.sellCaption.setFont(new Font("Dialog", 1, 11));
   this.sellCaption.setText("Sell");
   this.sellCaption.setBounds(new Rectangle(144, 92, 33, 15));
   this.askVolumeCaption.setFont(new Font("Dialog", 1, 11));
   this.askVolumeCaption.setText("Volume");
   this.askVolumeCaption.setBounds(new Rectangle(193, 92, 52, 15));
   this.lastTradeCaption.setFont(new Font("Dialog", 1, 11));
   this.lastTradeCaption.setText("LastTrade");
   this.lastTradeCaption.setBounds(new Rectangle(251, 92, 57, 15));
   this.changeCaption.setFont(new Font("Dialog", 1, 11));
   this.changeCaption.setText("Change");
   this.changeCaption.setBounds(new Rectangle(316, 92, 46, 15));
   this.floorCaption.setHorizontalAlignment(0);
   this.floorCaption.setForeground(Color.RED);
   this.floorCaption.setFont(new Font("Dialog", 1, 11));
   // The floor and lock captions share x positions 366 and 431 with lowerLimitLabel and
   // upperLimitLabel, which computeLimits fills.
   this.floorCaption.setText("▼ Floor");
   this.floorCaption.setBounds(new Rectangle(366, 92, 67, 15));
   this.lockCaption.setHorizontalAlignment(0);
   this.lockCaption.setForeground(Color.GREEN);
   this.lockCaption.setFont(new Font("Dialog", 1, 11));
   this.lockCaption.setText("▲ Lock");
   this.lockCaption.setBounds(new Rectangle(431, 92, 67, 15));
   this.messageLabel.setText("");
   this.messageLabel.setBounds(new Rectangle(10, 138, 612, 14));
   this.sideBox.addActionListener(new RefreshActionListener(this));
   // The icon is loaded relative to this class's package; applySideStyle swaps it between
   // buy16.png and sell16.png.
   this.setFrameIcon(new ImageIcon(internalFrameClosed.class.getResource("buy16.png")));
  
   this.limitPriceCaption.setHorizontalAlignment(0);
   this.limitPriceCaption.setFont(new Font("Dialog", 1, 11));
   this.limitPriceCaption.setText("Limit Price");
   this.limitPriceCaption.setBounds(new Rectangle(421, 42, 78, 18));
   this.discloseField.setFont(new Font("Dialog", 1, 13));
   this.discloseField.setHorizontalAlignment(4);
   this.discloseField.setBounds(new Rectangle(262, 60, 78, 20));
   this.discloseField.addActionListener(new FrameAccountStatement_jButtonPrint_actionAdapter(this));
   // The single panel fills the centre of the frame's BorderLayout content pane.
   this.getContentPane().add(contentPanel, BorderLayout.CENTER);
    this.contentPanel.add(typeBox);
   this.contentPanel.add(this.orderTypeBox);
   this.contentPanel.add(this.volumeField);
   this.contentPanel.add(this.symbolField);
   this.contentPanel.add(this.remarkField);
   this.contentPanel.add(this.askVolumeLabel);
   this.contentPanel.add(this.askPriceLabel);
   this.contentPanel.add(this.lastTradeLabel);
   this.contentPanel.add(this.changeLabel);
   this.contentPanel.add(this.lowerLimitLabel);
   this.contentPanel.add(this.upperLimitLabel);
   this.contentPanel.add(this.bidVolumeLabel);
   this.contentPanel.add(this.bidPriceLabel);
   this.contentPanel.add(this.sideBox);
   this.contentPanel.add(this.submitButton);
   this.contentPanel.add(this.accountField);
   this.contentPanel.add(this.marketHeader);
   this.contentPanel.add(this.volumeHeader);
   this.contentPanel.add(this.priceHeader);
   this.contentPanel.add(this.accountHeader);
   this.contentPanel.add(this.remarkHeader);

   this.contentPanel.add(this.sideHeader);
   this.contentPanel.add(this.optionalHeader);
   this.contentPanel.add(this.sellCaption);
   this.contentPanel.add(this.floorCaption);
   this.contentPanel.add(this.typeHeader);
   this.contentPanel.add(this.symbolHeader);
   this.contentPanel.add(this.bidVolumeCaption);
   this.contentPanel.add(this.buyCaption);
   this.contentPanel.add(this.askVolumeCaption);
   this.contentPanel.add(this.lastTradeCaption);
   this.contentPanel.add(this.changeCaption);
   this.contentPanel.add(this.lockCaption);
   this.contentPanel.add(messageLabel);
   this.contentPanel.add(this.pinHeader);
   this.contentPanel.add(this.pinField);
   this.contentPanel.add(this.rememberPinBox);
   this.contentPanel.add(this.stopPriceField);

   this.contentPanel.add(this.orderHeader);
   this.contentPanel.add(this.orderNumberField);

   this.contentPanel.add(this.limitPriceCaption);
   this.contentPanel.add(this.priceField);
   this.contentPanel.add(this.discloseField);
   this.contentPanel.add(this.discloseHeader);

   this.highPriceLabel.setText("");
   this.highPriceLabel.setOpaque(true);
   this.highPriceLabel.setHorizontalAlignment(4);
   this.highPriceLabel.setForeground(new Color(0,0,150));
   this.highPriceLabel.setFont(new Font("SansSerif", 1, 14));
  this.highPriceLabel.setBounds(new Rectangle(366, 109, 67, 20));
   this.highPriceLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   // This second setBounds replaces the earlier rectangle, so the high label ends up at x 564
   // beside the low label at 500.
   this.highPriceLabel.setBounds(564, 109, 67, 20);

   this.contentPanel.add(highPriceLabel);
   JLabel tmpLabel = new JLabel();
   tmpLabel.setHorizontalAlignment(0);
   tmpLabel.setForeground(Color.GREEN);
   tmpLabel.setText("High");
   tmpLabel.setFont(new Font("Dialog", 1, 11));
  tmpLabel.setBounds(new Rectangle(373, 92, 46, 15));
  // Only the last setBounds takes effect, placing the "High" caption above highPriceLabel at x
  // 564.
  tmpLabel.setBounds(564, 92, 67, 15);
   this.contentPanel.add(tmpLabel);

   tmpLabel = new JLabel();
   tmpLabel.setHorizontalAlignment(0);
   tmpLabel.setForeground(Color.RED);
   tmpLabel.setText("Low");
   tmpLabel.setFont(new Font("Dialog", 1, 11));
  tmpLabel.setBounds(new Rectangle(438, 92, 46, 15));
   // The final bounds put "Low" at x 500 above lowPriceLabel.
   tmpLabel.setBounds(500, 92, 67, 15);
   this.contentPanel.add(tmpLabel);

   this.lowPriceLabel.setText("");
   this.lowPriceLabel.setOpaque(true);
   this.lowPriceLabel.setHorizontalAlignment(4);
   this.lowPriceLabel.setForeground(new Color(212,85,185));
   this.lowPriceLabel.setFont(new Font("SansSerif", 1, 14));
  this.lowPriceLabel.setBounds(new Rectangle(431, 109, 67, 20));

   this.lowPriceLabel.setBorder(BorderFactory.createLineBorder((Color.black)));
   this.lowPriceLabel.setBounds(500, 109, 67, 20);

   this.contentPanel.add(lowPriceLabel);
   // Must run after contentPanel exists, since it adds the source label to it.
   initSourceLabel();
 }
/**
 * Places the left-aligned source label, filled only in the constructor's 'C' branch; the second
 * setBounds (x 500, width 130) is the one kept.
 */
private void initSourceLabel() {
	this.sourceLabel.setHorizontalAlignment(2);
   this.sourceLabel.setFont(new Font("Dialog", 1, 9));
   this.sourceLabel.setBounds(new Rectangle(573, 38, 55, 16));
   this.sourceLabel.setBounds(500, 38, 130, 16);
   this.contentPanel.add(sourceLabel);
}
 /**
  * Copies the market watch's selected row into this form: symbol, market type, limit prices
  * derived from column 2, then bid, ask, last, change, high and low. Nothing happens when the
  * watch window is absent or no row is selected.
  */
 public final void refreshFromWatch()
 {
   // owner.a is looked up with the "Market Watch" name and the result cast; a result of another
   // class would throw ClassCastException to the caller.
   downLoader mwf = (downLoader)this.owner.a("Market Watch");
   if ((mwf != null) && 
     (mwf.selectedRow >= 0))
   {
     JLabel data = null;
     // Column 1 holds a text field with the symbol and column 0 a combo with the market type;
     // cells are components, so their text is read, not the cell value.
     JTextField symbolData = (JTextField)mwf.tableModel.getValueAt(mwf.selectedRow, 1);
     
     symbolField.setText(symbolData.getText());
     JComboBox dataBox = (JComboBox)mwf.tableModel.getValueAt(mwf.selectedRow, 0);
     typeBox.setSelectedItem(dataBox.getSelectedItem());
      
       // Column 2's label text is parsed as the base price that computeLimits turns into floor and
       // lock prices.
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 2);
       try {
         SymbolRecord sdx = null;
          // the market watch keeps one table per market; use the selected one
          if (mwf.page1Button.isSelected())
   	{
           // Map keys combine row, symbol and type, for example "3|ABC|REG"; the watch page button
           // currently selected picks which map is searched.
           sdx = (SymbolRecord) downLoader.page1Symbols.get(mwf.selectedRow+"|"+symbolField.getText()+"|"+typeBox.getSelectedItem());

       } 
	   else if (mwf.page2Button.isSelected())
   	{
           sdx = (SymbolRecord) downLoader.page2Symbols.get(mwf.selectedRow+"|"+symbolField.getText()+"|"+typeBox.getSelectedItem());
       } 
	   else 
	   if (mwf.page3Button.isSelected())
	   {
           sdx = (SymbolRecord) downLoader.page3Symbols.get(mwf.selectedRow+"|"+symbolField.getText()+"|"+typeBox.getSelectedItem());
       } 
	   else 
	   if (mwf.sectorButton.isSelected())
   	{
           sdx = (SymbolRecord) downLoader.pendingSymbols.get(mwf.selectedRow+"|"+symbolField.getText()+"|"+typeBox.getSelectedItem());
       }
       // Appends the record's a value to the current title, so each call adds another " :: "
       // suffix; refreshSymbol rebuilds the title from the part before ":" instead.
       setTitle(getTitle()+" :: " +  sdx.a);
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 2);
       // typeBox was set from the watch row just above, so limits use that row's market type.
       computeLimits(new Float(data.getText()).floatValue(),typeBox.getSelectedItem().toString());
       } 
	   catch (Exception ignore2) {
	     // Any failure in the block, such as no record for the key, no page button selected, or a
	     // non-numeric price, blanks both limit labels, and the quote copy below still runs.
	     this.lowerLimitLabel.setText("");
	     this.upperLimitLabel.setText("");
	   };
			
       // Column map used by both refresh methods: 4 bid volume, 5 bid price, 6 ask volume, 7 ask
       // price, 3 last trade, 14 change, 12 high, 13 low.
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 4);
       this.bidVolumeLabel.setText(data.getText());

       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 5);
       this.bidPriceLabel.setText(data.getText());

       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 7);
       this.askPriceLabel.setText(data.getText());

       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 6);
       this.askVolumeLabel.setText(data.getText());
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 3);
       this.lastTradeLabel.setText(data.getText());
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 14);
       this.changeLabel.setText(data.getText());
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 12);
       this.highPriceLabel.setText(data.getText());
       data = (JLabel)mwf.tableModel.getValueAt(mwf.selectedRow, 13);
       this.lowPriceLabel.setText(data.getText());
   }
 }

/**
 * Checks an order's raw strings and reports the outcome in messageLabel and focus. The checks
 * before the if(valid) block all run even after a failure, so the message left is the last failing
 * one. Inside that block an else-if chain reports only the first failure.
 */
final boolean validateOrder(String type, String volume, String symbol, String price, String account, String pin, String orderNumber, String limitPrice, String disclose)
{
  boolean valid = true;
    // When any of the three flags is on, the account must be found in btnClientID.c or
    // AgentClientData, and a match is applied to the owner through TRANSFORMATION before the other
    // checks.
    if ((btnClientID._IVParamSpec) || (btnClientID.dealerMode)
                    || (btnClientID.byte__2))
    {
           if (account.equalsIgnoreCase("")) 
           {
              this.messageLabel.setText("Kats or Account # not specify ");
              this.accountField.grabFocus();
              valid = false;
           }
           else
           {
           	// Both maps are keyed by the exact account text, so a different case or surrounding
           	// spaces count as unknown.
           	if((btnClientID.c.get(account)==null)
               		&& (btnClientID.AgentClientData.get(account)==null)
                  )
               {
               	 this.messageLabel.setText("Invalid Kats or Account #  ");

                  this.accountField.grabFocus();
                  valid = false;
               }
               else
               {
            	   // resolve the entered Kats or account to the trading account and hand it to the owner
            	   String actid=account;
           		// An exact "C" _password always selects btnClientID.spec, whatever account was
           		// typed; otherwise the map entry's tradeapp value becomes the selected client id,
           		// with btnClientID.c tried first.
           		if(btnClientID._password.equals("C"))
           		{
           			btnClientID.selectedClientId = btnClientID.spec;
           			
           			owner.TRANSFORMATION(btnClientID.spec);
           		}else{
               	a item=null;
               	if((item=(a)btnClientID.c.get(actid))!=null)
               	{
               		btnClientID.selectedClientId = item.tradeapp;
               		
               		owner.TRANSFORMATION(btnClientID.selectedClientId);
               	}else if((item=(a)btnClientID.AgentClientData.get(actid))!=null)
               	{
               		btnClientID.selectedClientId = item.tradeapp;
               		
               		owner.TRANSFORMATION(btnClientID.selectedClientId);
               	}
               }
               }
           }
    }
      // An empty volume passes here and is caught later by the "Volume of Shares is missing" check
      // unless the type is CANCEL; "1,000" fails to parse and clears the field.
      if(!volume.equalsIgnoreCase(""))
      {
         try {
            double tmpVolume  = new Double(volume).doubleValue();
         } catch(Exception e) {
            this.messageLabel.setText("Invalid Quantity ");

            this.volumeField.setText("");
            this.volumeField.grabFocus();
            valid = false;
         }
      }
      
      // Rejecting CHANGE or CANCEL here returns at once, skipping every later check.
      if (((type.equalsIgnoreCase("CHANGE")) || (type.equalsIgnoreCase("CANCEL")))
      && (btnClientID.keyBytes == "preopen")) 
      {

        this.messageLabel.setText("Cancel/Change Order not allowed in 'Pre Open Market'");

        valid = false;
        return valid;
      }
    
      // For every type other than MKT and CXL a non-empty price must parse as a double; an empty
      // price is left to the later "Invalid Price" check.
      if(!(type.equalsIgnoreCase("MKT")))
      {
    	  if(!(type.equals("CXL")))
    	   {
    		   if(!price.equalsIgnoreCase("")) 
    		   {
    		      try {
    		        double tmpPrice = Double.parseDouble(price);
    		      } catch(Exception e) {
    		         this.messageLabel.setText("Invalid Price ");

    		         this.priceField.setText("");
    		         this.priceField.grabFocus();
    		         valid = false;
    		      }
    		   }
    	   }
         
         
      }
      

      // The disclosed volume may not exceed the order volume: 500 against 200 is rejected. An
      // empty volume makes the second parse throw, which clears the disclose field.
      if(!disclose.equalsIgnoreCase(""))
      {
         try {
            double tmp=Double.parseDouble(disclose);
            double tmp1=Double.parseDouble(volume);
            if (tmp  > tmp1) {
               this.messageLabel.setText("Invalid Undisclose Price ");

               this.discloseField.grabFocus();
               valid = false;
            }

         } catch(Exception e) {

            this.messageLabel.setText("Invalid Undisclose Price ");

            this.discloseField.setText("");
            this.discloseField.grabFocus();
            valid = false;
         }
      }

      // Type "SLO" requires a numeric limit price; an empty one is rejected inside the valid block
      // instead.
      if ( (type.equals("SLO")) && (!limitPrice.equalsIgnoreCase("")))
      {
         try {
            double tmpPrice = Double.parseDouble(limitPrice);
         } catch(Exception e) {
            this.messageLabel.setText("Invalid Limit price ");

            this.stopPriceField.setText("");
            this.stopPriceField.grabFocus();
            valid = false;
         }
      }
      if(valid)
      {
        // CANCEL is the only type allowed without a symbol.
        if ((symbol.equalsIgnoreCase("")) && (!type.equals("CANCEL")))
        {
           this.messageLabel.setText("Invalid Symbol ");
           this.symbolField.setText("");
           this.symbolField.grabFocus();
           valid = false;
        }
        else if ((limitPrice.equalsIgnoreCase("")) && (type.equals("SLO"))) 
        {
           this.messageLabel.setText("Invalid Limit price ");

           this.stopPriceField.setText("");
           this.stopPriceField.grabFocus();
           valid = false;
        }
        else if (orderNumber.equalsIgnoreCase("") && ((type.equals("CHANGE")) || (type.equals("CANCEL")))) 
        {
           this.messageLabel.setText("Invalid Order number ");
           this.orderNumberField.grabFocus();
           valid = false;
        }
        else if (!encodeCode(pin).equals(btnClientID.IvParameterSpec)) {
           this.messageLabel.setText("Invalid Pin Number ");
           this.pinField.setText("");
           this.pinField.grabFocus();
           valid = false;
        }
        else if ( (symbol.indexOf("|") < 0) && (symbol.indexOf(",") < 0) && (symbol.indexOf(";") < 0)
                   && (symbol.indexOf(":") < 0) && (symbol.indexOf("*") < 0) && (symbol.indexOf("/") < 0)
                   && (symbol.indexOf("+") < 0) && (symbol.indexOf("=") < 0) && (symbol.indexOf("$") < 0)
                   && (symbol.indexOf("@") < 0) && (symbol.indexOf("!") < 0) && (symbol.indexOf("(") < 0)
                   && (symbol.indexOf(")") < 0) && (symbol.indexOf("_") < 0) && (symbol.indexOf("%") < 0)
                   && (symbol.indexOf("`") < 0) && (symbol.indexOf("~") < 0)
                   || type.equals("CANCEL")
                  ) 
        {
           if ((volume.equalsIgnoreCase("")) && (!type.equals("CANCEL"))) 
           {
              this.messageLabel.setText("Volume of Shares is missing ");
              this.volumeField.setText("");
              this.volumeField.grabFocus();
              valid = false;
           }
           else if ((!type.equals("MARKET")) && (!type.equals("CANCEL")) && (price.equals("")))
           {
              this.messageLabel.setText("Invalid Price ");
              this.priceField.grabFocus();
              valid = false;
           }
           else if ((!btnClientID._IVParamSpec) && (!btnClientID.dealerMode)
                    && (!btnClientID.byte__2))
           {
            	if((volume.length()!=0)&&(!type.equals("CANCEL")))
            	{
               		try
               		{
               			double tmpPrice =new Integer(volume);
               		}
               		catch(Exception e)
               		{
               			this.messageLabel.setText("Please Specify a valid quantity ");
               			this.volumeField.setText("");
               			this.volumeField.grabFocus();
               			valid = false;
               		}
            	}
           }
           else if (account.equalsIgnoreCase(""))
           {
              this.messageLabel.setText("Kats or Account # not specify ");
              this.accountField.grabFocus();
              valid = false;
           }
           else if(
                     (btnClientID.c.get(account)==null)
                  && (btnClientID.AgentClientData.get(account)==null)
                 ){
              this.messageLabel.setText("Invalid Kats or Account #  ");
              this.accountField.grabFocus();
              valid = false;
           }
        }
        else
        {
           this.messageLabel.setText("Invalid Symbol ");
           this.symbolField.grabFocus();
           valid = false;
        }
      }

   return valid;
}
/**
 * Quick completeness check of the form's own fields, returning false at the first problem with
 * focus moved there. Only a bad symbol writes a message; other failures just clear the field or
 * move focus.
 */
final boolean validateForm()
{
   // Volume must be present and parse as a double, so "250" and "250.5" both pass here.
   if(this.volumeField.getText().equalsIgnoreCase("") )
   {
      this.volumeField.grabFocus();
      return false;
   }
   
       try {
        double tmpQuantity = new Double(this.volumeField.getText()).doubleValue();
      } catch(Exception e) {
         this.volumeField.setText("");
         this.volumeField.grabFocus();
         return false;
      }
   
   if(this.symbolField.getText().equalsIgnoreCase("") )
   {
        this.symbolField.grabFocus();
        return false;
   }
   
     // A symbol holding any of these separator or punctuation characters is rejected and cleared,
     // the same set validateOrder rejects.
     if ( (this.symbolField.getText().indexOf("|") >= 0) || (this.symbolField.getText().indexOf(",") >= 0) || (this.symbolField.getText().indexOf(";") >= 0)
                   || (this.symbolField.getText().indexOf(":") >= 0) || (this.symbolField.getText().indexOf("*") >= 0) || (this.symbolField.getText().indexOf("/") >= 0)
                   || (this.symbolField.getText().indexOf("+") >= 0) || (this.symbolField.getText().indexOf("=") >= 0) || (this.symbolField.getText().indexOf("$") >= 0)
                   || (this.symbolField.getText().indexOf("@") >= 0) || (this.symbolField.getText().indexOf("!") >= 0) || (this.symbolField.getText().indexOf("(") >= 0)
                   || (this.symbolField.getText().indexOf(")") >= 0) || (this.symbolField.getText().indexOf("_") >= 0) || (this.symbolField.getText().indexOf("%") >= 0)
                   || (this.symbolField.getText().indexOf("`") >= 0) || (this.symbolField.getText().indexOf("~") >= 0)
                  ) 
                  {
           this.messageLabel.setText("Invalid Symbol ");
           this.symbolField.setText("");
           this.symbolField.grabFocus();
           return false;
       
        }
     if( this.priceField.getText().equalsIgnoreCase("") )
   {
        this.priceField.grabFocus();
        return false;
   }
    try {
        double tmpPrice = new Double(this.priceField.getText()).doubleValue();
      } catch(Exception e) {
         this.priceField.setText("");
         this.priceField.grabFocus();
         return false;
      }
      
   if( this.accountField.getText().equalsIgnoreCase("") )
   {
        this.accountField.grabFocus();
        return false;
   }

     // STOPLOSS and MIT orders need a numeric stop price; other order types ignore the field.
     if (this.orderTypeBox.getSelectedItem().toString().equals("STOPLOSS") || this.orderTypeBox.getSelectedItem().toString().equals("MIT"))
    {
      if(this.stopPriceField.getText().equals("")){
        this.stopPriceField.grabFocus();
        return false;
      }
      else 
      {
         try {

             double tmpdPrice = new Double(this.stopPriceField.getText()).doubleValue();
          } catch(Exception e) {
             this.stopPriceField.setText("");
             this.stopPriceField.grabFocus();
             return false;
          }
      }
    }
    // The pin is trimmed first, so a pin of only spaces counts as missing.
    if ((new String(this.pinField.getPassword())).trim().equalsIgnoreCase(""))
    {
      this.pinField.grabFocus();
      return false;
    }

     if ((this.volumeField.getText().equalsIgnoreCase("")) 
     && (!this.orderTypeBox.getSelectedItem().toString().equals("CANCEL")))
    {
      this.volumeField.setText("");
      this.volumeField.grabFocus();
      return false;
    }
    // Reaching here means every check passed; the account is only required to be non-empty, not
    // known.
    return true;
}
 // XORs each pin character with the key and returns the result as upper-case hex
 private static String encodeCode(String RAW_KEY)
 {
    // Works one character at a time: pin character i (from 0) is XORed with key character (i+1)
    // mod key length, and the result is written as two upper-case hex digits. A 4-character pin
    // yields 8 hex characters.
    try
    {
         int gcode = 0;
         String szDSVBK1="";
         StringBuffer abuff;
         String gstrTCFT = "197010041977110219801208";
         // di starts at 1, so the first pin character pairs with key index 1, and key index 0 is
         // used only when di is a multiple of the key length.
         for (int di = 1; di <= RAW_KEY.length(); di++)
         {
           char tchar = RAW_KEY.charAt(di-1);
           char kchar = gstrTCFT.charAt(di%gstrTCFT.length());
           int tval = tchar;
           int kval = kchar;
           
           gcode = (kval ^ tval);
           Integer charcode = new Integer(gcode);
        
           String hexcoder = Integer.toHexString(charcode.intValue()).toUpperCase();
         
           // Values below 16 are left-padded, so an XOR result of 8 becomes "08" and 0x4A stays
           // "4A"; characters below 256 always give exactly two digits.
           if (hexcoder.length()==1) 
           {
              abuff = new StringBuffer(hexcoder);
              abuff.insert(0,'0');
              hexcoder = abuff.toString();
           }

             szDSVBK1 = szDSVBK1 + hexcoder; 
           }; 
         return szDSVBK1;
    }catch(Exception r)
    {
       // A null pin ends up here and yields "", the same as an empty pin.
       return "";
    }

}

  /**
   * Locks the frame and the main entry controls; typeBox, rememberPinBox, stopPriceField,
   * orderNumberField and remarkField keep their state.
   */
  public final void disableControls()
  {
    this.setEnabled(false);
    
    volumeField.setEnabled(false);
    symbolField.setEnabled(false);
    priceField.setEnabled(false);
   
	this.pinField.setEnabled(false);
    this.orderTypeBox.setEnabled(false);
    this.sideBox.setEnabled(false);
    this.submitButton.setEnabled(false);
     this.accountField.setEnabled(false);
    this.discloseField.setEnabled(false);
  }
  /**
   * Re-enables the controls disableControls turned off, then acts on target: 2 focuses side, 3
   * order type, 4 volume, 5 symbol, 6 stop price, 7 account, 8 pin, 9 resets fields then focuses
   * volume, 10 remark, and 1 or any other value changes no focus.
   */
  public final void restoreControls(int target)
  {
	  try
      {
   		// Blocks the calling thread for 500 ms before re-enabling; an interrupt just ends the
   		// pause early.
   		Thread.currentThread().sleep(500);
      }catch(InterruptedException ex)
      {
      }
    this.setEnabled(true);
    volumeField.setEnabled(true);
    symbolField.setEnabled(true);
    priceField.setEnabled(true);
	this.pinField.setEnabled(true);
    // Account stays locked for users whose _password starts with 'C', mirroring the constructor's
    // prefill from SecretKeySpec.
    if(btnClientID._password.charAt(0) != 'C' )
    {
        this.accountField.setEnabled(true);
    }
    this.priceField.setBackground(new Color(255, 255, 255));
    this.orderTypeBox.setEnabled(true);
    this.sideBox.setEnabled(true);
    this.submitButton.setEnabled(true);
    this.discloseField.setEnabled(true);
    switch (target)
    {
      case 1:
      default:
        break;
      case 2:
         this.sideBox.grabFocus();
        break;
      case 3:
        {
         this.orderTypeBox.grabFocus();
        }
        break;
      case 4:
        this.volumeField.grabFocus();
        break;
      case 5:
        this.symbolField.grabFocus();
        break;
      case 6:
        this.stopPriceField.grabFocus();
        break;
      case 7:
        this.accountField.grabFocus();
        break;
      case 8:
        this.pinField.grabFocus();
        break;
      case 9:
        this.resetFields();
        this.volumeField.grabFocus();
        break;
      case 10:
        this.remarkField.grabFocus();
        break;

    }
  }
  /**
   * Clears entries after an order while keeping the symbol, and stores or forgets the pin
   * depending on "Remember Pin".
   */
  private void resetFields()
  {
   this.setEnabled(true);
   this.volumeField.setEnabled(true);
   this.symbolField.setEnabled(true);
   this.priceField.setEnabled(true);
   // A remembered pin is written to btnClientID._cipherDecrypt with EncryptForInterface set, which
   // the constructor reads to prefill new order windows; the field is then locked.
   if(this.rememberPinBox.isSelected())
   {
      btnClientID._cipherDecrypt = new String(this.pinField.getPassword()).toString();
      btnClientID.EncryptForInterface = true;
	  this.pinField.setEnabled(false);
   }
   else
   {
      btnClientID.EncryptForInterface = false;
	  this.pinField.setEnabled(true);
	  this.pinField.setText("");
      this.pinField.setCaretPosition(0);

   }
   this.volumeField.setText("");
   this.volumeField.setCaretPosition(0);
   this.discloseField.setText("");
   this.discloseField.setCaretPosition(0);
   // Only the caret moves here; the symbol text is kept for the next order.
   this.symbolField.setCaretPosition(0);
   this.priceField.setText("");
   this.priceField.setCaretPosition(0);
   if ((btnClientID._IVParamSpec) || (btnClientID.dealerMode)
                   || (btnClientID.byte__2))
   {
      this.accountField.setEnabled(true);
      this.accountField.setCaretPosition(0);
   }
   this.priceField.setBackground(new Color(255, 255, 255));
   this.orderTypeBox.setEnabled(true);
   this.sideBox.setEnabled(true);
   this.typeBox.setEnabled(true);
   // The order type always returns to LIMIT, so STOPLOSS or MIT must be chosen again for each
   // order.
   this.orderTypeBox.setSelectedItem("LIMIT");
   this.submitButton.setEnabled(true);
  }


  /**
   * Applies a pushed quote only when symbol (trimmed) and market type match the form, ignoring
   * case. Bid price and ask volume go through Vtrade.moneyFormat, and bid volume and ask price are
   * shown as given. A non-numeric value throws NumberFormatException to the caller.
   */
  public final void updateFields(String symbol, String type, String bidVolume, String bidPrice, String askPrice, String askVolume)
  {
    if(this.symbolField.getText().trim().equalsIgnoreCase(symbol) &&this.typeBox.getSelectedItem().toString().equalsIgnoreCase(type)){

    bidVolumeLabel.setText( bidVolume);
    bidPriceLabel.setText(Vtrade.moneyFormat.format(new Float(bidPrice).floatValue()));

    askVolumeLabel.setText(Vtrade.moneyFormat.format(new Float(askVolume).floatValue()));

    askPriceLabel.setText((askPrice));
    }
  }

  /**
   * Same symbol and type filter as updateFields; both values are parsed as floats and shown
   * through Vtrade.moneyFormat.
   */
  public final void updateChange(String symbol, String type, String lastTrade, String change)
  {
   if(this.symbolField.getText().trim().equalsIgnoreCase(symbol) &&this.typeBox.getSelectedItem().toString().equalsIgnoreCase(type))
   {
    changeLabel.setText(Vtrade.moneyFormat.format(new Float(change).floatValue()));
           lastTradeLabel.setText(Vtrade.moneyFormat.format(new Float(lastTrade).floatValue()));
   }
 }

  /**
   * Vtrade derives the floor and lock prices from the base price and market type. Both are parsed
   * before any label is set, so a non-numeric result throws and leaves the labels unchanged.
   */
  public final String computeLimits(float previousClose, String type)
   {
      String lowerLimit = Vtrade.valueAfterDeduction(previousClose,type);
      float lowerLimitPrice = new Float(lowerLimit).floatValue();
      String upperLimit = Vtrade.valueAfterAddition(previousClose,type);
      float upperLimitPrice = new Float(upperLimit).floatValue();

      this.lowerLimitLabel.setText(lowerLimit);
      this.upperLimitLabel.setText(upperLimit);
      // The returned text uses Float formatting, for example "Lower Limit: 9.5 Upper Limit: 10.5",
      // while the labels keep Vtrade's strings.
      return "Lower Limit: " + lowerLimitPrice + " Upper Limit: " + upperLimitPrice;

   }

   /**
    * Syncs the form with the typed symbol: infers the market type from the symbol, clears stale
    * quotes, and finds the symbol in the market watch. A match copies quotes and sends a P1
    * message, and no match sends a symbol request. Does nothing for an empty symbol or a missing
    * watch window.
    */
   final void refreshSymbol() 
   {
      if (!this.symbolField.getText().equalsIgnoreCase("")) 
      {
        String dymbol = this.symbolField.getText().toUpperCase();

        // A hyphen after the first character picks the type: "ABC-PRO" gives IPO, "ABC-C1" gives
        // CSF, and other hyphenated symbols give FUT unless SIF is already chosen. "-PRO" is
        // tested first.
        if (dymbol.indexOf("-") > 0)
           {
             if (dymbol.indexOf("-PRO") > 0)
             {
                  this.typeBox.setSelectedItem("IPO");
             } else if (dymbol.indexOf("-C") > 0)
             {
                   this.typeBox.setSelectedItem("CSF");
               } else
               {
                  if( !this.typeBox.getSelectedItem().equals("SIF"))
                  {
                  this.typeBox.setSelectedItem("FUT");
                  }
               }
           }
           else if ((this.typeBox.getSelectedItem().equals("FUT")) || (this.typeBox.getSelectedItem().equals("CSF")) || (this.typeBox.getSelectedItem().equals("IPO")))
           {
               // A plain symbol cannot stay FUT, CSF or IPO, so it drops back to REG; REG, ODL and
               // SIF are kept.
               this.typeBox.setSelectedItem("REG");
           }
        String symbol = this.symbolField.getText().toUpperCase();
        String type = this.typeBox.getSelectedItem().toString();
        // Quote labels are blanked only when symbol or type differs from the last one shown, so
        // re-entering the same symbol keeps its values; high and low are not blanked.
        if ((!symbol.equalsIgnoreCase(this.lastSymbol)) || (!type.equalsIgnoreCase(this.lastSide))) {
        this.bidVolumeLabel.setText("");
        this.bidPriceLabel.setText("");
        this.askVolumeLabel.setText("");
        this.askPriceLabel.setText("");
        this.changeLabel.setText("");
        this.lastTradeLabel.setText("");
        this.lowerLimitLabel.setText("");
        this.upperLimitLabel.setText("");
        this.lastSymbol = symbol;
        this.lastSide = type;
        }
        downLoader mwf = (downLoader)this.owner.a("Market Watch");
        if (mwf != null) 
        {
        boolean isFound = false;
        SymbolRecord found = null;
        int row = 0;
        Enumeration enumeration = null;
       // The map searched follows the watch page button selected at the time of the call.
       if(mwf.page1Button.isSelected())
   	{
       enumeration = downLoader.page1Symbols.elements();
   	}else if(mwf.page2Button.isSelected())
   	{
       enumeration = downLoader.page2Symbols.elements();
   	}else if(mwf.page3Button.isSelected())
   	{
       enumeration = downLoader.page3Symbols.elements();
   	}else if(mwf.sectorButton.isSelected())
   	{
       enumeration = downLoader.pendingSymbols.elements();
   	}
        while (enumeration.hasMoreElements())
          {
             
		  SymbolRecord sx = (SymbolRecord) enumeration.nextElement();
            // Records match on their AES and java values, ignoring case, and the first match wins;
            // its tradeapp value is parsed as the table row, so a non-numeric value throws out of
            // this method.
            if (sx.AES.equalsIgnoreCase(symbol) && sx.java.equalsIgnoreCase(type))
            {
             isFound = true;
             found = sx;
             row = Integer.valueOf(sx.tradeapp).intValue();
             break;
            }
          }
          if (isFound) 
          {
            JLabel dx = (JLabel)mwf.tableModel.getValueAt(row, 2);
            this.lastTradeLabel.setText(dx.getText());
            JLabel data = null;
            try 
            {
          
		   SymbolRecord sdx = null;
          if (mwf.page1Button.isSelected())
   	   {
           sdx = (SymbolRecord) downLoader.page1Symbols.get(row+"|"+symbol+"|"+type);
   	   }else if(mwf.page2Button.isSelected())
   	   {
           sdx = (SymbolRecord) downLoader.page2Symbols.get(row+"|"+symbol+"|"+type);
   	   }else if(mwf.page3Button.isSelected())
   	   {
           sdx = (SymbolRecord) downLoader.page3Symbols.get(row+"|"+symbol+"|"+type);
   	   }else if(mwf.sectorButton.isSelected())
   	   {
           sdx = (SymbolRecord) downLoader.pendingSymbols.get(row+"|"+symbol+"|"+type);
   	   }
           // The title is rebuilt from the part before the first ":" in btnClientID.a's result, so
           // repeated refreshes replace the " :: " suffix instead of stacking it.
           String[] SubTitle=btnClientID.a(this.getTitle(),":");
           String title=SubTitle[0];
           // Falls back to the record found during the scan when the row-keyed lookup misses.
           if (sdx == null) sdx = found;
           setTitle(title+" :: " +  sdx.a);
           try {
            // Sends "P1|symbol|type" on the feed's output stream, for example "P1|ABC|REG"; a
            // write failure is printed and the limit calculation still runs.
            mwf.feed.output.writeUTF("P1|" + sdx.AES + "|" + sdx.java );
            } 
			catch (Exception ee)
            {
            System.out.println(ee.toString());
            }
           // Any failure from here up to the catch, including a non-numeric base price, is
           // swallowed and only skips the limits, while the quote copy below still runs.
           data = (JLabel)mwf.tableModel.getValueAt(row, 2);
           computeLimits(new Float(data.getText()).floatValue(),typeBox.getSelectedItem().toString());
		          } catch (Exception ignore) {}

            data = (JLabel)mwf.tableModel.getValueAt(row, 4);
            this.bidVolumeLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 5);
            this.bidPriceLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 7);
            this.askPriceLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 6);
            this.askVolumeLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 3);
            this.lastTradeLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 14);
            this.changeLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 12);
            this.highPriceLabel.setText(data.getText());
            data = (JLabel)mwf.tableModel.getValueAt(row, 13);
            this.lowPriceLabel.setText(data.getText());
          }
          else 
          {          
            // The request appends this symbol and type to the watch's current lists, for example
            // symbolList "A,B," and typeList "REG,REG," give
            // "SYMBOLREQ|A,B,XYZ,|REG,REG,REG,|$ONESYMBOLREQ|XYZ|REG|$".
            try {
              // symbol not in the watch yet: request it from the server
              mwf.feed.send("SYMBOLREQ|"+mwf.symbolList+symbol+",|"+mwf.typeList+type+",|$ONESYMBOLREQ|"+symbol+"|"+type+"|$");
            }catch(Exception oe)
            {
              this.messageLabel.setText("Symbol request failed ");
            }
          }

  }
  }
}

/**
 * Rounds by formatting with Vtrade.moneyFormat and parsing the text back; if that text does not
 * parse as a float, amount is returned unchanged.
 */
public static float roundFloat(float amount)
{
  	try
  	{
   		return  new Float(Vtrade.moneyFormat.format(amount)).floatValue();
  	}catch(Exception rr)
  	{
  		return amount;
  	}
}

  /**
   * Both the closing and the closed events call owner.lang, so it runs on each of them.
   */
  public void internalFrameClosing(InternalFrameEvent e) 
  {
     this.owner.lang();
  }

  public void internalFrameClosed(InternalFrameEvent e)
  {
    owner.lang();
  }
  public void internalFrameOpened(InternalFrameEvent e)
  {
  }
  public void internalFrameIconified(InternalFrameEvent e)
  {

  }
  public void internalFrameDeiconified(InternalFrameEvent e)
  {
  }
  public void internalFrameActivated(InternalFrameEvent e)      
  {
  }
  /**
   * Reports this frame's current title to the owner whenever the frame loses activation.
   */
  public void internalFrameDeactivated(InternalFrameEvent e)
  {
  owner.tradeapp(getTitle());
  }
/**
 * Restyles the frame for the chosen side: BUY and LBUY give a "Buy Order" title with a teal panel
 * and buy icon, and SELL and SHORT give "Sell Order" with a rose panel and sell icon. setTitle
 * drops any " :: " suffix added by the refresh methods.
 */
public final void applySideStyle()
{
   String buySell = (String)sideBox.getSelectedItem();
   if(buySell.equalsIgnoreCase("BUY") || buySell.equalsIgnoreCase("LBUY"))
   {
      setTitle("Buy Order");
      contentPanel.setBackground(new Color(0, 199, 199));
      this.setFrameIcon(new ImageIcon(internalFrameClosed.class.getResource("buy16.png")));
   }
   else if (buySell.equalsIgnoreCase("SELL") || buySell.equalsIgnoreCase("SHORT"))
   {
      setTitle("Sell Order");
      contentPanel.setBackground(new Color(206, 178, 181));
      this.setFrameIcon(new ImageIcon(internalFrameClosed.class.getResource("sell16.png")));
   }
}
/**
 * Consumes a key event unless its character is a digit, backspace or delete (0x7f); called for a
 * key-typed event, this keeps other characters out of the field.
 */
public static void digitsOnly(java.awt.event.KeyEvent keyevent)
{
    char c = keyevent.getKeyChar();
    if((c < '0' || c > '9') && c != '\b' && c != 0x7f)
        keyevent.consume();
}

/**
 * Same as digitsOnly but also lets '.' through, so several dots can still be typed and are caught
 * only when the text is parsed.
 */
public static void digitsAndDot(java.awt.event.KeyEvent keyevent)
{
    char c = keyevent.getKeyChar();
    if((c < '0' || c > '9') && c != '.' && c != '\b' && c != 0x7f)
        keyevent.consume();
}
}
