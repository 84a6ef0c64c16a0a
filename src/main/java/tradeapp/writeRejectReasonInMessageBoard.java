/*
 * Shows a Market By Order window for one symbol and market: a ten-row buy table and a ten-row sell
 * table, plus last price, ceiling, floor and change fields. tradeapp() with no arguments builds
 * the key "SYMBOL|MARKET" from the symbol field and market box, sends a request for it on
 * loader.feed and keeps it in algorithm; internalFrameClosing sends the same request string for
 * the key held at that time. The four-argument tradeapp overload updates the price fields, the
 * two-argument tradeapp fills the buy table and AES fills the sell table. Both fills rewrite the
 * JLabel objects that the constructor placed in every cell. Rows whose entry matches a key in
 * Vtrade.lang keep that key, and a double-click on such a row opens a prefilled order form through
 * openOrder.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * MarketByOrder
 */
public class writeRejectReasonInMessageBoard extends JInternalFrame implements InternalFrameListener {

    private DecimalFormat decimalFormat;
    private JTable buyTable, sellTable;
    /**
     * Gives both models their shape of 10 rows and 3 columns through setDataVector; the
     * constructor then puts a JLabel in every cell.
     */
    private static String rowData[][] = new String[10][3];
    /**
     * Per-row keys into Vtrade.lang, indexed 0 to 9 like the table rows; a null entry makes that
     * row ignore double-clicks.
     */
    private String buyLabels[] = new String[10], sellLabels[] = new String[10];
    private downLoader loader;
    /**
     * Key of the current request, such as "ABC|REG". It is also overwritten by the pas argument of
     * each update method. While it is empty, closing the frame sends nothing.
     */
    private String algorithm = "";
    private DefaultTableModel buyModel = null, sellModel = null;
    private DefaultTableColumnModel buyColumns = null, sellColumns = null;
    private Border border;
    private JPanel mainPanel = new JPanel(), buyPanel = new JPanel(), sellPanel = new JPanel();
    /**
     * Symbol entry; its text builds the request key in tradeapp() and fills the symbol of any
     * order form opened from the tables.
     */
    private JTextField passwordField = new oldPin();
    private JLabel ltpLabel = new JLabel(), chgLabel;
    /**
     * priceField shows the last traded price, rateField the floor and aesField the ceiling; each
     * is disabled with black disabled text, so it reads as a label but cannot be typed into.
     */
    private JTextField priceField = new JTextField(), rateField = new JTextField(), aesField = new JTextField();
    private JLabel floorLabel = new JLabel(), ceilLabel = new JLabel();
    /**
     * Market codes offered by sideBox; tradeapp() selects among them by exact string, so renaming
     * one changes which market is requested.
     */
    private Object headers[] = {"REG", "FUT", "ODL", "SIF", "IPO", "CSF", "KMT", "LMT", "IMT"};
    private JComboBox sideBox = new JComboBox(headers);
    /**
     * Per-side totals row: the fill methods write the summed volume into the total fields and the
     * volume-weighted price into the average fields.
     */
    private JTextField sellAvgField = new JTextField(), sellTotalField = new JTextField(), buyTotalField = new JTextField(), buyAvgField = new JTextField(), sellVolumeField = new JTextField(), buyVolumeField = new JTextField();
    /**
     * Owning desktop; openOrder looks up order windows through it, and it is told the title
     * whenever this frame is deactivated.
     */
    btnClientID parent;
    /**
     * Shows the price change, coloured by its sign in the four-argument tradeapp.
     */
    private JTextField editField;

    /**
     * Builds both tables, binds Escape, shows the frame, places every component at fixed pixel
     * positions and, when loader is given, copies symbol and market from its selected row. loader
     * is null-checked only at that last step; the update, closing and open-order paths dereference
     * it or its fields.
     */
    public writeRejectReasonInMessageBoard(btnClientID parent, downLoader loader) {
        super("Market By Order", true, true, false, false);
        this.parent = parent;
        SwingUtilities.updateComponentTreeUI(this);
        this.loader = loader;
        // Every fill and clear method casts getValueAt to JLabel, so both models must keep a
        // JLabel in each of the 30 cells per side.
        buyModel = new FirstColumnsEditableModel();
        sellModel = new FirstColumnsEditableModel();
        buyColumns = new DefaultTableColumnModel();
        sellColumns = new DefaultTableColumnModel();

        String HeaderNames[] = {"Flag", "Volume", "Price"};
        buyModel.setDataVector(rowData, HeaderNames);
        int numColumns = buyModel.getColumnCount();

        // One TableColumn per model column, with header text from the model, so widths can be
        // fixed before the column model is attached.
        for (int i = 0; i < numColumns; i++) {
            TableColumn column = new TableColumn(i);
            column.setHeaderValue(buyModel.getColumnName(i));
            buyColumns.addColumn(column);
        }
        buyTable = new addRowInOutstanding(this);
        buyTable.setDefaultRenderer(JComponent.class, new J());
        buyTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
        buyTable.setGridColor(Color.BLACK);
        buyTable.setBackground(Color.white);
        buyTable.setRowHeight(22);
        buyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Widths are 30 + 70 + 60 = 160 pixels for flag, volume and price, one less than the
        // 161-pixel panel. Min, max and preferred are all equal, so the columns keep these widths.
        TableColumn column;
        column = buyColumns.getColumn(0);
        column.setMinWidth(30);
        column.setMaxWidth(30);
        column.setPreferredWidth(30);

        column = buyColumns.getColumn(1);
        column.setMinWidth(70);
        column.setMaxWidth(70);
        column.setPreferredWidth(70);

        column = buyColumns.getColumn(2);
        column.setMinWidth(60);
        column.setMaxWidth(60);
        column.setPreferredWidth(60);

        // setModel runs first so the model exists for the setValueAt calls below; setColumnModel
        // then replaces any columns setModel created with the sized ones.
        buyTable.setModel(buyModel);
        buyTable.setColumnModel(buyColumns);

        border = BorderFactory.createLineBorder(new Color(0, 0, 0), 1);
        // Places a fresh opaque label in each cell; these same objects are reused by every later
        // update. The flag column is left-aligned, the numbers right-aligned. The shade lightens
        // by row: row 0 is (50,120,255) and row 9 is (50+135, 120+108, 255) = (185,228,255).
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                JLabel labelCell = null;
                if (j == 0) {
                    labelCell = new JLabel("", JLabel.LEFT);
                } else {
                    labelCell = new JLabel("", JLabel.RIGHT);
                }
                labelCell.setOpaque(true);
                labelCell.setBackground(new Color(50 + i * 15, 120 + i * 12, 255));
                labelCell.setFont(new Font("SansSerif", Font.BOLD, 13));

                buyTable.setValueAt(labelCell, i, j);
                String dst = new String(String.valueOf(i)).toString() + "|" + new String(String.valueOf(j)).toString();
            }
        }
        buyTable.setBackground(new Color(222, 222, 239));
        buyTable.getTableHeader().setBackground(new Color(212, 208, 200));
        buyTable.setBorder(border);
        buyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The header is added by hand because the table is not inside a JScrollPane, which would
        // otherwise show it.
        buyPanel.add("North", buyTable.getTableHeader());
        buyPanel.add("Center", buyTable);

        // The sell side mirrors the buy side as price, volume, flag, so the two price columns meet
        // in the middle of the window; widths are 60, 70 and 30.
        String HeaderNames1[] = {"Price", "Volume", "Flag"};

        sellModel.setDataVector(rowData, HeaderNames1);
        numColumns = sellModel.getColumnCount();

        for (int i = 0; i < numColumns; i++) {
            TableColumn column1 = new TableColumn(i);
            column1.setHeaderValue(sellModel.getColumnName(i));
            sellColumns.addColumn(column1);
        }
        sellTable = new DeliveryTable(this);
        sellTable.setDefaultRenderer(JComponent.class, new J());
        sellTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
        sellTable.setGridColor(Color.BLACK);
        sellTable.setBackground(Color.white);
        sellTable.setRowHeight(22);
        sellTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        column = sellColumns.getColumn(0);
        column.setMinWidth(60);
        column.setMaxWidth(60);
        column.setPreferredWidth(60);

        column = sellColumns.getColumn(1);
        column.setMinWidth(70);
        column.setMaxWidth(70);
        column.setPreferredWidth(70);

        column = sellColumns.getColumn(2);
        column.setMinWidth(30);
        column.setMaxWidth(30);
        column.setPreferredWidth(30);

        sellTable.setModel(sellModel);
        sellTable.setColumnModel(sellColumns);

        border = BorderFactory.createLineBorder(new Color(0, 0, 0), 1);
        // Here the flag column is index 2, so that is the one left-aligned. The shade darkens by
        // row: row 0 is (210,190,205) and row 9 is (210-54, 190-90, 205-135) = (156,100,70).
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                JLabel labelCell1 = null;
                if (j == 2) {
                    labelCell1 = new JLabel("", JLabel.LEFT);
                } else {
                    labelCell1 = new JLabel("", JLabel.RIGHT);
                }
                labelCell1.setOpaque(true);
                labelCell1.setBackground(new Color(210 - i * 6, 190 - i * 10, 205 - i * 15));
                labelCell1.setFont(new Font("SansSerif", Font.BOLD, 13));
                sellTable.setValueAt(labelCell1, i, j);
                String dst = new String(String.valueOf(i)).toString() + "|" + new String(String.valueOf(j)).toString();
            }
        }
        sellTable.setBackground(new Color(222, 222, 239));
        sellTable.getTableHeader().setBackground(new Color(212, 208, 200));
        sellTable.setBorder(border);
        sellTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        sellPanel.add("North", sellTable.getTableHeader());
        sellPanel.add("Center", sellTable);

        // One action instance is bound under the same name on the frame and on each table. The
        // default input map only fires for a focused component, so the frame binding alone would
        // not react while a table has focus.
        ResetAction r1 = new ResetAction(this);
        this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
        this.getActionMap().put("closeMarketByOrder", r1);

        sellTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
        sellTable.getActionMap().put("closeMarketByOrder", r1);

        buyTable.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
        buyTable.getActionMap().put("closeMarketByOrder", r1);

        // The symbol field uses the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map instead of the default
        // one used above.
        passwordField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeMarketByOrder");
        passwordField.getActionMap().put("closeMarketByOrder", r1);

        // The frame becomes visible here, before the try block below positions and adds the
        // remaining components.
        show();
        // An exception anywhere in this block, including the casts on the loader's table at its
        // end, stops the remaining setup at that point and is discarded by the empty catch.
        try {
            decimalFormat = new DecimalFormat("#####.##");
            decimalFormat.setMaximumFractionDigits(3);
            decimalFormat.setMinimumFractionDigits(3);
            mainPanel.setBackground(new Color(207, 207, 207));
            // With a null layout, every component needs explicit bounds. Rows sit at y=3 and y=23,
            // the totals at y=43, and the tables from y=64.
            mainPanel.setLayout(null);
            buyPanel.setBackground(new Color(50, 120, 255));
            // Buy panel covers x 1 to 162 and sell panel x 161 to 322, so the two touch at the
            // centre.
            buyPanel.setBounds(new Rectangle(1, 64, 161, 271));
            sellPanel.setBackground(new Color(150, 90, 55));
            sellPanel.setBounds(new Rectangle(161, 64, 161, 271));
            // Tab moves between the symbol field and the market box, one to the other and back.
            passwordField.setNextFocusableComponent(sideBox);
            passwordField.setText("");
            passwordField.setBounds(new Rectangle(58, 3, 76, 23));
            passwordField.addActionListener(new RejectReasonListener(this));
            this.ltpLabel.setBounds(new Rectangle(242, 3, 25, 19));
            this.ltpLabel.setFont(new Font("Dialog", Font.BOLD, 12));
            this.ltpLabel.setText("LTP");
            // LTP value sits right of its label at (268,3); the change field goes beneath it at
            // y=23.
            priceField.setBounds(new Rectangle(268, 3, 54, 19));
            priceField.setBackground(Color.lightGray);
            priceField.setEnabled(false);
            priceField.setFont(new java.awt.Font("Dialog", 1, 13));
            priceField.setBorder(BorderFactory.createLineBorder(Color.black));
            priceField.setDisabledTextColor(Color.black);
            priceField.setEditable(true);
            priceField.setText("");
            priceField.setHorizontalAlignment(JTextField.RIGHT);
            setFrameIcon(new ImageIcon(writeRejectReasonInMessageBoard.class.getResource("/tradeapp/" + Vtrade.innerFrameImage + "")));
            this.setOpaque(false);
            rateField.setText("");
            rateField.setHorizontalAlignment(JTextField.RIGHT);
            rateField.setBackground(Color.lightGray);
            rateField.setEnabled(false);
            rateField.setFont(new java.awt.Font("Dialog", 1, 13));
            rateField.setBorder(BorderFactory.createLineBorder(Color.black));
            rateField.setDisabledTextColor(Color.black);
            rateField.setEditable(true);
            // Floor value at y=23 beside FLOOR; aesField, the ceiling value, at y=3 beside CEIL.
            rateField.setBounds(new Rectangle(180, 23, 54, 19));
            aesField.setText("");
            aesField.setHorizontalAlignment(JTextField.RIGHT);
            aesField.setBackground(Color.lightGray);
            aesField.setEnabled(false);
            aesField.setFont(new Font("Dialog", Font.BOLD, 13));
            aesField.setBorder(BorderFactory.createLineBorder(Color.black));
            aesField.setDisabledTextColor(Color.black);
            aesField.setEditable(true);
            aesField.setBounds(new Rectangle(180, 3, 54, 19));
            floorLabel.setFont(new Font("Dialog", Font.BOLD, 12));
            floorLabel.setForeground(new Color(0, 0, 150));
            floorLabel.setText("FLOOR");
            floorLabel.setBounds(new Rectangle(139, 23, 39, 19));
            ceilLabel.setFont(new Font("Dialog", Font.BOLD, 12));
            ceilLabel.setForeground(new Color(212, 85, 185));
            ceilLabel.setText("CEIL");
            ceilLabel.setBounds(new Rectangle(139, 3, 40, 19));
            sideBox.setNextFocusableComponent(passwordField);
            sideBox.setBounds(new Rectangle(1, 3, 54, 23));
            sideBox.addActionListener(new DisclaimerListener(this));
            // Totals row, left to right: buy volume, buy total, buy average, sell average, sell
            // total, sell volume, each coloured like its side's panel.
            sellAvgField.setBackground(new Color(150, 90, 55));
            sellAvgField.setFont(new Font("SansSerif", Font.BOLD, 13));
            sellAvgField.setBorder(BorderFactory.createLineBorder(Color.black));
            sellAvgField.setEditable(false);
            sellAvgField.setHorizontalAlignment(JTextField.RIGHT);
            sellAvgField.setBounds(new Rectangle(161, 43, 61, 21));
            sellTotalField.setBackground(new Color(150, 90, 55));
            sellTotalField.setFont(new Font("SansSerif", Font.BOLD, 13));
            sellTotalField.setBorder(BorderFactory.createLineBorder(Color.black));
            sellTotalField.setEditable(false);
            sellTotalField.setText("");
            sellTotalField.setHorizontalAlignment(JTextField.RIGHT);
            sellTotalField.setBounds(new Rectangle(221, 43, 69, 21));
            buyTotalField.setBackground(new Color(50, 120, 255));
            buyTotalField.setFont(new Font("SansSerif", Font.BOLD, 13));
            buyTotalField.setBorder(BorderFactory.createLineBorder(Color.black));
            buyTotalField.setEditable(false);
            buyTotalField.setHorizontalAlignment(JTextField.RIGHT);
            buyTotalField.setBounds(new Rectangle(30, 43, 71, 21));
            buyAvgField.setBackground(new Color(50, 120, 255));
            buyAvgField.setFont(new Font("SansSerif", Font.BOLD, 13));
            buyAvgField.setBorder(BorderFactory.createLineBorder(Color.black));
            buyAvgField.setEditable(false);
            buyAvgField.setText("");
            buyAvgField.setHorizontalAlignment(JTextField.RIGHT);
            buyAvgField.setBounds(new Rectangle(100, 43, 62, 21));
            sellVolumeField.setBackground(new Color(150, 90, 55));
            sellVolumeField.setFont(new Font("Dialog", Font.BOLD, 11));
            sellVolumeField.setBorder(BorderFactory.createLineBorder(Color.black));
            sellVolumeField.setEditable(false);
            sellVolumeField.setText("");
            sellVolumeField.setHorizontalAlignment(JTextField.RIGHT);
            sellVolumeField.setBounds(new Rectangle(289, 43, 32, 21));
            buyVolumeField.setBackground(new Color(50, 120, 255));
            buyVolumeField.setFont(new Font("Dialog", Font.BOLD, 11));
            buyVolumeField.setBorder(BorderFactory.createLineBorder(Color.black));
            buyVolumeField.setEditable(false);
            buyVolumeField.setHorizontalAlignment(JTextField.RIGHT);
            buyVolumeField.setBounds(new Rectangle(1, 43, 32, 21));
            buyTable.addMouseListener(new BuyTableMouseListener(this));
            sellTable.addMouseListener(new securityProductName(this));

            mainPanel.add(passwordField, null);
            mainPanel.add(sideBox, null);
            mainPanel.add(ceilLabel, null);
            mainPanel.add(ltpLabel, null);
            mainPanel.add(floorLabel, null);
            mainPanel.add(rateField, null);
            mainPanel.add(aesField, null);
            mainPanel.add(priceField, null);
            mainPanel.add(sellTotalField);
            mainPanel.add(buyTotalField);
            mainPanel.add(buyAvgField);
            mainPanel.add(sellAvgField);
            mainPanel.add(sellPanel, null);
            mainPanel.add(buyPanel, null);
            mainPanel.add(sellVolumeField);
            mainPanel.add(buyVolumeField);
            // Frame is 340 by 365, enough for the 322-pixel-wide content plus borders and title
            // bar.
            this.setBounds(650, 1, 340, 365);
            getContentPane().add(mainPanel, BorderLayout.CENTER);

            // The later setBounds call wins, so the change field ends up at (268,23), under
            // priceField.
            editField = new JTextField();
            editField.setText("");
            editField.setHorizontalAlignment(JTextField.RIGHT);
            editField.setFont(new Font("Dialog", Font.BOLD, 13));
            editField.setEnabled(false);
            editField.setEditable(true);
            editField.setDisabledTextColor(Color.BLACK);
            editField.setBounds(new Rectangle(268, 3, 54, 19));
            editField.setBorder(BorderFactory.createLineBorder(Color.black));
            editField.setBackground(Color.LIGHT_GRAY);
            editField.setBounds(268, 23, 54, 19);
            mainPanel.add(editField);

            // As with editField, the second setBounds places CHG at (242,23), under LTP.
            chgLabel = new JLabel();
            chgLabel.setText("CHG");
            chgLabel.setFont(new Font("Dialog", Font.BOLD, 12));
            chgLabel.setBounds(new Rectangle(242, 3, 25, 19));
            chgLabel.setBounds(242, 23, 25, 19);
            mainPanel.add(chgLabel);
            // The frame listens to its own events; only deactivation and closing do any work.
            this.addInternalFrameListener(this);

            // take symbol and market from the selected row of the loader's table
            if (loader != null) {
                // A negative selectedRow skips copying. Otherwise, at that row of tableModel, column 1
                // must hold a JTextField and column 0 a JComboBox; a failed cast ends in the catch
                // below.
                if (this.loader.selectedRow >= 0) {
                    JTextField symField = (JTextField) this.loader.tableModel.getValueAt(this.loader.selectedRow, 1);
                    this.passwordField.setText(symField.getText());
                    javax.swing.JComboBox sideComp = (JComboBox) this.loader.tableModel.getValueAt(this.loader.selectedRow, 0);

                    this.sideBox.setSelectedItem(sideComp.getSelectedItem());
                }
            }

        } catch (Exception theError) {
        }
    }

    public void internalFrameOpened(javax.swing.event.InternalFrameEvent e) {
    }

    public void internalFrameIconified(javax.swing.event.InternalFrameEvent e) {
    }

    public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent e) {
    }

    public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
    }

    /**
     * Passes the current title to the parent, for example "Market By Order (ABC|REG)" once
     * tradeapp() has run.
     */
    public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
        this.parent.tradeapp(this.title);
    }

    /**
     * Sends the request for the key still held in algorithm, e.g. "ABC|REG" gives
     * "~ONESYMBOLREQMBO|ABC|REG|MBO$". A failure to send is ignored, and the frame closes either
     * way.
     */
    public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
        try {
            if (this.algorithm.equals("")) {
                return;
            }
            String param = "~ONESYMBOLREQMBO|" + algorithm + "|MBO$";
            this.loader.feed.send(param);
        } catch (Exception ex) {
        }
    }

    public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) {
    }

    /**
     * Sets pas as the key, then shows price, floor, ceiling and change. A non-numeric price or
     * rate throws NumberFormatException out of this method, leaving the later fields as they were.
     */
    public final void tradeapp(String pas, String priceFloatValue, String rateFloatValue, String change) {
        this.algorithm = pas;
        this.priceField.setText(Vtrade.moneyFormat.format(new Float(priceFloatValue).floatValue()));
        float fltVal = new Float(rateFloatValue);
        // The market code shown in sideBox selects how Vtrade derives floor and ceiling from the
        // rate; this local shadows the combo field.
        String sideBox = this.sideBox.getSelectedItem().toString();
        this.rateField.setText(Vtrade.valueAfterDeduction(fltVal, sideBox));
        this.aesField.setText(Vtrade.valueAfterAddition(fltVal, sideBox));
        // An unparsable change falls back to 0, which shows the stable colour and the text "0.0".
        float chgSign = 0.0f;
        try {
            chgSign = new Float(change);
        } catch (NumberFormatException valEx) {
        }
        // Sign picks the colour for both the CHG label and the value: "-1.5" uses negativeColor,
        // "2" uses plusColor.
        if (chgSign > 0) {
            this.chgLabel.setForeground(this.loader.plusColor);
            this.editField.setDisabledTextColor(this.loader.plusColor);
        } else if (chgSign < 0) {
            this.chgLabel.setForeground(this.loader.negativeColor);
            this.editField.setDisabledTextColor(this.loader.negativeColor);
        } else {
            this.chgLabel.setForeground(this.loader.stableColor);
            this.editField.setDisabledTextColor(this.loader.stableColor);
        }
        // String.valueOf on the float, so "2" shows as "2.0" and "-1.5" as "-1.5".
        this.editField.setText(String.valueOf(chgSign));

        this.repaint();
    }

    /**
     * Fills the buy side from the entries, one per row from the top; orderData must hold no more
     * than 10 entries, the row count of the model. Each entry gives tmp[0] as price and tmp[1] as
     * volume. With three fields tmp[2] is looked up in Vtrade.lang, and with four or more tmp[3]
     * is. A hit paints the row in the loader's highlight colour and stores that key in buyLabels for
     * double-click. The flag cell shows tmp[2] only with exactly four fields, otherwise "dc".
     */
    public final void tradeapp(String pas, String orderData[]) {
        String tmp[];
        this.algorithm = pas;
        double sumDValue = 0.;
        float sumFValue = 0.0f;
        for (int i = 0; i < orderData.length; i++) {
            tmp = btnClientID.a(orderData[i], ",");
            // An entry with a single field gets volume 0 and price 0, so it adds nothing to either
            // sum.
            double dValue = tmp.length > 1 ? new Double(tmp[1]) : 0.;
            sumDValue += dValue;
            float fltVal = tmp.length > 1 ? Float.valueOf(tmp[0]) : 0.0f;
            sumFValue += (fltVal * dValue);
            // A single-field entry blanks the whole buy side at that point; later entries still
            // fill their rows, and the totals are rewritten after the loop.
            if (tmp.length == 1) {
                this.clearBuy();
            } else if (tmp.length >= 3) {
                javax.swing.JLabel labelCell;
                Color color;
                if (Vtrade.lang.get(tmp.length == 3 ? tmp[2] : tmp[3]) != null) { //Color the exact row
                    color = this.loader.blinkPlusColor;
                    this.buyLabels[i] = tmp.length == 3 ? tmp[2] : tmp[3];
                } else {
                    color = new Color(50 + i * 15, 120 + i * 12, 255);
                    this.buyLabels[i] = null;
                }
                // Each cell's own label is fetched, changed in place and written back through
                // setValueAt.
                labelCell = (JLabel) this.buyModel.getValueAt(i, 0);
                labelCell.setText(tmp.length == 4 ? tmp[2] : "dc");
                labelCell.setBackground(color);
                this.buyModel.setValueAt(labelCell, i, 0);

                labelCell = (JLabel) this.buyModel.getValueAt(i, 1);
                String result = Vtrade.formatWhole(dValue);
                labelCell.setText(result);
                labelCell.setBackground(color);
                this.buyModel.setValueAt(labelCell, i, 1);

                labelCell = (JLabel) this.buyModel.getValueAt(i, 2);
                result = Vtrade.formatDecimal(fltVal);
                labelCell.setText(result);
                labelCell.setBackground(color);
                this.buyModel.setValueAt(labelCell, i, 2);

            }
        }
        // Rows past the last entry get blank text and lose their key, so double-clicks there do
        // nothing; their background stays as last set.
        for (int i = orderData.length; i < 10; i++) {
            javax.swing.JLabel labelCell;
            this.buyLabels[i] = null;
            labelCell = (JLabel) this.buyModel.getValueAt(i, 0);
            labelCell.setText("");
            this.buyModel.setValueAt(labelCell, i, 0);

            labelCell = (JLabel) this.buyModel.getValueAt(i, 1);
            labelCell.setText("");
            this.buyModel.setValueAt(labelCell, i, 1);

            labelCell = (JLabel) this.buyModel.getValueAt(i, 2);
            labelCell.setText("");
            this.buyModel.setValueAt(labelCell, i, 2);
        }
        this.buyTotalField.setText(Vtrade.formatWhole(sumDValue));
        // Volume-weighted average: entries (10.0, 100) and (10.5, 300) give 4150 / 400 = 10.375.
        // With no entries both sums are 0 and the average is left blank.
        this.buyAvgField.setText(sumDValue == 0. ? "" : Vtrade.formatDecimal(sumFValue / sumDValue));

        this.repaint();
    }

    /**
     * Sell-side counterpart of the buy fill, with the same entry format, sums and rules. Columns
     * are reversed, with price in 0 and flag in 2. A matched row uses loader.blinkNegativeColor,
     * and other rows get the sell shade, e.g. row 3 is (210-18, 190-30, 205-45) = (192,160,160).
     */
    public final void AES(String pas, String orderData[]) {
        String tmp[];
        this.algorithm = pas;
        double sumDValue = 0.;
        float sumFValue = 0.0f;
        for (int i = 0; i < orderData.length; i++) {
            tmp = btnClientID.a(orderData[i], ",");
            double dValue = tmp.length > 1 ? new Double(tmp[1]) : 0.;
            sumDValue += dValue;
            float fltVal = tmp.length > 1 ? Float.valueOf(tmp[0]) : 0.0f;
            sumFValue += (fltVal * dValue);
            if (tmp.length == 1) {
                this.clearSell();
            } else if (tmp.length >= 3) {
                javax.swing.JLabel labelCell;
                Color color;
                if (Vtrade.lang.get(tmp.length == 3 ? tmp[2] : tmp[3]) != null) { //Color the exact row
                    color = this.loader.blinkNegativeColor;
                    this.sellLabels[i] = tmp.length == 3 ? tmp[2] : tmp[3];
                } else {
                    color = new Color(210 - i * 6, 190 - i * 10, 205 - i * 15);
                    this.sellLabels[i] = null;
                }
                labelCell = (JLabel) this.sellModel.getValueAt(i, 2);
                labelCell.setText(tmp.length == 4 ? tmp[2] : "dc");
                labelCell.setBackground(color);
                this.sellModel.setValueAt(labelCell, i, 2);

                labelCell = (JLabel) this.sellModel.getValueAt(i, 1);
                String result = Vtrade.formatWhole(dValue);
                labelCell.setText(result);
                labelCell.setBackground(color);
                this.sellModel.setValueAt(labelCell, i, 1);

                labelCell = (JLabel) this.sellModel.getValueAt(i, 0);
                result = Vtrade.formatDecimal(fltVal);
                labelCell.setText(result);
                labelCell.setBackground(color);
                this.sellModel.setValueAt(labelCell, i, 0);
            }
        }
        for (int i = orderData.length; i < 10; i++) {
            javax.swing.JLabel labelCell;
            this.sellLabels[i] = null;
            labelCell = (JLabel) this.sellModel.getValueAt(i, 2);
            labelCell.setText("");
            this.sellModel.setValueAt(labelCell, i, 2);

            labelCell = (JLabel) this.sellModel.getValueAt(i, 1);
            labelCell.setText("");
            this.sellModel.setValueAt(labelCell, i, 1);

            labelCell = (JLabel) this.sellModel.getValueAt(i, 0);
            labelCell.setText("");
            this.sellModel.setValueAt(labelCell, i, 0);
        }
        this.sellTotalField.setText(Vtrade.formatWhole(sumDValue));
        // Same weighting as the buy side: entries (20.0, 50) and (19.5, 150) give (1000 + 2925) /
        // 200 = 19.625; with zero volume the field is blank.
        this.sellAvgField.setText(sumDValue == 0. ? "" : Vtrade.formatDecimal(sumFValue / sumDValue));
        this.repaint();
    }

    /**
     * Blanks all 60 cells, the four total and average fields, and both key arrays, so no row can
     * open an order until new data arrives. Cell colours are left as they were.
     */
    private void clearBoth() {
        this.buyAvgField.setText("");
        this.buyTotalField.setText("");
        this.sellAvgField.setText("");
        this.sellTotalField.setText("");
        java.util.Arrays.fill(this.buyLabels, null);
        java.util.Arrays.fill(this.sellLabels, null);
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                javax.swing.JLabel labelCell;
                labelCell = (JLabel) this.buyModel.getValueAt(i, j);
                labelCell.setText("");
                this.buyModel.setValueAt(labelCell, i, j);

                labelCell = (JLabel) this.sellModel.getValueAt(i, j);
                labelCell.setText("");
                this.sellModel.setValueAt(labelCell, i, j);
            }
        }
    }

    /**
     * Blanks only the buy cells and buy totals; buyLabels is not touched, and the fill loop that
     * calls this resets those entries itself.
     */
    private void clearBuy() {
        this.buyAvgField.setText("");
        this.buyTotalField.setText("");
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                javax.swing.JLabel labelCell;
                labelCell = (JLabel) this.buyModel.getValueAt(i, j);
                labelCell.setText("");
                this.buyModel.setValueAt(labelCell, i, j);
            }
        }
    }

    /**
     * Sell-side twin of clearBuy, leaving sellLabels to the calling loop.
     */
    private void clearSell() {
        this.sellAvgField.setText("");
        this.sellTotalField.setText("");
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 3; j++) {
                javax.swing.JLabel labelCell;
                labelCell = (JLabel) this.sellModel.getValueAt(i, j);
                labelCell.setText("");
                this.sellModel.setValueAt(labelCell, i, j);
            }
        }
    }

    /**
     * With an empty symbol field nothing happens, not even a title change.
     */
    final void tradeapp() {
        if (!this.passwordField.getText().equalsIgnoreCase("")) { /* set the title of form and clear fields */

            String passwordField = this.passwordField.getText().toUpperCase();
            // indexOf > 0 requires a dash after the first character. "ABC-PRO" selects IPO,
            // "ABC-C1" selects CSF, and any other dashed symbol such as "ABC-X" selects FUT unless
            // SIF is already chosen.
            if (passwordField.indexOf("-") > 0) {
                if (passwordField.indexOf("-PRO") > 0) {
                    this.sideBox.setSelectedItem("IPO");
                } else if (passwordField.indexOf("-C") > 0) {
                    this.sideBox.setSelectedItem("CSF");
                } else {
                    if (!this.sideBox.getSelectedItem().equals("SIF")) {
                        this.sideBox.setSelectedItem("FUT");
                    }
                }
            } else {
                // A symbol without a dash drops FUT, CSF and IPO back to REG; REG, ODL, SIF, KMT,
                // LMT and IMT are kept.
                if (this.sideBox.getSelectedItem().equals("FUT") || this.sideBox.getSelectedItem().equals("CSF") || this.sideBox.getSelectedItem().equals("IPO")) {
                    this.sideBox.setSelectedItem("REG");
                }
            }
            // Text "abc" with REG gives "ABC|REG", the title "Market By Order (ABC|REG)" and the
            // request "~ONESYMBOLREQMBO|ABC|REG|MBO$".
            String newAlgorithm = this.passwordField.getText().trim().toUpperCase() + "|" + this.sideBox.getSelectedItem();
            this.setTitle("Market By Order (" + newAlgorithm + ")");
            try {
                // The comparison ignores case, so entering the current key again sends nothing and
                // keeps the tables as they are.
                if (newAlgorithm.equalsIgnoreCase(this.algorithm) == false) {
                    if (!newAlgorithm.equals("")) {
                        String param = "~ONESYMBOLREQMBO|" + newAlgorithm + "|MBO$";
                        this.loader.feed.send(param);
                    }
                }
            } catch (Exception ex) {
                // After a failed send both sides are blanked and algorithm keeps the previous key.
                this.clearBoth();
                return;
            }
            // The rows of the previous key are blanked either way; the new key is stored only
            // once its request was sent, so entering it again retries.
            if (newAlgorithm.equalsIgnoreCase(this.algorithm) == false) {
                this.clearBoth();

                this.algorithm = newAlgorithm;
            }
        }
    }

    /**
     * Buy table mouse handling: a left double-click on a row with a stored key opens it for
     * change, a right double-click for cancel, and rows without a key are ignored.
     */
    public final void tradeapp(MouseEvent e) {
        if (e.getClickCount() >= 2) {
            int row = this.buyTable.rowAtPoint(e.getPoint());
            if (this.buyLabels[row] != null) {
                if (SwingUtilities.isLeftMouseButton(e)) {

                    this.openOrder("buy", this.buyLabels[row], "CHANGE");
                } else if (SwingUtilities.isRightMouseButton(e)) {

                    this.openOrder("buy", this.buyLabels[row], "CANCEL");
                }
            }
        }
    }

    /**
     * Same double-click rules for the sell table, using sellLabels and the side "sell".
     */
    public final void AES(MouseEvent e) {
        if (e.getClickCount() >= 2) {
            int row = this.sellTable.rowAtPoint(e.getPoint());
            if (this.sellLabels[row] != null) {
                if (SwingUtilities.isLeftMouseButton(e)) { //left mouse click

                    this.openOrder("sell", this.sellLabels[row], "CHANGE");
                } else if (SwingUtilities.isRightMouseButton(e)) {

                    this.openOrder("sell", this.sellLabels[row], "CANCEL");
                }
            }
        }
    }

    /**
     * Opens or reuses an order window and fills it from the order object stored under labels in
     * Vtrade.lang. PackLength gives the side and status the order type. The symbol comes from the
     * current text of the symbol field.
     */
    private void openOrder(String PackLength, String labels, String status) {
        String mdbAlgo = this.passwordField.getText();
        txtnewPassword order = (txtnewPassword) Vtrade.lang.get(labels);

        // "none" skips everything; the shown callers always pass "buy" or "sell".
        if (!PackLength.equals("none")) {
            // Order windows are searched by four titles in this order, and the first one found is
            // reused whatever its current side.
            internalFrameClosed mdi = (internalFrameClosed) this.parent.a("Buy Order");
            if (mdi == null) {
                mdi = (internalFrameClosed) this.parent.a("Sell Order");
            }
            if (mdi == null) {
                mdi = (internalFrameClosed) this.parent.a("Change former order (not recommended)");
            }
            if (mdi == null) {
                mdi = (internalFrameClosed) this.parent.a("Cancel order");
            }

            // With no order window open, the parent is asked to open one for the order's String
            // and market fields, and the new window is then found by title. The side comparison
            // ignores case, so "buy" matches "BUY".
            if (mdi == null) {
                if (PackLength.equalsIgnoreCase("BUY")) {
                    this.parent.java(order.String, order.market);
                    mdi = (internalFrameClosed) this.parent.a("Buy Order");
                } else if (PackLength.equalsIgnoreCase("SELL")) {
                    this.parent.lang(order.String, order.market);
                    mdi = (internalFrameClosed) this.parent.a("Sell Order");
                }
            } else {
                if (PackLength.equalsIgnoreCase("BUY")) {
                    mdi.sideBox.setSelectedItem("BUY");
                } else if (PackLength.equalsIgnoreCase("SELL")) {
                    mdi.sideBox.setSelectedItem("SELL");
                }
            }

            try {
                mdi.setSelected(true);
            } catch (Exception ex) {
            }
            // The type is chosen from the symbol as typed, without upper-casing: a dash followed
            // by "-PRO" gives IPO, any other dash gives FUT, and no dash gives REG.
            if (mdbAlgo.indexOf("-") > 0) {
                if (mdbAlgo.indexOf("-PRO") > 0) {
                    mdi.typeBox.setSelectedItem("IPO");
                } else {
                    mdi.typeBox.setSelectedItem("FUT");
                }
            } else {
                mdi.typeBox.setSelectedItem("REG");
            }
            // Side, order type and type are locked once set; orderTypeBox still accepts
            // setSelectedItem after being disabled.
            mdi.sideBox.setEnabled(false);
            mdi.orderTypeBox.setEnabled(false);
            mdi.typeBox.setEnabled(false);
            mdi.orderTypeBox.setSelectedItem(status);

            // Symbol and volume are filled and locked. Account, price and order number come from
            // the stored order, and only the price field stays enabled.
            mdi.symbolField.setText(mdbAlgo);
            mdi.symbolField.setEnabled(false);
            mdi.accountField.setText(order.java);
            mdi.volumeField.setText(order.a);
            mdi.volumeField.setEnabled(false);
            mdi.priceField.setText(order.AES);
            mdi.orderNumberField.setText(order.lang);
            mdi.toFront();

            // Selection is requested again after toFront. A cancel puts focus on submitButton;
            // any other status focuses symbolField and then requests focus for priceField. The
            // comparison ignores case, so "CANCEL" matches "Cancel".
            try {
                mdi.setSelected(true);
                if (status.equalsIgnoreCase("Cancel")) {
                    mdi.submitButton.grabFocus();
                } else {
                    mdi.symbolField.grabFocus();
                    mdi.priceField.requestFocus();
                }
            } catch (Exception ex) {
            }
        }
    }

}
