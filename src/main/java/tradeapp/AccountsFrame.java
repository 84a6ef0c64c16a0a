/*
 * Shows accounts in a table with margin and market columns inside a resizable internal frame that
 * has no close button, and lets the user jump to an account by typing the start of its name.
 * showAccounts clears the table, fills it from a string array of triples, and mirrors each account
 * and market into the shared static btnClientID.vectorBytes, which findClient scans by table row.
 * searchClient reads the text field, lets findClient select and scroll to the first match and set
 * btnClientID.selectedClientId, then hands that id to the owner's TRANSFORMATION. The field and GO
 * button stay disabled until showAccounts has filled the table.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableModel;

public class AccountsFrame extends JInternalFrame implements ActionListener, InternalFrameListener {

  //popupMenu
  private JPopupMenu popupMenu = new JPopupMenu();
	
  private JMenuItem deactivateItem = new JMenuItem("De-Activate");
  private JMenuItem activateItem = new JMenuItem("Activate");
	
  a selected;
  private JTextField nameField;
  private JButton goButton;
  private Border etchedBorder;
  private JScrollPane tableScrollPane;

  private DefaultTableModel tableModel;
  /**
   * Owner passed to the constructor; it receives lang() when this frame is iconified or
   * deactivated, and TRANSFORMATION after a successful search.
   */
  btnClientID owner;
  private Border bevelBorder;

  private JPanel centerPanel;
  private BorderLayout centerLayout;
  private JPanel southPanel;
  private BorderLayout southLayout;
  private BorderLayout contentLayout;
  JTable table;
  
  public AccountsFrame(btnClientID client) {
    // Arguments are title, resizable, closable, maximizable and iconifiable, so only resizing is
    // enabled.
    super("Account(s) at Risk", true, false,false,false);
    DefaultListModel dlmSource;
    dlmSource = new DefaultListModel();
    nameField = new JTextField();
    goButton = new JButton();
    tableScrollPane = new JScrollPane();
    dlmSource = new DefaultListModel();
    dlmSource = new DefaultListModel();
    tableModel = new DefaultTableModel();
    centerPanel = new JPanel();
    centerLayout = new BorderLayout();
    southPanel = new JPanel();
    southLayout = new BorderLayout();
    contentLayout = new BorderLayout();
    table = new JTable();

    SwingUtilities.updateComponentTreeUI(this);
    this.owner = client;
		
    this.setFrameIcon(null);
    try {
      // Any failure during setup is only printed, so the frame still exists but may be partly
      // built.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Declares Exception because setSelected can veto, and the icon lookup fails if the resource is
   * absent.
   */
  private void jbInit() throws Exception {
    this.tableModel.addColumn("Account");
    this.tableModel.addColumn("Margin%");
    this.tableModel.addColumn("MKT");
    // Row height 20 is the same constant findClient uses to compute scroll offsets, so the two
    // must change together.
    this.table.setRowHeight(20);
    this.table.addMouseListener(new AccountRowMouseListener(this));

    this.table.setBackground(UIManager.getColor("CheckBox.light"));
    this.table.setModel(this.tableModel);
    this.bevelBorder = BorderFactory.createBevelBorder(1, Color.white, Color.white, new Color(103, 101, 98), new Color(148, 145, 140));
    this.bevelBorder = BorderFactory.createBevelBorder(1, new Color(212, 208, 200),
    Color.white, Color.darkGray, Color.gray);
    this.activateItem.addActionListener(this);
    this.activateItem.addMouseListener(new HoverAdapter(this));
    this.deactivateItem.addMouseListener(new AgentClientData(this));
    this.setFrameIcon(new ImageIcon(AccountsFrame.class.getResource("/tradeapp/"+ Vtrade.innerFrameImage)));
    this.setBorder(this.bevelBorder);
    this.centerPanel.setLayout(this.centerLayout);
    this.southPanel.setLayout(this.southLayout);

    this.popupMenu.add(this.activateItem);

    this.deactivateItem.addActionListener(this);
    this.popupMenu.add(this.deactivateItem);
    
    this.etchedBorder = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
    this.etchedBorder = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
	    
    BorderFactory.createBevelBorder(0,Color.white, Color.white, new Color(103, 101, 98), new Color(148, 145, 140));
    BorderFactory.createBevelBorder(0, new Color(102, 102, 153), new Color(102, 102, 153), new Color(102, 102, 153), new Color(102, 102, 153));


    this.getContentPane().setLayout(this.contentLayout);
    this.getContentPane().setBackground(Color.lightGray);
    this.setFont(new Font("Dialog", 0, 13));
    this.addKeyListener(new clientID(this));
    this.nameField.setBackground(new Color(255, 255, 255));
    this.nameField.setAlignmentX(0.5F);
    this.nameField.setText("");
    this.nameField.addKeyListener(new clientCode(this));
    this.goButton.setBackground(new Color(228, 228, 228));
    this.goButton.setBorder(this.etchedBorder);
    this.goButton.setText("GO");
    this.goButton.addKeyListener(new EncryptForInterface(this));
    this.goButton.addActionListener(new _cipherDecrypt(this));
    this.getContentPane().add(this.centerPanel, "Center");
    this.centerPanel.add(this.southPanel, "South");
    this.southPanel.add(this.goButton, "East");
    this.southPanel.add(this.nameField, "Center");
    this.centerPanel.add(this.tableScrollPane, "Center");

    this.tableScrollPane.getViewport().add(this.table, null);
    // Disabled here and enabled only at the end of showAccounts, once vectorBytes matches the
    // table rows.
    this.goButton.setEnabled(false);
    this.nameField.setEnabled(false);
    this.addInternalFrameListener(this);
    this.setSelected(true);
    this.show();

  }
	
	
  /**
   * Element 0 of vec is skipped; the rest must be account, margin, market triples, so vec.length -
   * 1 must be a multiple of three, otherwise the fill loop reads past the array end.
   */
  public final void showAccounts(java.lang.String[] vec) {
    toFront();
    this.setVisible(true);
    AccountsFrame frame = this;
    java.lang.String[] vector = vec;
    table.selectAll();
  int rowCount = frame.tableModel.getRowCount();
  int row=0;
  // The row count is read before removing because each removeRow(0) shrinks the model; removing
  // index 0 rowCount times empties it.
  for(row=0;row<rowCount;row++){
    frame.tableModel.removeRow(0);
  }

  try {
   Thread.currentThread();
   Thread.sleep(100);
  } catch (InterruptedException e) {
  }

  // entries come in triples (account, margin, market) after the first element
  btnClientID.vectorBytes = new java.lang.String[(vector.length-1)/ 3][2];
  int count=0;
  int j =1;
  for(j=1; j < vector.length; j+=3) {
    java.lang.Object[] data = { vector[j], vector[j + 1], vector[j + 2] };
    this.tableModel.addRow(data);
    if(  !((java.lang.String)(vector[j+1])).equalsIgnoreCase("") ){
	    vector[j+2].equals("M");
	    btnClientID.vectorBytes[count][0] = (java.lang.String) vector[j];
	    btnClientID.vectorBytes[count][1] = vector[j+2] ;
    } else {
		    btnClientID.vectorBytes[count][0] = (java.lang.String) vector[j];
		    btnClientID.vectorBytes[count][1] = vector[j+2] ;
    }
	    count++;
  }
    
  try {
   // Search controls are enabled only now, after vectorBytes holds one entry per table row.
   this.goButton.setEnabled(true);
   this.nameField.setEnabled(true);
  } catch (Exception exception) {
  }
  // keep the list shown for five minutes, then hide it
  try {
     Thread.currentThread();
     // The sleep runs on the calling thread, so this method returns only after the frame is
     // hidden; an interrupt ends the wait early and the frame is hidden at once.
     Thread.sleep(300000);
  } catch (InterruptedException e) {
  }
  this.setVisible(false);
		
  }

	
  public void actionPerformed(ActionEvent ae) {
    java.lang.Object source = ae.getSource();
		
  }
		
  /**
   * Returns true for the first row whose account starts with clientPrefix, ignoring case, and
   * false after showing a dialog when none does.
   */
  private boolean findClient(java.lang.String clientPrefix) {

    int currentIndex = this.table.getSelectedRow();
		
    int stringLength = clientPrefix.length();

    // Loops by table row count but reads vectorBytes, so both must have the same length, as
    // showAccounts ensures.
    for (int i = 0; i < this.table.getRowCount(); i++) {
      if ((btnClientID.vectorBytes[i][0]).length() >= stringLength && 
            (
               ((btnClientID.vectorBytes[i][0]).substring(0, stringLength)).equalsIgnoreCase(clientPrefix) 
               )
          ) {
        JViewport vp = this.tableScrollPane.getViewport();
     // Scrolls only when the rows overflow the viewport; for example 30 rows of 20 pixels is 600,
     // so with a 300-pixel viewport a match at row 12 moves the view to y = 240.
     if((this.tableModel.getRowCount() )*20 > vp.getHeight() )
                   vp.setViewPosition(new Point(1, i*20));
        // Selects row i at the Margin% column, replacing any earlier selection.
        this.table.changeSelection(i,1,false,false);
        btnClientID.selectedClientId = btnClientID.vectorBytes[i][0];
        // Looks up the chosen id in btnClientID.AgentClientData and keeps the result in selected.
        this.selected = 
			(a) btnClientID.AgentClientData.get(btnClientID.selectedClientId);

        return true;
      }
    }
		JOptionPane.showMessageDialog(this, "Sorry No Data Match Found.");
		return false;
  }

  public void internalFrameClosing(InternalFrameEvent internalFrameEvent) {
  }

  public void internalFrameClosed(InternalFrameEvent internalFrameEvent) {
  }

  public void internalFrameOpened(InternalFrameEvent internalFrameEvent) {
  }

  /**
   * Iconifying and deactivating both notify the owner through lang(); the other frame events do
   * nothing.
   */
  public void internalFrameIconified(InternalFrameEvent internalFrameEvent) {
    this.owner.lang();
  }

  public void internalFrameDeiconified(InternalFrameEvent internalFrameEvent) {
  }

  public void internalFrameActivated(InternalFrameEvent internalFrameEvent) {
  }

  public void internalFrameDeactivated(InternalFrameEvent internalFrameEvent) {
    this.owner.lang();
  }

  final void searchClient() {
    java.lang.String clientStr = null;
    // Only an empty field is rejected; text of spaces passes on and is matched as a prefix.
    if ((clientStr = this.nameField.getText()).equalsIgnoreCase("")) {
      JOptionPane.showMessageDialog(this, " No Client Name Entered", "Empty Client String", JOptionPane.ERROR_MESSAGE);
      this.nameField.grabFocus();
    } else {
      if (this.findClient(clientStr)) {
	      this.selected= (a)btnClientID.AgentClientData.get(btnClientID.selectedClientId);
        this.owner.TRANSFORMATION(btnClientID.selectedClientId);
      }
    }
  }
  
}
