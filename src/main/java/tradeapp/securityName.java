/*
 * Shows a two-sided price-depth window inside the desktop. A ten-row left table lists orders,
 * volume and price, and a mirrored right table lists price, volume and orders, each with volume
 * and average-price totals above it. The constructor builds both tables from JLabel cells, places
 * the header fields at fixed pixel positions, binds Escape to close, and then subscribes to the
 * symbol through the downloader's feed. Feed data arrives through the two row-list methods (one
 * per side) and the four-string price method; each rewrites label text in place and repaints.
 * currentSymbol is shared by all of these and decides whether a new subscription is sent and what
 * is sent on close.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameListener;

public class securityName extends JInternalFrame implements InternalFrameListener {
  
  private DecimalFormat format;
  private javax.swing.JTable leftTable;
  private javax.swing.JTable rightTable;
  /**
   * Static, so every instance passes the same 10x3 array to both models; it only gives the tables
   * their ten rows and three columns before the label cells are put in.
   */
  private static String[][] rowData = new String[10][3];
  private downLoader downloader;
  /**
   * Empty until a subscription or a feed update sets it. tradeapp() compares it, ignoring case,
   * with the new request, and the closing handler resends it.
   */
  private String currentSymbol = "";
  private javax.swing.table.DefaultTableModel leftModel = null;
  private javax.swing.table.DefaultTableModel rightModel = null;
  private javax.swing.table.DefaultTableColumnModel leftColumns = null;
  private javax.swing.table.DefaultTableColumnModel rightColumns = null;
  private javax.swing.border.Border border;
  private javax.swing.JPanel mainPanel = new javax.swing.JPanel();
  private javax.swing.JPanel leftPanel = new javax.swing.JPanel();
  private javax.swing.JPanel rightPanel = new javax.swing.JPanel();
  private javax.swing.JTextField symbolField = new oldPin();
  private javax.swing.JLabel ltpLabel = new javax.swing.JLabel();
  private javax.swing.JTextField ltpField = new javax.swing.JTextField();
  btnClientID client;
  
  private javax.swing.JLabel floorLabel = new javax.swing.JLabel();
  private JLabel chgLabel;
  private javax.swing.JTextField changeField; 
  private javax.swing.JTextField pctField = new javax.swing.JTextField();
  private javax.swing.JTextField priceField = new javax.swing.JTextField();
  private javax.swing.JLabel ceilLabel = new javax.swing.JLabel();
  /**
   * The suffix rules in tradeapp() choose REG, FUT, IPO or CSF from this list. The selected item
   * is also appended to the request and passed to the Vtrade ceiling and floor helpers.
   */
  private Object[] types = {
    "REG", "FUT", "ODL", "SIF", "IPO", "CSF", "KMT", "LMT", "IMT"
  };
  private JComboBox typeBox = new JComboBox(types);
  private javax.swing.JTextField rightVolumeTotal = new javax.swing.JTextField();
  private javax.swing.JTextField leftVolumeTotal = new javax.swing.JTextField();
  private javax.swing.JTextField leftPctTotal = new javax.swing.JTextField();
  private javax.swing.JTextField rightPctTotal = new javax.swing.JTextField();
  private javax.swing.JTextField leftFirstField = new javax.swing.JTextField();
  private javax.swing.JTextField rightLastField = new javax.swing.JTextField();
  
  public securityName(btnClientID client, downLoader loader) {
    // Title, resizable, closable, not maximizable, not iconifiable.
    super("Market By Price", true, true, false, false);
    this.client = client;
    SwingUtilities.updateComponentTreeUI(this);
    this.downloader = loader;
    leftModel = new FirstColumnsEditableModel();
    rightModel = new FirstColumnsEditableModel();
    leftColumns = new javax.swing.table.DefaultTableColumnModel();
    rightColumns = new javax.swing.table.DefaultTableColumnModel();
    String[] leftHeaders = { "Orders", "Volume", "Price" };
    leftModel.setDataVector(rowData, leftHeaders);
    int i = leftModel.getColumnCount();
    // Builds an explicit column model so the fixed widths below can be set on each column before
    // it is attached to the table.
    for (int j = 0; j < i; j++) {
      javax.swing.table.TableColumn column = new javax.swing.table.TableColumn(j);
      column.setHeaderValue(leftModel.getColumnName(j));
      leftColumns.addColumn(column);
    }
    leftTable = new address1(this);
    leftTable.setDefaultRenderer(JComponent.class, new J());
    leftTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
    leftTable.setGridColor(Color.BLACK);
    leftTable.setBackground(Color.white);
    leftTable.setRowHeight(22);
    // Auto-resize is off so the fixed widths hold; 30 + 70 + 60 = 160 pixels fits inside the
    // 161-pixel panel.
    leftTable.setAutoResizeMode(0);
    javax.swing.table.TableColumn leftColumn0 = leftColumns.getColumn(0);
    leftColumn0.setMinWidth(30);
    leftColumn0.setMaxWidth(30);
    leftColumn0.setPreferredWidth(30);
    javax.swing.table.TableColumn leftColumn1 = leftColumns.getColumn(1);
    leftColumn1.setMinWidth(70);
    leftColumn1.setMaxWidth(70);
    leftColumn1.setPreferredWidth(70);
    javax.swing.table.TableColumn leftColumn2 = leftColumns.getColumn(2);
    leftColumn2.setMinWidth(60);
    leftColumn2.setMaxWidth(60);
    leftColumn2.setPreferredWidth(60);
    leftTable.setModel(leftModel);
    leftTable.setColumnModel(leftColumns);
    border = BorderFactory.createLineBorder(new Color(0, 0, 0), 1);
    // Puts a right-aligned, bold, opaque JLabel in every cell. The update methods later change
    // only these labels' text, so the row colours set here stay for the life of the frame.
    for (int k = 0; k < 10; k++)
      for (int m = 0; m < 3; m++)
      {
        JLabel label = new JLabel("", 4);
        label.setOpaque(true);
        // Row colour fades from (50,120,255) at row 0, which matches the left panel's background,
        // to (185,228,255) at row 9.
        label.setBackground(new Color(50 + k * 15, 120 + k * 12, 255));
        label.setFont(new Font("SansSerif", 1, 12));
        leftTable.setValueAt(label, k, m);
        String str = new String(new StringBuilder().append(k).toString()).toString() + "|" + new String(new StringBuilder().append(m).toString()).toString();
        
      }
    leftTable.setBackground(new Color(222, 222, 239));
    leftTable.getTableHeader().setBackground(new Color(212, 208, 200));
    leftTable.setBorder(border);
    // Single selection mode.
    leftTable.setSelectionMode(0);
    // The header has to be added by hand because the table is not inside a scroll pane.
    leftPanel.add("North", leftTable.getTableHeader());
    leftPanel.add("Center", leftTable);
    // The right side mirrors the left: price comes first and orders last, so the two price columns
    // meet in the middle.
    String[] rightHeaders = { "Price", "Volume", "Orders" };
    rightModel.setDataVector(rowData, rightHeaders);
    int n = rightModel.getColumnCount();
    for (int i1 = 0; i1 < n; i1++) {
      javax.swing.table.TableColumn column = new javax.swing.table.TableColumn(i1);
      column.setHeaderValue(rightModel.getColumnName(i1));
      rightColumns.addColumn(column);
    }
    rightTable = new SecurityNameTable(this);
    rightTable.setDefaultRenderer(JComponent.class, new J());
    rightTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
    rightTable.setGridColor(Color.BLACK);
    rightTable.setBackground(Color.white);
    rightTable.setRowHeight(22);
    rightTable.setAutoResizeMode(0);
    javax.swing.table.TableColumn rightColumn0 = rightColumns.getColumn(0);
    rightColumn0.setMinWidth(60);
    rightColumn0.setMaxWidth(60);
    rightColumn0.setPreferredWidth(60);
    javax.swing.table.TableColumn rightColumn1 = rightColumns.getColumn(1);
    rightColumn1.setMinWidth(70);
    rightColumn1.setMaxWidth(70);
    rightColumn1.setPreferredWidth(70);
    javax.swing.table.TableColumn rightColumn2 = rightColumns.getColumn(2);
    rightColumn2.setMinWidth(30);
    rightColumn2.setMaxWidth(30);
    rightColumn2.setPreferredWidth(30);
    rightTable.setModel(rightModel);
    rightTable.setColumnModel(rightColumns);
    border = BorderFactory.createLineBorder(new Color(0, 0, 0), 1);
    for (int i2 = 0; i2 < 10; i2++)
      for (int i4 = 0; i4 < 3; i4++)
      {
        JLabel label = new JLabel("", 4);
        label.setOpaque(true);
        // Row colour darkens from (210,190,205) at row 0 to (156,100,70) at row 9, close to the
        // right panel's background.
        label.setBackground(new Color(210 - i2 * 6, 190 - i2 * 10, 205 - i2 * 15));
        label.setFont(new Font("SansSerif", 1, 12));
        rightTable.setValueAt(label, i2, i4);
        String str = new String(new StringBuilder().append(i2).toString()).toString() + "|" + new String(new StringBuilder().append(i4).toString()).toString();
        
      }
    rightTable.setBackground(new Color(222, 222, 239));
    rightTable.getTableHeader().setBackground(new Color(212, 208, 200));
    rightTable.setBorder(border);
    rightTable.setSelectionMode(0);
    rightPanel.add("North", rightTable.getTableHeader());
    rightPanel.add("Center", rightTable);
    address3 closeAction = new address3(this);
    
    // Escape closes the window from the frame, both tables and the symbol field
    getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
    getActionMap().put("closeMarketByOrder", closeAction);
    rightTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
    rightTable.getActionMap().put("closeMarketByOrder", closeAction);
    leftTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
    leftTable.getActionMap().put("closeMarketByOrder", closeAction);
    symbolField.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
    symbolField.getActionMap().put("closeMarketByOrder", closeAction);
    show();
    
    try
    {
      // The three-digit minimum and maximum override the two '#' decimals in the pattern, so 12.5
      // formats as "12.500".
      format = new DecimalFormat("#####.##");
      format.setMaximumFractionDigits(3);
      format.setMinimumFractionDigits(3);
      mainPanel.setBackground(new Color(207, 207, 207));
      // With a null layout, every child is placed only by its setBounds rectangle. Header rows sit
      // at y=3 and y=23, the totals strip at y=43, and the tables at y=64.
      mainPanel.setLayout(null);
      leftPanel.setBackground(new Color(50, 120, 255));
      leftPanel.setBounds(new Rectangle(1, 64, 161, 271));
      rightPanel.setBackground(new Color(150, 90, 55));
      rightPanel.setBounds(new Rectangle(161, 64, 161, 271));
      // Together with the line setting typeBox's next component, Tab cycles between the symbol
      // field and the type box.
      symbolField.setNextFocusableComponent(typeBox);
      symbolField.setText("");
      symbolField.setBounds(new Rectangle(58, 3, 76, 23));
      symbolField.addActionListener(new SecuritySubmitListener(this));
      
      ltpLabel.setBounds(new Rectangle(242, 3, 25, 19));
      ltpLabel.setFont(new Font("Dialog", 1, 12));
      ltpLabel.setText("LTP");
      
      ltpField.setBounds(new Rectangle(268, 3, 54, 19));
      ltpField.setBackground(Color.lightGray);
      // Disabled so the field is display-only; the disabled text colour keeps its value black.
      ltpField.setEnabled(false);
      ltpField.setFont(new Font("Dialog", 1, 13));
      ltpField.setBorder(BorderFactory.createLineBorder(Color.black));
      ltpField.setDisabledTextColor(Color.black);
      ltpField.setText("");
      ltpField.setHorizontalAlignment(4);
      
      setFrameIcon(new ImageIcon(securityName.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
      floorLabel.setFont(new Font("Dialog", 1, 12));
      floorLabel.setForeground(new Color(0, 0, 150));
      floorLabel.setText("FLOOR");
      floorLabel.setBounds(new Rectangle(139, 23, 39, 19));
      
      pctField.setText("");
      pctField.setHorizontalAlignment(4);
      pctField.setBackground(Color.lightGray);
      pctField.setEnabled(true);
      pctField.setFont(new Font("Dialog", 1, 13));
      pctField.setBorder(BorderFactory.createLineBorder(Color.black));
      pctField.setDisabledTextColor(Color.black);
      // Enabled but not editable, so the text can be selected and copied but not typed over; it
      // sits beside the CEIL label.
      pctField.setEditable(false);
      pctField.setBounds(new Rectangle(180, 3, 54, 19));
      
      priceField.setText("");
      priceField.setHorizontalAlignment(4);
      priceField.setBackground(Color.lightGray);
      priceField.setEnabled(true);
      priceField.setFont(new Font("Dialog", 1, 13));
      priceField.setBorder(BorderFactory.createLineBorder(Color.black));
      priceField.setDisabledTextColor(Color.black);
      priceField.setEditable(false);
      // Same style as the ceiling field, one row lower beside the FLOOR label.
      priceField.setBounds(new Rectangle(180, 23, 54, 19));
      
      ceilLabel.setFont(new Font("Dialog", 1, 12));
      ceilLabel.setForeground(new Color(212, 85, 185));
      ceilLabel.setText("CEIL");
      ceilLabel.setBounds(new Rectangle(139, 3, 40, 19));
      
      typeBox.setNextFocusableComponent(symbolField);
      typeBox.setBounds(new Rectangle(1, 3, 54, 23));
      typeBox.addActionListener(new phone(this));
      
      rightVolumeTotal.setBackground(new Color(150, 90, 55));
      rightVolumeTotal.setFont(new Font("SansSerif", 1, 13));
      rightVolumeTotal.setBorder(BorderFactory.createLineBorder(Color.black));
      rightVolumeTotal.setEditable(false);
      rightVolumeTotal.setHorizontalAlignment(4);
      // The totals strip runs left to right: leftFirstField, left volume total, left average,
      // right average, right volume total, rightLastField. Its widths roughly match the table
      // columns below.
      rightVolumeTotal.setBounds(new Rectangle(221, 43, 71, 21));
      
      leftVolumeTotal.setBackground(new Color(50, 120, 255));
      leftVolumeTotal.setFont(new Font("SansSerif", 1, 13));
      leftVolumeTotal.setBorder(BorderFactory.createLineBorder(Color.black));
      leftVolumeTotal.setEditable(false);
      leftVolumeTotal.setText("");
      leftVolumeTotal.setHorizontalAlignment(4);
      leftVolumeTotal.setBounds(new Rectangle(32, 43, 69, 21));
      
      leftPctTotal.setBackground(new Color(50, 120, 255));
      leftPctTotal.setFont(new Font("SansSerif", 1, 13));
      leftPctTotal.setBorder(BorderFactory.createLineBorder(Color.black));
      leftPctTotal.setEditable(false);
      leftPctTotal.setHorizontalAlignment(4);
      leftPctTotal.setBounds(new Rectangle(100, 43, 63, 21));
      
      rightPctTotal.setBackground(new Color(150, 90, 55));
      rightPctTotal.setFont(new Font("SansSerif", 1, 13));
      rightPctTotal.setBorder(BorderFactory.createLineBorder(Color.black));
      rightPctTotal.setEditable(false);
      rightPctTotal.setText("");
      rightPctTotal.setHorizontalAlignment(4);
      rightPctTotal.setBounds(new Rectangle(161, 43, 62, 21));
      
      leftFirstField.setBackground(new Color(50, 120, 255));
      leftFirstField.setFont(new Font("Dialog", 1, 11));
      leftFirstField.setBorder(BorderFactory.createLineBorder(Color.black));
      leftFirstField.setEditable(false);
      leftFirstField.setText("");
      leftFirstField.setHorizontalAlignment(4);
      leftFirstField.setBounds(new Rectangle(1, 43, 32, 21));
      
      rightLastField.setBackground(new Color(150, 90, 55));
      rightLastField.setFont(new Font("Dialog", 1, 11));
      rightLastField.setBorder(BorderFactory.createLineBorder(Color.black));
      rightLastField.setEditable(false);
      rightLastField.setHorizontalAlignment(4);
      rightLastField.setBounds(new Rectangle(290, 43, 32, 21));
      
      mainPanel.add(symbolField, null);
      mainPanel.add(typeBox, null);
      mainPanel.add(ceilLabel, null);
      mainPanel.add(floorLabel, null);
      mainPanel.add(ltpLabel, null);
      mainPanel.add(priceField, null);
      mainPanel.add(ltpField, null);
      mainPanel.add(pctField, null);
      mainPanel.add(leftFirstField);
      mainPanel.add(rightVolumeTotal);
      mainPanel.add(rightLastField);
      mainPanel.add(rightPctTotal);
      mainPanel.add(leftPctTotal);
      mainPanel.add(leftVolumeTotal);
      mainPanel.add(rightPanel, null);
      mainPanel.add(leftPanel, null);
      setBounds(650, 335, 343, 385);
      getContentPane().add(mainPanel, "Center");
      chgLabel = new JLabel();
      chgLabel.setText("CHG");
      chgLabel.setFont(new Font("Dialog",1,12));
      chgLabel.setBounds(new Rectangle(242, 3, 25, 19));
      // The second setBounds replaces the first, so CHG sits under LTP at y=23.
      chgLabel.setBounds(242, 23, 25, 19);
      mainPanel.add(chgLabel);
      changeField = new javax.swing.JTextField(); 
      changeField.setText("");
      changeField.setHorizontalAlignment(SwingConstants.RIGHT);
      changeField.setFont(new Font("Dialog", 1, 13));
      changeField.setEnabled(false);
      changeField.setDisabledTextColor(Color.BLACK);
      changeField.setBounds(new Rectangle(268, 3, 54, 19));
      changeField.setBorder(BorderFactory.createLineBorder(Color.black));
      changeField.setBackground(Color.LIGHT_GRAY);
      // As with the label, this second call wins and puts the change value under the last-price
      // field.
      changeField.setBounds(268, 23, 54, 19);
      mainPanel.add(changeField);
      
      // Registered only after all fields exist, because the deactivation and closing handlers use
      // client, downloader and currentSymbol.
      addInternalFrameListener(this);
      // Start with the symbol and type selected in the downloader's table
      if ((downloader != null) && (downloader.selectedRow >= 0)) {
        // The casts rely on the downloader's table holding a JTextField with the symbol in column
        // 1 and a JComboBox with the type in column 0.
        javax.swing.JTextField symbolCell = (javax.swing.JTextField)downloader.tableModel.getValueAt(downloader.selectedRow, 1);
        symbolField.setText(symbolCell.getText());
        JComboBox typeCell = (JComboBox)downloader.tableModel.getValueAt(downloader.selectedRow, 0);
        typeBox.setSelectedItem(typeCell.getSelectedItem());
      }
      // Sends the first subscription if a symbol was copied in above.
      tradeapp();
    }
    catch (Exception e) {
      // Any exception in the setup is only printed. Steps after the failing one are skipped,
      // leaving the frame partly laid out.
      e.printStackTrace();
    }
  }
  
  public void internalFrameOpened(javax.swing.event.InternalFrameEvent event) {}
  
  public void internalFrameIconified(javax.swing.event.InternalFrameEvent event) {}
  
  public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent event) {}
  
  public void internalFrameActivated(javax.swing.event.InternalFrameEvent event) {}
  
  public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent event)
  {
    // Passes the frame title to the client. After tradeapp() the title includes the request, for
    // example "Market By Price (ABC|REG)".
    client.tradeapp(getTitle());
  }
  
  public void internalFrameClosing(javax.swing.event.InternalFrameEvent event)
  {
    try
    {
      // Nothing was ever subscribed, so nothing is sent.
      if (currentSymbol.equals("")) {
        return;
      }
      // Sends the same message format as the subscription in tradeapp(), built from currentSymbol.
      downloader.feed.send("~ONESYMBOLREQMBO|" + currentSymbol + "|MBP$");
    }
    catch (Exception e) { }
  }
  
  public void internalFrameClosed(javax.swing.event.InternalFrameEvent event) {}
  
  /**
   * Fills the left (orders, volume, price) table from the feed's row strings and recomputes its
   * totals. Volume total d sums the volumes, and f sums price times volume, so the average is f/d.
   * Example: rows "3,100,10.5" and "2,50,11" give d=150 and f=1050+550=1600, so the average is
   * about 10.667.
   */
  public final void tradeapp(String symbol, String[] rows)
  {
    currentSymbol = symbol;
    double d = 0.0D;
    float f = 0.0F;
    // The model has ten rows, so the loop relies on rows having at most ten entries.
    for (int i = 0; i < rows.length; i++)
    {
      // Each row is split on commas as orders, volume, price. A one-field row clears the book, and
      // a two-field row carries the price first.
      String[] fields = btnClientID.a(rows[i], ",");
      if (fields.length == 1) {
        // Clearing does not stop the loop. Later rows still fill their own row index, and d and f
        // keep the sums from earlier rows, so the totals written at the end include them.
        clearLeft();
        continue;
      }
      Double volume = new Double(fields[1]);
      d += volume.doubleValue();
      // A two-field row is "price,volume", so the price is at index 0. A three-field row is
      // "orders,volume,price", so it is at index 2.
      Float price = Float.valueOf(fields[fields.length == 2 ? 0 : 2]);
      // Accumulated in float, so large sums can lose precision in the average.
      f = (float)(f + price.floatValue() * volume.doubleValue());
      if (fields.length == 2) {
        JLabel label = (JLabel)leftModel.getValueAt(i, 0);
        // A two-field row carries no order count, so the orders column shows the marker "dc".
        label.setText("dc");
        leftModel.setValueAt(label, i, 0);
        label = (JLabel)leftModel.getValueAt(i, 1);
        label.setText(Vtrade.formatWhole(volume.doubleValue()));
        leftModel.setValueAt(label, i, 1);
        label = (JLabel)leftModel.getValueAt(i, 2);
        label.setText(Vtrade.formatDecimal(price.floatValue()));
        leftModel.setValueAt(label, i, 2);
      } else if (fields.length == 3) {
        JLabel label = (JLabel)leftModel.getValueAt(i, 0);
        label.setText(fields[0]);
        leftModel.setValueAt(label, i, 0);
        label = (JLabel)leftModel.getValueAt(i, 1);
        label.setText(Vtrade.formatWhole(volume.doubleValue()));
        leftModel.setValueAt(label, i, 1);
        label = (JLabel)leftModel.getValueAt(i, 2);
        label.setText(Vtrade.formatDecimal(price.floatValue()));
        leftModel.setValueAt(label, i, 2);
      }
    }
    // Blanks the rows below the last one received, so a shorter update leaves no old levels
    // behind.
    for (int i = rows.length; i < 10; i++)
    {
      JLabel label = (JLabel)leftModel.getValueAt(i, 0);
      label.setText("");
      leftModel.setValueAt(label, i, 0);
      label = (JLabel)leftModel.getValueAt(i, 1);
      label.setText("");
      leftModel.setValueAt(label, i, 1);
      label = (JLabel)leftModel.getValueAt(i, 2);
      label.setText("");
      leftModel.setValueAt(label, i, 2);
    }
    leftVolumeTotal.setText(Vtrade.formatWhole(d));
    // Empty when the volume is zero, which avoids dividing by zero.
    leftPctTotal.setText(d == 0.0D ? "" : Vtrade.formatDecimal(f / d));
    repaint();
  }
  
  /**
   * Right-side counterpart of the left-table method. It uses the same parsing and totals, but the
   * columns are reversed: price is in column 0 and orders in column 2.
   */
  public final void AES(String symbol, String[] rows)
  {
    currentSymbol = symbol;
    double d = 0.0D;
    float f = 0.0F;
    for (int i = 0; i < rows.length; i++)
    {
      String[] fields = btnClientID.a(rows[i], ",");
      if (fields.length == 1) {
        clearRight();
        continue;
      }
      Double volume = new Double(fields[1]);
      d += volume.doubleValue();
      Float price = Float.valueOf(fields[fields.length == 2 ? 0 : 2]);
      f = (float)(f + price.floatValue() * volume.doubleValue());
      if (fields.length == 2) {
        JLabel label = (JLabel)rightModel.getValueAt(i, 2);
        label.setText("dc");
        rightModel.setValueAt(label, i, 2);
        label = (JLabel)rightModel.getValueAt(i, 1);
        label.setText(Vtrade.formatWhole(volume.doubleValue()));
        rightModel.setValueAt(label, i, 1);
        label = (JLabel)rightModel.getValueAt(i, 0);
        // For a two-field row the price is shown as received, while a three-field row's price goes
        // through Vtrade.formatDecimal.
        label.setText(fields[0]);
        rightModel.setValueAt(label, i, 0);
      } else if (fields.length == 3) {
        JLabel label = (JLabel)rightModel.getValueAt(i, 2);
        label.setText(fields[0]);
        rightModel.setValueAt(label, i, 2);
        label = (JLabel)rightModel.getValueAt(i, 1);
        label.setText(Vtrade.formatWhole(volume.doubleValue()));
        rightModel.setValueAt(label, i, 1);
        label = (JLabel)rightModel.getValueAt(i, 0);
        label.setText(Vtrade.formatDecimal(price.floatValue()));
        rightModel.setValueAt(label, i, 0);
      }
    }
    for (int i = rows.length; i < 10; i++)
    {
      JLabel label = (JLabel)rightModel.getValueAt(i, 0);
      label.setText("");
      rightModel.setValueAt(label, i, 0);
      label = (JLabel)rightModel.getValueAt(i, 1);
      label.setText("");
      rightModel.setValueAt(label, i, 1);
      label = (JLabel)rightModel.getValueAt(i, 2);
      label.setText("");
      rightModel.setValueAt(label, i, 2);
    }
    rightVolumeTotal.setText(Vtrade.formatWhole(d));
    rightPctTotal.setText(d == 0.0D ? "" : Vtrade.formatDecimal(f / d));
    repaint();
  }
  
  /**
   * Blanks both tables and all four totals. It is used when the subscribed symbol changes or the
   * subscription send fails.
   */
  private void clearAll()
  {
    leftPctTotal.setText("");
    leftVolumeTotal.setText("");
    rightPctTotal.setText("");
    rightVolumeTotal.setText("");
    for (int i = 0; i < 10; i++)
    {
      for (int j = 0; j < 3; j++)
      {
        JLabel label = (JLabel)leftModel.getValueAt(i, j);
        label.setText("");
        leftModel.setValueAt(label, i, j);
        label = (JLabel)rightModel.getValueAt(i, j);
        label.setText("");
        rightModel.setValueAt(label, i, j);
      }
    }
  }
  
  /**
   * Called when a left-side row has a single field; it empties every left cell and both left
   * totals.
   */
  private void clearLeft()
  {
    leftPctTotal.setText("");
    leftVolumeTotal.setText("");
    for (int i = 0; i < 10; i++) {
      for (int j = 0; j < 3; j++)
      {
        JLabel label = (JLabel)leftModel.getValueAt(i, j);
        label.setText("");
        leftModel.setValueAt(label, i, j);
      }
    }
  }
  
  /**
   * Called when a right-side row has a single field; it empties every right cell and both right
   * totals.
   */
  private void clearRight()
  {
    rightPctTotal.setText("");
    rightVolumeTotal.setText("");
    for (int i = 0; i < 10; i++) {
      for (int j = 0; j < 3; j++)
      {
        JLabel label = (JLabel)rightModel.getValueAt(i, j);
        label.setText("");
        rightModel.setValueAt(label, i, j);
      }
    }
  }
  
  /**
   * Updates the header: last price, the ceiling and floor derived from the base price and the
   * selected type, and the change value with its colour.
   */
  public final void tradeapp(String symbol, String lastPrice, String basePrice, String s)
  {
    currentSymbol = symbol;
    // The last and base prices are parsed without a catch, so bad text throws out of this method
    // before the change value is shown.
    ltpField.setText(Vtrade.moneyFormat.format(new Float(lastPrice).floatValue()));
    Float base = new Float(basePrice);
    String type = typeBox.getSelectedItem().toString();
    // The floor value goes to the field beside FLOOR. Both results depend on the type currently
    // selected in typeBox.
    priceField.setText(Vtrade.valueAfterDeduction(base.floatValue(), type));
    pctField.setText(Vtrade.valueAfterAddition(base.floatValue(), type));
    repaint();
    float change = 0.0f;
    try {
      change = Float.parseFloat(s);
    } catch (NumberFormatException ex){}
        // Positive, negative and zero change each take one of the downloader's three colours, set
        // on both the CHG label and the change text.
        if (change > 0) {
          chgLabel.setForeground(downloader.plusColor);
          changeField.setDisabledTextColor(downloader.plusColor);

        } else if (change < 0) {
          chgLabel.setForeground(downloader.negativeColor);
          changeField.setDisabledTextColor(downloader.negativeColor);
        } else {
          chgLabel.setForeground(downloader.stableColor);
          changeField.setDisabledTextColor(downloader.stableColor);
        }
        // Shows Java's float text, for example "1.5", "-0.25" or "0.0".
        changeField.setText(new StringBuilder().append(change).toString());
  }
  
  // Derives the market type from the symbol suffix, then subscribes to the symbol's book
  final void tradeapp()
  {
    // An empty symbol sends nothing and leaves the title and tables unchanged.
    if (!symbolField.getText().equalsIgnoreCase(""))
    {
      String upperSymbol = symbolField.getText().toUpperCase();
      // A dash must come after the first character. For example, "ABC-PRO" selects IPO, "ABC-C1"
      // selects CSF, and "ABC-X" selects FUT unless SIF is already chosen.
      if (upperSymbol.indexOf("-") > 0) {
        if (upperSymbol.indexOf("-PRO") > 0) typeBox.setSelectedItem("IPO");
        else if (upperSymbol.indexOf("-C") > 0) typeBox.setSelectedItem("CSF");
        else if (!typeBox.getSelectedItem().equals("SIF")) typeBox.setSelectedItem("FUT");
      } else if ((typeBox.getSelectedItem().equals("FUT")) || (typeBox.getSelectedItem().equals("CSF")) || (typeBox.getSelectedItem().equals("IPO"))) {
        typeBox.setSelectedItem("REG");
      }
      // For example, " abc-c1 " becomes "ABC-C1|CSF", which is used both for the title and for the
      // feed message.
      String request = symbolField.getText().trim().toUpperCase() + "|" + typeBox.getSelectedItem();
      setTitle("Market By Price (" + request + ")");
      try
      {
        // Resubmitting the same request, in any letter case, sends nothing.
        if ((!request.equalsIgnoreCase(currentSymbol)) && (!request.equals(""))) {
          downloader.feed.send("~ONESYMBOLREQMBO|" + request + "|MBP$");
        }
      }
      catch (Exception e) {
        // On a send failure currentSymbol stays unchanged, so the next submit tries to send again.
        clearAll();
        return;
      }
      // Clears the old book before recording the new request, so stale levels never show under the
      // new title.
      if (!request.equalsIgnoreCase(currentSymbol)) {
        clearAll();
        currentSymbol = request;
      }
    }
  }
}
