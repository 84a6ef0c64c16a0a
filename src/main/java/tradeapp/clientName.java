/*
 * Shows accounts in an internal frame as a three-column table (Account, KatsCode, Name) and lets
 * the user find one by typing a prefix. The constructor builds the layout with the entry field and
 * GO disabled and the message panel hidden. tradeapp(String) parses the account data, fills
 * btnClientID.AgentClientData and btnClientID.c, and keeps a sorted copy in sortedRows that
 * matches the table row for row. It enables entry once owner.String() returns. tradeapp() then
 * reads the field, findAccount selects and scrolls to the first prefix match and stores it in
 * btnClientID.selectedClientId, and owner.TRANSFORMATION is called with that account.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableModel;

public class clientName extends JInternalFrame implements ActionListener, InternalFrameListener {
   /**
    * Valid rows sorted ascending by account; index i is also table row i, which findAccount relies
    * on when it reads this array while looping over the table's rows.
    */
   private String sortedRows[][];
   /**
    * Sized to the number of "*" pieces, so only the first count rows are filled and any skipped
    * record leaves trailing rows null.
    */
   private String accountRows[][];
   private ButtonGroup radioGroup = new ButtonGroup();
   private JTextField accountField = new JTextField();
   private JButton goButton = new JButton();
   private JPopupMenu popupMenu = new JPopupMenu();
   private JMenuItem deactivateItem = new JMenuItem("De-Activate");
   private JMenuItem activateItem = new JMenuItem("Activate");
   /**
    * Entry of btnClientID.AgentClientData for the last matched account; null until a search
    * succeeds.
    */
   a currentAccount;
   private Border etchedBorder;//Etched Border
   btnClientID owner;
   private JPanel topPanel;
   private JPanel inputPanel;
   private BorderLayout topLayout;
   private BorderLayout inputLayout;
   private BorderLayout frameLayout;
   private JScrollPane tableScroll;
   JTable accountTable;
   private DefaultTableModel tableModel;
   private JPanel bottomPanel;
   private BorderLayout bottomLayout;
   private JLabel messageLabel;
   JTextArea messageArea;
   private JButton sendButton;
   private JPanel radioPanel;
   JRadioButton selectedRadio;
   private BorderLayout radioLayout;
   JRadioButton allRadio;
   private JScrollPane messageScroll;

   public clientName(final btnClientID id) {
      // Title, then resizable and closable enabled, maximizable and iconifiable disabled.
      super("Accounts List",true, true, false, false);
      new DefaultListModel<>();
      new DefaultListModel<>();
      new DefaultListModel<>();

      topPanel = new javax.swing.JPanel();	//This is accounts entry and list
      inputPanel = new javax.swing.JPanel();//AccountEntry and Go
      topLayout = new java.awt.BorderLayout();
      inputLayout = new java.awt.BorderLayout();
      frameLayout = new java.awt.BorderLayout();
      tableScroll = new javax.swing.JScrollPane();//this is the list
      accountTable = new javax.swing.JTable();
      tableModel = new javax.swing.table.DefaultTableModel();
      bottomPanel = new javax.swing.JPanel();
      bottomLayout = new java.awt.BorderLayout();
      messageLabel = new javax.swing.JLabel();
      messageArea = new javax.swing.JTextArea();
      sendButton = new javax.swing.JButton();
      radioPanel = new javax.swing.JPanel();
      selectedRadio = new javax.swing.JRadioButton();
      radioLayout = new java.awt.BorderLayout();
      allRadio = new javax.swing.JRadioButton();
      messageScroll = new javax.swing.JScrollPane();

      SwingUtilities.updateComponentTreeUI(this);
      owner = id;

      setFrameIcon(null);
      // Any exception in this block is printed and the remaining steps are skipped, so an early
      // failure (for example a missing icon resource at the ImageIcon call) leaves the frame
      // partly built and not shown.
      try {
         tableModel.addColumn("Account");
         tableModel.addColumn("KatsCode");
         tableModel.addColumn("Name");
         // findAccount's scroll arithmetic assumes this 20-pixel row height; changing one without
         // the other misplaces the scrolled-to row.
         accountTable.setRowHeight(20);
         accountTable.setBackground(UIManager.getColor("CheckBox.background"));
         accountTable.setModel(tableModel);
         // Color resolves to a class of this package, not java.awt.Color, because java.awt.Color
         // is not imported; it is attached as the table's mouse listener.
         accountTable.addMouseListener(new Color(this));
         java.awt.Color highLight = java.awt.Color.white;
         java.awt.Color shadow = new java.awt.Color(103, 101, 98);
         java.awt.Color control = new java.awt.Color(148, 145, 140);
         Border raisedBevelBorder = javax.swing.BorderFactory.createBevelBorder(1, highLight, highLight, shadow, control);
         Border raisedBevelBorder2 = BorderFactory.createBevelBorder(1, new java.awt.Color(212, 208, 200), java.awt.Color.white, java.awt.Color.darkGray, java.awt.Color.gray);
         activateItem.addActionListener(this);
         activateItem.addMouseListener(new ClientNameMouseAdapter(this));
         deactivateItem.addMouseListener(new ClientNameMouseAdapter(this));
         this.setFrameIcon(new ImageIcon(clientName.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
         topPanel.setLayout(topLayout);
         inputPanel.setLayout(inputLayout);
         accountField.addActionListener(new edge2(this));
         bottomPanel.setLayout(bottomLayout);
         messageLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
         messageLabel.setText("  Send Message");
         sendButton.setText("Send");
         sendButton.addActionListener(new SendMessageListener(this));
         selectedRadio.setText("Selected");
         radioPanel.setLayout(radioLayout);
         allRadio.setText("All");
         messageScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         messageArea.setText("");
         popupMenu.add(activateItem);
         deactivateItem.addActionListener(this);

         popupMenu.add(deactivateItem);
         etchedBorder = BorderFactory.createEtchedBorder(java.awt.Color.white,new java.awt.Color(148, 145, 140));//Etched Border
         Border border = BorderFactory.createEtchedBorder(java.awt.Color.white,new java.awt.Color(148, 145, 140));//Etched Border
         java.awt.Color highlight = java.awt.Color.white;
         java.awt.Color shadowColor = new java.awt.Color(103, 101, 98);
         java.awt.Color controlColor = new java.awt.Color(148, 145, 140);
         Border raisedBevel = javax.swing.BorderFactory.createBevelBorder(0, highlight, highlight, shadowColor, controlColor);
         Border loweredBevel = BorderFactory.createBevelBorder(0, new java.awt.Color(102, 102, 153), new java.awt.Color(102, 102, 153), new java.awt.Color(102, 102, 153), new java.awt.Color(102, 102, 153));
         accountField.setBackground(new java.awt.Color(255, 255, 255));
         accountField.addKeyListener(new ClientEnterKeyListener(this));
         this.getContentPane().setLayout(frameLayout);
         goButton.setBackground(new java.awt.Color(228, 228, 228));
         goButton.setBorder(etchedBorder);
         goButton.setText("GO");
         goButton.addKeyListener(new ClientNameEnterListener(this));
         goButton.addActionListener(new ClientSubmitListener(this));
         this.getContentPane().setBackground(java.awt.Color.lightGray);
         this.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
         this.setNextFocusableComponent(accountField);
         addKeyListener(new edge1(this));
         this.getContentPane().add(topPanel, BorderLayout.CENTER);
         topPanel.add(inputPanel, BorderLayout.SOUTH);
         inputPanel.add(accountField, BorderLayout.CENTER);
         inputPanel.add(goButton, BorderLayout.EAST);
         topPanel.add(tableScroll, BorderLayout.CENTER);
         this.getContentPane().add(bottomPanel, BorderLayout.SOUTH);
         bottomPanel.add(messageLabel, BorderLayout.NORTH);
         bottomPanel.add(sendButton, BorderLayout.EAST);
         bottomPanel.add(radioPanel, BorderLayout.WEST);
         radioPanel.add(selectedRadio, BorderLayout.NORTH);
         radioPanel.add(allRadio, BorderLayout.CENTER);
         bottomPanel.add(messageScroll, BorderLayout.CENTER);
         // The message area, Send button and radio buttons are laid out but stay invisible.
         bottomPanel.setVisible(false);
         messageScroll.setViewportView(messageArea);
         tableScroll.setViewportView(accountTable);
         // Entry stays off until tradeapp(String) loads data and owner.String() returns without
         // throwing.
         goButton.setEnabled(false);
         accountField.setEnabled(false);
         // The group makes All and Selected mutually exclusive; neither starts selected.
         radioGroup.add(allRadio);
         radioGroup.add(selectedRadio);
         this.addInternalFrameListener(this);//To Hook ClientName Frame
         // setSelected may throw PropertyVetoException, which lands in the catch below.
         this.setSelected(true);//Select this frame
         this.show();
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Both shared maps are emptied before parsing, so they end up holding only the accounts from
    * this string.
    */
   public final void tradeapp(String string) {

      btnClientID.AgentClientData.clear();
      btnClientID.c.clear();

      // Records are separated by "*" (split drops the empty piece after the final "*"). A record
      // needs more than three "|" fields; field 0 is ignored and fields 1 to 3 become Account,
      // KatsCode and Name.
      String[] dataLines = string.split("\\*");
      accountRows = new String[dataLines.length][3];
      String[] accounts = null;
      int count = 0;
      for (int i = 0; i < dataLines.length; i++) {
         if ((accounts = Vtrade.split(dataLines[i], "|")).length > 3) {
            if (accounts[1] != null && accounts[2] != null && accounts[3] != null) {
               accountRows[count][0] = accounts[1];
               accountRows[count][1] = accounts[2];
               accountRows[count][2] = accounts[3];

               a pt = new a(accounts[1], accounts[2], accounts[3], true);

               btnClientID.AgentClientData.put(accounts[1], pt);

               btnClientID.c.put(accounts[2], pt);
               count++;
            }
         }
      }
      // Copies exactly count rows so the sort and the table never meet the null rows left in
      // accountRows.
      sortedRows = new String[count][3];
      for (int i = 0; i < count; i++) {//Copy the valid rows for sorting
         sortedRows[i][0] = accountRows[i][0];
         sortedRows[i][1] = accountRows[i][1];
         sortedRows[i][2] = accountRows[i][2];
      }
      // Exchange sort on the account column with String.compareTo, so order is case-sensitive and
      // by character, not numeric: "A10" sorts before "A9". Swapping all three fields keeps each
      // row together. Example with accounts C, A, B: k=0 swaps C and A giving A, C, B; k=1 swaps C
      // and B giving A, B, C.
      for (int k = 0; k < count; k++) {
         for (int j = k + 1; j < count; j++) {
            if (sortedRows[k][0].compareTo(sortedRows[j][0]) > 0) {
               String thisAccount = sortedRows[k][0];
               String thisKat = sortedRows[k][1];
               String thisName = sortedRows[k][2];
               sortedRows[k][0] = sortedRows[j][0];
               sortedRows[k][1] = sortedRows[j][1];
               sortedRows[k][2] = sortedRows[j][2];
               sortedRows[j][0] = thisAccount;
               sortedRows[j][1] = thisKat;
               sortedRows[j][2] = thisName;
            }
         }
      }
      // Rows are added in sorted order, which keeps table row i equal to sortedRows[i].
      for (int i = 0; i < count; i++) {
         Object newRow[] = {sortedRows[i][0], sortedRows[i][1], sortedRows[i][2]};
         tableModel.addRow(newRow);
      }
      // The entry field and GO stay disabled unless owner.String() returns normally; an exception
      // here is dropped silently.
      try {
         owner.String();
         goButton.setEnabled(true);
         accountField.setEnabled(true);
      } catch (Exception exception) {
      }
   }

   //Implementing method
   public void actionPerformed(ActionEvent e) {

      e.getSource();

   }

   /**
    * Search action: an empty field shows an error dialog (message type 0 is
    * JOptionPane.ERROR_MESSAGE) and refocuses the field; text of only spaces is not empty and goes
    * to findAccount as typed.
    */
   final void tradeapp() {
      String accountCode;
      if ((accountCode = accountField.getText()).equalsIgnoreCase("")) {
         JOptionPane.showMessageDialog(this, " No Account Entered", "Empty Account", 0);
         accountField.grabFocus();
      } else if (findAccount(accountCode)) {
         // Reads the selection that findAccount stored in the shared key before the owner is asked
         // to show it; after a miss the owner is not told.
         currentAccount = (a) btnClientID.AgentClientData.get(btnClientID.selectedClientId);
         owner.TRANSFORMATION(btnClientID.selectedClientId);
      }
   }

   /**
    * Walks rows in sorted order and, for each row, tests the input as a case-insensitive prefix of
    * the account, then the KatsCode, then the Name; the first hit wins. Example with rows
    * A100/K7/Smith and B200/A1X/Adams: input "a1" matches row 0's account before row 1's KatsCode
    * is reached. On a hit it scrolls, selects the row, and records the row's account as the shared
    * selection.
    */
   private boolean findAccount(String string) {
      int active = accountTable.getSelectedRow();
      int length = string.length();
      for (int i = 0; i < accountTable.getRowCount(); i++) {
         // The length check keeps substring in range; a field shorter than the input cannot match.
         if (sortedRows[i][0].length() >= length) {
            if (sortedRows[i][0].substring(0, length).equalsIgnoreCase(
                    string)) {
               JViewport port = tableScroll.getViewport();

               // Scrolls only when all rows (20 pixels each) are taller than the viewport, then
               // puts the matched row at the top. Example: 50 rows is 1000 pixels; with a
               // 200-pixel viewport and a match at i = 30 the view moves to y = 600.
               if (tableModel.getRowCount() * 20 > port.getHeight()) {
                  port.setViewPosition(new Point(1, i * 20));
               }

               // Non-toggle, non-extend selection clears any earlier selection and selects only
               // row i, with column 1 as the lead cell.
               accountTable.changeSelection(i, 1, false, false);
               // The account column is stored whichever column matched, so a KatsCode or Name hit
               // still selects by account.
               btnClientID.selectedClientId = sortedRows[i][0];
               currentAccount = (a) btnClientID.AgentClientData.get(btnClientID.selectedClientId + "");
               return true;
            }
         }
         // Same steps as the account match, tried only when the account column did not match this
         // row.
         if (sortedRows[i][1].length() >= length) {
            if (sortedRows[i][1].substring(0, length).equalsIgnoreCase(string)) {

               JViewport port = tableScroll.getViewport();

               if (tableModel.getRowCount() * 20 > port.getHeight()) {
                  port.setViewPosition(new Point(1, i * 20));
               }
               accountTable.changeSelection(i, 1, false, false);
               btnClientID.selectedClientId = sortedRows[i][0];
               currentAccount = ((a) btnClientID.AgentClientData.get(btnClientID.selectedClientId + ""));
               return true;
            }
         }
         // Last column tried for this row; if it also fails, the loop moves to the next row.
         if (sortedRows[i][2].length() >= length) {
            if (sortedRows[i][2].substring(0, length).equalsIgnoreCase(string)) {
               JViewport port = tableScroll.getViewport();

               if (tableModel.getRowCount() * 20 > port.getHeight()) {
                  port.setViewPosition(new Point(1, i * 20));
               }
               accountTable.changeSelection(i, 1, false, false);
               btnClientID.selectedClientId = sortedRows[i][0];
               currentAccount = (a) btnClientID.AgentClientData.get(btnClientID.selectedClientId + "");
               return true;
            }
         }
      }
      // A miss leaves the selected account unchanged and returns false.
      JOptionPane.showMessageDialog(this, "Sorry No Data Match Found.");
      accountField.grabFocus();
      return false;
   }

   //Implementing methods
   public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {

   }

   public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) {

   }

   public void internalFrameOpened(javax.swing.event.InternalFrameEvent e) {
      // Puts the cursor in the account field as soon as the frame first opens.
      accountField.requestFocus();
   }

   public void internalFrameIconified(javax.swing.event.InternalFrameEvent e) {
      // Iconifying and losing activation both call owner.lang(), so the owner hears of either way
      // the frame leaves the foreground.
      owner.lang();
   }

   public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent e) {

   }

   public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {

   }

   public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
      owner.lang();
   }
}
