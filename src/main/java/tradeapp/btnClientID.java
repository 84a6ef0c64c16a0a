package tradeapp;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class btnClientID extends JFrame
        implements WindowListener {

    /**
     * The frame's content pane, cast to JPanel in the constructor so it can take the border layout
     * and a background colour; the index strip goes North and the desktop pane Center.
     */
    private javax.swing.JPanel contentPanel;
    private JMenuBar menuBar;
    private JMenu fileMenu;
    javax.swing.JMenuItem tradeapp_3;
    private JMenu helpMenu;
    private javax.swing.JMenuItem helpItem;
    /**
     * Toolbar of order and window buttons. It is added to the menu bar rather than the content
     * pane, is hidden while logged out, and String() makes it visible after login.
     */
    JToolBar AES;
    javax.swing.JButton a;
    javax.swing.JButton java_2;
    private javax.swing.JButton buyButton;
    private java.awt.BorderLayout borderLayout;
    javax.swing.JMenuItem lang;
    private javax.swing.JButton sellButton;
    private javax.swing.JButton netEquityButton;
    javax.swing.JMenuItem String_2;
    private JMenu monitorMenu;
    private javax.swing.JMenuItem buyOrderItem;
    private javax.swing.JMenuItem sellOrderItem;
    private javax.swing.JMenuItem outstandingOrdersItem;
    private javax.swing.JMenuItem dailyTradeLogItem;
    private javax.swing.JButton portfolioButton;
    private javax.swing.JButton outstandingButton;
    private javax.swing.JButton executedButton;
    private JMenu tradingMenu;
    private javax.swing.JMenuItem netEquityItem;
    private javax.swing.JMenuItem portfolioItem;
    private JMenu statementMenu;
    private javax.swing.JMenuItem accountStatementItem;
    JMenu TRANSFORMATION;
    javax.swing.JMenuItem searchSymbolItem;
    private javax.swing.JButton marketSetupButton;
    private javax.swing.JMenuItem markDeliveryItem;
    javax.swing.JButton ALGORITHM;
    /**
     * Hosts every internal frame this class opens; the title lookups a(String), java(String) and
     * lang(String) all search its getAllFrames() result, so a frame only counts as open while it
     * sits here.
     */
    JDesktopPane desktopPane;
    /**
     * Bounds for the Net Equity / Exposure Equation frame: lang() captures them from a frame with
     * that exact title and showNetEquity applies them.
     */
    private static Rectangle portfolioBounds;
    /**
     * Shared by the Buy, Sell, Change and Cancel order frames; when a new order frame is built
     * only the x and y are used, and the size is fixed at 660 by 195.
     */
    private static Rectangle placeOrderBounds;
    /**
     * Bounds for the Portfolio frame, captured by lang() and applied in vectorBytes().
     */
    private static Rectangle holdingBounds;
    /**
     * Bounds for the Market Watch frame, captured by lang() and applied in showMarketWatch().
     */
    private static Rectangle marketScreenBounds;
    /**
     * Bounds for the Message Window, applied in TRANSFORMATION().
     */
    private static Rectangle messageBoardBounds;
    /**
     * Bounds for the Accounts List frame, applied in spec().
     */
    private static Rectangle dealersClientBounds;
    /**
     * Bounds for the Outstanding Orders frame, applied in showOutstandingOrders().
     */
    private static Rectangle pendingOrdersBounds;
    /**
     * Bounds for the Daily Trade Log frame, applied in void__2().
     */
    private static Rectangle executedOrdersBounds;
    /**
     * Bounds kept for the Exchange Statistics frame; package-visible, and saved and restored under
     * the key rectangleExchangeStatistics.
     */
    static Rectangle javax_2;
    /**
     * Bounds for the Top 25 frame, applied in showTop25().
     */
    private static Rectangle top25Bounds;
    /**
     * Bounds for the Trade & Margin Equation frame, applied in showWithdrawalRequest();
     * package-visible and saved under rectangleTradeAndMarginEquation.
     */
    static Rectangle crypto;
    /**
     * Bounds for the Account(s) at Risk frame, applied in SecretKeySpec().
     */
    private static Rectangle dealersMarginClientsBounds;
    /**
     * Connection object whose socket is checked and whose disconnect() is called on logout and on
     * a forced logout.
     */
    LoginClient Cipher;
    /**
     * Built in the constructor with the algorithm name DESede; showNetEquity and vectorBytes pass
     * their request text through its tradeapp method before writing it to flag.
     */
    static byte_ _cipher;
    /**
     * Client id last chosen, set together with the toolbar label by String(String) and
     * TRANSFORMATION(String).
     */
    static java.lang.String selectedClientId = "";
    static java.lang.String spec = "";
    /**
     * Account code appended to the P0| and S0| requests; an empty value stops those requests from
     * being sent, and closeAllFrames resets it to empty.
     */
    static java.lang.String SecretKeySpec = "";
    /**
     * Only the values "N" and "C" let showNetEquity and vectorBytes send their requests;
     * closeAllFrames resets it to empty.
     */
    static java.lang.String _password = "";
    static java.lang.String userName = "";
    static java.lang.String IvParameterSpec;
    static boolean _IVParamSpec = false;
    static boolean dealerMode = false;
    static boolean byte__2 = false;
    static java.lang.String keyBytes = "close";
    static boolean companiesLoaded = false;
    static java.lang.String vectorBytes[][];
    static char showAllMessages;
    static java.lang.String void__2 = "";
    /**
     * Pipe-delimited text read by ALGORITHM(); an empty value means no data has arrived and an
     * alert is shown instead of the dialog.
     */
    static java.lang.String clinit = "";
    /**
     * Passed to the Accounts List frame through its tradeapp method each time spec() builds one.
     */
    static java.lang.String init = "";
    static java.lang.String encrypt = "";
    static java.lang.String AESINTERFACE = "";
    static java.lang.String b;
    AES _cipherEncrypt;
    /**
     * Reset to empty by _password() during logout.
     */
    static java.lang.String _cipherDecrypt = "";
    /**
     * Reset to false by _password() during logout.
     */
    static boolean EncryptForInterface = false;
    /**
     * Shared static table; nothing in this class reads or writes it after creation.
     */
    static Hashtable AgentClientData = new Hashtable();
    static Hashtable c = new Hashtable();
    /**
     * Latest values per index name, filled by tradeapp(String[]) and read by showSelectedIndex();
     * it survives logout because closeAllFrames does not clear it.
     */
    private static Hashtable indexData = new Hashtable();
    /**
     * Frame titles, most recently used first; tradeapp(String) removes a title before adding it at
     * the head, so each title appears at most once.
     */
    private java.util.LinkedList frameHistory;
    txtnewPassword clientID;
    /**
     * Cleared to empty by closeAllFrames on logout.
     */
    static java.lang.String clientCode = "";
    static java.lang.String clientName = "";
    /**
     * Index selector in the left half of the index strip; its selected name decides which incoming
     * index block fills the current, change, high and low labels.
     */
    JComboBox boolean__2;
    /**
     * Static output stream for every request; AES(String) writes raw UTF-8 bytes to it, while
     * showNetEquity and vectorBytes use writeUTF, which adds a two-byte length prefix.
     */
    static java.io.DataOutputStream flag;
    /**
     * Session flag that closeAllFrames resets to false.
     */
    static boolean BevelArrowIcon = false;
    /**
     * Thirteen lines of Outstanding Orders column settings, read by loadOutstandingColumns and
     * written back unchanged by saveOutstandingColumns.
     */
    java.lang.String d[];
    /**
     * Thirteen lines of Daily Trade Log column settings, read and written the same way as d.
     */
    java.lang.String awt[];
    /**
     * Formats index values with at most two fraction digits using the default locale; in an
     * English locale 1234.567 shows as 1,234.57.
     */
    private NumberFormat twoDecimalFormat;
    /**
     * Formats the volume with no fraction digits, so 1500.6 shows as 1,501 in an English locale.
     */
    private NumberFormat noDecimalFormat;
    /**
     * Blue, used when an index change is exactly zero.
     */
    private java.awt.Color neutralColor;
    private java.awt.Color negativeColor;
    private java.awt.Color positiveColor;
    javax.swing.JMenuItem Color_2;
    private javax.swing.JMenuItem marketWatchItem;
    private javax.swing.JMenuItem intraDayGraphItem;
    private javax.swing.JMenuItem exchangeStatisticsItem;
    private javax.swing.JMenuItem messageWindowItem;
    private javax.swing.JMenuItem changeOrderItem;
    private javax.swing.JMenuItem cancelOrderItem;
    private javax.swing.JButton top25Button;
    private javax.swing.JMenuItem top25Item;
    private javax.swing.JMenuItem tradeMarginItem;
    private javax.swing.JMenuItem userInformationItem;
    javax.swing.JLabel edge1;
    private javax.swing.JMenuItem aboutItem;
    private javax.swing.JMenuItem marketScreenSetupItem;
    javax.swing.JMenuItem edge2;
    javax.swing.JMenuItem fill;
    private javax.swing.JMenuItem marketByOrderItem;
    private javax.swing.JMenuItem marketByPriceItem;
    private javax.swing.JMenuItem pointsAndFiguresItem;
    private javax.swing.JMenuItem historyGraphItem;
    private javax.swing.JMenuItem pointsFiguresItem;
    private javax.swing.JButton saveSettingsButton;
    private javax.swing.JMenuItem priceHistoryItem;
    javax.swing.JLabel int__2;
    private javax.swing.JMenuItem cashWithdrawalItem;
    javax.swing.JButton size;
    JCheckBoxMenuItem direction;
    private javax.swing.JMenuItem shortSellItem;
    JCheckBoxMenuItem paintIcon;
    private javax.swing.JButton statusButton;
    private javax.swing.JMenuItem tileWindowsItem;
    private javax.swing.JMenuItem leverageItem;
    private javax.swing.JMenuItem mtsBuyItem;
    private javax.swing.JMenuItem mtsSellItem;
    private javax.swing.JMenuItem downloadItem;
    /**
     * Top strip of index values; it stays hidden until IvParameterSpec() is called.
     */
    private final javax.swing.JPanel indexPanel;
    private final javax.swing.JPanel indexLeftPanel;
    private final javax.swing.JPanel indexRightPanel;
    private final javax.swing.JLabel currentLabel;
    private final javax.swing.JLabel changeLabel;
    private final javax.swing.JLabel highLabel;
    private final javax.swing.JLabel lowLabel;
    private final javax.swing.JLabel volumeLabel;
    private final javax.swing.JLabel averageLabel;
    private final javax.swing.JLabel valueLabel;
    private final javax.swing.JLabel advancersLabel;
    private final javax.swing.JLabel declinersLabel;
    private final javax.swing.JLabel unchangedLabel;
    private final javax.swing.JButton statisticsHistoryButton;

    /**
     * Builds every component in the field initialisers first, then lays them out, wires listeners
     * and loads saved settings inside one try block; any exception there is only printed, so the
     * window can come up partly built.
     */
    public btnClientID() {
        menuBar = new JMenuBar();
        fileMenu = new JMenu("File");
        tradeapp_3 = new javax.swing.JMenuItem("Exit");
        helpMenu = new JMenu("Help");
        // The help item's text is the application title from Vtrade followed by " Help".
        helpItem = new javax.swing.JMenuItem((new StringBuilder(java.lang.String.valueOf(Vtrade.title))).append(" Help").toString());
        AES = new JToolBar();
        a = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("Login16.png")));
        java_2 = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("logout16.png")));
        buyButton = new javax.swing.JButton();
        borderLayout = new java.awt.BorderLayout();
        lang = new javax.swing.JMenuItem("Login");
        sellButton = new javax.swing.JButton();
        netEquityButton = new javax.swing.JButton();
        String_2 = new javax.swing.JMenuItem("Logout");
        monitorMenu = new JMenu("Trading");
        buyOrderItem = new javax.swing.JMenuItem("Buy Order");
        sellOrderItem = new javax.swing.JMenuItem("Sell Order");
        outstandingOrdersItem = new javax.swing.JMenuItem("Outstanding Orders");
        dailyTradeLogItem = new javax.swing.JMenuItem("Daily Trade Log");
        portfolioButton = new javax.swing.JButton();
        outstandingButton = new javax.swing.JButton();
        executedButton = new javax.swing.JButton();
        tradingMenu = new JMenu("Trade");
        netEquityItem = new javax.swing.JMenuItem("Net Equity / Exposure Equation");
        portfolioItem = new javax.swing.JMenuItem("Portfolio");
        statementMenu = new JMenu("Statement");
        accountStatementItem = new javax.swing.JMenuItem("Account Statement");
        TRANSFORMATION = new JMenu("Services");
        searchSymbolItem = new javax.swing.JMenuItem("Search Symbol");
        marketSetupButton = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("mktSetup16.png")));
        markDeliveryItem = new javax.swing.JMenuItem("Mark Delivery");
        ALGORITHM = new javax.swing.JButton();
        desktopPane = new JDesktopPane();
        frameHistory = new java.util.LinkedList();
        // Both arrays hold exactly 13 entries to match the fixed 13-line loops that load and save
        // the column settings.
        d = new java.lang.String[13];
        awt = new java.lang.String[13];
        twoDecimalFormat = NumberFormat.getInstance();
        noDecimalFormat = NumberFormat.getInstance();
        neutralColor = new java.awt.Color(0, 0, 255);
        negativeColor = new java.awt.Color(255, 0, 0);
        positiveColor = new java.awt.Color(0, 128, 0);
        Color_2 = new javax.swing.JMenuItem("Accounts List");
        marketWatchItem = new javax.swing.JMenuItem("Market Watch");
        intraDayGraphItem = new javax.swing.JMenuItem("Graph - IntraDay");
        exchangeStatisticsItem = new javax.swing.JMenuItem("Exchange Statistics");
        messageWindowItem = new javax.swing.JMenuItem("Message Window");
        changeOrderItem = new javax.swing.JMenuItem("Change Order");
        cancelOrderItem = new javax.swing.JMenuItem("Cancel Order");
        top25Button = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("top2516.png")));
        top25Item = new javax.swing.JMenuItem("Top25");
        tradeMarginItem = new javax.swing.JMenuItem("Trade & Margin Equation");
        userInformationItem = new javax.swing.JMenuItem("User Information");
        edge1 = new javax.swing.JLabel();
        aboutItem = new javax.swing.JMenuItem("About");
        marketScreenSetupItem = new javax.swing.JMenuItem("Market Screen Setup");
        edge2 = new javax.swing.JMenuItem("Change Password");
        fill = new javax.swing.JMenuItem("Change Pin");
        marketByOrderItem = new javax.swing.JMenuItem("Market By Order");
        marketByPriceItem = new javax.swing.JMenuItem("Market By Price");
        pointsAndFiguresItem = new javax.swing.JMenuItem("PointsAndFigures");
        historyGraphItem = new javax.swing.JMenuItem("Graph - History");
        pointsFiguresItem = new javax.swing.JMenuItem("Points & Figures");
        saveSettingsButton = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("save.gif")));
        priceHistoryItem = new javax.swing.JMenuItem("Price History");
        int__2 = new javax.swing.JLabel("", 4);
        cashWithdrawalItem = new javax.swing.JMenuItem("Cash Withdrawal");
        size = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("Announcement.GIF")));
        direction = new JCheckBoxMenuItem("Save Messages");
        shortSellItem = new javax.swing.JMenuItem("Short Sell");
        paintIcon = new JCheckBoxMenuItem("Show Locks");
        statusButton = new javax.swing.JButton();
        tileWindowsItem = new javax.swing.JMenuItem("Tile Windows");
        leverageItem = new javax.swing.JMenuItem("Leverage");
        mtsBuyItem = new javax.swing.JMenuItem("MTS Buy");
        mtsSellItem = new javax.swing.JMenuItem("MTS Sell");
        downloadItem = new javax.swing.JMenuItem();
        indexPanel = new javax.swing.JPanel();
        indexLeftPanel = new javax.swing.JPanel();
        indexRightPanel = new javax.swing.JPanel();
        currentLabel = new javax.swing.JLabel("");
        changeLabel = new javax.swing.JLabel("");
        highLabel = new javax.swing.JLabel("");
        lowLabel = new javax.swing.JLabel("");
        volumeLabel = new javax.swing.JLabel("");
        averageLabel = new javax.swing.JLabel("");
        valueLabel = new javax.swing.JLabel("");
        advancersLabel = new javax.swing.JLabel("");
        declinersLabel = new javax.swing.JLabel("");
        unchangedLabel = new javax.swing.JLabel("");
        statisticsHistoryButton = new javax.swing.JButton(new ImageIcon(btnClientID.class.getResource("List.png")));
        // The window icon is loaded from the /tradeapp/ resource folder using the file name held
        // in Vtrade.logoImage.
        setIconImage(Toolkit.getDefaultToolkit().getImage(btnClientID.class.getResource((new StringBuilder("/tradeapp/")).append(Vtrade.logoImage).toString())));
        // 64 is AWTEvent.WINDOW_EVENT_MASK; it makes processWindowEvent receive window events,
        // which is where the close request is turned into the exit confirmation.
        enableEvents(64L);
        try {
            twoDecimalFormat.setMaximumFractionDigits(2);
            noDecimalFormat.setMaximumFractionDigits(0);
            contentPanel = (javax.swing.JPanel)getContentPane();
            contentPanel.setLayout(borderLayout);
            // 0 is DO_NOTHING_ON_CLOSE, so the close box does not end the program by itself; the
            // exit happens only if the user confirms in _IVParamSpec().
            setDefaultCloseOperation(0);
            setSize(new java.awt.Dimension(881, 673));
            // Title is built from Vtrade.title and Vtrade.version; _password() replaces it with a
            // fixed title on logout.
            setTitle((new StringBuilder(java.lang.String.valueOf(Vtrade.title))).append("\u2122 Ver ").append(Vtrade.version).append(" - Powered by Sample Soft (Pvt) Ltd").toString());
            // The WindowListener methods below are all empty, so registering this frame has no
            // effect on closing; the close is handled in processWindowEvent.
            addWindowListener(this);
            fileMenu.setVerifyInputWhenFocusTarget(true);
            fileMenu.setActionCommand("File");
            fileMenu.setIcon(new ImageIcon(btnClientID.class.getResource("/tradeapp/File24.png")));
            fileMenu.setText("File");
            tradeapp_3.setIcon(new ImageIcon(btnClientID.class.getResource("/tradeapp/exit.png")));
            tradeapp_3.setActionCommand("Exit");
            tradeapp_3.setText("Exit");
            // jScrollPane2 here is a listener class in this package that receives the frame, not a
            // Swing scroll pane; the same holds for JTextArea, JPasswordField and JRadioButton
            // used as listeners further down.
            tradeapp_3.addActionListener(new jScrollPane2(this));
            helpMenu.setIcon(new ImageIcon(btnClientID.class.getResource("help24.png")));
            helpMenu.setText("Help");
            // Key code 112 with no modifiers is F1, fired on key press.
            helpItem.setAccelerator(KeyStroke.getKeyStroke(112, 0, false));
            helpItem.addActionListener(new OpenLotSizeListener(this));
            a.setIcon(new ImageIcon(btnClientID.class.getResource("Login16.png")));
            a.addActionListener(new ClientJavaxListener(this));
            a.setToolTipText("Log In");
            // The toolbar login and logout buttons are hidden, so login and logout go through the
            // File menu items, which share the same listener classes.
            a.setVisible(false);
            java_2.addActionListener(new ResetActionListener(this));
            java_2.setToolTipText("Log Out");
            java_2.setVisible(false);
            lang.setText("Login");
            lang.addActionListener(new ClientJavaxListener(this));
            String_2.setText("Logout");
            String_2.addActionListener(new ResetActionListener(this));
            monitorMenu.setIcon(new ImageIcon(btnClientID.class.getResource("/tradeapp/monitor.png")));
            monitorMenu.setText("Monitor");
            buyOrderItem.setActionCommand("Buy Order");
            // Key code 115 is F4 on press; mtsBuyItem below uses Ctrl+F4 on release, which does
            // not clash with this.
            buyOrderItem.setAccelerator(KeyStroke.getKeyStroke(115, 0, false));
            buyOrderItem.addActionListener(new ClientIdListener(this));
            sellOrderItem.setText("Sell Order");
            // Key code 116 is F5 on press.
            sellOrderItem.setAccelerator(KeyStroke.getKeyStroke(116, 0, false));
            sellOrderItem.addActionListener(new ClientKeyListener(this));
            outstandingOrdersItem.setText("Outstanding Orders");
            // Key code 117 is F6 on press.
            outstandingOrdersItem.setAccelerator(KeyStroke.getKeyStroke(117, 0, false));
            outstandingOrdersItem.addActionListener(new PlacedRequestConfirmationListener(this));
            dailyTradeLogItem.setText("Daily Trade Log");
            // Ctrl (modifier 2) plus F6, fired on key release rather than press.
            dailyTradeLogItem.setAccelerator(KeyStroke.getKeyStroke(117, 2, true));
            dailyTradeLogItem.addActionListener(new jTextFieldCashRequested(this));
            portfolioButton.setBackground(new java.awt.Color(185, 122, 87));
            portfolioButton.setFont(new Font("Tahoma", 1, 12));
            portfolioButton.setText(" P ");
            portfolioButton.addActionListener(new jPanel1(this));
            portfolioButton.setToolTipText("Portfolio");
            tradingMenu.setIcon(new ImageIcon(btnClientID.class.getResource("Status24.png")));
            tradingMenu.setText("Trading");
            netEquityItem.setText("Net Equity / Exposure Equation");
            // Key code 120 is F9.
            netEquityItem.setAccelerator(KeyStroke.getKeyStroke(120, 0, false));
            netEquityItem.addActionListener(new ClientRequestListener(this));
            portfolioItem.setText("Portfolio");
            // Key code 114 is F3.
            portfolioItem.setAccelerator(KeyStroke.getKeyStroke(114, 0, false));
            portfolioItem.addActionListener(new FrameAccountsList_txtClientID_keyAdapter(this));
            statementMenu.setIcon(new ImageIcon(btnClientID.class.getResource("Status24.png")));
            statementMenu.setText("Statement");
            // The Statement menu stays hidden, although String() and setLoggedOutState() still
            // enable and disable it and its Account Statement item.
            statementMenu.setVisible(false);
            accountStatementItem.setText("Account Statement");
            accountStatementItem.addActionListener(new AccountStatementListener(this));
            TRANSFORMATION.setIcon(new ImageIcon(btnClientID.class.getResource("Services.png")));
            TRANSFORMATION.setText("Services");
            searchSymbolItem.setText("Search Symbol");
            searchSymbolItem.addActionListener(new FrameAccountsList_txtClientID_actionAdapter(this));
            // The mnemonic '0' lets the button be pressed with the look-and-feel's mnemonic
            // modifier plus the 0 key.
            marketSetupButton.setMnemonic('0');
            marketSetupButton.addActionListener(new JTextArea(this));
            marketSetupButton.setToolTipText("Market Screen Setup");
            markDeliveryItem.setText("Mark Delivery");
            markDeliveryItem.addActionListener(new jRadioButtonSelected(this));
            ALGORITHM.setBorderPainted(false);
            contentPanel.setBackground(new java.awt.Color(212, 208, 255));
            Color_2.setText("Accounts List");
            // Ctrl+D opens the Accounts List.
            Color_2.setAccelerator(KeyStroke.getKeyStroke(68, 2, false));
            Color_2.addActionListener(new jRadioButtonAll(this));
            marketWatchItem.setEnabled(true);
            // Key code 123 is F12.
            marketWatchItem.setAccelerator(KeyStroke.getKeyStroke(123, 0, false));
            marketWatchItem.addActionListener(new WithdrawalRequestListener(this));
            desktopPane.setBackground(UIManager.getColor("Button.highlight"));
            intraDayGraphItem.setText("Graph - IntraDay");
            intraDayGraphItem.addActionListener(new ClientEnableListener(this));
            exchangeStatisticsItem.setText("Exchange Statistics");
            // Ctrl+S opens Exchange Statistics.
            exchangeStatisticsItem.setAccelerator(KeyStroke.getKeyStroke(83, 2, false));
            exchangeStatisticsItem.addActionListener(new ExchangeStatisticsListener(this));
            messageWindowItem.setText("Message Window");
            // Ctrl+M opens the Message Window.
            messageWindowItem.setAccelerator(KeyStroke.getKeyStroke(77, 2, false));
            messageWindowItem.addActionListener(new addRow(this));
            changeOrderItem.setText("Change Order");
            // F10 and F11 below are both bound on key release.
            changeOrderItem.setAccelerator(KeyStroke.getKeyStroke(121, 0, true));
            changeOrderItem.addActionListener(new OrderActionListener(this));
            cancelOrderItem.setText("Cancel Order");
            cancelOrderItem.setAccelerator(KeyStroke.getKeyStroke(122, 0, true));
            cancelOrderItem.addActionListener(new CancelOrderAction(this));
            top25Button.addActionListener(new jPanel4(this));
            top25Button.addActionListener(new jPanel4(this));
            top25Button.setToolTipText("Top25");
            // The Top25 button is hidden, and String() also leaves it disabled after login.
            top25Button.setVisible(false);
            top25Item.setText("Top25");
            top25Item.addActionListener(new ClientCommandListener(this));
            tradeMarginItem.setText("Trade & Margin Equation");
            // Ctrl+T opens the Trade & Margin Equation.
            tradeMarginItem.setAccelerator(KeyStroke.getKeyStroke(84, 2, false));
            tradeMarginItem.addActionListener(new TradeAppListener(this));
            userInformationItem.setText("User Information");
            userInformationItem.setAccelerator(KeyStroke.getKeyStroke(73, 2, false));
            userInformationItem.addActionListener(new FrameAccountsList_this_keyAdapter(this));
            edge1.setFont(new Font("Dialog", 0, 100));
            edge1.setIcon(new ImageIcon(btnClientID.class.getResource((new StringBuilder("/tradeapp/")).append(Vtrade.mainImage).toString())));
            // Centres an image 700 pixels wide on the desktop: with the initial width of 881 the x
            // is (881 - 700) / 2 = 90.
            edge1.setBounds(new Rectangle((getWidth() - 700) / 2, 0, getWidth(), getHeight()));
            aboutItem.setText("About");
            // Key code 113 is F2.
            aboutItem.setAccelerator(KeyStroke.getKeyStroke(113, 0, false));
            aboutItem.addActionListener(new FrameAccountsList_activate_mouseAdapter(this));
            marketScreenSetupItem.setText("Market Screen Setup");
            // Ctrl+F opens Market Screen Setup.
            marketScreenSetupItem.setAccelerator(KeyStroke.getKeyStroke(70, 2, false));
            marketScreenSetupItem.addActionListener(new ClientActionListener(this));
            edge2.setIcon(new ImageIcon(btnClientID.class.getResource("/tradeapp/chpwd.png")));
            edge2.setText("Change Password");
            edge2.addActionListener(new ChangePasswordAction(this));
            fill.setIcon(new ImageIcon(btnClientID.class.getResource("/tradeapp/lock.png")));
            fill.setText("Change Pin");
            fill.addActionListener(new FrameAccountsList_btnClientID_actionAdapter(this));
            marketByOrderItem.setText("Market By Order");
            // Ctrl+F1 and Ctrl+F2 open the market depth views, separate from plain F1 and F2 used
            // for Help and About.
            marketByOrderItem.setAccelerator(KeyStroke.getKeyStroke(112, 2, false));
            marketByOrderItem.addActionListener(new CryptoAction(this));
            marketByPriceItem.setText("Market By Price");
            marketByPriceItem.setAccelerator(KeyStroke.getKeyStroke(113, 2, false));
            marketByPriceItem.addActionListener(new FrameAccountsList_jTableClientsList_mouseAdapter(this));
            pointsAndFiguresItem.setText("PointsAndFigures");
            // Ctrl+P opens Points and Figures.
            pointsAndFiguresItem.setAccelerator(KeyStroke.getKeyStroke(80, 2, false));
            pointsAndFiguresItem.addActionListener(new CipherAction(this));
            historyGraphItem.setText("Graph - History");
            historyGraphItem.addActionListener(new FrameAccountsList_btnClientID_keyAdapter(this));
            pointsFiguresItem.setText("Points & Figures");
            pointsFiguresItem.addActionListener(new FrameAccountsList_deactivate_mouseAdapter(this));
            saveSettingsButton.setToolTipText("Save Settings");
            saveSettingsButton.setIcon(new ImageIcon(btnClientID.class.getResource("save.gif")));
            saveSettingsButton.addActionListener(new ClientActionHandler(this));
            priceHistoryItem.setText("Price History");
            priceHistoryItem.addActionListener(new AesAction(this));
            int__2.setForeground(SystemColor.activeCaption);
            // Centre alignment (0) replaces the right alignment (4) given in the label's
            // constructor.
            int__2.setHorizontalAlignment(0);
            cashWithdrawalItem.setText("Cash Withdrawal");
            cashWithdrawalItem.addActionListener(new JPasswordField(this));
            size.setToolTipText("KSE Announcement Audio");
            size.setMnemonic('0');
            size.addActionListener(new KseAnnouncementListener(this));
            size.setIcon(new ImageIcon(btnClientID.class.getResource("Announcement.GIF")));
            direction.setText("Save Messages");
            direction.addActionListener(new CipherToggleListener(this));
            shortSellItem.setText("Short Sell");
            // Key code 119 is F8.
            shortSellItem.setAccelerator(KeyStroke.getKeyStroke(119, 0, false));
            shortSellItem.addActionListener(new ShortRegAction(this));
            paintIcon.setText("Show Locks");
            paintIcon.addActionListener(new JRadioButton(this));
            statusButton.setFont(new Font("Dialog", 1, 12));
            statusButton.setForeground(UIManager.getColor("InternalFrame.activeTitleBackground"));
            tileWindowsItem.setText("Tile Windows");
            tileWindowsItem.addActionListener(new FrameAccountsList_jButtonSend_actionAdapter(this));
            // Key code 118 is F7.
            leverageItem.setAccelerator(KeyStroke.getKeyStroke(118, 0, false));
            leverageItem.addActionListener(new jButtonSubmit(this));
            mtsBuyItem.addActionListener(new CancelButtonListener(this));
            // Both MTS items start disabled, and neither String() nor setLoggedOutState() changes
            // that; their accelerators are Ctrl+F5 and Ctrl+F4 on key release.
            mtsSellItem.setEnabled(false);
            mtsSellItem.setAccelerator(KeyStroke.getKeyStroke(116, 2, true));
            mtsSellItem.addActionListener(new SellKmtListener(this));
            mtsBuyItem.setEnabled(false);
            mtsBuyItem.setAccelerator(KeyStroke.getKeyStroke(115, 2, true));
            downloadItem.setText("Download Vtrade");
            downloadItem.addActionListener(new NoOpListener(this));
            buyButton.setFont(new Font("Tahoma", 1, 12));
            buyButton.setBackground(new java.awt.Color(173, 216, 230));
            buyButton.setText(" B ");
            buyButton.addActionListener(new ClientIdListener(this));
            buyButton.setToolTipText("Buy Order");
            // Toolbar order is B, S, login, logout, E, O, P, N, then the icon buttons and finally
            // the client id label, with separators between groups.
            AES.add(buyButton);
            sellButton.setBackground(new java.awt.Color(255, 192, 203));
            sellButton.setFont(new Font("Tahoma", 1, 12));
            sellButton.setText(" S ");
            sellButton.setToolTipText("Sell Order");
            sellButton.addActionListener(new ClientKeyListener(this));
            AES.addSeparator();
            AES.add(sellButton, null);
            AES.add(a);
            AES.add(java_2);
            AES.addSeparator();
            executedButton.setFont(new Font("Tahoma", 1, 12));
            executedButton.setBackground(new java.awt.Color(201, 77, 230));
            executedButton.setText(" E ");
            executedButton.addActionListener(new ClientButtonListener(this));
            executedButton.setToolTipText("Executed Orders");
            AES.add(executedButton, null);
            AES.addSeparator();
            outstandingButton.setForeground(java.awt.Color.WHITE);
            outstandingButton.setBackground(new java.awt.Color(64, 64, 64));
            outstandingButton.setFont(new Font("Tahoma", 1, 12));
            outstandingButton.setText(" O ");
            outstandingButton.addActionListener(new jTextAreaMessage(this));
            outstandingButton.setToolTipText("Outstanding Orders");
            AES.add(outstandingButton, null);
            AES.addSeparator();
            AES.add(portfolioButton, null);
            AES.addSeparator();
            netEquityButton.setBackground(new java.awt.Color(34, 177, 76));
            netEquityButton.setFont(new Font("Tahoma", 1, 12));
            netEquityButton.setText(" N ");
            netEquityButton.setToolTipText("Net Equity / Exposure Equation");
            netEquityButton.addActionListener(new jButtonSend(this));
            AES.add(netEquityButton, null);
            AES.addSeparator();
            AES.add(top25Button, null);
            AES.add(marketSetupButton, null);
            AES.add(size, null);
            AES.add(saveSettingsButton, null);
            AES.add(statusButton);
            AES.addSeparator();
            // ALGORITHM is a borderless button used as a text label; String(String) and
            // TRANSFORMATION(String) put "Client ID: ..." on it and both state methods clear it.
            AES.add(ALGORITHM);
            fileMenu.add(lang);
            fileMenu.add(String_2);
            fileMenu.add(edge2);
            fileMenu.add(fill);
            fileMenu.add(direction);
            fileMenu.add(paintIcon);
            fileMenu.add(tradeapp_3);
            helpMenu.add(helpItem);
            helpMenu.add(aboutItem);
            helpMenu.add(downloadItem);
            menuBar.add(fileMenu);
            menuBar.add(monitorMenu);
            menuBar.add(tradingMenu);
            menuBar.add(statementMenu);
            menuBar.add(TRANSFORMATION);
            menuBar.add(helpMenu);
            setJMenuBar(menuBar);
            // A blank label of spaces leaves a gap in the menu bar between the Help menu and the
            // toolbar that follows it.
            menuBar.add(new javax.swing.JLabel("                   "));
            // Hidden before being added so the toolbar only appears once String() shows it after
            // login.
            AES.setVisible(false);
            menuBar.add(AES);
            monitorMenu.add(marketWatchItem);
            monitorMenu.add(messageWindowItem);
            monitorMenu.add(exchangeStatisticsItem);
            monitorMenu.add(marketByOrderItem);
            monitorMenu.add(marketByPriceItem);
            monitorMenu.addSeparator();
            monitorMenu.add(netEquityItem);
            monitorMenu.add(tradeMarginItem);
            monitorMenu.add(portfolioItem);
            monitorMenu.add(outstandingOrdersItem);
            monitorMenu.add(dailyTradeLogItem);
            monitorMenu.add(cashWithdrawalItem);
            tradingMenu.add(buyOrderItem);
            tradingMenu.add(sellOrderItem);
            tradingMenu.add(shortSellItem);
            tradingMenu.add(leverageItem);
            tradingMenu.add(mtsBuyItem);
            tradingMenu.add(mtsSellItem);
            tradingMenu.add(changeOrderItem);
            tradingMenu.add(cancelOrderItem);
            tradingMenu.add(Color_2);
            tradingMenu.add(accountStatementItem);
            TRANSFORMATION.add(top25Item);
            TRANSFORMATION.add(searchSymbolItem);
            TRANSFORMATION.add(intraDayGraphItem);
            TRANSFORMATION.add(historyGraphItem);
            TRANSFORMATION.add(pointsFiguresItem);
            TRANSFORMATION.add(priceHistoryItem);
            TRANSFORMATION.add(userInformationItem);
            TRANSFORMATION.addSeparator();
            TRANSFORMATION.add(marketScreenSetupItem);
            TRANSFORMATION.add(tileWindowsItem);
            setJMenuBar(menuBar);
            // One row, two columns: the left half holds the selector and current values, the right
            // half the market-wide totals.
            indexPanel.setLayout(new GridLayout(1, 2));
            getContentPane().add(indexPanel, "North");
            ((FlowLayout)indexLeftPanel.getLayout()).setAlignment(0);
            indexPanel.add(indexLeftPanel);
            boolean__2 = new JComboBox();
            boolean__2.addActionListener(new ClientCallListener(this));
            statisticsHistoryButton.setOpaque(false);
            statisticsHistoryButton.setPreferredSize(new java.awt.Dimension(23, 22));
            statisticsHistoryButton.setToolTipText("Statistics History");
            // The icon is looked up relative to the downLoader class, so List.png must sit in the
            // same package as that class.
            statisticsHistoryButton.setIcon(new ImageIcon(downLoader.class.getResource("List.png")));
            statisticsHistoryButton.setText("");
            statisticsHistoryButton.addActionListener(new SelectionActionListener(this));
            indexLeftPanel.add(statisticsHistoryButton);
            indexLeftPanel.add(boolean__2);
            boolean__2.setFont(new Font("Tahoma", 1, 11));
            // These names are compared, ignoring case and after trimming, with the index names in
            // the feed handled by tradeapp(String[]); an item with no matching block in the feed
            // never gets values.
            boolean__2.setModel(new DefaultComboBoxModel(new java.lang.String[] {
                "KSE100", "ALLSHR", "KSE30", "KMI30", "KMIALLSHR", "BKTi", "OGTi", "NITPGI", "UPP9", "NBPPGI",
                "MZNPI", "JSMFI"
            }));
            // Selecting an item fires the combo's action listener, which was attached just above.
            boolean__2.setSelectedIndex(0);
            boolean__2.setToolTipText("Select Indice");
            currentLabel.setFont(new Font("Tahoma", 1, 11));
            currentLabel.setForeground(java.awt.Color.BLUE);
            changeLabel.setFont(new Font("Tahoma", 1, 11));
            changeLabel.setForeground(new java.awt.Color(0, 128, 0));
            highLabel.setFont(new Font("Tahoma", 1, 11));
            highLabel.setForeground(new java.awt.Color(0, 128, 0));
            lowLabel.setFont(new Font("Tahoma", 1, 11));
            lowLabel.setForeground(new java.awt.Color(255, 0, 0));
            indexLeftPanel.add(currentLabel);
            indexLeftPanel.add(changeLabel);
            indexLeftPanel.add(highLabel);
            indexLeftPanel.add(lowLabel);
            ((FlowLayout)indexRightPanel.getLayout()).setAlignment(2);
            indexPanel.add(indexRightPanel);
            volumeLabel.setFont(new Font("Tahoma", 1, 11));
            indexRightPanel.add(volumeLabel);
            valueLabel.setFont(new Font("Tahoma", 1, 11));
            indexRightPanel.add(valueLabel);
            averageLabel.setFont(new Font("Tahoma", 1, 11));
            indexRightPanel.add(averageLabel);
            advancersLabel.setFont(new Font("Tahoma", 1, 11));
            advancersLabel.setForeground(new java.awt.Color(0, 128, 0));
            indexRightPanel.add(advancersLabel);
            declinersLabel.setFont(new Font("Tahoma", 1, 11));
            declinersLabel.setForeground(new java.awt.Color(255, 0, 0));
            indexRightPanel.add(declinersLabel);
            unchangedLabel.setFont(new Font("Tahoma", 1, 11));
            unchangedLabel.setForeground(java.awt.Color.BLUE);
            indexRightPanel.add(unchangedLabel);
            contentPanel.add(desktopPane, "Center");
            // The desktop uses absolute positioning, so these two labels sit at the bounds set on
            // them rather than in a layout.
            desktopPane.add(edge1, null);
            desktopPane.add(int__2, null);
            int__2.setFont(new Font("Dialog", 1, 24));
            int__2.setBounds(new Rectangle(0, 120, 281, 40));
            // The index strip stays hidden until IvParameterSpec() is called.
            indexPanel.setVisible(false);
            // Defaults must be set before loadFramesSetting runs, because any window whose saved
            // line is missing, unreadable or has the wrong key keeps the rectangle assigned here.
            portfolioBounds = new Rectangle(600, 355, 420, 335);
            placeOrderBounds = new Rectangle(240, 300, 545, 180);
            holdingBounds = new Rectangle(0, 0, 580, 585);
            marketScreenBounds = new Rectangle(2, 2, 300, 300);
            messageBoardBounds = new Rectangle(0, 300, 800, 80);
            dealersClientBounds = new Rectangle(500, 16, 300, 260);
            pendingOrdersBounds = new Rectangle(123, 108, 840, 516);
            executedOrdersBounds = new Rectangle(200, 80, 860, 520);
            javax_2 = new Rectangle(459, 283, 590, 195);
            top25Bounds = new Rectangle(99, 30, 583, 520);
            crypto = new Rectangle(210, 32, 513, 509);
            dealersMarginClientsBounds = new Rectangle(500, 16, 116, 243);
            // The loaders run after the check-box menu items and the column arrays exist, since
            // readMessageSetting, readLockSetting and the column loaders write into them.
            loadFramesSetting();
            readServerName();
            readMessageSetting();
            readLockSetting();
            loadCompaniesInfo();
            loadOutstandingColumns();
            loadDailyTradeLogColumns();
            // Built after the settings are loaded; the second argument is the key text handed to
            // byte_.
            _cipher = new byte_("DESede", "<DESEDE-KEY-PLACEHOLDER>");
            // Runs last so the window starts with only the logged-out controls enabled.
            setLoggedOutState();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * These window callbacks do nothing; the close request is handled in processWindowEvent, which
     * is enabled by enableEvents in the constructor.
     */
    public void windowClosing(WindowEvent windowevent) { }

    public void windowClosed(WindowEvent windowevent) { }

    public void windowOpened(WindowEvent windowevent) { }

    public void windowIconified(WindowEvent windowevent) { }

    public void windowDeiconified(WindowEvent windowevent) { }

    public void windowActivated(WindowEvent windowevent) { }

    public void windowDeactivated(WindowEvent windowevent) { }

    // Moves the given frame title to the front of the recently used list.
    public final void tradeapp(java.lang.String title) {
        // Trimming before both calls keeps " Portfolio" and "Portfolio" as one entry; with a list
        // [A, B], calling with " B " leaves [B, A].
        frameHistory.remove(title.trim());
        frameHistory.addFirst(title.trim());
    }

    /**
     * Walks the history from the most recent title and lets lang(String) bring the first one that
     * is still open to the front, then stops; titles of frames that were closed stay in the list
     * and are simply skipped.
     */
    private void focusRecentFrame() {
        for(int index = 0; index < frameHistory.size(); index++) {
            if(lang(frameHistory.get(index).toString()))
                return;
        }

    }

    /**
     * Saves the Market Watch column layout to MarketColumnSetting.inf, one line per column in
     * on-screen order as header,width,viewIndex,modelIndex; a column headed Symbol, 80 pixels
     * wide, shown first and backed by model column 1 gives "Symbol,80,0,1". With no Market Watch
     * open the text is empty and only the line break is written.
     */
    public final void tradeapp() {
        java.lang.String setting = "";
        try {
            downLoader downloader = (downLoader)a("Market Watch");
            if(downloader != null) {
                int index = 0;
                javax.swing.table.TableColumn tablecolumn;
                for(Enumeration enumeration = downloader.columnModel.getColumns(); enumeration.hasMoreElements();) {
                    tablecolumn = (javax.swing.table.TableColumn)enumeration.nextElement();
                    setting = (new StringBuilder(java.lang.String.valueOf(setting))).append(tablecolumn.getHeaderValue()).append(",").append(tablecolumn.getWidth()).append(",").append(index).append(",").append(tablecolumn.getModelIndex()).append("\r\n").toString();
                    index++;
                }

            }
            tradeapp("MarketColumnSetting.inf", setting);
        }
        catch(Exception exception) { }
    }

    /**
     * Saves the symbols of the three Market Watch pages to MarketSymbols.inf as one line of
     * records ending in "*", each made of the record's AES and tradeapp fields, the page number
     * and its java field, joined by "|"; a page-2 record with values x, y and z gives "x|y|2|z*".
     * Nothing is written when there are no symbols or no Market Watch frame.
     */
    public final void AES() {
        java.lang.String symbols = "";
        try {
            downLoader downloader = (downLoader)a("Market Watch");
            if(downloader != null) {
                SymbolRecord symbol1;
                // The record is taken in the loop body and appended in the update clause, so each
                // element is appended once, just after it is read.
                for(Enumeration enumeration = downLoader.page1Symbols.elements(); enumeration.hasMoreElements(); symbols = (new StringBuilder(java.lang.String.valueOf(symbols))).append(symbol1.AES).append("|").append(symbol1.tradeapp).append("|1|").append(symbol1.java).append("*").toString())
                    symbol1 = (SymbolRecord)enumeration.nextElement();

                SymbolRecord symbol2;
                for(Enumeration enumeration1 = downLoader.page2Symbols.elements(); enumeration1.hasMoreElements(); symbols = (new StringBuilder(java.lang.String.valueOf(symbols))).append(symbol2.AES).append("|").append(symbol2.tradeapp).append("|2|").append(symbol2.java).append("*").toString())
                    symbol2 = (SymbolRecord)enumeration1.nextElement();

                SymbolRecord symbol3;
                for(Enumeration enumeration2 = downLoader.page3Symbols.elements(); enumeration2.hasMoreElements(); symbols = (new StringBuilder(java.lang.String.valueOf(symbols))).append(symbol3.AES).append("|").append(symbol3.tradeapp).append("|3|").append(symbol3.java).append("*").toString())
                    symbol3 = (SymbolRecord)enumeration2.nextElement();

            }
            if(!symbols.equals(""))
                tradeapp("MarketSymbols.inf", (new StringBuilder(java.lang.String.valueOf(symbols))).append("\r\n").toString());
        }
        catch(Exception exception) { }
    }

    // Saves the bounds of the internal frames.
    public final void a() {
        // Writes one line per window as key,x,y,width,height with the values as doubles, for
        // example "rectangleTop25,99.0,30.0,583.0,520.0"; the order of the lines must match the
        // fixed order in which loadFramesSetting reads them.
        try {
            java.lang.String setting = (new StringBuilder("rectanglePortFolio,")).append(portfolioBounds.getX()).append(",").append(portfolioBounds.getY()).append(",").append(portfolioBounds.getWidth()).append(",").append(portfolioBounds.getHeight()).append("\r\n").toString();
            // The place-order line carries a fixed width and height text instead of the
            // rectangle's own size; only its x and y are used when order frames are built.
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectanglePlaceOrder,").append(placeOrderBounds.getX()).append(",").append(placeOrderBounds.getY()).append(",515, 180\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleHolding,").append(holdingBounds.getX()).append(",").append(holdingBounds.getY()).append(",").append(holdingBounds.getWidth()).append(",").append(holdingBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleMarketScreen,").append(marketScreenBounds.getX()).append(",").append(marketScreenBounds.getY()).append(",").append(marketScreenBounds.getWidth()).append(",").append(marketScreenBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleMessageBoard,").append(messageBoardBounds.getX()).append(",").append(messageBoardBounds.getY()).append(",").append(messageBoardBounds.getWidth()).append(",").append(messageBoardBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleDealersClientScreen,").append(dealersClientBounds.getX()).append(",").append(dealersClientBounds.getY()).append(",").append(dealersClientBounds.getWidth()).append(",").append(dealersClientBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectanglePendingOrders,").append(pendingOrdersBounds.getX()).append(",").append(pendingOrdersBounds.getY()).append(",").append(pendingOrdersBounds.getWidth()).append(",").append(pendingOrdersBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleExecutedOrders,").append(executedOrdersBounds.getX()).append(",").append(executedOrdersBounds.getY()).append(",").append(executedOrdersBounds.getWidth()).append(",").append(executedOrdersBounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleExchangeStatistics,").append(javax_2.getX()).append(",").append(javax_2.getY()).append(",").append(javax_2.getWidth()).append(",").append(javax_2.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleTop25,").append(top25Bounds.getX()).append(",").append(top25Bounds.getY()).append(",").append(top25Bounds.getWidth()).append(",").append(top25Bounds.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleTradeAndMarginEquation,").append(crypto.getX()).append(",").append(crypto.getY()).append(",").append(crypto.getWidth()).append(",").append(crypto.getHeight()).append("\r\n").toString();
            setting = (new StringBuilder(java.lang.String.valueOf(setting))).append("rectangleDealersMarginClientsScreen,").append(dealersMarginClientsBounds.getX()).append(",").append(dealersMarginClientsBounds.getY()).append(",").append(dealersMarginClientsBounds.getWidth()).append(",").append(dealersMarginClientsBounds.getHeight()).append("\r\n").toString();
            tradeapp("FramesSetting.inf", setting);
        }
        catch(Exception exception) { }
    }

    // Writes the text at the start of the given settings file.
    public static void tradeapp(java.lang.String fileName, java.lang.String content) {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append(fileName).toString(), "rw");
            randomaccessfile.seek(0L);
            randomaccessfile.writeBytes((new StringBuilder(java.lang.String.valueOf(content))).append("\r\n").toString());
            randomaccessfile.close();
        }
        catch(Exception exception) {
            try {
                randomaccessfile.close();
            }
            catch(IOException ioexception) { }
            System.out.println(exception.toString());
        }
    }

    // Appends a line to the given file.
    public static void AES(java.lang.String fileName, java.lang.String line) {
        RandomAccessFile randomaccessfile = null;
        try {
            // The path joins the messages folder, the formatted date and the file name, so each
            // date prefix gets its own file.
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.messagesDir))).append(Vtrade.formattedDate).append(fileName).toString(), "rw");
            // Seeking to the current length makes each call add to the end instead of overwriting
            // what is already there.
            randomaccessfile.seek(randomaccessfile.length());
            randomaccessfile.writeBytes((new StringBuilder(java.lang.String.valueOf(line))).append("\r\n").toString());
            randomaccessfile.close();
        }
        catch(Exception exception) {
            try {
                randomaccessfile.close();
                System.out.println(exception.toString());
            }
            catch(IOException ioexception) { }
        }
    }

    /**
     * Sends the message as its raw UTF-8 bytes with no length prefix, unlike the writeUTF calls
     * used for the P0 and S0 requests.
     */
    public static void AES(java.lang.String message) {
        try {
            byte bytes[] = message.getBytes("UTF-8");
            flag.write(bytes, 0, bytes.length);
        }
        catch(Exception exception) {
            System.out.println(exception.toString());
            // The alert is queued on the event thread with invokeLater, so this method can be
            // called from a non-UI thread without blocking on the dialog.
            javax.swing.SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "Request could not be sent to the server.", "Alert", 0));
        }
    }

    /**
     * Opens ServerName.inf in "rw" mode, which creates it when it is absent, and reads its first
     * line.
     */
    private static void readServerName() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("ServerName.inf").toString(), "rw");
            randomaccessfile.readLine();
            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
                System.out.println(ioexception.toString());
            }
            catch(IOException ioexception1) { }
        }
    }

    private void readMessageSetting() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("Message.inf").toString(), "rw");
            java.lang.String line;
            // Only a first line of "1" (any case) turns message saving on, setting
            // Vtrade.cipherReady and ticking Save Messages; any other content, an empty file or a
            // read error leaves both unchanged.
            if((line = randomaccessfile.readLine()) != null && line.equalsIgnoreCase("1")) {
                Vtrade.cipherReady = true;
                direction.setSelected(true);
            }
            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
            }
            catch(IOException ioexception1) { }
        }
    }

    private void readLockSetting() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("Lock.inf").toString(), "rw");
            java.lang.String line = randomaccessfile.readLine();
            // Show Locks starts ticked, so a missing or empty Lock.inf leaves it on; only a first
            // line of "0" unticks it and sets Vtrade.enabled to false.
            paintIcon.setSelected(true);
            if(line != null && line.equalsIgnoreCase("0")) {
                Vtrade.enabled = false;
                paintIcon.setSelected(false);
            }
            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
            }
            catch(IOException ioexception1) { }
        }
    }

    /**
     * Rebuilds the company tables from CompaniesInfo.inf: both tables are emptied first, then each
     * line is split on "|" and filed by its first field.
     */
    private static void loadCompaniesInfo() {
        Vtrade.stringTable.clear();
        Vtrade.stateTable.clear();
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("CompaniesInfo.inf").toString(), "rw");
            java.lang.String line;
            while((line = randomaccessfile.readLine()) != null)  {
                java.lang.String parts[] = Vtrade.split(line, "|");
                try {
                    // The line must give at least six fields, since index 5 is read; a shorter
                    // line throws inside this inner try and is skipped while reading goes on, so
                    // "ABC|Name|x|S|y|z" is filed under "ABC" but "ABC|Name" is dropped.
                    Vtrade.stringTable.put(parts[0], new Cipher(parts[0], parts[1], parts[2], parts[5], "1", parts[3]));
                    // The fourth field is stored as both key and value, so this table behaves as a
                    // set of the distinct values seen in that column.
                    Vtrade.stateTable.put(parts[3], parts[3]);
                    // Becomes true after the first line that is filed without error and is never
                    // reset here, even when a later reload finds nothing.
                    companiesLoaded = true;
                }
                catch(Exception exception) { }
            }
            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
            }
            catch(IOException ioexception1) { }
        }
    }

    // Restores the saved bounds of the internal frames.
    private static void loadFramesSetting() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("FramesSetting.inf").toString(), "rw");
            // Twelve lines are read in a fixed order, each applied only when its key matches the
            // one expected at that position, so a line with the wrong key leaves that window's
            // default in place but reading continues.
            java.lang.String line = randomaccessfile.readLine();
            java.lang.String parts[] = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectanglePortFolio"))
                portfolioBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectanglePlaceOrder"))
                placeOrderBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleHolding"))
                holdingBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleMarketScreen"))
                marketScreenBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleMessageBoard"))
                messageBoardBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleDealersClientScreen"))
                dealersClientBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectanglePendingOrders"))
                pendingOrdersBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleExecutedOrders"))
                executedOrdersBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleExchangeStatistics"))
                javax_2 = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleTop25"))
                top25Bounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleTradeAndMarginEquation"))
                crypto = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            line = randomaccessfile.readLine();
            parts = downLoader.split(line, ",");
            if(parts[0].equalsIgnoreCase("rectangleDealersMarginClientsScreen"))
                dealersMarginClientsBounds = new Rectangle((new Float(parts[1])).intValue(), (new Float(parts[2])).intValue(), (new Float(parts[3])).intValue(), (new Float(parts[4])).intValue());
            randomaccessfile.close();
        }
        catch(Exception exception) {
            try {
                randomaccessfile.close();
            }
            catch(Exception exception1) { }
        }
    }

    /**
     * Handles a forced logout: frames are disposed and controls reset before the alert, and
     * because the alert is modal the connection is closed only after the user dismisses it.
     */
    public final void java() {
        closeAllFrames();
        setLoggedOutState();
        JOptionPane.showMessageDialog(desktopPane, "You have Logged in from another Location.", "Alert", 0, new ImageIcon("Alert.gif"));
        // disconnect() is called only when a socket exists.
        if(Cipher.socket != null)
            Cipher.disconnect();
        System.gc();
    }

    // Splits the text into trimmed tokens.
    public static java.lang.String[] a(java.lang.String text, java.lang.String delimiters) {
        int index = 0;
        StringTokenizer stringtokenizer = new StringTokenizer(text, delimiters);
        java.lang.String tokens[] = new java.lang.String[stringtokenizer.countTokens()];
        for(; stringtokenizer.hasMoreElements(); index++)
            tokens[index] = stringtokenizer.nextToken().trim();

        return tokens;
    }

    // Remembers the current bounds of the open internal frames.
    public final void lang() {
        JInternalFrame frames[];
        try {
            frames = desktopPane.getAllFrames();
        }
        catch(Exception exception) {
            return;
        }
        for(int index = 0; index < frames.length; index++) {
            java.lang.String titleParts[] = a(frames[index].getTitle(), ":");
            // Checks run in this order and stop at the first match, so each frame updates at most
            // one rectangle.
            if(frames[index].getTitle().equals("Market Watch"))
                marketScreenBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Net Equity / Exposure Equation"))
                portfolioBounds = frames[index].getBounds();
            else
            if(titleParts[0].equals("Buy Order"))
                placeOrderBounds = frames[index].getBounds();
            else
            if(titleParts[0].equals("Sell Order"))
                placeOrderBounds = frames[index].getBounds();
            else
            if(titleParts[0].equals("Change former order (not recommended)"))
                placeOrderBounds = frames[index].getBounds();
            else
            if(titleParts[0].equals("Cancel order"))
                placeOrderBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Portfolio"))
                holdingBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Outstanding Orders"))
                pendingOrdersBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Daily Trade Log"))
                executedOrdersBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Exchange Statistics"))
                javax_2 = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Message Window"))
                messageBoardBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Accounts List"))
                dealersClientBounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Top 25"))
                top25Bounds = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Trade & Margin Equation"))
                crypto = frames[index].getBounds();
            else
            if(frames[index].getTitle().equals("Account(s) at Risk"))
                dealersMarginClientsBounds = frames[index].getBounds();
        }

        // Reached only when the frame list could be read; an exception from getAllFrames returns
        // early without refocusing.
        focusRecentFrame();
    }

    // Returns the internal frame whose title starts with the given name.
    public final java.lang.Object a(java.lang.String name) {
        try {
            JInternalFrame frames[] = desktopPane.getAllFrames();
            for(int index = 0; index < frames.length; index++) {
                java.lang.String titleParts[] = a(frames[index].getTitle(), ":");
                if(titleParts[0].equals(name))
                    try {
                        return frames[index];
                    }
                    catch(Exception exception) { }
            }

            return null;
        }
        catch(Exception exception1) {
            return null;
        }
    }

    /**
     * Needs the full title to match exactly; the matching frame is raised and selected, and true
     * is returned. When selection is vetoed the search moves on to later frames and can end with
     * false.
     */
    public final boolean java(java.lang.String title) {
        try {
            // Resets Vtrade.size to 0 on every lookup, whether or not a frame is found.
            Vtrade.size = 0;

            JInternalFrame frames[] = desktopPane.getAllFrames();
            for(int index = 0; index < frames.length; index++) {
                if(frames[index].getTitle().equals(title))
                    try {
                        frames[index].toFront();
                        frames[index].setSelected(true);
                        return true;
                    }
                    catch(Exception exception) { }
            }

            return false;
        }
        catch(Exception exception1) {
            return false;
        }
    }

    /**
     * Same as java(String) but also grabs keyboard focus; most show methods use this one, and so
     * does focusRecentFrame.
     */
    public final boolean lang(java.lang.String title) {
        try {
            Vtrade.size = 0;

            JInternalFrame frames[] = desktopPane.getAllFrames();
            for(int index = 0; index < frames.length; index++) {
                if(frames[index].getTitle().equals(title))
                    try {
                        frames[index].toFront();
                        frames[index].setSelected(true);
                        frames[index].grabFocus();
                        return true;
                    }
                    catch(Exception exception) { }
            }

            return false;
        }
        catch(Exception exception1) {
            return false;
        }
    }

    // Enables the controls for a logged in user.
    public final void String() {
        // Exact counterpart of setLoggedOutState(): the toolbar is shown, login is disabled and
        // the order, monitor and service controls are enabled, while Top25, Points & Figures and
        // Mark Delivery stay disabled even after login.
        AES.setVisible(true);
        a.setEnabled(false);
        buyButton.setEnabled(true);
        executedButton.setEnabled(true);
        portfolioButton.setEnabled(true);
        java_2.setEnabled(true);
        marketSetupButton.setEnabled(true);
        outstandingButton.setEnabled(true);
        netEquityButton.setEnabled(true);
        sellButton.setEnabled(true);
        top25Button.setEnabled(false);
        size.setEnabled(true);
        tradeapp_3.setEnabled(true);
        lang.setEnabled(false);
        String_2.setEnabled(true);
        edge2.setEnabled(true);
        fill.setEnabled(true);
        monitorMenu.setEnabled(true);
        buyOrderItem.setEnabled(true);
        dailyTradeLogItem.setEnabled(true);
        outstandingOrdersItem.setEnabled(true);
        sellOrderItem.setEnabled(true);
        tradingMenu.setEnabled(true);
        portfolioItem.setEnabled(true);
        netEquityItem.setEnabled(true);
        statementMenu.setEnabled(true);
        accountStatementItem.setEnabled(true);
        TRANSFORMATION.setEnabled(true);
        searchSymbolItem.setEnabled(true);
        top25Item.setEnabled(false);
        pointsFiguresItem.setEnabled(false);
        markDeliveryItem.setEnabled(false);
        ALGORITHM.setText("");
    }

    public final void TRANSFORMATION() {
        // The login thread and the market state messages (Z1-Z5) all open it: one at a time, on the event thread.
        if(!javax.swing.SwingUtilities.isEventDispatchThread()) {
            try {
                javax.swing.SwingUtilities.invokeAndWait(this::TRANSFORMATION);
            }
            catch(Exception exception) { }
            return;
        }
        // An open Message Window is raised instead of building a second one.
        if(java("Message Window"))
            return;
        dm dm1 = new dm(this);
        dm1.setBounds(messageBoardBounds);
        desktopPane.add(dm1);
    }

    public final void showMarketWatch() {
        // An open Market Watch is raised and selected; otherwise a new one is built at the saved
        // marketScreenBounds.
        if(java("Market Watch"))
            return;
        downLoader downloader = new downLoader(this);
        downloader.setBounds(marketScreenBounds);
        desktopPane.add(downloader);
        downloader.toFront();
        downloader.grabFocus();
    }

    /**
     * Opens the intraday graph for the symbol in column 1 of the selected Market Watch row. An
     * open graph showing the same symbol, ignoring case, is raised; one showing another symbol is
     * disposed and replaced.
     */
    public final void tradeapp(boolean intraDay) {
        java.lang.String symbol = "";
        downLoader downloader = (downLoader)a("Market Watch");
        javax.swing.JTextField jtextfield;
        // With no Market Watch or no selected row the symbol stays empty, which only matches a
        // graph whose own symbol field is empty.
        if(downloader != null && downloader.selectedRow >= 0) {
            jtextfield = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
            symbol = jtextfield.getText().trim();
        }
        add add1 = (add)a("Graph - IntraDay");
        if(add1 != null) {
            if(symbol.equalsIgnoreCase(add1.symbolField.getText().trim())) {
                add1.toFront();
                add1.grabFocus();
                try {
                    add1.setSelected(true);
                    return;
                }
                catch(Exception exception) {
                    return;
                }
            }
            add1.dispose();
        }
        // The downloader may be null here when Market Watch is closed; the graph receives it as
        // is.
        add1 = new add(this, downloader, true);
        desktopPane.add(add1);
        add1.toFront();
        add1.grabFocus();
        try {
            add1.setSelected(true);
        }
        catch(Exception exception1) { }
    }

    /**
     * Opens the history graph either for the selected Market Watch symbol or, when kseIndex is
     * true, for the fixed symbol "KSE". Both cases need an open Market Watch: with it closed the
     * symbol stays empty even for the index.
     */
    public final void tradeapp(boolean kseIndex, java.lang.String period) {
        java.lang.String symbol = "";
        downLoader downloader = (downLoader)a("Market Watch");
        javax.swing.JTextField jtextfield;
        if(downloader != null)
            if(!kseIndex) {
                if(downloader.selectedRow >= 0) {
                    jtextfield = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
                    symbol = jtextfield.getText().trim();
                }
            } else {
                symbol = "KSE";
            }
        contains contains1 = (contains)a("Graph - History");
        if(contains1 != null) {
            // Same symbol, ignoring case, raises the open graph; otherwise it is disposed and a
            // new one built with the requested period.
            if(symbol.equalsIgnoreCase(contains1.AES.getText().trim())) {
                contains1.toFront();
                contains1.grabFocus();
                try {
                    contains1.setSelected(true);
                    return;
                }
                catch(Exception exception) {
                    return;
                }
            }
            contains1.dispose();
        }
        contains1 = new contains(this, downloader, kseIndex, period);
        desktopPane.add(contains1);
        contains1.toFront();
        contains1.grabFocus();
        try {
            contains1.setSelected(true);
            return;
        }
        catch(Exception exception1) { }
    }

    /**
     * Same flow as the history graph but for the Price History frame; with Market Watch closed the
     * symbol stays empty even when kseIndex is true.
     */
    public final void AES(boolean kseIndex, java.lang.String period) {
        java.lang.String symbol = "";
        downLoader downloader = (downLoader)a("Market Watch");
        javax.swing.JTextField jtextfield;
        if(downloader != null)
            if(!kseIndex) {
                if(downloader.selectedRow >= 0) {
                    jtextfield = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
                    symbol = jtextfield.getText().trim();
                }
            } else {
                symbol = "KSE";
            }
        n n1 = (n)a("Price History");
        if(n1 != null) {
            if(symbol.equalsIgnoreCase(n1.symbolField.getText().trim())) {
                n1.toFront();
                n1.grabFocus();
                try {
                    n1.setSelected(true);
                    return;
                }
                catch(Exception exception) {
                    return;
                }
            }
            n1.dispose();
        }
        n1 = new n(this, downloader, kseIndex, period);
        desktopPane.add(n1);
        n1.toFront();
        n1.grabFocus();
        try {
            n1.setSelected(true);
            return;
        }
        catch(Exception exception1) { }
    }

    /**
     * Shows a modal disclaimer built from the pipe-delimited clinit text. The string must split
     * into at least 11 non-empty tokens because index 10 is read; the fifth token is passed twice,
     * in two argument positions.
     */
    public final void ALGORITHM() {
        if(lang("About Us"))
            return;
        if(!clinit.equals("")) {
            java.lang.String parts[] = a(clinit, "|");
            TradeDialog disclaimer = new TradeDialog(this, "Disclaimer", parts[2], parts[1], parts[4], parts[3], parts[4], parts[5], parts[6], parts[10]);
            // Centred on the main window: a 400 by 300 dialog in an 881 by 673 window lands at
            // (240, 186).
            disclaimer.setLocation((getWidth() - disclaimer.getWidth()) / 2, (getHeight() - disclaimer.getHeight()) / 2);
            disclaimer.setDefaultCloseOperation(0);
            disclaimer.setModal(true);
            // show() on a modal dialog blocks until it is closed, so the method returns only after
            // the user dismisses it.
            disclaimer.show();
        } else {
            JOptionPane.showMessageDialog(this, " You are not connected with the server", "", 0, new ImageIcon("dummyName.gif"));
        }
    }

    /**
     * Reuses an open Top 25 frame; a new one is given top25Bounds after being added to the
     * desktop.
     */
    public final void showTop25() {
        if(lang("Top 25"))
            return;
        agentclientdata top25Frame = new agentclientdata(this);
        desktopPane.add(top25Frame);
        top25Frame.setBounds(top25Bounds);
        top25Frame.toFront();
        top25Frame.grabFocus();
        try {
            top25Frame.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * Opens the User Login frame unless one is already open.
     */
    public final void javax() {
        if(java("User Login"))
            return;
        buffSize buffSize1 = new buffSize(this);
        // The x centres the frame, but the y places its bottom edge at the window's vertical
        // middle: a 300 by 200 frame in an 881 by 673 window goes to (290, 136).
        buffSize1.setLocation(getWidth() / 2 - buffSize1.getWidth() / 2, getHeight() / 2 - buffSize1.getHeight());
        desktopPane.add(buffSize1);
        buffSize1.toFront();
        buffSize1.grabFocus();
        try {
            buffSize1.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * Reads up to 13 lines into d; past the end of the file readLine returns null, so missing
     * lines become null entries.
     */
    private void loadOutstandingColumns() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("OutstandingColumnSetting.inf").toString(), "rw");
            for(int index = 0; index < 13; index++)
                d[index] = randomaccessfile.readLine();

            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
            }
            catch(IOException ioexception1) { }
        }
    }

    /**
     * Joins the 13 entries with line breaks; a null entry is appended as the text "null". Called
     * only from closeAllFrames while a Market Watch frame is open.
     */
    private void saveOutstandingColumns() {
        java.lang.String setting = "";
        try {
            for(int index = 0; index < 13; index++)
                setting = (new StringBuilder(java.lang.String.valueOf(setting))).append(d[index]).append("\r\n").toString();

            tradeapp("OutstandingColumnSetting.inf", setting);
        }
        catch(Exception exception) { }
    }

    /**
     * Same as loadOutstandingColumns, but for DailyTradeLogColumnSetting.inf and the awt array.
     */
    private void loadDailyTradeLogColumns() {
        RandomAccessFile randomaccessfile = null;
        try {
            randomaccessfile = new RandomAccessFile((new StringBuilder(java.lang.String.valueOf(Vtrade.infDir))).append("DailyTradeLogColumnSetting.inf").toString(), "rw");
            for(int index = 0; index < 13; index++)
                awt[index] = randomaccessfile.readLine();

            randomaccessfile.close();
        }
        catch(IOException ioexception) {
            try {
                if(randomaccessfile != null)
                    randomaccessfile.close();
            }
            catch(IOException ioexception1) { }
        }
    }

    /**
     * Same as saveOutstandingColumns, but for the Daily Trade Log settings held in awt.
     */
    private void saveDailyTradeLogColumns() {
        java.lang.String setting = "";
        try {
            for(int index = 0; index < 13; index++)
                setting = (new StringBuilder(java.lang.String.valueOf(setting))).append(awt[index]).append("\r\n").toString();

            tradeapp("DailyTradeLogColumnSetting.inf", setting);
        }
        catch(Exception exception) { }
    }

    /**
     * The Market By Order title ends with " (symbol|market)" taken from columns 1 and 0 of the
     * selected Market Watch row, for example " (ABC|REG)". A frame for a different row has a
     * different title, so one window can be open per symbol and market.
     */
    public final void crypto() {
        java.lang.String suffix = "";
        downLoader downloader = (downLoader)a("Market Watch");
        if(downloader != null && downloader.selectedRow >= 0) {
            javax.swing.JTextField jtextfield = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
            JComboBox jcombobox = (JComboBox)downloader.tableModel.getValueAt(downloader.selectedRow, 0);
            suffix = (new StringBuilder(" (")).append(jtextfield.getText().trim()).append("|").append(jcombobox.getSelectedItem()).append(")").toString();
        }
        // Only an exact title match is reused; with no selected row the plain title "Market By
        // Order" is used.
        if(lang((new StringBuilder("Market By Order")).append(suffix).toString()))
            return;
        writeRejectReasonInMessageBoard writerejectreasoninmessageboard = new writeRejectReasonInMessageBoard(this, downloader);
        desktopPane.add(writerejectreasoninmessageboard);
        writerejectreasoninmessageboard.toFront();
        writerejectreasoninmessageboard.grabFocus();
        try {
            writerejectreasoninmessageboard.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * Same title scheme as crypto(), applied to the Market By Price frame.
     */
    public final void Cipher() {
        java.lang.String suffix = "";
        downLoader downloader = (downLoader)a("Market Watch");
        if(downloader != null && downloader.selectedRow >= 0) {
            javax.swing.JTextField jtextfield = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
            JComboBox jcombobox = (JComboBox)downloader.tableModel.getValueAt(downloader.selectedRow, 0);
            suffix = (new StringBuilder(" (")).append(jtextfield.getText().trim()).append("|").append(jcombobox.getSelectedItem()).append(")").toString();
        }
        if(lang((new StringBuilder("Market By Price")).append(suffix).toString()))
            return;
        securityName securityname = new securityName(this, downloader);
        desktopPane.add(securityname);
        securityname.toFront();
        securityname.grabFocus();
        try {
            securityname.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * Does nothing when Market Watch is closed; otherwise it raises or builds the Points and
     * Figures frame, which receives the downloader.
     */
    public final void _cipher() {
        downLoader downloader = (downLoader)a("Market Watch");
        if(downloader != null) {
            if(lang("Points and Figures"))
                return;
            PointsAndFiguresFrame d1 = new PointsAndFiguresFrame(this, downloader);
            desktopPane.add(d1);
            d1.toFront();
            d1.grabFocus();
            try {
                d1.setSelected(true);
            }
            catch(Exception exception) { }
        }
    }

    /**
     * Raises an open Market Screen Setup frame or builds a new one.
     */
    public final void showMarketScreenSetup() {
        if(lang("Market Screen Setup"))
            return;
        MarketSettingsFrame setupFrame = new MarketSettingsFrame(this);
        desktopPane.add(setupFrame);
        setupFrame.toFront();
        setupFrame.grabFocus();
        try {
            setupFrame.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * A new Accounts List frame gets the saved bounds and is then given the init text after being
     * added to the desktop.
     */
    public final void spec() {
        if(lang("Accounts List"))
            return;
        clientName clientname = new clientName(this);
        clientname.setBounds(dealersClientBounds);
        desktopPane.add(clientname);
        clientname.tradeapp(init);
        clientname.toFront();
        clientname.grabFocus();
        try {
            clientname.setSelected(true);
        }
        catch(Exception exception) { }
    }

    /**
     * Raises an open Account(s) at Risk frame or builds a new one at dealersMarginClientsBounds.
     */
    public final void SecretKeySpec() {
        if(lang("Account(s) at Risk"))
            return;
        AccountsFrame riskFrame = new AccountsFrame(this);
        riskFrame.setBounds(dealersMarginClientsBounds);
        desktopPane.add(riskFrame);
        riskFrame.toFront();
        riskFrame.grabFocus();
        try {
            riskFrame.setSelected(true);
        }
        catch(Exception exception) { }
    }

    // Opens the buy order frame, reusing an open order frame when there is one.
    public final void java(java.lang.String side, java.lang.String market) {
        // An open Buy Order frame is reused as it is. Otherwise a Sell, Change or Cancel frame is
        // retitled "Buy Order" with its side box re-enabled, and only when none of these is open
        // is a new frame built at placeOrderBounds' position. The order type is set to LIMIT on
        // every path.
        internalFrameClosed internalframeclosed = (internalFrameClosed)a("Buy Order");
        if(internalframeclosed != null) {
            try {
                internalframeclosed.sideBox.setSelectedItem(side);
                internalframeclosed.typeBox.setSelectedItem(market);
                internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                internalframeclosed.setSelected(true);
                internalframeclosed.volumeField.grabFocus();
                internalframeclosed.toFront();
            }
            catch(Exception exception) { }
        } else {
            internalframeclosed = (internalFrameClosed)a("Sell Order");
            if(internalframeclosed == null)
                internalframeclosed = (internalFrameClosed)a("Change former order (not recommended)");
            if(internalframeclosed == null)
                internalframeclosed = (internalFrameClosed)a("Cancel order");
            if(internalframeclosed != null) {
                internalframeclosed.setTitle("Buy Order");
                internalframeclosed.sideBox.setSelectedItem(side);
                internalframeclosed.typeBox.setSelectedItem(market);
                internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                internalframeclosed.sideBox.setEnabled(true);
                internalframeclosed.toFront();
                try {
                    internalframeclosed.setSelected(true);
                    internalframeclosed.volumeField.grabFocus();
                }
                catch(Exception exception) { }
            } else {
                internalframeclosed = new internalFrameClosed(this, "Buy");
                internalframeclosed.setBounds(placeOrderBounds.x, placeOrderBounds.y, 660, 195);
                desktopPane.add(internalframeclosed);
                try {
                    internalframeclosed.sideBox.setSelectedItem(side);
                    internalframeclosed.typeBox.setSelectedItem(market);
                    internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                    internalframeclosed.setSelected(true);
                    internalframeclosed.volumeField.grabFocus();
                }
                catch(Exception exception1) { }
            }
        }
        // Runs on every path, whether the frame was reused, retitled or new.
        internalframeclosed.refreshFromWatch();
    }

    // Opens the sell order frame, reusing an open order frame when there is one.
    public final void lang(java.lang.String side, java.lang.String market) {
        // Mirror of the buy flow: an open Sell Order frame is reused, otherwise a Buy, Change or
        // Cancel frame is retitled "Sell Order", and only as a last resort is a new one built.
        internalFrameClosed internalframeclosed = (internalFrameClosed)a("Sell Order");
        if(internalframeclosed != null) {
            try {
                internalframeclosed.sideBox.setSelectedItem(side);
                internalframeclosed.typeBox.setSelectedItem(market);
                internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                internalframeclosed.setSelected(true);
                internalframeclosed.volumeField.grabFocus();
                internalframeclosed.toFront();
            }
            catch(Exception exception) { }
        } else {
            internalframeclosed = (internalFrameClosed)a("Buy Order");
            if(internalframeclosed == null)
                internalframeclosed = (internalFrameClosed)a("Change former order (not recommended)");
            if(internalframeclosed == null)
                internalframeclosed = (internalFrameClosed)a("Cancel order");
            if(internalframeclosed != null) {
                internalframeclosed.setTitle("Sell Order");
                internalframeclosed.sideBox.setSelectedItem(side);
                internalframeclosed.typeBox.setSelectedItem(market);
                internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                internalframeclosed.sideBox.setEnabled(true);
                internalframeclosed.toFront();
                try {
                    internalframeclosed.setSelected(true);
                    internalframeclosed.volumeField.grabFocus();
                }
                catch(Exception exception1) { }
            } else {
                internalframeclosed = new internalFrameClosed(this, "Sell");
                internalframeclosed.setBounds(placeOrderBounds.x, placeOrderBounds.y, 660, 195);
                desktopPane.add(internalframeclosed);
                try {
                    internalframeclosed.sideBox.setSelectedItem(side);
                    internalframeclosed.typeBox.setSelectedItem(market);
                    internalframeclosed.orderTypeBox.setSelectedItem("LIMIT");
                    internalframeclosed.setSelected(true);
                    internalframeclosed.volumeField.grabFocus();
                }
                catch(Exception exception2) { }
            }
        }
        // Runs on every path, so the order frame always reloads from the current Market Watch
        // state.
        internalframeclosed.refreshFromWatch();
    }

    /**
     * Sets only the toolbar label and selectedClientId, without touching any open frames, unlike
     * TRANSFORMATION(String).
     */
    public final void String(java.lang.String clientId) {
        ALGORITHM.setText((new StringBuilder("Client ID: ")).append(clientId).toString());
        selectedClientId = clientId;
    }

    // Shows the selected client in the open order and account frames.
    public final void TRANSFORMATION(java.lang.String clientId) {
        // The order frames receive the id in upper case, so "ab12" becomes "AB12", while the Net
        // Equity and Portfolio frames receive it as typed and immediately re-request their data.
        ALGORITHM.setText((new StringBuilder("Client ID: ")).append(clientId).toString());
        selectedClientId = clientId;
        internalFrameClosed internalframeclosed = (internalFrameClosed)a("Sell Order");
        if(internalframeclosed != null)
            internalframeclosed.accountField.setText(clientId.toUpperCase());
        internalFrameClosed internalframeclosed1 = (internalFrameClosed)a("Buy Order");
        if(internalframeclosed1 != null)
            internalframeclosed1.accountField.setText(clientId.toUpperCase());
        JScrollPane jscrollpane = (JScrollPane)a("Net Equity / Exposure Equation");
        if(jscrollpane != null) {
            jscrollpane.accountCodeField.setText(clientId);
            jscrollpane.tradeapp();
        }
        linkedListdata linkedlistdata = (linkedListdata)a("Portfolio");
        if(linkedlistdata != null) {
            linkedlistdata.accountField.setText(clientId);
            linkedlistdata.requestHolding();
        }
    }

    // Saves the frame settings, closes all internal frames and clears the session.
    private void closeAllFrames() {
        // Bounds must be captured before the frames are disposed, otherwise the positions of the
        // windows being closed would be lost.
        lang();
        JInternalFrame frames[];
        try {
            frames = desktopPane.getAllFrames();
        }
        catch(Exception exception) {
            return;
        }
        for(int index = 0; index < frames.length; index++) {
            // Only while Market Watch is open does logout disconnect its feed and save the market,
            // Outstanding and Daily Trade Log column settings; with it closed none of these files
            // is written.
            if(frames[index].getTitle().equals("Market Watch")) {
                downLoader downloader = (downLoader)frames[index];
                downloader.feed.disconnect();
                tradeapp();
                saveOutstandingColumns();
                saveDailyTradeLogColumns();
            }
            frames[index].dispose();
        }

        if(BevelArrowIcon)
            try {
                BevelArrowIcon = false;
            }
            catch(Exception exception) { }
        // Clearing the account code and the session code here stops later P0, S0 and net-equity
        // requests until a new login sets them again.
        SecretKeySpec = "";
        _password = "";
        clientCode = "";
        clientName = "";
        // Vtrade.javaTable is emptied and start.tradeapp_3 reset, so no state from the old session
        // carries over.
        Vtrade.javaTable.clear();
        start.tradeapp_3 = false;
    }

    private void setLoggedOutState() {
        // Hides the toolbar and leaves only Login, Exit and the check-box options usable; the
        // order, monitor and service menus are disabled.
        AES.setVisible(false);
        a.setEnabled(true);
        buyButton.setEnabled(false);
        executedButton.setEnabled(false);
        portfolioButton.setEnabled(false);
        java_2.setEnabled(false);
        size.setEnabled(true);
        marketSetupButton.setEnabled(false);
        outstandingButton.setEnabled(false);
        netEquityButton.setEnabled(false);
        sellButton.setEnabled(false);
        top25Button.setEnabled(false);
        size.setEnabled(false);
        tradeapp_3.setEnabled(true);
        lang.setEnabled(true);
        String_2.setEnabled(false);
        edge2.setEnabled(false);
        fill.setEnabled(false);
        monitorMenu.setEnabled(false);
        buyOrderItem.setEnabled(false);
        dailyTradeLogItem.setEnabled(false);
        outstandingOrdersItem.setEnabled(false);
        sellOrderItem.setEnabled(false);
        tradingMenu.setEnabled(false);
        portfolioItem.setEnabled(false);
        netEquityItem.setEnabled(false);
        statementMenu.setEnabled(false);
        accountStatementItem.setEnabled(false);
        TRANSFORMATION.setEnabled(false);
        searchSymbolItem.setEnabled(false);
        markDeliveryItem.setEnabled(false);
        ALGORITHM.setText("");
    }

    /**
     * Logout sequence. The symbol pages are saved before closeAllFrames because AES() reads them
     * through the Market Watch frame, which closeAllFrames disposes.
     */
    public final void _password() {
        try {
            setTitle((new StringBuilder("Vtrade\u2122 Ver ")).append(Vtrade.version).append(" - Powered by Sample Soft").toString());
            AES();
            closeAllFrames();
            setLoggedOutState();
            // The socket is closed only after every frame has been disposed, and only when one
            // exists.
            if(Cipher.socket != null)
                Cipher.disconnect();
            _cipherDecrypt = "";
            EncryptForInterface = false;
        }
        catch(Exception exception) {
            System.out.println(exception.toString());
        }
        System.gc();
    }

    // Updates the index values; each index occupies 7 fields starting at offset 4.
    public final void tradeapp(java.lang.String fields[]) {
        try {
            for(int index = 4; index < 85; index = index + 7) {
                I entry = (I)indexData.get(fields[index]);
                if(entry != null) {
                    java.lang.String current = fields[index + 1];
                    java.lang.String change = fields[index + 6];
                    java.lang.String high = fields[index + 4];
                    java.lang.String low = fields[index + 5];
                    java.lang.String volume = fields[index + 2];
                    java.lang.String value = fields[index + 3];
                    entry.symbol = current;
                    entry.price = change;
                    entry.quantity = high;
                    entry.side = low;
                    entry.date = volume;
                    entry.note = value;
                    new Float(change);
                } else {
                    // A name seen for the first time gets a new entry, so indexData grows to one
                    // entry per distinct index name.
                    entry = new I(fields[index], fields[index + 1], fields[index + 6], fields[index + 4], fields[index + 5], fields[index + 2], fields[index + 3]);
                    indexData.put(fields[index], entry);
                }
                // Only the block whose name matches the selected combo item, ignoring case,
                // updates the left labels; the colour follows the sign of the change field.
                if(((java.lang.String)boolean__2.getSelectedItem()).equalsIgnoreCase(fields[index].trim())) {
                    currentLabel.setText((new StringBuilder("Current: ")).append(twoDecimalFormat.format((new Double(entry.symbol)).doubleValue())).toString());
                    changeLabel.setText((new StringBuilder("Change: ")).append(twoDecimalFormat.format((new Double(entry.price)).doubleValue())).toString());
                    highLabel.setText((new StringBuilder("High: ")).append(twoDecimalFormat.format((new Double(entry.quantity)).doubleValue())).toString());
                    lowLabel.setText((new StringBuilder("Low: ")).append(twoDecimalFormat.format((new Double(entry.side)).doubleValue())).toString());
                    if((new Float(fields[index + 6])).floatValue() > 0.0F) {
                        currentLabel.setForeground(positiveColor);
                        changeLabel.setForeground(positiveColor);
                    } else {
                        if((new Float(fields[index + 6])).floatValue() < 0.0F) {
                            currentLabel.setForeground(negativeColor);
                            changeLabel.setForeground(negativeColor);
                        } else {
                            currentLabel.setForeground(neutralColor);
                            changeLabel.setForeground(neutralColor);
                        }
                    }
                }
                // The ALLSHR block alone fills the right half with market totals. With value
                // 5,000,000 and volume 2,000,000 the average is 2.5 and shows as "2.5"; a volume
                // of 0 leaves the previous average on screen.
                if("ALLSHR".equalsIgnoreCase(fields[index].trim())) {
                    volumeLabel.setText((new StringBuilder("Volume: ")).append(noDecimalFormat.format((new Double(entry.date)).doubleValue())).toString());
                    if((new Double(entry.date)).doubleValue() != 0.0D)
                        averageLabel.setText((new StringBuilder("Average: ")).append(twoDecimalFormat.format((new Double(entry.note)).doubleValue() / (new Double(entry.date)).doubleValue())).toString());
                    valueLabel.setText((new StringBuilder("Value: ")).append(twoDecimalFormat.format((new Double(entry.note)).doubleValue())).toString());
                    // Advancers come from the text after the first "|" in fields[0]; with no "|"
                    // indexOf returns -1, so the whole field is shown.
                    advancersLabel.setText((new StringBuilder("\u25B2 ")).append(fields[0].substring(fields[0].indexOf("|") + 1)).toString());
                    declinersLabel.setText((new StringBuilder("\u25BC ")).append(fields[1]).toString());
                    unchangedLabel.setText((new StringBuilder("\u25A0 ")).append(fields[2]).toString());
                }
            }

        }
        catch(Exception exception) { }
    }

    // Shows the values of the index selected in the combo box.
    public final void showSelectedIndex() {
        try {
            // Uses the stored values, so switching the selector shows an index without waiting for
            // the next feed update.
            I entry = (I)indexData.get((java.lang.String)boolean__2.getSelectedItem());
            if(entry != null) {
                currentLabel.setText((new StringBuilder("Current: ")).append(twoDecimalFormat.format((new Double(entry.symbol)).doubleValue())).toString());
                changeLabel.setText((new StringBuilder("Change: ")).append(twoDecimalFormat.format((new Double(entry.price)).doubleValue())).toString());
                highLabel.setText((new StringBuilder("High: ")).append(twoDecimalFormat.format((new Double(entry.quantity)).doubleValue())).toString());
                lowLabel.setText((new StringBuilder("Low: ")).append(twoDecimalFormat.format((new Double(entry.side)).doubleValue())).toString());
                if((new Float(entry.price)).floatValue() > 0.0F) {
                    currentLabel.setForeground(positiveColor);
                    changeLabel.setForeground(positiveColor);
                } else
                if((new Float(entry.price)).floatValue() < 0.0F) {
                    currentLabel.setForeground(negativeColor);
                    changeLabel.setForeground(negativeColor);
                } else {
                    currentLabel.setForeground(neutralColor);
                    changeLabel.setForeground(neutralColor);
                }
            } else {
                // An index with no data yet is shown as single spaces, which keeps the labels'
                // height in the strip.
                currentLabel.setText(" ");
                changeLabel.setText(" ");
                highLabel.setText(" ");
                lowLabel.setText(" ");
            }
        }
        catch(Exception exception) { }
    }

    public final void IvParameterSpec() {
        // Reveals the index strip, which the constructor hid.
        indexPanel.setVisible(true);
    }

    public final void _IVParamSpec() {
        int answer;
        // Option type 0 is YES_NO and a result of 0 is Yes; any other answer returns and the
        // window stays open, since the close operation does nothing.
        if((answer = JOptionPane.showConfirmDialog(this, "Are you sure you want to exit?", "Exit Application", 0)) == 0) {
            // Bounds are captured before a() so the saved frame file holds the current positions,
            // then the market columns and symbol pages are saved before the program exits.
            lang();
            a();
            tradeapp();
            AES();
            System.exit(0);
        }
    }

    protected void processWindowEvent(WindowEvent windowevent) {
        super.processWindowEvent(windowevent);
        // 201 is WINDOW_CLOSING; the superclass runs first so the usual window listeners are
        // notified before the confirmation.
        if(windowevent.getID() == 201)
            _IVParamSpec();
    }

    final void confirmLogOut() {
        int answer;
        // A Yes answer (0) runs the full logout in _password(); the dialog uses the error-message
        // icon.
        if((answer = JOptionPane.showConfirmDialog(this, "Do you really want to Log Out.", "Closing TradeXs", 0, 0)) == 0)
            _password();
    }

    final void byte__2() {
        // Toolbar and F4 entry point: a buy order for side BUY and market REG.
        java("BUY", "REG");
    }

    final void keyBytes() {
        // Toolbar and F5 entry point: a sell order for side SELL and market REG.
        lang("SELL", "REG");
    }

    final void showNetEquity() {
        if(!lang("Net Equity / Exposure Equation")) {
            // JScrollPane here is the internal frame class of this package that takes this window,
            // not the Swing scroll pane, and it carries the account field used in
            // TRANSFORMATION(String).
            JScrollPane jscrollpane = new JScrollPane(this);
            jscrollpane.setBounds(portfolioBounds);
            desktopPane.add(jscrollpane);
            jscrollpane.toFront();
            jscrollpane.grabFocus();
            try {
                jscrollpane.setSelected(true);
            }
            catch(PropertyVetoException propertyvetoexception) { }
            try {
                // The P0 request is sent only when a new frame is built, the session code is "N"
                // or "C" and an account code is set; its text is wrapped by _cipher and written
                // with writeUTF.
                if(_password.equals("N") || _password.equals("C")) {
                    if(!SecretKeySpec.equalsIgnoreCase("")) {
                        java.lang.String request = (new StringBuilder("P0|")).append(SecretKeySpec).toString();
                        flag.writeUTF(_cipher.tradeapp(request));
                    }
                }
            }
            catch(Exception exception) {
                JOptionPane.showMessageDialog(this, "Request could not be sent to the server.", "Alert", 0);
            }
        }
    }

    // Opens the Trade & Margin Equation window, or brings the open one to the front.
    final void showWithdrawalRequest() {
        if(!lang("Trade & Margin Equation")) {
            // BorderLayout resolves to the internal frame class of this package, since only the
            // AWT layout is referenced by its full name here; unlike the other show methods this
            // one does not grab focus.
            BorderLayout tradeMarginFrame = new BorderLayout(this);
            tradeMarginFrame.setBounds(crypto);
            desktopPane.add(tradeMarginFrame);
            tradeMarginFrame.toFront();
            try {
                tradeMarginFrame.setSelected(true);
            }
            catch(PropertyVetoException propertyvetoexception) { }
        }
    }

    /**
     * Opens or raises the Portfolio frame; a new frame triggers an S0 request on the same
     * conditions as the P0 request in showNetEquity.
     */
    final void vectorBytes() {
        if(!lang("Portfolio")) {
            linkedListdata linkedlistdata = new linkedListdata(this);
            linkedlistdata.setBounds(holdingBounds);
            desktopPane.add(linkedlistdata);
            linkedlistdata.toFront();
            linkedlistdata.grabFocus();
            try {
                linkedlistdata.setSelected(true);
            }
            catch(PropertyVetoException propertyvetoexception) { }
            try {
                if(_password.equals("N") || _password.equals("C")) {
                    if(!SecretKeySpec.equalsIgnoreCase("")) {
                        java.lang.String request = (new StringBuilder("S0|")).append(SecretKeySpec).toString();
                        flag.writeUTF(_cipher.tradeapp(request));
                    }
                }
            }
            catch(Exception exception1) {
                JOptionPane.showMessageDialog(this, "Request could not be sent to the server.", "Alert", 0);
            }
        }
    }

    final void showOutstandingOrders() {
        if(!lang("Outstanding Orders")) {
            OutstandingOrders outstandingFrame = new OutstandingOrders(this);
            outstandingFrame.setBounds(pendingOrdersBounds);
            // The table's scroll area is kept 20 pixels narrower and 90 pixels shorter than the
            // frame, so the default 840 by 516 gives 820 by 426.
            outstandingFrame.scrollPane.setSize(outstandingFrame.getWidth() - 20, outstandingFrame.getHeight() - 90);
            desktopPane.add(outstandingFrame);
            outstandingFrame.toFront();
            outstandingFrame.grabFocus();
            try {
                outstandingFrame.setSelected(true);
            }
            catch(Exception exception) { }
            try {
                _password.equals("C");
                java.lang.String request = "~OUTSTANDING|ALL|||||||$";
                // The request for all outstanding orders goes out as raw UTF-8 text, and only when
                // a new frame is built.
                AES("~OUTSTANDING|ALL|||||||$");
            }
            catch(Exception exception1) { }
        }
    }

    final void void__2() {
        if(!lang("Daily Trade Log")) {
            start start1 = new start(this);
            start1.setBounds(executedOrdersBounds);
            // The inner component is sized 20 by 90 pixels smaller than the frame, as in
            // showOutstandingOrders, but no request is sent when the Daily Trade Log opens.
            start1.a.setSize(start1.getWidth() - 20, start1.getHeight() - 90);
            desktopPane.add(start1);
            start1.toFront();
            start1.grabFocus();
            try {
                start1.setSelected(true);
            }
            catch(Exception exception) { }
        }
    }
}
