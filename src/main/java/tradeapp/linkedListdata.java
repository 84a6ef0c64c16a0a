/*
 * Portfolio window that shows one account's holdings in two stacked tables: a session table of
 * bought, sold, net and settlement figures, and a security table of quantities, rates and
 * valuations. Construction builds both tables and binds Escape to a close action. It then either
 * requests holdings at once for a 'C' account or sends a HOLDING request for the client's selected
 * id. Reply rows arrive as string arrays through updateSession and updateSecurity, which update,
 * delete or append a row keyed by the symbol in column 0. Those two methods and clearTables all
 * synchronize on the frame, so a clear cannot interleave with an update. checkAndRequest validates
 * the typed code before calling requestHolding, which clears both tables, rebuilds the header
 * lines in portfolioRows and sends a new request.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Registers itself as its own internal-frame listener in jbInit, so closing and deactivation reach
 * the client object through the handlers at the end of the class.
 */
public class linkedListdata extends JInternalFrame implements InternalFrameListener {

  /**
   * Raw list of report header lines, emptied and refilled by requestHolding through addHeaderRows.
   * It is null until jbInit creates it.
   */
  java.util.LinkedList portfolioRows;
  private JLabel sessionLabel = new JLabel();
  private Border etchedBorder;
  JTextField accountField = new JTextField("",10);
  private JButton refreshButton = new JButton();
  private JLabel accountLabel = new JLabel();
  btnClientID client;
  JTableComponentGrpHeaderSec securityTable;
  /**
   * securityHeaders, columnTypes and widths are parallel arrays of nine entries and must keep the
   * same length, since updateSecurity writes cells by these column indexes.
   */
  private String[] securityHeaders = { "Symbol", "Qty", "Avg", "Sold",
          "S-Rate", "Pend Lmts", "Unreal P/L", "Mkt Value", "Margin Val" };
  private String[] columnTypes = { "string", "int", "float","int", "float",
          "int", "float", "float", "float"};
  private int[] widths = { 55, 40, 40, 40, 40, 40, 60, 60, 60 };
  JTableComponentGrpHeader sessionTable;
  /**
   * Twelve columns written by index in updateSession: 5 holds net quantity, 6 the derived rate, 7
   * to 9 settled, unsettled and total, and 10 and 11 buy and sell. holdingTypes and holdingWidths
   * must stay the same length.
   */
  private String[] holdingHeaders = { "Symbol", "Qty ", "Rate","Qty" ,"Rate","Qty" ,"Rate","Settled","Unsettled","Total","Buy","Sell" };
  private String[] holdingTypes ={ "string", "int", "float","int", "float","int",
          "float","float","float","float","int","int" };

  private int [] holdingWidths = { 80 ,60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60 };
  private JButton printButton = new JButton();
  private JButton blankButton = new JButton();
  private JButton boughtButton = new JButton();
  private JButton soldButton = new JButton();
  private JButton pendingButton = new JButton();
  private JButton profitButton = new JButton();
  private JButton netButton = new JButton();

  private final JPanel gridPanel = new JPanel();
  private final JPanel topPanel = new JPanel();
  final JPanel tablePanel = new JPanel();
  private final JPanel securityPanel = new JPanel();

  public linkedListdata(btnClientID client) {
    // Resizable and closable, but neither maximizable nor iconifiable.
    super("Portfolio", true, true, false, false);
    securityTable = new JTableComponentGrpHeaderSec(securityHeaders, widths,
            columnTypes, true);
    sessionTable = new JTableComponentGrpHeader(holdingHeaders, holdingWidths,
            holdingTypes);
    this.client = client;
    SwingUtilities.updateComponentTreeUI(this);
    sessionTable.AES.addMouseListener(
            new FrameAccountsAtRisk_activate_mouseAdapter(
                    sessionTable.AES, "session", sessionTable, this));
    securityTable.AES.addMouseListener(new H(
            securityTable.AES, "security", securityTable, this));

    ProcessAndCloseAction closeAction = new ProcessAndCloseAction(this);

    // Escape runs one shared close action wherever focus is. The frame and both tables use their
    // default input map, while the field and button use the ancestor-of-focused map.
    this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeHolding");
    this.getActionMap().put("closeHolding", closeAction);

    sessionTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE") ,
            "closeHolding");
    sessionTable.getActionMap().put("closeHolding" , closeAction);

    securityTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE") ,
            "closeHolding");
    securityTable.getActionMap().put("closeHolding" , closeAction);

    accountField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke
            .getKeyStroke("ESCAPE") , "closeHolding");
    accountField.getActionMap().put("closeHolding" , closeAction);

    refreshButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke
            .getKeyStroke("ESCAPE") , "closeHolding");
    refreshButton.getActionMap().put("closeHolding" , closeAction);

    // jbInit must run after the tables and client are set, because it lays out the tables and may
    // call requestHolding. Its exceptions are printed and swallowed, which can leave a partly
    // built frame.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    // Must exist before the 'C' branch below calls requestHolding, which clears and refills this
    // list.
    portfolioRows = new java.util.LinkedList();
    Border bd = BorderFactory.createRaisedBevelBorder();
    etchedBorder = BorderFactory.createEtchedBorder(1);
    TitledBorder titledBorder2 = new TitledBorder("");
    TitledBorder titledBorder1 = new TitledBorder("");
    sessionLabel.setBackground(new Color(198, 195, 198));
    sessionLabel.setFont(new Font("Dialog", 1, 11));
    sessionLabel.setToolTipText("");
    sessionLabel.setHorizontalAlignment(SwingConstants.CENTER);
    sessionLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    sessionLabel.setText("Current Session");
    sessionLabel.setBounds(new Rectangle(13, 32, 613, 17));
    sessionLabel.setBorder(etchedBorder);
    sessionLabel.setOpaque(true);
    sessionLabel.setRequestFocusEnabled(true);
    // Routes this frame's own close and deactivate events to the handlers below.
    this.addInternalFrameListener(this);

    blankButton.setBounds(new Rectangle(14, 49, 65, 20));
    blankButton.setBorder(BorderFactory.createLineBorder(Color.black));
    blankButton.setBorderPainted(true);
    blankButton.setText("");
    boughtButton.setText("Bought");
    boughtButton.setBorderPainted(true);
    boughtButton.setBorder(BorderFactory.createLineBorder(Color.black));
    boughtButton.setBounds(new Rectangle(78, 49, 100, 20));
    boughtButton.setEnabled(true);
    soldButton.setBounds(new Rectangle(177, 49, 100, 20));
    soldButton.setBorder(BorderFactory.createLineBorder(Color.black));
    soldButton.setBorderPainted(true);
    soldButton.setText("Sold");
    pendingButton.setBounds(new Rectangle(520, 49, 105, 20));
    pendingButton.setBorder(BorderFactory.createLineBorder(Color.black));
    pendingButton.setBorderPainted(true);
    pendingButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    pendingButton.setText("Pending Orders");
    profitButton.setText("Profit / Loss (Rs.)");
    profitButton.setBorderPainted(true);
    profitButton.setBorder(BorderFactory.createLineBorder(Color.black));
    profitButton.setBounds(new Rectangle(371, 49, 150, 20));
    netButton.setText("Net");
    netButton.setBorderPainted(true);
    netButton.setBorder(BorderFactory.createLineBorder(Color.black));
    netButton.setBounds(new Rectangle(275, 49, 97, 20));


    addComponentListener(new print(this));
    // Throws if _password is empty. For a 'C' account the code is fixed and cannot be edited, and
    // holdings are requested at once. The field is not blanked further down for such an account,
    // so requestHolding reads this text.
    if (client._password.charAt(0) == 'C') {
      accountField.setText(this.client.spec);
      accountField.setEditable(false);
      refreshButton.setVisible(false);
      requestHolding();
    } else {
      // Other accounts start from the client's selected id. A HOLDING request goes out only when
      // that id is non-empty, and any exception from the send is ignored.
      accountField.setText(client.selectedClientId);
      try {
      if (!client.selectedClientId.equals(""))
      {
      	 client.AES("~HOLDING|" + client.selectedClientId +"$");
      }
      }catch(Exception e) {}


    }

    // Two equal rows: the session table on top, the security table below.
    gridPanel.setLayout(new GridLayout(2, 1));
    gridPanel.add(tablePanel, null);
    tablePanel.setLayout(new BorderLayout(0, 0));
    tablePanel.add(sessionTable, BorderLayout.CENTER);
    securityTable.setBackground(Color.white);
    gridPanel.add(securityPanel, null);
    securityPanel.setLayout(new BorderLayout(0, 0));
    securityPanel.add(securityTable, BorderLayout.CENTER);
    sessionTable.setOpaque(false);
    this.getContentPane().setBackground(downLoader.evenColor);
    this.getContentPane().setLayout(new BorderLayout());
    FlowLayout flowLayout_top = (FlowLayout) topPanel.getLayout();
    flowLayout_top.setAlignment(FlowLayout.LEFT);
    this.getContentPane().add(topPanel, BorderLayout.NORTH);
    topPanel.add(accountLabel, null);
    accountLabel.setFont(new Font("Dialog", 1, 11));
    accountLabel.setHorizontalAlignment(SwingConstants.CENTER);
    accountLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    accountLabel.setText("Account");
    topPanel.add(accountField, null);
    // The field's Enter action and the Refresh button use the same listener type.
    accountField.addActionListener(new ListDataActionListener(this));
    // For non-'C' accounts the field is emptied here, after the request for the selected id has
    // gone out, so the window opens with a blank code.
    if (client._password.charAt(0) != 'C') {
      accountField.setText("");
    }
    topPanel.add(refreshButton, null);
    refreshButton.setOpaque(false);
    refreshButton.setText("Refresh");
    topPanel.add(printButton, null);
    printButton.setOpaque(false);
    printButton.setIcon(new ImageIcon(linkedListdata.class
            .getResource("Print.PNG")));
    printButton.setText("Print");
    printButton.addActionListener(new PrintReportAction(this));
    refreshButton.addActionListener(new ListDataActionListener(this));
    FlowLayout flowLayout_TopLabel = (FlowLayout) topPanel.getLayout();
    flowLayout_TopLabel.setAlignment(FlowLayout.LEFT);
    this.getContentPane().add(gridPanel);

    this.setOpaque(false);

    this.setFrameIcon(new ImageIcon(linkedListdata.class
            .getResource("/tradeapp/" + Vtrade.innerFrameImage)));

    this.addFocusListener(new DataReceiver(this));
    this.show();
  }

  /**
   * Expects at least ten fields: index 1 is the symbol, and 2 to 9 are qty, avg, sold, sell rate,
   * buy, sell, settled and unsettled. A non-numeric field throws NumberFormatException before the
   * table is touched, because all parsing happens first.
   */
  public final synchronized boolean updateSession(String[] StkStr)
  {

    int RowCount = sessionTable.tradeapp.getRowCount();
    String symbol = StkStr[1];
    Integer qty = new Integer(StkStr[2]) ;
    Float avg = new Float(StkStr[3]);
    Integer sold =  new Integer(StkStr[4]);
    Float s_rate = new Float(StkStr[5]);
    Integer buy = new Integer(StkStr[6]);
    Integer sell = new Integer(StkStr[7]);
    Float settled = new Float(StkStr[8]);
    Float unsettled = new Float(StkStr[9]);

    Float total = new Float(settled.floatValue() + unsettled.floatValue());
    // Rate of the remaining position: (qty*avg - sold*s_rate) / (qty - sold), or 0 when nothing is
    // left. For example, qty 100 at 10 and sold 40 at 12 gives (1000 - 480) / 60 = 8.67, shown
    // beside a net of 60.
    Float profit = new Float((qty.intValue() - sold.floatValue()) == 0 ? 0 : (qty.intValue() * avg.floatValue() - sold.intValue() * s_rate.floatValue()) / (qty.intValue()- sold.floatValue()));
    Integer net = new Integer(qty.intValue() - sold.intValue());

     for (int i = 0; i <RowCount; i++)
     {
       // Column 0 holds the row key. The first matching row is updated or removed, and the method
       // returns at once.
       if(sessionTable.tradeapp.getValueAt(i, 0).equals(symbol))
       {
         // A row is deleted when all six trade figures are zero. Settled and unsettled are not
         // checked, so a row holding only settlement values is still removed.
         if(qty.intValue()==0 && avg.floatValue()==0 && sold.intValue()==0 &&
        		 s_rate.floatValue()==0 && buy.intValue()==0 && sell.intValue()==0)
        	 {
        	 sessionTable.tradeapp.removeRow(i);
        	 return(true);
        	 }
         sessionTable.tradeapp.setValueAt(symbol,i,0);
         sessionTable.tradeapp.setValueAt(qty, i, 1);
         sessionTable.tradeapp.setValueAt(avg, i, 2);
         sessionTable.tradeapp.setValueAt(sold, i, 3);
         sessionTable.tradeapp.setValueAt(s_rate, i, 4);
         sessionTable.tradeapp.setValueAt(net, i,5);
         sessionTable.tradeapp.setValueAt(profit, i, 6);
         sessionTable.tradeapp.setValueAt(settled, i, 7);
         sessionTable.tradeapp.setValueAt(unsettled, i, 8);
         sessionTable.tradeapp.setValueAt(total, i,9);
         sessionTable.tradeapp.setValueAt(buy, i, 10);
         sessionTable.tradeapp.setValueAt(sell, i, 11);
         return(true);
       }
     }
    //for adding a new row
     if(qty.intValue()!=0 || avg.floatValue()!=0 || sold.intValue()!=0 ||
    		 s_rate.floatValue()!=0 || buy.intValue()!=0 || sell.intValue()!=0)
     {
     	 	final Object[] rowData = { symbol, qty, avg, sold,s_rate,net, profit,settled,unsettled,total,buy,sell };
       sessionTable.tradeapp.addRow(rowData);
     }


    // Every path returns true, so the result carries no status.
    return (true);

  }
  /**
   * Keys rows by symbol as updateSession does, but the zero test compares text: "0" matches, while
   * "0.0" or "00" counts as nonzero and keeps or adds the row.
   */
  public final synchronized boolean updateSecurity(String[] StkStr)
  {
    // Each reply batch has its own MessageWorker thread, and the HOLDING and S0 replies come close
    // together: one update at a time, or both add the same symbol.
    int RowCount = securityTable.AES.getRowCount();
     // The row count comes from securityTable.AES, while cells are read and changed through
     // securityTable.tradeapp.
     for (int i = 0; i <RowCount; i++)
     {
       if(securityTable.tradeapp.getValueAt(i, 0).equals(StkStr[1]))
       {
           if(((StkStr[2]).equalsIgnoreCase("0")) && ((StkStr[3]).equalsIgnoreCase("0")) && ((StkStr[4]).equalsIgnoreCase("0")))
           {
        	   securityTable.tradeapp.removeRow(i);
       	  return(true);
         }
         // An existing row is updated in columns 1..8. Fields 9, 8 and 7 go in reverse order into
         // Unreal P/L, Mkt Value and Margin Val.
         securityTable.tradeapp.setValueAt(new Integer(StkStr[2]), i, 1);
         securityTable.tradeapp.setValueAt(new Float(StkStr[3]), i, 2);
         securityTable.tradeapp.setValueAt(new Integer(StkStr[4]), i, 3);
         securityTable.tradeapp.setValueAt(new Float(StkStr[5]), i, 4);
         securityTable.tradeapp.setValueAt(new Integer(StkStr[6]), i, 5);
         securityTable.tradeapp.setValueAt(new Float(StkStr[9]), i, 6);
         securityTable.tradeapp.setValueAt(new Float(StkStr[8]), i, 7);
         securityTable.tradeapp.setValueAt(new Float(StkStr[7]), i, 8);
         return(true);
       }
     }
    //for adding a new row
     if(!((StkStr[2]).equalsIgnoreCase("0")) || !((StkStr[3]).equalsIgnoreCase("0")) || !((StkStr[4]).equalsIgnoreCase("0")))
     {
         // Column 5 (Pend Lmts) gets field 6, and fields 9, 8 and 7 fill columns 6 to 8, in the
         // same reversed order as the update path.
         final Object[] data = { StkStr[1], new Integer(StkStr[2]), new Float(StkStr[3]), new Integer(StkStr[4]),new Float(StkStr[5]), new Integer(StkStr[6]), new Float(StkStr[9]),new Float(StkStr[8]),new Float(StkStr[7])};
         securityTable.tradeapp.addRow(data);
     }

    return (true);

  }



  /**
   * Removes row 0 once for each row counted at the start, which empties each model, and drops any
   * exception. Because it shares the frame's monitor with both update methods, a reply cannot land
   * halfway through a clear. It then sleeps 10 ms on the calling thread.
   */
  synchronized void clearTables() {
    try {
      for (int i = sessionTable.tradeapp.getRowCount(); i > 0; --i)
        sessionTable.tradeapp.removeRow(0);
      for (int i = securityTable.tradeapp.getRowCount(); i > 0; --i)
        securityTable.tradeapp.removeRow(0);
    } catch (Exception e) {}
    try {
      Thread.currentThread().sleep(10);
    } catch (InterruptedException e) {}
  }

  public final void refreshView() {
    repaint();
  }

  @Override
  public void internalFrameClosing(InternalFrameEvent internalFrameEvent) {
    // Closing and closed both call client.lang(), so it runs twice on a normal close.
    client.lang();
  }

  @Override
  public void internalFrameClosed(InternalFrameEvent internalFrameEvent) {

         try {
             // Writes client._cipher.tradeapp("S9") to client.flag with writeUTF. A failed write
             // is ignored, so lang() still runs.
             client.flag.writeUTF(client._cipher.tradeapp("S9"));

         }

     catch (Exception e) {}
        client.lang();
  }

  @Override
  public void internalFrameOpened(InternalFrameEvent internalFrameEvent) {
  }

  @Override
  public void internalFrameIconified(InternalFrameEvent internalFrameEvent) {

  }

  @Override
  public void internalFrameDeiconified(InternalFrameEvent internalFrameEvent) {

  }

  @Override
  public void internalFrameActivated(InternalFrameEvent internalFrameEvent) {

  }

  @Override
  public void internalFrameDeactivated(InternalFrameEvent internalFrameEvent) {
    // Passes the frame title, "Portfolio" from the constructor, to the client whenever this frame
    // is deactivated.
    client.tradeapp(title);
  }

  public final void requestHolding() {

    // Order matters: both tables and portfolioRows are emptied and the header lines rebuilt before
    // the new request can bring in replies.
    clearTables();
    portfolioRows.clear();
    addHeaderRows();
    String str = accountField.getText().trim();


    // The trimmed text is looked up first in client.c and then in client.AgentClientData. On a
    // hit, that entry's tradeapp value goes to client.String; if neither map has it, this step is
    // skipped without notice.
    a clientInfo = null;
    if ((clientInfo = (a)client.c.get(str)) != null) {
        client.String(clientInfo.tradeapp);
    }
    else if ((clientInfo = (a)client.AgentClientData.get(str)) != null) {
        client.String(clientInfo.tradeapp);
    }
    
    try {
        // The request names client.selectedClientId, not the typed text. An empty id sends
        // nothing, and send errors are ignored.
        if (!client.selectedClientId.equals(""))
        {
         	client.AES("~HOLDING|" + client.selectedClientId +"$");
        }
        }catch(Exception e) {}

  }


  /**
   * Blank text shows an error and returns focus to the field. 'C' accounts skip the lookup check
   * because their code is fixed. Any other code must exist in client.c or client.AgentClientData.
   */
  final void checkAndRequest() {
    String grab = accountField.getText().trim();
    if (grab.equalsIgnoreCase("")) {
      JOptionPane.showMessageDialog(this,
              "Please enter Account Code ", "Empty Account Code Field",
              JOptionPane.ERROR_MESSAGE,
              new ImageIcon("Alert.gif"));
      accountField.grabFocus();
      return;
    }
    if (!(client.c.get(grab) != null) &&
            !(client.AgentClientData.get(grab) != null) &&
        client._password.charAt(0) != 'C') {
      JOptionPane.showMessageDialog(this,
              "Invalid Kats Code or Account Code ", "Invalid Code ",
              JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
      accountField.grabFocus();
      return;
    }
    requestHolding();
  }

  /**
   * Adds three lines: the first piece from client.a applied with "-" to element 6 of
   * client.a(client.clinit, "|"), a fixed title, and the selected id. If the first result has
   * fewer than seven elements, this throws ArrayIndexOutOfBoundsException.
   */
  final void addHeaderRows() {


    String[] clientDetails = client.a(client.clinit, "|");
    String[] splitName = client.a(clientDetails[6], "-");
    portfolioRows.add(splitName[0]);
    portfolioRows.add("CLIENTS AVAILABLE POSITION");
    portfolioRows.add("client: " + client.selectedClientId);


  }



  /**
   * The length argument is ignored. Shorter text gets 12 - p spaces appended, so "ABC" becomes 12
   * characters long, while text of 11 or more characters is cut to its first 11.
   */
  public static String fitTo11(String in, int length) {
    String out = in;
    int p;
    if ( (p = out.length()) < 11) {
      for (int i = p; i <= 11; i++) {
        out = (new StringBuilder(String.valueOf(out))).append(" ").toString();
      }
      return out;
    } else {
      return out.substring(0, 11);
    }
  }

  /**
   * Shorter text gets length - p + 1 spaces prepended, so "42" with length 6 becomes seven
   * characters. Longer or equal text keeps its first length characters, so it is cut from the
   * right.
   */
  public static String padLeft(String in, int length) {
    String out = in;
    int p;
    if ( (p = out.length()) < length) {
      for (int i = p; i <= length; i++) {
        out = " " + out;
      }
      return out;
    } else {
      return out.substring(0, length);
    }
  }

}
