/*
 * A Swing internal frame that turns tokenized order records into entries and shows per-symbol
 * summary rows in a table. AES(String[]) picks fields out of one record by fixed position, builds
 * a txtnewPassword entry and stores it in the shared Vtrade.java_2 map, keeping only the first
 * entry for each exchange and symbol initial. ALGORITHM turns the current per-symbol counters into
 * a shaded row for AgentClientData, adds them to two sets of running totals, and then zeroes them,
 * so it has to run once after each symbol's counts are complete. tradeapp() clears the AES list
 * and then runs the other steps in a fixed order.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.LinkedList;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameListener;

public class start extends JInternalFrame implements
		InternalFrameListener {
	/**
	 * Shared formatter for every numeric cell in the summary row; it uses the default locale, so
	 * grouping and decimal marks follow the user's settings.
	 */
	private NumberFormat crypto = NumberFormat.getInstance();
	LinkedList AES;
	/**
	 * Per-symbol counters: IvParameterSpec and _IVParamSpec, together with AESINTERFACE and b,
	 * fill the Symbol Total row, and ALGORITHM sets them back to zero after each row.
	 */
	private int IvParameterSpec = 0;
	private float _IVParamSpec = 0.0F;
	/**
	 * byte__2, keyBytes and vectorBytes form one set of running totals, and void__2, clinit, init
	 * and encrypt another; ALGORITHM adds the same per-symbol values to both sets.
	 */
	private int byte__2 = 0;
	private int keyBytes = 0;
	private float vectorBytes = 0.0F;
	private int void__2 = 0;
	private int clinit = 0;
	private float init = 0.0F;
	private float encrypt = 0.0F;
	private float AESINTERFACE = 0.0F;
	private float b = 0.0F;
	JScrollPane a = new JScrollPane();
	/**
	 * The table model that receives the summary rows through addRow.
	 */
	private txtconfirmPassword AgentClientData;
	JTextField lang;
	JTextField ALGORITHM;

	/**
	 * Synchronized on this frame, so the map check and insert below cannot interleave with other
	 * synchronized calls on the same instance; the method always returns true.
	 */
	public final synchronized boolean AES(String[] arrToken) {
		// The record must have at least 13 tokens because index 12 is read below; fewer throws
		// ArrayIndexOutOfBoundsException before anything is stored.
		String oid = arrToken[7];
		String symbol = arrToken[4];
		String date = arrToken[1];
		String time = arrToken[2];
		String microsec = arrToken[3];
		String shares = "E";
		String tag = arrToken[0];
		// Writes token 10 into a static field of btnClientID, so each record overwrites the value
		// left by the previous one.
		btnClientID.b = arrToken[10];
		// Takes characters 1 to 3 of the order id, so oid needs at least four characters; for
		// example "XSLF9" gives "SLF", and that prefix is then replaced by the tag token.
		String oidPrefix = oid.substring(1, 4);
		if (oidPrefix.equalsIgnoreCase("SLF")) {
			oidPrefix = tag;
		}
		String orderRef = "";
		String routingId = arrToken[12];

		String strGroup1 = arrToken[5];
		String strgroup2 = arrToken[6];
		String exchange = arrToken[11];

		// When btnClientID._password is "C" in any case, the routing id from token 12 is replaced
		// by a single space.
		if (btnClientID._password.equalsIgnoreCase("C")) {
			routingId = " ";
		}
		if (orderRef.equals("-")) {
			orderRef = " ";
		}
		// Shares is always "E" and the final flag is always false for entries built here.
		txtnewPassword txtEntry = new txtnewPassword(date,
				microsec, time, tag, oid, symbol, shares, oidPrefix,
				orderRef, routingId, strGroup1, strgroup2,
				exchange, false);

		// The key is the exchange followed by the first character of the symbol; for example
		// exchange "NSE" with symbol "INFY" gives "NSEI". An empty symbol throws
		// StringIndexOutOfBoundsException, and when the key already holds an entry the new one is
		// dropped.
		if (Vtrade.java_2.get(exchange + symbol
				.charAt(0)) == null) {
			Vtrade.java_2.put(exchange
					+ symbol.charAt(0), txtEntry);
		}
		return true;
	}

	/**
	 * The order matters: the AES list is emptied first, and the array returned by a() is passed to
	 * both tradeapp overloads.
	 */
	public final void tradeapp() {
		AES.clear();
		lang();
		AES();
		Object[] rowData = a();
		tradeapp(rowData);
		// Any exception from the two-argument call is discarded, so tradeapp returns normally even
		// when that step fails.
		try {
			tradeapp(rowData, 0);
		} catch (Exception ignored) {
		}
	}

	// Appends a shaded "Symbol Total" row, then rolls the per-symbol counters
	// into the running totals and resets them.
	private void ALGORITHM() {
		// Caps decimals at two, so 1234.567 appears as 1,234.57 in a locale that groups thousands
		// with commas; an int counter appears with no decimals.
		crypto.setMaximumFractionDigits(2);

		// Every cell uses the same grey background and bold 14-point SansSerif font (style 1 is
		// Font.BOLD); only the foreground colour alternates, between RGB 18,117,166 and
		// 153,128,54.
		JLabel symbolLabel = new JLabel("Symbol Total");
		symbolLabel.setOpaque(true);
		symbolLabel.setBackground(new Color(197, 197, 197));
		symbolLabel.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = symbolLabel;

		// Cell 1 shows the int counter that is later added to void__2 and byte__2.
		JLabel levelLabel = new JLabel(crypto.format(IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll),
				JLabel.RIGHT);
		levelLabel.setForeground(new Color(18, 117, 166));
		levelLabel.setOpaque(true);
		levelLabel.setBackground(new Color(197, 197, 197));
		levelLabel.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = levelLabel;

		// Cells 2 to 5 and 7 show the remaining per-symbol counters, formatted before the reset at
		// the end of this method.
		JLabel qtyLabel1 = new JLabel(crypto.format(IvParameterSpec),
				JLabel.RIGHT);
		qtyLabel1.setForeground(new Color(153, 128, 54));
		qtyLabel1.setOpaque(true);
		qtyLabel1.setBackground(new Color(197, 197, 197));
		qtyLabel1.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = qtyLabel1;

		JLabel qtyLabel2 = new JLabel(crypto.format(_IVParamSpec),
				JLabel.RIGHT);
		qtyLabel2.setForeground(new Color(18, 117, 166));
		qtyLabel2.setOpaque(true);
		qtyLabel2.setBackground(new Color(197, 197, 197));
		qtyLabel2.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = qtyLabel2;

		JLabel amountLabel1 = new JLabel(crypto.format(IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll),
				JLabel.RIGHT);
		amountLabel1.setForeground(new Color(153, 128, 54));
		amountLabel1.setOpaque(true);
		amountLabel1.setBackground(new Color(197, 197, 197));
		amountLabel1.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = amountLabel1;

		JLabel amountLabel2 = new JLabel(crypto.format(AESINTERFACE),
				JLabel.RIGHT);
		amountLabel2.setForeground(new Color(18, 117, 166));
		amountLabel2.setOpaque(true);
		amountLabel2.setBackground(new Color(197, 197, 197));
		amountLabel2.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = amountLabel2;

		// Cells 6 and 8 to 12 stay blank, so the row still has thirteen cells and lines up with
		// the table's columns.
		JLabel levelLabel2 = new JLabel("");
		levelLabel2.setForeground(new Color(153, 128, 54));
		levelLabel2.setOpaque(true);
		levelLabel2.setBackground(new Color(197, 197, 197));
		levelLabel2.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = levelLabel2;

		JLabel amountLabel3 = new JLabel(crypto.format(b),
				JLabel.RIGHT);
		amountLabel3.setForeground(new Color(153, 128, 54));
		amountLabel3.setOpaque(true);
		amountLabel3.setBackground(new Color(197, 197, 197));
		amountLabel3.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = amountLabel3;

		JLabel levelLabel3 = new JLabel("");
		levelLabel3.setForeground(new Color(153, 128, 54));
		levelLabel3.setOpaque(true);
		levelLabel3.setBackground(new Color(197, 197, 197));
		levelLabel3.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = levelLabel3;

		JLabel qtyLabel3 = new JLabel("");
		qtyLabel3.setForeground(new Color(153, 128, 54));
		qtyLabel3.setOpaque(true);
		qtyLabel3.setBackground(new Color(197, 197, 197));
		qtyLabel3.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = qtyLabel3;

		JLabel levelLabel4 = new JLabel("");
		levelLabel4.setForeground(new Color(153, 128, 54));
		levelLabel4.setOpaque(true);
		levelLabel4.setBackground(new Color(197, 197, 197));
		levelLabel4.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = levelLabel4;

		JLabel amountLabel7 = new JLabel("");
		amountLabel7.setForeground(new Color(153, 128, 54));
		amountLabel7.setOpaque(true);
		amountLabel7.setBackground(new Color(197, 197, 197));
		amountLabel7.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = amountLabel7;

		JLabel lastLabel = new JLabel("");
		lastLabel.setForeground(new Color(153, 128, 54));
		lastLabel.setOpaque(true);
		lastLabel.setBackground(new Color(197, 197, 197));
		lastLabel.setFont(new Font("SansSerif", 1, 14));
		IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = lastLabel;
		// All thirteen slots must be filled before this call, because the same array is passed
		// whole as the row.
		AgentClientData.addRow(IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);

		// Each per-symbol value goes into both sets of totals; for example, if IvParameterSpec is
		// 300 and clinit and keyBytes are each 1000, both become 1300.
		void__2 += IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll;
		clinit += IvParameterSpec;
		init += _IVParamSpec;
		encrypt += IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll;

		// AESINTERFACE and b appear in the row but are not added to any running total.
		byte__2 += IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll;
		keyBytes += IvParameterSpec;
		IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll += _IVParamSpec;
		vectorBytes += IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll;

		// The counters are zeroed only after the row and totals use them; if ALGORITHM is called
		// again with no new counts, it adds a row of zeros and leaves the totals unchanged.
		IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll = 0;
		IvParameterSpec = 0;
		_IVParamSpec = 0.0F;
		IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll = 0.0F;
		AESINTERFACE = 0.0F;
		b = 0.0F;
	}
}
