/*
 * Shows a "Delivery" internal frame with two fixed-width tables. The left table lists symbol, net
 * quantity, marked quantity and a text-field cell; the right table lists symbol, marked quantity
 * and a check-box cell. Rows arrive through updateTransformationTable and updateCancelTable, each
 * taking a string array with the symbol at index 1 and quantities at 2 and 3. markDelivery empties
 * both tables, checks the typed account code against btnClientID.c and
 * btnClientID.AgentClientData, calls client.TRANSFORMATION and writes a ciphered "M0|" request
 * through btnClientID.flag. Closing the frame writes another ciphered message and then calls
 * client.lang().
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class DataReceiverThread extends JInternalFrame implements InternalFrameListener {
	/**
	 * Field initializers have already run after super(...), so every table, button, label and
	 * scroll pane used here exists. The models and column models are created in this body. Any
	 * exception in the try block is printed, and the rest of the layout, including show(), is then
	 * skipped.
	 */
	public DataReceiverThread(btnClientID client) {
		super("Delivery", true, true, false, false);
		this.client = client;
		// No child component has been added to the content pane yet, so this UI refresh does not
		// reach the tables, buttons or labels placed below.
		SwingUtilities.updateComponentTreeUI(this);
		this.cancelModel = new ALGORITHM();
		// Create a TableColumnModel
		cancelColumnModel = new DefaultTableColumnModel();
		//... Create columns names
		String[] columnNames = new String[3];
		columnNames[0] = "Symbol";
		columnNames[1] = "Marked Quantity";
		columnNames[2] = "Cancel";
		//... Create data
		String[][] data = new String[0][2];
		// The data array has zero rows, so its second dimension has no effect. The model starts
		// empty, and its column count comes from the three names.
		cancelModel.setDataVector(data, columnNames);
		// Create columns objects
		int colCount = cancelModel.getColumnCount();
		for (int col = 0; col < colCount; col++) {
			TableColumn newCol = new TableColumn(col);
			newCol.setHeaderValue(cancelModel.getColumnName(col));
			cancelColumnModel.addColumn(newCol);
		}
		// With resizing off and min, max and preferred widths equal, the columns are fixed at 80 +
		// 100 + 50 = 230 pixels, inside the 239-pixel cancel scroll pane.
		cancelTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Set size of each column
		TableColumn col = cancelColumnModel.getColumn(0);
		col.setMinWidth(80);
		col.setMaxWidth(80);
		col.setPreferredWidth(80);
		col = cancelColumnModel.getColumn(1);
		col.setMinWidth(100);
		col.setMaxWidth(100);
		col.setPreferredWidth(100);
		col = cancelColumnModel.getColumn(2);
		col.setMinWidth(50);
		col.setMaxWidth(50);
		col.setPreferredWidth(50);
		cancelTable.setRowHeight(21);
		cancelTable.setEnabled(true);
		cancelTable.setForeground(new Color(105, 59, 2));
		cancelTable.setModel(cancelModel);
		// This runs after setModel, so the fixed-width columns replace any columns the table
		// created from the model.
		cancelTable.setColumnModel(cancelColumnModel);
		cancelTable.getTableHeader().setReorderingAllowed(false);
		// This renderer and editor apply only to columns whose class resolves to JComponent or a
		// subclass. The JCheckBox and JTextField values put into the models are JComponent
		// instances.
		cancelTable.setDefaultRenderer(JComponent.class, new J());
		cancelTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
		this.transformationModel = new PasswordTableModel();
		// Create a TableColumnModel
		transformationColumnModel = new DefaultTableColumnModel();
		//... Create columns names
		columnNames = new String[4];
		columnNames[0] = "Symbol";
		columnNames[1] = "Net Quantity ";
		columnNames[2] = "Marked Quantity";
		columnNames[3] = "Mark Quantity";
		//... Create data
		data = new String[0][3];
		// Same zero-row start as the cancel model, here with four columns.
		transformationModel.setDataVector(data, columnNames);
		// Create columns objects
		colCount = transformationModel.getColumnCount();
		for (int i = 0; i < colCount; i++) {
			TableColumn newCol = new TableColumn(i);
			newCol.setHeaderValue(transformationModel.getColumnName(i));
			transformationColumnModel.addColumn(newCol);
		}
		// The four fixed widths add up to 100 + 80 + 100 + 100 = 380 pixels, inside the 399-pixel
		// left scroll pane.
		transformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Set size of each column
		col = transformationColumnModel.getColumn(0);
		col.setMinWidth(100);
		col.setMaxWidth(100);
		col.setPreferredWidth(100);
		col = transformationColumnModel.getColumn(1);
		col.setMinWidth(80);
		col.setMaxWidth(80);
		col.setPreferredWidth(80);
		col = transformationColumnModel.getColumn(2);
		col.setMinWidth(100);
		col.setMaxWidth(100);
		col.setPreferredWidth(100);
		col = transformationColumnModel.getColumn(3);
		col.setMinWidth(100);
		col.setMaxWidth(100);
		col.setPreferredWidth(100);
		transformationTable.setRowHeight(21);
		transformationTable.setEnabled(true);
		transformationTable.setForeground(new Color(105, 59, 2));
		transformationTable.setModel(transformationModel);
		transformationTable.setColumnModel(transformationColumnModel);
		transformationTable.getTableHeader().setReorderingAllowed(false);
		transformationTable.setDefaultRenderer(JComponent.class, new J());
		transformationTable.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
		// One parseString action instance serves every Escape binding. Condition 1 on the child
		// input maps is WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape fires while focus is inside
		// that control.
		parseString delivery = new parseString(this);
		getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		getActionMap().put("closemarkDelivery", delivery);
		refreshButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		refreshButton.getActionMap().put("closemarkDelivery", delivery);
		markButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		markButton.getActionMap().put("closemarkDelivery", delivery);
		cancelButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		cancelButton.getActionMap().put("closemarkDelivery", delivery);
		accountField.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		accountField.getActionMap().put("closemarkDelivery", delivery);
		transformationTable.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		transformationTable.getActionMap().put("closemarkDelivery", delivery);
		cancelTable.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "closemarkDelivery");
		cancelTable.getActionMap().put("closemarkDelivery", delivery);
		try {
			DataReceiverThread frame = this;
			frame.markBorder = BorderFactory.createEtchedBorder(new Color(248, 254, 255),
					new Color(121, 124, 136));
			frame.cancelBorder = BorderFactory.createEtchedBorder(new Color(248, 254, 255),
					new Color(121, 124, 136));
			// With a null layout, every component appears only at the Rectangle given to it and
			// only after it is added below.
			frame.getContentPane().setLayout(null);
			frame.transformationScroll.getViewport().setBackground(SystemColor.menu);
			frame.transformationScroll.setBounds(new Rectangle(6, 85, 399, 165));
			frame.markButton.setBackground(new Color(228, 228, 228));
			frame.markButton.setBounds(new Rectangle(140, 263, 124, 19));
			frame.markButton.setBorder(markBorder);
			frame.markButton.setToolTipText("");
			frame.markButton.setContentAreaFilled(true);
			frame.markButton.setText("Mark Delivery");
			frame.markButton.addActionListener(new MarkDeliveryListener(this));
			frame.getContentPane().setBackground(Color.lightGray);
			frame.cancelScroll.getViewport().setBackground(SystemColor.menu);
			frame.cancelScroll.setBounds(new Rectangle(416, 85, 239, 165));
			frame.cancelButton.setBackground(new Color(228, 228, 228));
			frame.cancelButton.setBounds(new Rectangle(483, 260, 124, 19));
			frame.cancelButton.setBorder(cancelBorder);
			frame.cancelButton.setText("Cancel Delivery");
			frame.cancelButton.addActionListener(new checkTypeAndUpdate(this));
			frame.transformationTable.setBackground(SystemColor.menu);
			frame.transformationTable.setOpaque(true);
			frame.transformationTable.setRowMargin(1);
			frame.cancelTable.setBackground(SystemColor.menu);
			frame.accountField.setText("");
			// When the first character of _password is 'N', the account is fixed to
			// btnClientID.spec, the field is disabled and Refresh is hidden.
			if (btnClientID._password.charAt(0) == 'N') {
				frame.accountField.setText(btnClientID.spec);
				frame.accountField.setEnabled(false);
				frame.refreshButton.setVisible(false);
			}
			frame.accountField.setBounds(new Rectangle(107, 15, 66, 25));
			// Enter in the account field and a click on Refresh each get their own
			// saveCompaniesInfo listener bound to this frame.
			frame.accountField.addActionListener(new saveCompaniesInfo(this));
			frame.refreshButton.setBounds(new Rectangle(178, 15, 73, 26));
			frame.refreshButton.setText("Refresh");
			frame.refreshButton.addActionListener(new saveCompaniesInfo(this));
			frame.accountLabel.setText("Account");
			frame.accountLabel.setBounds(new Rectangle(60, 16, 50, 18));
			frame.markHeaderLabel.setBackground(Color.gray);
			frame.markHeaderLabel.setFont(new Font("Dialog", 1, 11));
			frame.markHeaderLabel.setForeground(Color.white);
			frame.markHeaderLabel.setToolTipText("");
			frame.markHeaderLabel.setText("                                                      Mark Delivery");
			frame.markHeaderLabel.setBounds(new Rectangle(6, 67, 399, 17));
			frame.markHeaderLabel.setOpaque(true);
			frame.cancelHeaderLabel.setOpaque(true);
			frame.cancelHeaderLabel.setBounds(new Rectangle(416, 67, 239, 17));
			frame.cancelHeaderLabel.setText("                        Cancel Delivery");
			frame.cancelHeaderLabel.setToolTipText("");
			frame.cancelHeaderLabel.setForeground(Color.white);
			frame.cancelHeaderLabel.setFont(new Font("Dialog", 1, 11));
			frame.cancelHeaderLabel.setBackground(Color.gray);
			frame.getContentPane().add(frame.transformationScroll, (Object) null);
			frame.getContentPane().add(frame.cancelScroll, (Object) null);
			frame.getContentPane().add(frame.cancelHeaderLabel, (Object) null);
			frame.getContentPane().add(frame.markButton, (Object) null);
			frame.getContentPane().add(frame.cancelButton, (Object) null);
			frame.getContentPane().add(frame.markHeaderLabel, (Object) null);
			frame.getContentPane().add(frame.accountLabel, (Object) null);
			frame.getContentPane().add(frame.accountField, (Object) null);
			frame.getContentPane().add(frame.refreshButton, (Object) null);
			frame.cancelScroll.getViewport().add(frame.cancelTable, (Object) null);
			frame.transformationScroll.getViewport().add(frame.transformationTable, (Object) null);
			frame.addInternalFrameListener(this);
			frame.setBounds(new Rectangle(100, 100, 675, 315));
			// The key is SecretKeySpec turned into a String. The result is used only by the
			// dealer-mode test just below.
			this.lang = ((a) btnClientID.AgentClientData.get(btnClientID.SecretKeySpec + ""));
			// Both action buttons are disabled either in dealer mode when lang.java is false, or
			// whenever _IVParamSpec is set; otherwise both are enabled.
			if ((btnClientID.dealerMode)
					&& !(this.lang.java)) {
				markButton.setEnabled(false);
				cancelButton.setEnabled(false);
			} else if (btnClientID._IVParamSpec) {
				markButton.setEnabled(false);
				cancelButton.setEnabled(false);
			} else {
				markButton.setEnabled(true);
				cancelButton.setEnabled(true);
			}
			this.setFrameIcon(new ImageIcon(DataReceiverThread.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
			this.addFocusListener(new Decompress(this));
			this.show();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Looks up the row whose column 0 equals symbol ORESymbol[1] and always returns true. On a
	 * match, column 1 takes ORESymbol[3] and the check box is unchecked; the box is enabled unless
	 * the quantity is "0", in which case it is disabled but the row stays. With no match, a row is
	 * appended only for a nonzero quantity. Example: {_, "ABC", _, "0"} with no ABC row adds
	 * nothing. Zero is the exact string "0", so "00" counts as nonzero.
	 */
	public final boolean updateCancelTable(String ORESymbol[]) {
		int cancelTableRowCount = cancelTable.getRowCount();
		for (int row = 0; row < cancelTableRowCount; row++) {
			Object cancelTableTestCase = cancelModel.getValueAt(row, 0);
			if (cancelTableTestCase.equals(ORESymbol[1])) {
				if (!ORESymbol[3].equalsIgnoreCase("0")) {
					cancelModel.setValueAt(ORESymbol[3], row, 1);
					JCheckBox jb = (JCheckBox) cancelModel.getValueAt(row, 2);
					jb.setEnabled(true);
					jb.setFocusable(true);
					jb.setSelected(false);
				} else {
					JCheckBox jb = (JCheckBox) cancelModel.getValueAt(row, 2);
					jb.setEnabled(false);
					jb.setFocusable(false);
					jb.setSelected(false);
					cancelModel.setValueAt(ORESymbol[3], row, 1);
				}
				return true;
			}
		}
		/* if the marked quantity is 0 the row is not added */
		if (!ORESymbol[3].equalsIgnoreCase("0")) {
			JCheckBox jb = new JCheckBox();
			jb.setEnabled(true);
			jb.setFocusable(true);
			jb.setSelected(false);
			jb.setBackground(new Color(255, 255, 255));
			Object rows[] = new Object[3];
			rows[0] = ORESymbol[1];
			rows[1] = ORESymbol[3];
			rows[2] = jb;
			cancelModel.addRow(rows);
		}
		return true;
	}

	/**
	 * Matches on symbol ORESymbol[1] and writes net ORESymbol[2] and marked ORESymbol[3] into
	 * columns 1 and 2. The text field is reopened, emptied and made editable only when net and
	 * marked differ as strings. With no match, the row is appended. A field is attached to an
	 * appended row only for a nonzero net: open when the quantities differ, closed when they are
	 * equal. Returns true on every path.
	 */
	public final boolean updateTransformationTable(String ORESymbol[]) {
		int transformationTableRowCount = transformationTable.getRowCount();
		for (int row = 0; row < transformationTableRowCount; row++) {
			// This test comes before any symbol comparison, so a "0" net skips the search entirely
			// and always reaches the append below.
			if (ORESymbol[2].equalsIgnoreCase("0")) {
				// a zero net quantity never matches an existing row
				break;
			}
			Object transformationTableTestCase = transformationModel.getValueAt(row, 0);
			if (transformationTableTestCase.equals(ORESymbol[1])) {
				transformationModel.setValueAt(ORESymbol[2], row, 1);
				transformationModel.setValueAt(ORESymbol[3], row, 2);
				JTextField jf = (JTextField) transformationModel.getValueAt(row, 3);
				// A row added with a zero net quantity has no field yet; it gets a closed one, as
				// an added row whose net equals marked.
				if (jf == null) {
					transformationModel.setValueAt(jf = new JTextField(), row, 3);
					jf.setEnabled(false);
					jf.setEditable(false);
				}
				if (!ORESymbol[2].equalsIgnoreCase(ORESymbol[3])) {
					jf.setText("");
					jf.setEnabled(true);
					jf.setEditable(true);
					jf.repaint();
				}
				return true;
			}
		}
		/* add to the end of the row */
		Object rows[] = new Object[3];
		rows[0] = ORESymbol[1];
		rows[1] = ORESymbol[2];
		rows[2] = ORESymbol[3];
		transformationModel.addRow(rows);
		JTextField jf = new JTextField();
		if (!ORESymbol[2].equalsIgnoreCase("0")) {
			if (!ORESymbol[2].equalsIgnoreCase(ORESymbol[3])) {
				jf.setText("");
				jf.setEnabled(true);
				jf.setEditable(true);
			} else {
				jf.setEnabled(false);
				jf.setEditable(false);
			}
			// transformationTableRowCount was counted before the append, so it is the new row's
			// index. For example, with three rows the new row is at index 3.
			transformationModel.setValueAt(jf, transformationTableRowCount, 3);
			return true;
		}
		return true;
	}

	public void internalFrameClosing(InternalFrameEvent e) {
	}

	/**
	 * The write's failure is ignored, so client.lang() runs whether or not the message was sent.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		try {
			btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp("M9"));
		} catch (Exception exception) {
		}
		client.lang();
	}

	public void internalFrameOpened(InternalFrameEvent e) {
	}

	public void internalFrameIconified(InternalFrameEvent e) {
	}

	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	public void internalFrameActivated(InternalFrameEvent e) {
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
	}

	/**
	 * Empties both tables before anything else, so they are cleared even when the account check
	 * below fails. Removing row 0 rowCount times works because each removal shifts the remaining
	 * rows up. The tables then stay empty until update calls refill them.
	 */
	final void markDelivery() {
		transformationTable.selectAll();
		cancelTable.selectAll();
		int rowCount = transformationModel.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			transformationModel.removeRow(0);
		}
		rowCount = cancelModel.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			cancelModel.removeRow(0);
		}
		try {
			// Sleeps 10 ms on the calling thread; an interruption is ignored.
			Thread.currentThread().sleep(10);
		} catch (InterruptedException iex) {
		}
		String accountCode;
		accountCode = accountField.getText().trim();
		// The code is trimmed first, so a field of only spaces counts as empty.
		if (accountCode.equalsIgnoreCase("")) {
			JOptionPane.showMessageDialog(this, "Please enter Account Code ", "Empty Account Code Field",
					JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
			accountField.grabFocus();
			return;
		}
		// The code must be a key in btnClientID.c or btnClientID.AgentClientData. Because c is
		// tried first below, its entry wins when both hold the key.
		if ((btnClientID.c.get(accountCode) == null)
				&& (btnClientID.AgentClientData.get(accountCode) == null)) {
			JOptionPane.showMessageDialog(this, "Invalid Kats Code or Account Code ", "Invalid Code ", JOptionPane.ERROR_MESSAGE,
					new ImageIcon("Alert.gif"));
			accountField.grabFocus();
			return;
		}
		a clientData = null;
		if ((clientData = (a) btnClientID.c.get(accountCode)) != null) {
			client.TRANSFORMATION(clientData.tradeapp);
		} else if ((clientData = (a) btnClientID.AgentClientData.get(accountCode)) != null) {
			client.TRANSFORMATION(clientData.tradeapp);
		}
		// The request carries btnClientID.selectedClientId, not the typed account code. A failed
		// write ends the method without any message to the user.
		try {
			String tempMsg = "M0|"
					+ btnClientID.selectedClientId;
			btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(tempMsg));
		} catch (Exception oex) {
			return;
		}
	}

	/**
	 * Filled in the constructor from AgentClientData and read only for the dealer-mode button
	 * check.
	 */
	private a lang;
	private JScrollPane transformationScroll = new JScrollPane();
	/**
	 * This is created during field initialization with this frame, before either table model has
	 * been assigned.
	 */
	private JTable transformationTable = new ColumnAwareTable(this);
	private JButton markButton = new JButton();
	/**
	 * Assigned in the constructor and filled or emptied by updateTransformationTable and
	 * markDelivery.
	 */
	PasswordTableModel transformationModel;
	private DefaultTableColumnModel transformationColumnModel;
	private JScrollPane cancelScroll = new JScrollPane();
	JTable cancelTable = new agentClientData(this);
	private JButton cancelButton = new JButton();
	/**
	 * Holds the cancel rows; column 2 carries a JCheckBox per row.
	 */
	ALGORITHM cancelModel;
	private DefaultTableColumnModel cancelColumnModel;
	private Border markBorder, cancelBorder;
	JTextField accountField = new JTextField();
	private JButton refreshButton = new JButton();
	private JLabel accountLabel = new JLabel();
	private JLabel markHeaderLabel = new JLabel();
	private JLabel cancelHeaderLabel = new JLabel();
	/**
	 * The caller passed to the constructor; TRANSFORMATION and lang() are called on it.
	 */
	private btnClientID client;
}
