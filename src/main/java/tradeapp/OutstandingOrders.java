/*
 * Shows trading orders in a 13-column Swing table inside an internal frame. Each order number maps
 * to one record in ordersById, and the report list holds matching fixed-width text lines.
 * addOrder, addOrderWithDefaults and updateOrder find a row by the order number in column 6 and
 * update it. When no row matches, the add methods build a coloured row if the order passes the
 * filter fields. refresh clears the rows and report and passes a fixed request to btnClientID.AES,
 * while sortBySymbol and sortByAccount reorder the stored records and rebuildRows redraws them
 * with sub-total rows. Column layout round-trips through session.d, and double clicks on active
 * rows fill an order frame for change or cancel.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * An internal frame listing outstanding orders. ordersById maps order id to txtnewPassword. Table
 * rows hold a JCheckBox in column 0 and JLabels in columns 1 to 12. report collects fixed-width
 * text lines for printing.
 */
public class OutstandingOrders extends JInternalFrame implements
		InternalFrameListener {
	/**
	 * Keyed by the order number each record currently carries. The add methods move an entry to a
	 * new key when an update brings a different number, and updateOrder and the C/R status path
	 * remove entries. A record stays here even when the filters keep its row out of the table, so
	 * a later sort can still show it.
	 */
	Hashtable ordersById = new Hashtable();
	public boolean aesEnabled = false;
	/**
	 * Order id to btnSubmit, only for rows whose check box is enabled.
	 */
	Hashtable submitters = new Hashtable();
	LinkedList report;
	/**
	 * Scratch row reused for every addRow call, with slot 0 for the check box and slots 1 to 12
	 * for the labels; it is refilled before each add.
	 */
	private Object rowCells[] = new Object[13];
	/**
	 * Symbol and account of the last row rebuildRows showed, compared with the next record to
	 * decide where a sub-total goes. They are not reset between rebuilds; the zz != 0 guard there
	 * keeps an old value from producing a total before the first row.
	 */
	private String lastSymbol = "";
	private String lastAccount = "";
	/**
	 * Running totals for the current group in rebuildRows: quantities and price-times-quantity
	 * sums per side, with each average recomputed after every counted row. Only addTotalRow resets
	 * them, right after writing them into a sub-total row.
	 */
	private int buyQty = 0;
	private int sellQty = 0;
	private float buyWeighted = 0f;
	private float sellWeighted = 0f;
	private float buyAvg = 0f;
	private float sellAvg = 0f;
	javax.swing.JScrollPane scrollPane = new JScrollPane();
	private JTable orderTable;
	private static String[][] empRows;
	FirstColumnsEditableModel tableModel = null;
	DefaultTableColumnModel columnModel = null;
	private JButton cancelButton = new JButton();
	private JPanel controlPanel = new JPanel();
	private JLabel marketLabel = new JLabel();
	JComboBox marketCombo = new JComboBox();
	private JLabel symbolLabel = new JLabel();
	JTextField symbolField = new oldPin();
	private JLabel accountLabel = new JLabel();
	JTextField accountField = new JTextField();
	private JButton refreshButton = new JButton();
	private JButton printButton = new JButton();
	private JCheckBox buyCheck = new JCheckBox();
	private JCheckBox sellCheck = new JCheckBox();
	/**
	 * The btnClientID passed to the constructor; this class reads and writes its d slots for
	 * column layout and calls its a, java, lang and tradeapp methods.
	 */
	btnClientID session;
	private JLabel remarkLabel = new JLabel();
	private JLabel dealerLabel = new JLabel();
	JTextField remarkField = new JTextField();
	JTextField dealerField = new JTextField();
	JTextField placerField = new JTextField();
	private JLabel placerLabel = new JLabel();

	public OutstandingOrders(btnClientID id) {
		// Title, then resizable and closable true, maximizable and iconifiable false, in the order
		// the JInternalFrame constructor takes them.
		super("Outstanding Orders", true, true, false, false);
		session = id;
		SwingUtilities.updateComponentTreeUI(this);
		tableModel = new FirstColumnsEditableModel();
		columnModel = new DefaultTableColumnModel();
		String[] Columns = { "Select", "Symbol", "Market", "Price", "Remain",
				"Account#", "Order#", "Type", "Status", "Order Placer",
				"Remark", "Dealer", "Time" };
		// A zero-row, 13-column data vector gives an empty table whose headers come from Columns;
		// rows are only appended later through addRow.
		empRows = new String[0][13];
		tableModel.setDataVector(empRows, Columns);
		int folks = tableModel.getColumnCount();
		// One TableColumn per model column, bound by model index, so view position and model index
		// start equal; loadColumnWidths and header drags later separate them, which is why saved
		// entries carry both.
		for (int i = 0; i < folks; i++) {
			TableColumn col = new TableColumn(i);
			col.setHeaderValue(tableModel.getColumnName(i));
			columnModel.addColumn(col);
		}
		orderTable = new RendererTable(this);
		orderTable.setDefaultRenderer(JComponent.class, new J());
		orderTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
		orderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Preferred widths total 830 pixels; with AUTO_RESIZE_OFF they are kept as given, not
		// stretched, and fit inside the 852-pixel scroll pane set in jbInit.
		TableColumn sle = columnModel.getColumn(0);
		sle.setPreferredWidth(40);
		TableColumn sl = columnModel.getColumn(1);
		sl.setPreferredWidth(80);
		TableColumn s2 = columnModel.getColumn(2);
		s2.setPreferredWidth(50);
		TableColumn s3 = columnModel.getColumn(3);
		s3.setPreferredWidth(60);
		TableColumn s4 = columnModel.getColumn(4);
		s4.setPreferredWidth(60);
		TableColumn s5 = columnModel.getColumn(5);
		s5.setPreferredWidth(80);
		TableColumn s6 = columnModel.getColumn(6);
		s6.setPreferredWidth(80);
		TableColumn s7 = columnModel.getColumn(7);
		s7.setPreferredWidth(70);
		TableColumn s8 = columnModel.getColumn(8);
		s8.setPreferredWidth(40);
		TableColumn s9 = columnModel.getColumn(9);
		s9.setPreferredWidth(80);
		TableColumn s10 = columnModel.getColumn(10);
		s10.setPreferredWidth(70);
		TableColumn s11 = columnModel.getColumn(11);
		s11.setPreferredWidth(50);
		TableColumn s12 = columnModel.getColumn(12);
		s12.setPreferredWidth(70);
		orderTable.setRowHeight(25);
		orderTable.setEnabled(true);
		orderTable.setForeground(new Color(105, 59, 2));
		// Calling setColumnModel after setModel installs the hand-built columns, with the widths
		// set above, as the ones the table displays.
		orderTable.setModel(tableModel);
		orderTable.setColumnModel(columnModel);
		// Reordering is allowed, so view order can differ from model order; saveColumnWidths
		// records both.
		orderTable.getTableHeader().setReorderingAllowed(true);
		ToggleButtonRenderer state = new ToggleButtonRenderer();
		JTableHeader header = orderTable.getTableHeader();
		header.addMouseListener(new FrameAccountsAtRisk_btnSearch_actionAdapter(header, state, this));
		// Runs only after the column model is on the table, so saved widths and positions override
		// the defaults just set.
		loadColumnWidths();
		final jLabel1 closeAction = new jLabel1(this);
		// bind the esc-key to the close action
		getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
				"closePendingOrders");
		getActionMap().put("closePendingOrders", closeAction);
		// A key binding resolves its action name in the same component's ActionMap. That is why
		// each child that maps ESCAPE under WHEN_ANCESTOR_OF_FOCUSED_COMPONENT also gets its own
		// entry pointing at the shared closeAction.
		orderTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		orderTable.getActionMap().put("closePendingOrders", closeAction);
		cancelButton
				.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		cancelButton.getActionMap().put("closePendingOrders", closeAction);
		refreshButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		refreshButton.getActionMap().put("closePendingOrders", closeAction);
		marketCombo.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		marketCombo.getActionMap().put("closePendingOrders", closeAction);
		buyCheck.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		buyCheck.getActionMap().put("closePendingOrders", closeAction);
		sellCheck.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		sellCheck.getActionMap().put("closePendingOrders", closeAction);
		symbolField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		symbolField.getActionMap().put("closePendingOrders", closeAction);
		accountField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		accountField.getActionMap().put("closePendingOrders", closeAction);
		printButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		printButton.getActionMap().put("closePendingOrders", closeAction);
		dealerField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		dealerField.getActionMap().put("closePendingOrders", closeAction);
		placerField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		placerField.getActionMap().put("closePendingOrders", closeAction);
		remarkField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		remarkField.getActionMap().put("closePendingOrders", closeAction);
		// This ancestor-level entry on the frame covers ESC while any component inside it has
		// focus, in addition to the frame-focused binding made first.
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "closePendingOrders");

		getActionMap().put("closePendingOrders", closeAction);
		// The frame is its own listener for close, activate and deactivate events; jbInit adds a
		// second listener, InternalFrameCloseListener.
		addInternalFrameListener(this);

		// The frame is shown before jbInit builds the controls and the report list. If jbInit
		// throws, the trace is printed and construction still completes, but anything after the
		// failing step may be missing.
		show();

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restores the layout from session.d[0..12]. Each entry is
	 * "header,width,position,modelIndex" as written by saveColumnWidths. An entry that does not
	 * split into exactly four parts is skipped, including one whose header has a comma. Any other
	 * failure, such as a non-numeric part or fewer than 13 entries, ends the restore silently and
	 * keeps the moves already made.
	 */
	private void loadColumnWidths() {
		try {
			// Entries are applied in saved order 0 to 12, each moving its column to its saved view
			// position. Because saved positions run upward, a later move never disturbs columns
			// already placed. Example: entry 0 "Time,70,0,12" moves model column 12 to the front
			// at width 70.
			for (int z = 0; z < 13; z++) {
				String[] split = btnClientID
						.a(session.d[z], ",");
				if (split.length == 4) {
					int width = new Integer(split[1]).intValue();
					int posit = new Integer(split[2]).intValue();
					int modelIndex = new Integer(split[3]).intValue();

					for (int zy = 0; zy < columnModel.getColumnCount(); zy++) {
						TableColumn stic = columnModel.getColumn(zy);
						if (stic.getModelIndex() == modelIndex) {
							// moveColumn changes view order only; stic still refers to the same
							// column object, so setting its width after the move works.
							columnModel.moveColumn(zy, posit);

							stic.setPreferredWidth(width);
							break;
						}
					}
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Writes one entry per column into session.d in current view order: header, current width,
	 * view index and model index, for loadColumnWidths to read back. Example: Symbol dragged to
	 * the front at 95 pixels gives "Symbol,95,0,1" in slot 0. Any exception, such as session.d
	 * having fewer slots than columns, stops the save quietly, with earlier slots already written.
	 */
	public final void saveColumnWidths() {
		try {
			int e = 0;

			Enumeration enm = columnModel.getColumns();
			while (enm.hasMoreElements()) {
				TableColumn flippo = (TableColumn) enm.nextElement();
				session.d[e] = flippo.getHeaderValue() + "," + flippo.getWidth() + "," + e
						+ "," + flippo.getModelIndex();
				e++;
			}
		} catch (Exception ey) {

		}
	}

	/**
	 * Applies a quantity change: ord[10] names the order and ord[7] is subtracted from the row's
	 * Remain text. A matching row is removed when nothing remains, ending the method; otherwise
	 * its Remain label is rewritten and the scan goes on. A message matching no row changes
	 * nothing. A non-numeric ord[7] or Remain text throws NumberFormatException to the caller.
	 */
	public final void updateOrder(String[] ord) {
		String lo = ord[10];
		int updated = new Integer(ord[7]).intValue();
		int serialNo = tableModel.getRowCount();
		for (int i = 0; i < serialNo; i++) {
			JLabel cl = (JLabel) tableModel.getValueAt(i, 6);
			JLabel qt = (JLabel) tableModel.getValueAt(i, 4);
			if (cl.getText().trim().equals(lo)) {
				int former = new Integer(qt.getText().trim()).intValue();
				// Example: Remain 500 and ord[7] 200 give 300, which is written back to the label;
				// Remain 200 and ord[7] 200 give 0, which takes the removal branch. A negative
				// result is written as it is.
				int reduct = former - updated;
				if (reduct == 0) {
					// The row goes first, then the map entry whose order number equals the row's
					// column 6 text; the return ends the scan, so later rows are not checked.
					tableModel.removeRow(i);
					Enumeration enm = ordersById.elements();
					txtnewPassword h = null;
					while (enm.hasMoreElements()) {
						h = (txtnewPassword) enm.nextElement();
						if (h.lang.equals(cl.getText().trim())) {
							ordersById.remove(h.lang);
							break;
						}
					}
					return;
				}

				// If ordersById has no record for the order, a new record is built from the
				// message and stored in Vtrade.lang under the reference number, not in
				// ordersById. The message layout matches addOrderWithDefaults.
				txtnewPassword or = (txtnewPassword) ordersById.get(lo);
				if (or != null) {
					// For a known order only the stored count changes here; the row label is
					// updated below on both paths.
					or.a = new StringBuilder(String.valueOf(reduct)).toString();
				} else {
					String contract = ord[10];
					String orderId = ord[10];
					String side = ord[14];
					String symbol = ord[11];
					String quantity = new StringBuilder(String.valueOf(reduct)).toString();
					String price = ord[5];
					String status = ord[1];
					String account = ord[0];
					String placer = "NA";
					if (contract.length() < 11) {
						// short order numbers carry the placer code, "SLF" means the account itself
						String tempC = contract.substring(1, 4);
						if (tempC.equalsIgnoreCase("SLF")) {
							placer = account;
						} else {
							placer = contract.substring(1, 4);
						}
					}
					String remark = ord[20];
					String dealer = account;
					String dateTime = ord[12];
					String market = ord[16];
					String refNo = ord[9];
					String time = formatTime(dateTime);
					if (remark.equals("-")) {
						remark = " ";
					}
					if (btnClientID._password.equalsIgnoreCase("C"))
						dealer = "";
					if (new Float(price).floatValue() == 0f) {
						price = "Mkt";
					}

					txtnewPassword li = new txtnewPassword(symbol, price, quantity,
							account, orderId, side, status, placer, remark,
							dealer, time, market, refNo, false);
					Vtrade.lang.put(refNo, li);
				}

				// Writes the reduced count into the row's existing Remain label and stores it back
				// in column 4.
				qt.setText(new StringBuilder(String.valueOf(reduct)).toString());
				tableModel.setValueAt(qt, i, 4);
			}
		}

	}

	/**
	 * An O3/C3/O4/C4/B3/B4 update carries the Message Window layout ([0] code, [1] order number,
	 * [2] side, [3] symbol, [5] price, [8] account, [9] remaining, [11] remark, [12] dealer, [13]
	 * time, [14] market, [15] reference number, optional [16] new order id); this returns it in the
	 * record layout addOrder reads.
	 */
	static String[] recordOf(String[] ans) {
		// The output has 17 slots only when a new order id is present, so addOrder's ord.length >
		// 16 test picks it up; otherwise it has 13. The remark ans[11] lands in both slot 9 and
		// slot 11, and slot 8 is empty. Slots 13 to 15 stay null, and addOrder never reads them.
		String[] ord = new String[ans.length > 16 ? 17 : 13];
		ord[0] = ans[3];
		ord[1] = ans[14];
		ord[2] = ans[5];
		ord[3] = ans[9];
		ord[4] = ans[8];
		ord[5] = ans[1];
		ord[6] = ans[2];
		ord[7] = ans[13];
		ord[8] = "";
		ord[9] = ans[11];
		ord[10] = ans[15];
		ord[11] = ans[11];
		ord[12] = ans[12];
		if (ans.length > 16)
			ord[16] = ans[16];
		return ord;
	}

	/**
	 * Adds or updates an order from the layout recordOf produces: [0] symbol, [1] market, [2]
	 * price, [3] remaining, [4] account, [5] order number, [6] side, [7] time, [10] reference,
	 * [11] remark, [12] dealer, optional [16] new id. A row whose column 6 equals the order number
	 * is updated in place. Otherwise a new record goes into ordersById and the report, and a row
	 * is added only if the order passes the filters. Every path that does not throw returns true.
	 */
	public final synchronized boolean addOrder(String[] ord) {
		String contract = ord[5];
		String orderId = ord[5];
		String side = ord[6];
		String symbol = ord[0];
		String quantity = ord[3];
		String price = ord[2];
		// Status is fixed at "I", so every order passed here counts as active: an existing row
		// takes the first update branch below, and a new row gets an enabled check box.
		String status = "I";
		String account = ord[4];
		String placer = "NA";
		// Example: "XAB12345" gives placer "AB1", and "XSLF1234" gives the account. Numbers of 11
		// or more characters keep "NA", and a number shorter than 4 characters makes substring
		// throw.
		if (contract.length() < 11) {
			// short order numbers carry the placer code, "SLF" means the account itself
			String tempC = contract.substring(1, 4);
			if (tempC.equalsIgnoreCase("SLF")) {
				placer = account;
			} else {
				placer = contract.substring(1, 4);
			}
		}
		String remark = ord[11];
		String dealer = ord[12];
		String time = ord[7];
		String market = ord[1];
		String refNo = ord[10];
		// With a new id the row is still found under the old number held in contract, then
		// relabelled and re-keyed to orderId.
		if (ord.length > 16)
			orderId = ord[16];
		// Keeps at most the first 10 characters of the time text for the Time column and the
		// report line.
		if (time.length() > 10)
			time = time.substring(0, 10);
		if (remark.equals("-")) {
			remark = " ";
		}
		// A price that parses to exactly zero is shown as "Mkt", and later formatting checks for
		// that text before calling Vtrade.moneyFormat. A non-numeric price throws
		// NumberFormatException here.
		if (new Float(price).floatValue() == 0f) {
			price = "Mkt";
		}
		JLabel c;
		JLabel st;

		JLabel ty;
		JLabel sp;
		JLabel vol;
		JLabel ex;
		JLabel br;
		JLabel ac;
		JLabel sub;
		JLabel dat;
		int serialNo = tableModel.getRowCount();
		for (int i = 0; i < serialNo; i++) {
			JLabel cl = (JLabel) tableModel.getValueAt(i, 6);
			if (cl.getText().trim().equals(contract)) {
				txtnewPassword fli = null;
				Enumeration enm = ordersById.elements();
				while (enm.hasMoreElements()) {
					fli = (txtnewPassword) enm.nextElement();
					// The record is found by scanning values for a matching order number, not by
					// key. When the number changes, the record is stored under the new key and the
					// old key removed, keeping ordersById keyed by the current number.
					if (fli.lang.equals(contract)) {
						fli.TRANSFORMATION = status;
						fli.AES = price;
						fli.a = quantity;
						fli.lang = orderId;
						if (!contract.equals(orderId)) {
							ordersById.put(orderId, fli);
							ordersById.remove(contract);
						}
						break;
					}
				}
				if (status.charAt(0) == 'P' || status.charAt(0) == 'I') {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 3);
					orf.setText((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())));
					tableModel.setValueAt(orf, i, 3);
					orf = (JLabel) tableModel.getValueAt(i, 4);
					orf.setText(quantity);
					tableModel.setValueAt(orf, i, 4);
					orf = (JLabel) tableModel.getValueAt(i, 6);
					orf.setText(orderId);
					tableModel.setValueAt(orf, i, 6);
					orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);

					// Re-enables the row's existing check box, unticked, and registers it in
					// submitters under the current number.
					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(true);
					jb.setSelected(false);
					submitters.put(orderId, new btnSubmit(account, orderId, jb));
				} else if (status.charAt(0) == 'C' || status.charAt(0) == 'R') {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);
					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(false);
					jb.setSelected(false);
					submitters.put(orderId, new btnSubmit(account, orderId, jb));
					if (fli != null) {
						ordersById.remove(fli.lang);
					}
				} else {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);
					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(false);
					jb.setSelected(false);
				}
				return true;
			}
		}
		// From here contract holds the displayed number, so the new row, the submitters key and
		// the report line all use orderId.
		contract = orderId;
		JCheckBox jb = new JCheckBox();
		txtnewPassword li = new txtnewPassword(symbol, price, quantity, account,
				orderId, side, status, placer, remark, dealer, time, market,
				refNo, false);
		// All six filters must pass; an empty text field or "ALL" in the market combo matches
		// anything, and comparisons ignore case. An order that fails only skips the row: its
		// record and report line below are still added.
		if ((accountField.getText().trim().equalsIgnoreCase(li.java) || accountField
				.getText().trim().equals(""))
				&& (symbolField.getText().trim().equalsIgnoreCase(li.tradeapp) || symbolField
						.getText().trim().equals(""))
				&& (remarkField.getText().trim().equalsIgnoreCase(li.remark) || remarkField
						.getText().trim().equals(""))
				&& (dealerField.getText().trim().equalsIgnoreCase(li.dealer) || dealerField
						.getText().trim().equals(""))
				&& (marketCombo.getSelectedItem().toString().equalsIgnoreCase(li.market) || marketCombo
						.getSelectedItem().equals("ALL"))
				&& (placerField.getText().trim()
						.equalsIgnoreCase(li.placer) || placerField.getText()
						.trim().equals(""))) {
			// BUY, LBUY and BUY(SL) rows get a light blue background with dark green text. SELL,
			// SHORT and SELL(SL) rows get a tan background with the default text colour.
			if (side.equalsIgnoreCase("BUY")
					|| side.equalsIgnoreCase("LBUY")
					|| (side.equalsIgnoreCase("BUY(SL)"))) {
				c = new JLabel();
				c.setText(symbol);
				c.setForeground(new Color(0, 65, 0));
				c.setOpaque(true);
				c.setBackground(new Color(167, 220, 246));
				c.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[0] = null;
				rowCells[1] = c;
				ty = new JLabel(market);
				ty.setForeground(new Color(0, 65, 0));
				ty.setOpaque(true);
				ty.setBackground(new Color(167, 220, 246));
				ty.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[2] = ty;
				sp = new JLabel((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())),
						SwingConstants.RIGHT);
				sp.setForeground(new Color(0, 65, 0));
				sp.setOpaque(true);
				sp.setBackground(new Color(167, 220, 246));
				sp.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[3] = sp;
				vol = new JLabel(quantity, SwingConstants.RIGHT);
				vol.setForeground(new Color(0, 65, 0));
				vol.setOpaque(true);
				vol.setBackground(new Color(167, 220, 246));
				vol.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[4] = vol;
				ex = new JLabel(account, SwingConstants.CENTER);
				ex.setForeground(new Color(0, 65, 0));
				ex.setOpaque(true);
				ex.setBackground(new Color(167, 220, 246));
				ex.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[5] = ex;
				br = new JLabel(contract, SwingConstants.CENTER);
				br.setForeground(new Color(0, 65, 0));
				br.setOpaque(true);
				br.setBackground(new Color(167, 220, 246));
				br.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[6] = br;
				ac = new JLabel(side);
				ac.setForeground(new Color(0, 65, 0));
				ac.setOpaque(true);
				ac.setBackground(new Color(167, 220, 246));
				ac.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[7] = ac;
				st = new JLabel(status, SwingConstants.CENTER);
				st.setForeground(new Color(0, 65, 0));
				st.setOpaque(true);
				st.setBackground(new Color(167, 220, 246));
				st.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[8] = st;
				sub = new JLabel(placer);
				sub.setForeground(new Color(0, 65, 0));
				sub.setOpaque(true);
				sub.setBackground(new Color(167, 220, 246));
				sub.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[9] = sub;
				dat = new JLabel(remark);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[10] = dat;
				dat = new JLabel(dealer);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[11] = dat;
				dat = new JLabel(time);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[12] = dat;
				jb.setBackground(new Color(167, 220, 246));
			} else if (side.equalsIgnoreCase("SELL")
					|| side.equalsIgnoreCase("SHORT")
					|| (side.equalsIgnoreCase("SELL(SL)"))) {
				c = new JLabel();
				c.setText(symbol);
				c.setOpaque(true);
				c.setBackground(new Color(227, 211, 162));
				c.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[0] = null;
				rowCells[1] = c;
				ty = new JLabel(market);
				ty.setOpaque(true);
				ty.setBackground(new Color(227, 211, 162));
				ty.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[2] = ty;
				sp = new JLabel((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())),
						SwingConstants.RIGHT);
				sp.setOpaque(true);
				sp.setBackground(new Color(227, 211, 162));
				sp.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[3] = sp;
				vol = new JLabel(quantity, SwingConstants.RIGHT);
				vol.setOpaque(true);
				vol.setBackground(new Color(227, 211, 162));
				vol.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[4] = vol;
				ex = new JLabel(account, SwingConstants.CENTER);
				ex.setOpaque(true);
				ex.setBackground(new Color(227, 211, 162));
				ex.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[5] = ex;
				br = new JLabel(contract, SwingConstants.CENTER);
				br.setFont(new java.awt.Font("SansSerif", 0, 14));
				br.setOpaque(true);
				br.setBackground(new Color(227, 211, 162));
				rowCells[6] = br;
				ac = new JLabel(side);
				ac.setFont(new java.awt.Font("SansSerif", 0, 14));
				ac.setOpaque(true);
				ac.setBackground(new Color(227, 211, 162));
				rowCells[7] = ac;
				st = new JLabel(status, SwingConstants.CENTER);
				st.setFont(new java.awt.Font("SansSerif", 0, 14));
				st.setOpaque(true);
				st.setBackground(new Color(227, 211, 162));
				rowCells[8] = st;
				sub = new JLabel(placer);
				sub.setFont(new java.awt.Font("SansSerif", 0, 14));
				sub.setOpaque(true);
				sub.setBackground(new Color(227, 211, 162));
				rowCells[9] = sub;
				dat = new JLabel(remark);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[10] = dat;
				dat = new JLabel(dealer);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[11] = dat;
				dat = new JLabel(time);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[12] = dat;
				jb.setBackground(new Color(227, 211, 162));
			}
			// Only status P or I, in any case, gets an enabled check box and a submitters entry;
			// other statuses show a disabled, unticked box.
			if (status.equalsIgnoreCase("P") || status.equalsIgnoreCase("I")) {
				submitters.put(contract, new btnSubmit(account, contract, jb));
				jb.setEnabled(true);
				jb.setSelected(false);
			} else {
				jb.setEnabled(false);
				jb.setSelected(false);

			}
			rowCells[0] = jb;
			tableModel.addRow(rowCells);
		}
		// After "REG ", the fields are padded with padRight to widths 10, 8, 7, 9, 5, 6, 8 and 7,
		// each one character wider than its width for shorter values, and the remark follows
		// unpadded.
		report.add(new StringBuilder(String.valueOf(OutstandingOrders.padRight(
				symbol, 10))).append("REG ")
				.append(OutstandingOrders.padRight(time, 8)).append(" ")
				.append(OutstandingOrders.padRight(placer, 7))
				.append(OutstandingOrders.padRight(contract, 9))
				.append(OutstandingOrders.padRight(side, 5))
				.append(OutstandingOrders.padRight(quantity, 6))
				.append(OutstandingOrders.padRight(price, 8))
				.append(OutstandingOrders.padRight(account, 7)).append(remark)
				.toString());

		// Stored under orderId whether or not a row was shown, replacing any earlier record with
		// that key.
		ordersById.put(orderId, li);
		return true;
	}

	/**
	 * Adds or updates an order from the full message layout: [0] account, [1] status, [5] price,
	 * [6] quantity, [9] reference, [10] order number, [11] symbol, [12] date-time, [14] side, [16]
	 * market, [20] remark. Unlike addOrder, it takes the status from the message, formats time
	 * with formatTime and sets dealer to the account. It also finds an existing row through the
	 * reference number, not only the order number.
	 */
	public final synchronized boolean addOrderWithDefaults(String[] ord) {
		String contract = ord[10];
		String orderId = ord[10];
		String side = ord[14];
		String symbol = ord[11];
		String quantity = ord[6];
		String price = ord[5];
		String status = ord[1];
		String account = ord[0];
		String placer;
		if (contract.length() < 11) {
			// short order numbers carry the placer code, "SLF" means the account itself
			String tempC = contract.substring(1, 4);
			if (tempC.equalsIgnoreCase("SLF")) {
				placer = account;
			} else {
				placer = contract.substring(1, 4);
			}
		} else {
			placer = "NA";
		}
		String remark = ord[20];
		String dealer = account;
		String dateTime = ord[12];
		String market = ord[16];
		String refNo = ord[9];
		String time = formatTime(dateTime);
		if (remark.equals("-")) {
			remark = " ";
		}
		// The dealer column stays empty when btnClientID._password equals "C", ignoring case;
		// otherwise it repeats the account.
		if (btnClientID._password.equalsIgnoreCase("C"))
			dealer = "";
		if (new Float(price).floatValue() == 0f) {
			price = "Mkt";
		}
		JLabel c;
		JLabel st;

		JLabel ty;
		JLabel sp;
		JLabel vol;
		JLabel ex;
		JLabel br;
		JLabel ac;
		JLabel sub;
		JLabel dat;
		int serialNo = tableModel.getRowCount();
		// Example: a row shows "A100" and its record has reference "R7". A message with order
		// number "A101" and reference "R7" sets contract to "A100", finds that row, relabels it
		// "A101" and moves the map entry from key A100 to A101. The first record with an equal
		// reference wins.
		Enumeration enm = ordersById.elements();
		txtnewPassword h = null;
		while (enm.hasMoreElements()) {
			h = (txtnewPassword) enm.nextElement();
			// a known reference number points to the row under its current order number
			if (h.reference.equals(refNo)) {
				contract = h.lang;
				break;
			}
		}
		for (int i = 0; i < serialNo; i++) {
			JLabel cl = (JLabel) tableModel.getValueAt(i, 6);
			if (cl.getText().trim().equals(contract)) {
				txtnewPassword fli = null;
				enm = ordersById.elements();
				while (enm.hasMoreElements()) {
					txtnewPassword cand = (txtnewPassword) enm.nextElement();
					if (cand.lang.equals(contract)) {
						fli = cand;
						fli.TRANSFORMATION = status;
						fli.AES = price;
						fli.a = quantity;
						fli.lang = orderId;
						if (!contract.equals(orderId)) {
							ordersById.put(orderId, fli);
							ordersById.remove(contract);
						}
						break;
					}
				}
				// The branch is chosen by the first character of the status alone. For P or I, the
				// price, remain, order number and status labels are rewritten and the box
				// re-enabled. For C or R, only the status changes, the box is disabled and the
				// record leaves ordersById, so the next rebuild drops the row. Any other status
				// updates the status label and disables the box but keeps the record.
				if (status.charAt(0) == 'P' || status.charAt(0) == 'I') {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 3);
					orf.setText((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())));
					tableModel.setValueAt(orf, i, 3);
					orf = (JLabel) tableModel.getValueAt(i, 4);
					orf.setText(quantity);
					tableModel.setValueAt(orf, i, 4);
					orf = (JLabel) tableModel.getValueAt(i, 6);
					orf.setText(orderId);
					tableModel.setValueAt(orf, i, 6);
					orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);

					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(true);
					jb.setSelected(false);
					submitters.put(orderId, new btnSubmit(account, orderId, jb));
				} else if (status.charAt(0) == 'C' || status.charAt(0) == 'R') {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);
					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(false);
					jb.setSelected(false);
					submitters.put(orderId, new btnSubmit(account, orderId, jb));
					if (fli != null) {
						ordersById.remove(fli.lang);
					}
				} else {
					JLabel orf = (JLabel) tableModel.getValueAt(i, 8);
					orf.setText(status);
					tableModel.setValueAt(orf, i, 8);
					JCheckBox jb = (JCheckBox) tableModel.getValueAt(i, 0);
					jb.setEnabled(false);
					jb.setSelected(false);
				}
				return true;
			}
		}
		// No row matched, so a new record is built under orderId; the filtering, colouring and
		// check-box rules are the same as addOrder's new-row path.
		JCheckBox jb = new JCheckBox();
		txtnewPassword li = new txtnewPassword(symbol, price, quantity, account,
				orderId, side, status, placer, remark, dealer, time, market,
				refNo, false);
		if ((accountField.getText().trim().equalsIgnoreCase(li.java) || accountField
				.getText().trim().equals(""))
				&& (symbolField.getText().trim().equalsIgnoreCase(li.tradeapp) || symbolField
						.getText().trim().equals(""))
				&& (remarkField.getText().trim().equalsIgnoreCase(li.remark) || remarkField
						.getText().trim().equals(""))
				&& (dealerField.getText().trim().equalsIgnoreCase(li.dealer) || dealerField
						.getText().trim().equals(""))
				&& (marketCombo.getSelectedItem().toString().equalsIgnoreCase(li.market) || marketCombo
						.getSelectedItem().equals("ALL"))
				&& (placerField.getText().trim()
						.equalsIgnoreCase(li.placer) || placerField.getText()
						.trim().equals(""))) {
			if (side.equalsIgnoreCase("BUY")
					|| side.equalsIgnoreCase("LBUY")
					|| (side.equalsIgnoreCase("BUY(SL)"))) {
				c = new JLabel();
				c.setText(symbol);
				c.setForeground(new Color(0, 65, 0));
				c.setOpaque(true);
				c.setBackground(new Color(167, 220, 246));
				c.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[0] = null;
				rowCells[1] = c;
				ty = new JLabel(market);
				ty.setForeground(new Color(0, 65, 0));
				ty.setOpaque(true);
				ty.setBackground(new Color(167, 220, 246));
				ty.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[2] = ty;
				sp = new JLabel((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())),
						SwingConstants.RIGHT);
				sp.setForeground(new Color(0, 65, 0));
				sp.setOpaque(true);
				sp.setBackground(new Color(167, 220, 246));
				sp.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[3] = sp;
				vol = new JLabel(quantity, SwingConstants.RIGHT);
				vol.setForeground(new Color(0, 65, 0));
				vol.setOpaque(true);
				vol.setBackground(new Color(167, 220, 246));
				vol.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[4] = vol;
				ex = new JLabel(account, SwingConstants.CENTER);
				ex.setForeground(new Color(0, 65, 0));
				ex.setOpaque(true);
				ex.setBackground(new Color(167, 220, 246));
				ex.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[5] = ex;
				br = new JLabel(contract, SwingConstants.CENTER);
				br.setForeground(new Color(0, 65, 0));
				br.setOpaque(true);
				br.setBackground(new Color(167, 220, 246));
				br.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[6] = br;
				ac = new JLabel(side);
				ac.setForeground(new Color(0, 65, 0));
				ac.setOpaque(true);
				ac.setBackground(new Color(167, 220, 246));
				ac.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[7] = ac;
				st = new JLabel(status, SwingConstants.CENTER);
				st.setForeground(new Color(0, 65, 0));
				st.setOpaque(true);
				st.setBackground(new Color(167, 220, 246));
				st.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[8] = st;
				sub = new JLabel(placer);
				sub.setForeground(new Color(0, 65, 0));
				sub.setOpaque(true);
				sub.setBackground(new Color(167, 220, 246));
				sub.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[9] = sub;
				dat = new JLabel(remark);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[10] = dat;
				dat = new JLabel(dealer);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[11] = dat;
				dat = new JLabel(time);
				dat.setForeground(new Color(0, 65, 0));
				dat.setOpaque(true);
				dat.setBackground(new Color(167, 220, 246));
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[12] = dat;
				jb.setBackground(new Color(167, 220, 246));
			} else if (side.equalsIgnoreCase("SELL")
					|| side.equalsIgnoreCase("SHORT")
					|| (side.equalsIgnoreCase("SELL(SL)"))) {
				c = new JLabel();
				c.setText(symbol);
				c.setOpaque(true);
				c.setBackground(new Color(227, 211, 162));
				c.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[0] = null;
				rowCells[1] = c;
				ty = new JLabel(market);
				ty.setOpaque(true);
				ty.setBackground(new Color(227, 211, 162));
				ty.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[2] = ty;
				sp = new JLabel((price.equals("Mkt") ? price : Vtrade.moneyFormat.format(new Float(price).floatValue())),
						SwingConstants.RIGHT);
				sp.setOpaque(true);
				sp.setBackground(new Color(227, 211, 162));
				sp.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[3] = sp;
				vol = new JLabel(quantity, SwingConstants.RIGHT);
				vol.setOpaque(true);
				vol.setBackground(new Color(227, 211, 162));
				vol.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[4] = vol;
				ex = new JLabel(account, SwingConstants.CENTER);
				ex.setOpaque(true);
				ex.setBackground(new Color(227, 211, 162));
				ex.setFont(new java.awt.Font("SansSerif", 0, 14));
				rowCells[5] = ex;
				br = new JLabel(contract, SwingConstants.CENTER);
				br.setFont(new java.awt.Font("SansSerif", 0, 14));
				br.setOpaque(true);
				br.setBackground(new Color(227, 211, 162));
				rowCells[6] = br;
				ac = new JLabel(side);
				ac.setFont(new java.awt.Font("SansSerif", 0, 14));
				ac.setOpaque(true);
				ac.setBackground(new Color(227, 211, 162));
				rowCells[7] = ac;
				st = new JLabel(status, SwingConstants.CENTER);
				st.setFont(new java.awt.Font("SansSerif", 0, 14));
				st.setOpaque(true);
				st.setBackground(new Color(227, 211, 162));
				rowCells[8] = st;
				sub = new JLabel(placer);
				sub.setFont(new java.awt.Font("SansSerif", 0, 14));
				sub.setOpaque(true);
				sub.setBackground(new Color(227, 211, 162));
				rowCells[9] = sub;
				dat = new JLabel(remark);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[10] = dat;
				dat = new JLabel(dealer);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[11] = dat;
				dat = new JLabel(time);
				dat.setFont(new java.awt.Font("SansSerif", 0, 14));
				dat.setOpaque(true);
				dat.setBackground(new Color(227, 211, 162));
				rowCells[12] = dat;
				jb.setBackground(new Color(227, 211, 162));
			}
			if (status.equalsIgnoreCase("P") || status.equalsIgnoreCase("I")) {
				submitters.put(contract, new btnSubmit(account, contract, jb));
				jb.setEnabled(true);
				jb.setSelected(false);
			} else {
				jb.setEnabled(false);
				jb.setSelected(false);

			}
			rowCells[0] = jb;
			tableModel.addRow(rowCells);
		}
		report.add(new StringBuilder(String.valueOf(OutstandingOrders.padRight(
				symbol, 10))).append("REG ")
				.append(OutstandingOrders.padRight(time, 8)).append(" ")
				.append(OutstandingOrders.padRight(placer, 7))
				.append(OutstandingOrders.padRight(contract, 9))
				.append(OutstandingOrders.padRight(side, 5))
				.append(OutstandingOrders.padRight(quantity, 6))
				.append(OutstandingOrders.padRight(price, 8))
				.append(OutstandingOrders.padRight(account, 7)).append(remark)
				.toString());

		ordersById.put(orderId, li);
		return true;
	}

	/**
	 * Appends spaces from the current length up to n inclusive, so a shorter string ends one
	 * character longer than n: "AB" with n 5 gets four spaces and length 6. A string of length n
	 * or more is returned unchanged, so long values push later report columns to the right.
	 */
	private static String padRight(String s, int n) {
		int t = s.length();
		if (t < n) {
			int i = t;
			for (; i <= n; i++) {
				s = new StringBuilder(String.valueOf(s)).append(" ").toString();
			}
			return s;
		} else {
			return s;
		}
	}

	/**
	 * Takes the part before the first ".", then the second "-"-separated field, read as
	 * hour:minute:second. The hour is raised by five, past 23 from 0, without zero padding. Example:
	 * "x-09:15:30.000" gives "14:15:30", and "x-03:05:07.0" gives "8:05:07". Any parse failure
	 * returns "00:00:00".
	 */
	private static String formatTime(String time) {
		try {

			String datT[] = time.split("\\.");
			String dat[] = datT[0].split("\\-");
			String timeM[] = dat[1].split("\\:");
			Integer tm = new Integer(timeM[0]);
			// shift the hour by five
			Integer hr = new Integer((tm.intValue() + 5) % 24);
			return hr.toString() + ":" + timeM[1] + ":" + timeM[2];
		} catch (Exception e) {
			return "00:00:00";
		}

	}

	/**
	 * Appends a grey sub-total row from the running totals and then zeros them all. The cells sit
	 * under the table's own headers: column 1 holds "S.Total", 2 and 3 the buy and sell
	 * quantities, 4 and 5 the price-times-quantity sums, 6 and 7 the averages, and 8 to 12 are
	 * blank. Its check box is disabled, and it gets no submitters entry or report line.
	 */
	private void addTotalRow() {
		JLabel c = new JLabel("S.Total");
		c.setOpaque(true);
		c.setBackground(new Color(197, 197, 197));
		rowCells[0] = null;
		rowCells[1] = c;
		JLabel con = new JLabel(new StringBuilder().append(buyQty).toString());
		con.setForeground(new Color(18, 117, 166));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[2] = con;
		con = new JLabel(new StringBuilder().append(sellQty).toString());
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[3] = con;
		con = new JLabel(new StringBuilder().append(buyWeighted).toString());
		con.setForeground(new Color(18, 117, 166));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[4] = con;
		con = new JLabel(new StringBuilder().append(sellWeighted).toString());
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[5] = con;
		con = new JLabel(new StringBuilder().append(buyAvg).toString());
		con.setForeground(new Color(18, 117, 166));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[6] = con;
		con = new JLabel(new StringBuilder().append(sellAvg).toString());
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[7] = con;
		con = new JLabel("");
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[8] = con;
		con = new JLabel("");
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[9] = con;
		con = new JLabel("");
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[10] = con;
		con = new JLabel("");
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[11] = con;
		con = new JLabel("");
		con.setForeground(new Color(153, 128, 54));
		con.setOpaque(true);
		con.setBackground(new Color(197, 197, 197));
		rowCells[12] = con;
		JCheckBox jb = new JCheckBox();
		jb.setBackground(new Color(197, 197, 197));
		jb.setEnabled(false);
		jb.setSelected(false);
		rowCells[0] = jb;
		tableModel.addRow(rowCells);
		buyQty = 0;
		sellQty = 0;
		buyWeighted = 0f;
		sellWeighted = 0f;
		buyAvg = 0f;
		sellAvg = 0f;
	}

	/**
	 * Redraws the table from ordersById in the given order of order numbers, adding sub-total rows
	 * by symbol (sort 1) or account (sort 2). Each record passes the same filters as the add
	 * methods plus the Buy and Sell boxes. Shown rows get a report line, join submitters when
	 * active and add to the running totals. Nothing here removes rows, so callers clear rows and
	 * the report first.
	 */
	private void rebuildRows(String contracts[], int sort) {

		boolean showBuys = buyCheck.isSelected();
		boolean showSells = sellCheck.isSelected();
		String cuc = accountField.getText().trim();
		String sucS = symbolField.getText().trim();
		String ch = dealerField.getText().trim();
		String no = remarkField.getText().trim();
		JLabel c;
		JLabel st;

		JLabel ty;
		JLabel sp;
		JLabel vol;
		JLabel ex;
		JLabel br;
		JLabel ac;
		JLabel sub;
		JLabel dat;
		// Emptied so that only check boxes created in this pass are registered; both callers have
		// already removed the old rows through clearRows.
		submitters.clear();
		for (int zz = 0; zz < contracts.length; zz++) {
			txtnewPassword li = (txtnewPassword) ordersById.get(contracts[zz]);
			// a sub-total row closes each symbol or account group
			if (sort == 1) {
				if (!lastSymbol.equalsIgnoreCase(li.tradeapp)) {
					if (zz != 0 && (buyQty + sellQty) != 0)
						addTotalRow();
				}
			} else if (sort == 2) {
				if (!lastAccount.equalsIgnoreCase(li.java)) {
					if (zz != 0 && (buyQty + sellQty) != 0)
						addTotalRow();
				}
			}
			// A record that fails any of the six filters adds no row, no report line and nothing
			// to the totals.
			if ((cuc.equalsIgnoreCase(li.java) || cuc.equals(""))
					&& (sucS.equalsIgnoreCase(li.tradeapp) || sucS.equals(""))
					&& (no.equalsIgnoreCase(li.remark) || no.equals(""))
					&& (marketCombo.getSelectedItem().toString()
							.equalsIgnoreCase(li.market) || marketCombo
							.getSelectedItem().equals("ALL"))
					&& (placerField.getText().trim()
							.equalsIgnoreCase(li.placer) || placerField
							.getText().trim().equals(""))
					&& (ch.equalsIgnoreCase(li.dealer) || ch.equals(""))) {
				// A side outside both groups, or a side whose box is unticked, shows nothing.
				if ((li.String.equalsIgnoreCase("BUY")
						|| li.String.equalsIgnoreCase("LBUY") || (li.String
						.equalsIgnoreCase("BUY(SL)"))) && showBuys) {
					c = new JLabel();
					c.setText(li.tradeapp);
					c.setForeground(new Color(0, 65, 0));
					c.setOpaque(true);
					c.setBackground(new Color(167, 220, 246));
					c.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[0] = null;
					rowCells[1] = c;
					ty = new JLabel(li.market);
					ty.setForeground(new Color(0, 65, 0));
					ty.setOpaque(true);
					ty.setBackground(new Color(167, 220, 246));
					ty.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[2] = ty;
					sp = new JLabel((li.AES.equals("Mkt") ? li.AES : Vtrade.moneyFormat.format(new Float(li.AES)
							.floatValue())), SwingConstants.RIGHT);
					sp.setForeground(new Color(0, 65, 0));
					sp.setOpaque(true);
					sp.setBackground(new Color(167, 220, 246));
					sp.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[3] = sp;

					vol = new JLabel(li.a, SwingConstants.RIGHT);
					vol.setForeground(new Color(0, 65, 0));
					vol.setOpaque(true);
					vol.setBackground(new Color(167, 220, 246));
					vol.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[4] = vol;
					ex = new JLabel(li.java, SwingConstants.CENTER);
					ex.setForeground(new Color(0, 65, 0));
					ex.setOpaque(true);
					ex.setBackground(new Color(167, 220, 246));
					ex.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[5] = ex;
					br = new JLabel(li.lang, SwingConstants.CENTER);
					br.setForeground(new Color(0, 65, 0));
					br.setOpaque(true);
					br.setBackground(new Color(167, 220, 246));
					br.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[6] = br;
					ac = new JLabel(li.String);
					ac.setForeground(new Color(0, 65, 0));
					ac.setOpaque(true);
					ac.setBackground(new Color(167, 220, 246));
					ac.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[7] = ac;
					st = new JLabel(li.TRANSFORMATION, SwingConstants.CENTER);
					st.setForeground(new Color(0, 65, 0));
					st.setOpaque(true);
					st.setBackground(new Color(167, 220, 246));
					st.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[8] = st;
					sub = new JLabel(li.placer);
					sub.setForeground(new Color(0, 65, 0));
					sub.setOpaque(true);
					sub.setBackground(new Color(167, 220, 246));
					sub.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[9] = sub;
					dat = new JLabel(li.remark);
					dat.setForeground(new Color(0, 65, 0));
					dat.setOpaque(true);
					dat.setBackground(new Color(167, 220, 246));
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[10] = dat;
					dat = new JLabel(li.dealer);
					dat.setForeground(new Color(0, 65, 0));
					dat.setOpaque(true);
					dat.setBackground(new Color(167, 220, 246));
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[11] = dat;
					dat = new JLabel(li.time);
					dat.setForeground(new Color(0, 65, 0));
					dat.setOpaque(true);
					dat.setBackground(new Color(167, 220, 246));
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[12] = dat;
					JCheckBox jb = new JCheckBox();
					jb.setBackground(new Color(167, 220, 246));
					if (li.TRANSFORMATION.equalsIgnoreCase("P")
							|| li.TRANSFORMATION.equalsIgnoreCase("I")) {
						jb.setEnabled(true);
						jb.setSelected(false);
						submitters.put(li.lang, new btnSubmit(li.java,
								li.lang, jb));
					} else {
						jb.setEnabled(false);
						jb.setSelected(false);
					}
					rowCells[0] = jb;
					tableModel.addRow(rowCells);
					// In these lines time is padded to 10 and account to 8.
					report.add(new StringBuilder(String.valueOf(
							OutstandingOrders.padRight(li.tradeapp, 10)))
							.append("REG ")
							.append(OutstandingOrders.padRight(li.time, 10))
							.append(" ")
							.append(OutstandingOrders.padRight(li.placer, 7))
							.append(OutstandingOrders.padRight(li.lang, 9))
							.append(OutstandingOrders.padRight(li.String, 5))
							.append(OutstandingOrders.padRight(li.a, 6))
							.append(OutstandingOrders.padRight(li.AES, 8))
							.append(OutstandingOrders.padRight(li.java, 8))
							.append(li.remark).toString());
					lastSymbol = li.tradeapp;
					lastAccount = li.java;
					// C and R rows are shown but left out of the totals. Example: buys of 100 at
					// 10.50 and 50 at Mkt give quantity 150, weighted 1050 and average 7.0, since
					// a Mkt price counts as zero while its quantity still counts.
					if (!li.TRANSFORMATION.equalsIgnoreCase("C")
							&& !li.TRANSFORMATION.equalsIgnoreCase("R")) {
						buyQty = buyQty
								+ new Integer(li.a).intValue();
						buyWeighted = buyWeighted
								+ ((li.AES.equals("Mkt") ? 0f : new Float(li.AES).floatValue()) * (new Integer(
										li.a).intValue()));
						buyAvg = buyWeighted / buyQty;
					}
					// The last record writes its group's total at once; addTotalRow zeros the
					// sums, so the check after the branches finds zero and adds no second total.
					if (zz == contracts.length - 1)
						addTotalRow();
				} else if ((li.String.equalsIgnoreCase("SELL")
						|| li.String.equalsIgnoreCase("SHORT") || (li.String
						.equalsIgnoreCase("SELL(SL)"))) && showSells) {
					c = new JLabel();
					c.setText(li.tradeapp);
					c.setOpaque(true);
					c.setBackground(new Color(227, 211, 162));
					c.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[0] = null;
					rowCells[1] = c;
					ty = new JLabel(li.market);
					ty.setOpaque(true);
					ty.setBackground(new Color(227, 211, 162));
					ty.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[2] = ty;
					sp = new JLabel((li.AES.equals("Mkt") ? li.AES : Vtrade.moneyFormat.format(new Float(li.AES)
							.floatValue())), SwingConstants.RIGHT);
					sp.setOpaque(true);
					sp.setBackground(new Color(227, 211, 162));
					sp.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[3] = sp;

					vol = new JLabel(li.a, SwingConstants.RIGHT);
					vol.setOpaque(true);
					vol.setBackground(new Color(227, 211, 162));
					vol.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[4] = vol;
					ex = new JLabel(li.java, SwingConstants.CENTER);
					ex.setOpaque(true);
					ex.setBackground(new Color(227, 211, 162));
					ex.setFont(new java.awt.Font("SansSerif", 0, 14));
					rowCells[5] = ex;
					br = new JLabel(li.lang, SwingConstants.CENTER);
					br.setFont(new java.awt.Font("SansSerif", 0, 14));
					br.setOpaque(true);
					br.setBackground(new Color(227, 211, 162));
					rowCells[6] = br;
					ac = new JLabel(li.String);
					ac.setFont(new java.awt.Font("SansSerif", 0, 14));
					ac.setOpaque(true);
					ac.setBackground(new Color(227, 211, 162));
					rowCells[7] = ac;
					st = new JLabel(li.TRANSFORMATION, SwingConstants.CENTER);
					st.setFont(new java.awt.Font("SansSerif", 0, 14));
					st.setOpaque(true);
					st.setBackground(new Color(227, 211, 162));
					rowCells[8] = st;
					sub = new JLabel(li.placer);
					sub.setFont(new java.awt.Font("SansSerif", 0, 14));
					sub.setOpaque(true);
					sub.setBackground(new Color(227, 211, 162));
					rowCells[9] = sub;
					dat = new JLabel(li.remark);
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					dat.setOpaque(true);
					dat.setBackground(new Color(227, 211, 162));
					rowCells[10] = dat;
					dat = new JLabel(li.dealer);
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					dat.setOpaque(true);
					dat.setBackground(new Color(227, 211, 162));
					rowCells[11] = dat;
					dat = new JLabel(li.time);
					dat.setFont(new java.awt.Font("SansSerif", 0, 14));
					dat.setOpaque(true);
					dat.setBackground(new Color(227, 211, 162));
					rowCells[12] = dat;
					JCheckBox jb = new JCheckBox();
					jb.setBackground(new Color(227, 211, 162));
					if (li.TRANSFORMATION.equalsIgnoreCase("P")
							|| li.TRANSFORMATION.equalsIgnoreCase("I")) {
						jb.setEnabled(true);
						jb.setSelected(false);
						submitters.put(li.lang, new btnSubmit(li.java,
								li.lang, jb));
					} else {
						jb.setEnabled(false);
						jb.setSelected(false);

					}
					rowCells[0] = jb;
					tableModel.addRow(rowCells);
					report.add(new StringBuilder(String.valueOf(
							OutstandingOrders.padRight(li.tradeapp, 10)))
							.append("REG ")
							.append(OutstandingOrders.padRight(li.time, 10))
							.append(" ")
							.append(OutstandingOrders.padRight(li.placer, 7))
							.append(OutstandingOrders.padRight(li.lang, 9))
							.append(OutstandingOrders.padRight(li.String, 5))
							.append(OutstandingOrders.padRight(li.a, 6))
							.append(OutstandingOrders.padRight(li.AES, 8))
							.append(OutstandingOrders.padRight(li.java, 8))
							.append(li.remark).toString());
					lastSymbol = li.tradeapp;
					lastAccount = li.java;
					if (!li.TRANSFORMATION.equalsIgnoreCase("C")
							&& !li.TRANSFORMATION.equalsIgnoreCase("R")) {
						sellQty = sellQty
								+ new Integer(li.a).intValue();
						sellWeighted = sellWeighted
								+ ((li.AES.equals("Mkt") ? 0f : new Float(li.AES).floatValue()) * (new Integer(
										li.a).intValue()));
						sellAvg = sellWeighted / sellQty;
					}
					if (zz == contracts.length - 1)
						addTotalRow();
				}
			}
			// Covers a last record that was filtered out or hidden by the side boxes while earlier
			// rows of its group are still unsummed.
			if (zz == contracts.length - 1 && (buyQty + sellQty) != 0)
				addTotalRow();
		}

	}

	/**
	 * Closing and closed both clear ordersById and call session.lang(), so a normal close runs
	 * these steps twice; clearing an already empty map changes nothing.
	 */
	@Override
	public void internalFrameClosing(InternalFrameEvent ie) {

		ordersById.clear();
		session.lang();
	}

	@Override
	public void internalFrameClosed(InternalFrameEvent ie) {

		ordersById.clear();
		session.lang();
	}

	@Override
	public void internalFrameOpened(InternalFrameEvent ie) {

	}

	@Override
	public void internalFrameIconified(InternalFrameEvent ie) {

	}

	@Override
	public void internalFrameDeiconified(InternalFrameEvent ie) {

	}

	@Override
	public void internalFrameActivated(InternalFrameEvent ie) {
		// Keeps the table area 90 pixels shorter than the frame at its current width; a 520-pixel
		// frame gives 430, the height jbInit starts with.
		scrollPane.setSize(scrollPane.getWidth(), (getHeight() - 90));
	}

	@Override
	public void internalFrameDeactivated(InternalFrameEvent ie) {
		// Passes the frame's title to session.tradeapp each time this frame is deactivated.
		session.tradeapp(title);

	}

	/**
	 * Unticks every registered check box and selects all rows. It then deletes the rows by
	 * removing index 0 as many times as there were rows, since each removal shifts the rest up.
	 * The 10-millisecond sleep runs on the calling thread, and an interruption is ignored.
	 * submitters itself stays filled; rebuildRows clears it.
	 */
	private void clearRows() {
		Enumeration enq = submitters.elements();
		btnSubmit se;
		while (enq.hasMoreElements()) {
			se = (btnSubmit) enq.nextElement();
			if (se.checkBox.isSelected()) {
				se.checkBox.setSelected(false);
			}
		}
		orderTable.selectAll();
		int orderCount = tableModel.getRowCount();
		for (int i = 0; i < orderCount; i++)
			tableModel.removeRow(0);
		try {
			Thread.sleep(10L);
		} catch (InterruptedException ie) {

		}
	}

	/**
	 * Counts the records in a first pass, then fills the array with each record's order number in
	 * a second pass. The order is Hashtable enumeration order, which has no defined sequence, so
	 * both sorts reorder it. An empty map gives an empty array, and rebuildRows then adds no rows.
	 */
	private String[] collectOrderIds() {
		int hoos = 0;
		Enumeration enm = ordersById.elements();
		while (enm.hasMoreElements()) {
			enm.nextElement();
			hoos++;
		}
		String contracts[] = new String[hoos];
		int t = 0;
		enm = ordersById.elements();
		while (enm.hasMoreElements()) {
			txtnewPassword g = (txtnewPassword) enm.nextElement();
			contracts[t++] = g.lang;
		}
		return contracts;
	}

	/**
	 * Starts a fresh load: the report is reset to its header, all rows are removed, then a fixed
	 * request string goes to btnClientID.AES. ordersById is not cleared, so stored records remain
	 * for the add methods to match and for later sorts.
	 */
	final void refresh() {

		report.clear();
		printHeader();
		clearRows();
		btnClientID.AES("~OUTSTANDING|ALL|||||||$");

	}

	/**
	 * Adds four lines: the title after 31 leading spaces (one space padded to 30 gives 31
	 * characters), a dash rule, the column names at padRight widths, and a second rule. Every
	 * caller clears or creates report first, so the header is always at the top.
	 */
	private void printHeader() {
		report.add(new StringBuilder(String.valueOf(OutstandingOrders.padRight(
				" ", 30))).append("Outstanding Orders").toString());
		report.add("------------------------------------------------------------------------------");
		report.add(new StringBuilder(String.valueOf(OutstandingOrders.padRight(
				"Symbol", 8)))
				.append("Market Time   ")
				.append(" ")
				.append(OutstandingOrders.padRight("Placer", 7))
				.append(OutstandingOrders.padRight("OrderNo", 9))
				.append(OutstandingOrders.padRight("Type", 5))
				.append(OutstandingOrders.padRight("Volume", 6))
				.append(OutstandingOrders.padRight(" Rate", 7))
				.append(OutstandingOrders.padRight(" Account", 9))
				.append("Remark").toString());
		report.add("------------------------------------------------------------------------------");
	}

	/**
	 * Orders the records by symbol, then by time text within a symbol, both with String.compareTo,
	 * and redraws them with symbol sub-totals. Each pass swaps position z with any later entry
	 * that compares lower and re-reads d, so position z ends holding the smallest remaining key.
	 * Example: B@10:00, A@11:00, A@09:00 becomes A@09:00, A@11:00, B@10:00. Work grows with the
	 * square of the record count.
	 */
	final void sortBySymbol() {
		report.clear();
		printHeader();
		clearRows();
		String contract[] = collectOrderIds();
		for (int z = 0; z < contract.length; z++) {
			txtnewPassword d = (txtnewPassword) ordersById.get(contract[z]);
			for (int m = (z + 1); m < contract.length; m++) {
				txtnewPassword dy = (txtnewPassword) ordersById.get(contract[m]);
				if (d.tradeapp.compareTo(dy.tradeapp) > 0) {
					String mp = contract[z];
					contract[z] = contract[m];
					contract[m] = mp;
					d = (txtnewPassword) ordersById.get(contract[z]);
				} else {
					if ((d.time.compareTo(dy.time) > 0)
							&& d.tradeapp.equals(dy.tradeapp)) {
						String mp = contract[z];
						contract[z] = contract[m];
						contract[m] = mp;
						d = (txtnewPassword) ordersById.get(contract[z]);
					}
				}
			}
		}
		rebuildRows(contract, 1);

	}

	/**
	 * Uses the same exchange sort keyed on account and then time, and redraws with account
	 * sub-totals.
	 */
	final void sortByAccount() {
		report.clear();
		printHeader();
		clearRows();
		String contract[] = collectOrderIds();
		for (int z = 0; z < contract.length; z++) {
			txtnewPassword d = (txtnewPassword) ordersById.get(contract[z]);
			for (int m = (z + 1); m < contract.length; m++) {
				txtnewPassword dy = (txtnewPassword) ordersById.get(contract[m]);
				if (d.java.compareTo(dy.java) > 0) {
					String mp = contract[z];
					contract[z] = contract[m];
					contract[m] = mp;
					d = (txtnewPassword) ordersById.get(contract[z]);
				} else {
					if ((d.time.compareTo(dy.time) > 0)
							&& d.java.equals(dy.java)) {
						String mp = contract[z];
						contract[z] = contract[m];
						contract[m] = mp;
						d = (txtnewPassword) ordersById.get(contract[z]);
					}
				}
			}
		}
		rebuildRows(contract, 2);

	}

	/**
	 * Builds the controls with absolute bounds on a null layout: a 61-pixel control strip on top
	 * and the table's scroll pane below at 11,61, sized 852 by 430. report is created here, so the
	 * add, sort and refresh methods need jbInit to have run.
	 */
	private void jbInit() throws Exception {
		report = new LinkedList();
		printHeader();
		BorderFactory.createEtchedBorder(new Color(248, 254, 255),
				new Color(121, 124, 136));
		cancelButton.setOpaque(false);
		cancelButton.setBounds(new Rectangle(9, 5, 99, 21));
		cancelButton.setBorder(BorderFactory.createRaisedBevelBorder());

		// setNextFocusableComponent links Cancel, Print, Refresh, Buy, Sell, market, symbol,
		// account, placer, remark and dealer in that order, and dealer leads back to Cancel,
		// closing the focus cycle.
		cancelButton.setNextFocusableComponent(printButton);
		cancelButton.setText("Cancel Orders");
		cancelButton.addActionListener(new SendOrdersListener(this));
		scrollPane.setAutoscrolls(true);
		scrollPane.setBounds(new Rectangle(11, 61, 852, 430));
		this.getContentPane().setLayout(null);
		scrollPane.getViewport().setBackground(
				new java.awt.Color(207, 207, 207));
		orderTable.setBackground(Color.white);
		orderTable.addMouseListener(new OrdersTableMouseListener(this));
		controlPanel.setBounds(new Rectangle(4, 0, 875, 61));
		controlPanel.setLayout(null);
		marketLabel.setBackground(new Color(212, 118, 140));
		marketLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		marketLabel.setAlignmentX((float) 0.0);
		marketLabel.setText("MARKET");
		marketLabel.setBounds(new Rectangle(7, 31, 46, 22));
		marketCombo.setBounds(new Rectangle(58, 35, 75, 19));
		marketCombo.addActionListener(new MarketFilterAction(this));
		// "ALL" is added first and so becomes the selected item, making the market filter match
		// every market until another item is picked.
		marketCombo.addItem("ALL");
		marketCombo.addItem("REG");
		marketCombo.addItem("FUT");
		marketCombo.addItem("IPO");
		marketCombo.addItem("CSF");
		marketCombo.addItem("KMT");
		marketCombo.addItem("LMT");
		marketCombo.addItem("IMT");
		marketCombo.setBackground(new Color(255, 255, 255));
		marketCombo.setNextFocusableComponent(symbolField);
		symbolLabel.setBounds(new Rectangle(139, 35, 48, 17));
		symbolLabel.setText("SYMBOL");
		symbolLabel.setAlignmentX((float) 0.0);
		symbolLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		symbolLabel.setBackground(new Color(212, 118, 140));
		symbolField.setNextFocusableComponent(accountField);
		symbolField.setSelectionEnd(0);
		symbolField.setSelectionStart(10);
		symbolField.setText("");
		symbolField.setBounds(new Rectangle(189, 35, 70, 20));
		symbolField.addFocusListener(new jTextFieldClientCode(this));
		symbolField.addActionListener(new MainFrameListener(this));
		accountLabel.setBackground(new Color(212, 118, 140));
		accountLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		accountLabel.setAlignmentX((float) 0.0);
		accountLabel.setText("ACCOUNT");
		accountLabel.setBounds(new Rectangle(263, 35, 53, 17));
		// The account field starts disabled; setControlsEnabled turns it on together with the
		// other filter fields.
		accountField.setEnabled(false);
		accountField.setNextFocusableComponent(placerField);
		accountField.setText("");
		accountField.setBounds(new Rectangle(316, 35, 71, 20));
		accountField.addFocusListener(new AccountFocusListener(this));
		accountField.addActionListener(new Border(this));
		accountField.addActionListener(new NoOpActionListener(this));

		refreshButton.setBounds(new Rectangle(232, 5, 97, 21));
		refreshButton.setAlignmentY((float) 0.0);
		refreshButton.setNextFocusableComponent(buyCheck);
		refreshButton.setActionCommand("Refresh");
		refreshButton.setIcon(new ImageIcon(OutstandingOrders.class
				.getResource("refresh.PNG")));
		refreshButton.setMnemonic('0');
		refreshButton.setText("Refresh");

		refreshButton.addActionListener(new DelegatingActionListener(this));
		refreshButton.grabFocus();
		printButton.setText("Print");
		printButton.addActionListener(new PrintOrdersListener(this));
		printButton.setMnemonic('0');
		printButton
				.setIcon(new ImageIcon(OutstandingOrders.class.getResource("Print.PNG")));
		printButton.setActionCommand("Refresh");
		printButton.setAlignmentY((float) 0.0);
		printButton.setNextFocusableComponent(refreshButton);
		printButton.setBounds(new Rectangle(122, 5, 99, 21));
		printButton.setEnabled(true);
		buyCheck.setBackground(Color.white);
		buyCheck.setNextFocusableComponent(sellCheck);
		buyCheck.setOpaque(false);
		// Both side boxes start ticked, so rebuildRows shows buy and sell rows until one is
		// cleared.
		buyCheck.setSelected(true);
		buyCheck.setText("Buy");
		buyCheck.setBounds(new Rectangle(343, 5, 52, 20));
		sellCheck.setBackground(Color.white);
		sellCheck.setNextFocusableComponent(marketCombo);
		sellCheck.setOpaque(false);
		sellCheck.setSelected(true);
		sellCheck.setText("Sell");
		sellCheck.setBounds(new Rectangle(399, 5, 53, 20));
		sellCheck.addActionListener(new AesListener(this));
		this.addComponentListener(new OrdersResizeListener(this));
		remarkLabel.setBounds(new Rectangle(558, 35, 53, 16));
		remarkLabel.setText("REMARK");
		remarkLabel.setAlignmentX((float) 0.0);
		remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		remarkLabel.setBackground(new Color(212, 118, 140));
		dealerLabel.setBackground(new Color(212, 118, 140));
		dealerLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		dealerLabel.setAlignmentX((float) 0.0);
		dealerLabel.setText("DEALER");
		dealerLabel.setBounds(new Rectangle(682, 35, 53, 17));
		remarkField.setNextFocusableComponent(dealerField);
		remarkField.setText("");
		remarkField.setBounds(new Rectangle(605, 35, 74, 20));
		remarkField.addFocusListener(new RemarkFocusAction(this));
		remarkField.addActionListener(new VtradeActionForwarder(this));
		dealerField.setNextFocusableComponent(cancelButton);
		dealerField.setBounds(new Rectangle(724, 35, 65, 20));
		dealerField.addFocusListener(new DealerFocusAction(this));
		dealerField.addActionListener(new ReloadListener(this));

		placerField.setNextFocusableComponent(remarkField);

		placerField.setText("");
		placerField.setBounds(new Rectangle(472, 35, 82, 20));
		placerField.addFocusListener(new FocusSelectListener(this));
		placerField.addActionListener(new Border(this));

		placerLabel.setBackground(new Color(212, 118, 140));
		placerLabel.setFont(new java.awt.Font("SansSerif", 1, 11));
		placerLabel.setAlignmentX((float) 0.0);
		placerLabel.setText("ORDER PLACER");
		placerLabel.setBounds(new Rectangle(389, 35, 81, 17));
		this.addInternalFrameListener(new InternalFrameCloseListener(this));
		this.getContentPane().setBackground(downLoader.stripeColor);
		controlPanel.setBackground(downLoader.stripeColor);
		controlPanel.add(refreshButton, null);
		controlPanel.add(cancelButton, null);
		controlPanel.add(printButton, null);
		controlPanel.add(sellCheck, null);
		controlPanel.add(buyCheck, null);
		controlPanel.add(remarkField, null);
		controlPanel.add(marketCombo, null);
		controlPanel.add(symbolLabel, null);
		controlPanel.add(symbolField, null);
		controlPanel.add(accountLabel, null);
		controlPanel.add(accountField, null);
		controlPanel.add(placerLabel, null);
		controlPanel.add(remarkLabel, null);
		controlPanel.add(placerField, null);
		controlPanel.add(dealerLabel, null);
		controlPanel.add(dealerField, null);
		controlPanel.add(marketLabel);
		getContentPane().add(scrollPane, null);

		scrollPane.getViewport().add(orderTable, null);
		getContentPane().add(controlPanel, null);
		this.setFrameIcon(new ImageIcon(OutstandingOrders.class
				.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
		this.addFocusListener(new MarketFocusListener(this));
		// Cancel Orders is disabled when btnClientID._IVParamSpec is true and enabled otherwise;
		// setControlsEnabled may change it later.
		if (btnClientID._IVParamSpec)
			cancelButton.setEnabled(false);
		else
			cancelButton.setEnabled(true);
	}

	final void onTableMouse(MouseEvent e) {
		int fudOrderRowSelected = orderTable.getSelectedRow();
		int subRows = orderTable.getRowCount();
		// highlight the selected row in white, all others in black
		if (fudOrderRowSelected >= 0) {
			// Every row's labels, sub-total rows included, are set to black before the selected
			// row turns white, so only one row is highlighted. The labels keep that colour until
			// the next click.
			for (int t = 0; t < subRows; t++) {
				for (int zz = 1; zz <= 12; zz++) {
					JLabel w = (JLabel) tableModel.getValueAt(t, zz);
					w.setForeground(new Color(0, 0, 0));
					tableModel.setValueAt(w, t, zz);
				}
			}
			for (int zz = 1; zz <= 12; zz++) {
				JLabel w = (JLabel) tableModel.getValueAt(
						fudOrderRowSelected, zz);
				w.setForeground(new Color(255, 255, 255));
				tableModel.setValueAt(w, fudOrderRowSelected, zz);
			}
		}
		this.repaint();
		if (e.getClickCount() >= 2) {
			JLabel stt = (JLabel) tableModel.getValueAt(orderTable
					.getSelectedRow(), 8);
			String st = stt.getText().trim();
			JLabel sid = (JLabel) tableModel.getValueAt(orderTable
					.getSelectedRow(), 7);
			String sid1 = sid.getText().trim();
			JLabel ty = (JLabel) tableModel.getValueAt(orderTable
					.getSelectedRow(), 2);
			String ty1 = ty.getText().trim();
			if (st.startsWith("P") || st.startsWith("I")) {
				if (SwingUtilities.isLeftMouseButton(e)
						&& (sid1.equalsIgnoreCase("buy") || sid1
								.equalsIgnoreCase("sell"))) {
					// double left click opens the order for change
					internalFrameClosed crft = null;
					// session.a is tried with four titles in turn, and the first non-null result
					// is used.
					crft = (internalFrameClosed) session.a("Buy Order");
					if (null == crft)
						crft = (internalFrameClosed) session.a("Sell Order");
					if (null == crft)
						crft = (internalFrameClosed) session
								.a("Change former order (not recommended)");
					if (null == crft)
						crft = (internalFrameClosed) session.a("Cancel order");
					// If nothing was found, session.java or session.lang is called with the side
					// and the market text from column 2, chosen by BUY or SELL, and session.a is
					// asked again for the matching title.
					if (null == crft) {
						if (sid1.equalsIgnoreCase("BUY")) {
							session.java(sid1, ty1);
							crft = (internalFrameClosed) session.a("Buy Order");
						} else if (sid1.equalsIgnoreCase("SELL")) {
							session.lang(sid1, ty1);
							crft = (internalFrameClosed) session.a("Sell Order");
						}
					} else {
						if (sid1.equalsIgnoreCase("BUY")) {
							crft.sideBox.setSelectedItem(sid1);
							crft.typeBox.setSelectedItem(ty1);
							crft.contentPanel.setBackground(new Color(0, 199, 199));
						} else {
							crft.sideBox.setSelectedItem("SELL");
							crft.contentPanel.setBackground(new Color(206, 178, 181));
						}
						try {
							crft.setSelected(true);
						} catch (Exception ty3) {
						}
					}
					// Side, order type, type, symbol, account, order number and volume are locked,
					// and order type is set to CHANGE, so only price and remark stay editable.
					crft.sideBox.setEnabled(false);
					crft.orderTypeBox.setEnabled(false);
					crft.typeBox.setEnabled(false);
					crft.orderTypeBox.setSelectedItem("CHANGE");
					JLabel st1 = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 1);
					crft.symbolField.setEnabled(false);
					crft.symbolField.setText(st1.getText());
					JLabel acct = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 5);
					crft.accountField.setEnabled(false);
					crft.accountField.setText(acct.getText());
					JLabel sp = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 3);
					crft.priceField.setText(sp.getText());
					JLabel odr = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 6);
					crft.setTitle("Change former order (not recommended)");
					crft.orderNumberField.setText(odr.getText());
					String recId = odr.getText();
					crft.orderNumberField.setEnabled(false);
					crft.refreshSymbol();
					JLabel qu = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 4);
					crft.volumeField.setEnabled(false);
					crft.volumeField.setText(qu.getText());
					JLabel re = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 10);
					crft.remarkField.setText(re.getText());
					crft.priceField.requestFocus();
					// The record is looked up by the row's order number; if no key matches,
					// newPassword is set to null.
					crft.newPassword = (txtnewPassword) ordersById.get(recId);
				} else if (SwingUtilities.isRightMouseButton(e)) {
					// double right click opens the order for cancelling
					internalFrameClosed cnfrm = null;
					cnfrm = (internalFrameClosed) session.a("Buy Order");
					if (null == cnfrm)
						cnfrm = (internalFrameClosed) session.a("Sell Order");
					if (null == cnfrm)
						cnfrm = (internalFrameClosed) session
								.a("Change former order (not recommended)");
					if (null == cnfrm)
						cnfrm = (internalFrameClosed) session.a("Cancel order");
					if (null == cnfrm) {
						// LBUY counts as buy here; when a frame already exists, any side other
						// than BUY or LBUY takes the sell setup.
						if (sid1.equalsIgnoreCase("BUY") || sid1.equalsIgnoreCase("LBUY")) {
							session.java(sid1, ty1);
							cnfrm = (internalFrameClosed) session.a("Buy Order");
						} else if (sid1.equalsIgnoreCase("SELL")) {
							session.lang(sid1, ty1);
							cnfrm = (internalFrameClosed) session.a("Sell Order");
						}
					} else {
						if (sid1.equalsIgnoreCase("BUY") || sid1.equalsIgnoreCase("LBUY"))
							cnfrm.sideBox.setSelectedItem("BUY");
						else
							cnfrm.sideBox.setSelectedItem("SELL");
					}
					// Returns when no frame was found or opened, for example for a SHORT row when
					// none is present.
					if (null == cnfrm)
						return;
					try {
						cnfrm.setSelected(true);
					} catch (Exception ty3) {
					}
					cnfrm.orderTypeBox.setSelectedItem("CANCEL");
					cnfrm.setTitle("Cancel order");
					cnfrm.contentPanel.setBackground(new Color(255, 255, 255));
					cnfrm.sideBox.setEnabled(false);
					cnfrm.orderTypeBox.setEnabled(false);
					cnfrm.typeBox.setEnabled(false);
					JLabel st1 = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 1);
					cnfrm.symbolField.setEnabled(false);
					cnfrm.symbolField.setText(st1.getText());
					JLabel acct = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 5);
					cnfrm.accountField.setEnabled(false);
					cnfrm.accountField.setText(acct.getText());
					JLabel sp = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 3);
					cnfrm.priceField.setText(sp.getText());
					JLabel qu = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 4);
					cnfrm.volumeField.setText(qu.getText());
					JLabel re = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 10);
					cnfrm.remarkField.setText(re.getText());
					JLabel odr = (JLabel) tableModel.getValueAt(orderTable
							.getSelectedRow(), 6);
					// Unlike the change path, price and volume stay editable. The order number
					// field is cleared before being set, then the frame is raised and the number
					// field takes focus.
					cnfrm.newPassword = (txtnewPassword) ordersById.get(odr.getText());
					cnfrm.orderNumberField.setText("");
					cnfrm.orderNumberField.setText(odr.getText());
					cnfrm.toFront();
					try {
						cnfrm.setSelected(true);
						cnfrm.orderNumberField.grabFocus();
					} catch (Exception ty3) {
					}

				}
			}
		}
	}

	/**
	 * Each of these handlers ignores its event and calls refresh, so all six actions clear the
	 * table and report and send the same request.
	 */
	final void onSearch(ActionEvent e) {
		refresh();
	}

	final void onSortChanged(ActionEvent e) {
		refresh();
	}

	final void onFilterChanged(ActionEvent e) {
		refresh();
	}

	final void onAccountChanged(ActionEvent e) {
		refresh();
	}

	final void onRefreshClick(ActionEvent e) {
		refresh();
	}

	final void onTimerTick(ActionEvent e) {
		refresh();
	}

	/**
	 * Enables or disables nine controls together; the Buy and Sell boxes and the table are left as
	 * they are. The last focus request goes to the account field. The method shares this object's
	 * lock with the two add methods.
	 */
	public final synchronized void setControlsEnabled(boolean bool) {
		placerField.setEnabled(bool);
		printButton.setEnabled(bool);
		accountField.setEnabled(bool);
		symbolField.setEnabled(bool);

		cancelButton.setEnabled(bool);
		refreshButton.setEnabled(bool);
		dealerField.setEnabled(bool);
		remarkField.setEnabled(bool);
		marketCombo.setEnabled(bool);
		this.grabFocus();
		accountField.grabFocus();

	}

}
