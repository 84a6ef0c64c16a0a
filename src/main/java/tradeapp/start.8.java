/*
 * Shows a trade history window and can save a filtered daily trade log to a text file. A refresh
 * through java() or String() clears the header list AES and rebuilds it, then zeroes the counters
 * and empties the table model AgentClientData. It then copies every record in Vtrade.java_2 into
 * an array, sorts it and passes it to tradeapp(Object[], int) in mode 0 or 1. Saving first goes
 * through a save dialog that stores the chosen path in _cipher, and AES(int) then writes the file.
 * Closing the frame drops the table reference and notifies TRANSFORMATION.
 */
package tradeapp;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileWriter;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Enumeration;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

public class start extends JInternalFrame implements InternalFrameListener {
    private NumberFormat crypto = NumberFormat.getInstance();
    /**
     * Holds the header lines as Strings; both refresh paths clear it before calling lang(), so
     * headers never pile up across refreshes.
     */
    java.util.LinkedList AES;
    private JFileChooser Cipher = new JFileChooser();
    /**
     * Path of the save file, null until the user approves the save dialog; after that every save
     * skips the dialog and overwrites the same file.
     */
    private java.lang.String _cipher = null;
    private int IvParameterSpec = 0;
    private float _IVParamSpec = 0.0F;
    private int byte__2 = 0,
    keyBytes = 0;
    private float vectorBytes = 0.0F;
    private int void__2 = 0,
    clinit = 0;
    private float init = 0.0F, encrypt = 0.0F, AESINTERFACE = 0.0F, b = 0.0F;
    private java.lang.String _cipherEncrypt;
    javax.swing.JScrollPane a = new javax.swing.JScrollPane();
    private txtconfirmPassword AgentClientData;
    private JComboBox clientCode;
    javax.swing.JTextField lang;
    javax.swing.JTextField String_2;
    /**
     * Record-type filters used by crypto(): BevelArrowIcon goes with BUY, d with SELL, direction
     * with LBUY and paintIcon with SHORT.
     */
    private JCheckBox BevelArrowIcon;
    private JCheckBox d;
    btnClientID TRANSFORMATION;
    javax.swing.JTextField ALGORITHM;
    javax.swing.JLabel javax_2;
    private JCheckBox direction;
    private JCheckBox paintIcon;

    /**
     * Closing and closed both run the same steps, so a normal close calls TRANSFORMATION.lang()
     * twice. AES() dereferences AgentClientData, so no refresh may run once it is null.
     */
    public void internalFrameClosing(javax.swing.event.InternalFrameEvent event) {
        AgentClientData = null;
        System.gc();
        TRANSFORMATION.lang();
    }
    public void internalFrameClosed(javax.swing.event.InternalFrameEvent event) {
        AgentClientData = null;
        System.gc();
        TRANSFORMATION.lang();
    }
    public void internalFrameOpened(javax.swing.event.InternalFrameEvent event) {}
    public void internalFrameIconified(javax.swing.event.InternalFrameEvent event) {}
    public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent event) {}
    /**
     * Fits the layout to the current frame height: with a height of 500 the scroll pane becomes
     * 400 high and the label sits at y = 460.
     */
    public void internalFrameActivated(javax.swing.event.InternalFrameEvent event) {
        a.setSize(a.getWidth(), getHeight() - 100);
        javax_2.setBounds(new Rectangle(8, getHeight() - 40, 448, 15));
    }
    public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent event) {
        TRANSFORMATION.tradeapp(title);
    }
    /**
     * Resets every counter and running total to zero, then empties the table. The row count is
     * read once into i, because removing row 0 shrinks getRowCount() on each pass.
     */
    final void AES() {
        IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll = 0;
        void__2 = 0;
        clinit = 0;
        init = 0.0F;
        encrypt = 0.0F;
        byte__2 = 0;
        keyBytes = 0;
        IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll = 0.0F;
        vectorBytes = 0.0F;
        IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll = 0;
        IvParameterSpec = 0;
        _IVParamSpec = 0.0F;
        IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll = 0.0F;
        AESINTERFACE = 0.0F;
        b = 0.0F;
        int i = AgentClientData.getRowCount();
        int order = 0;
        // the first row is removed each time, so the table empties row by row
        while (order < i) { AgentClientData.removeRow(0); order++; }
        // Pauses for 10 ms; an interrupt only ends the method early, because all clearing has
        // already happened.
        try { java.lang.Thread.currentThread(); java.lang.Thread.sleep(10L); } catch (InterruptedException interrupted) { return; }
    }
    /**
     * Arrays.sort on objects is stable, so the second sort with an sets the primary order and
     * FrameChangePin only decides ties among equal records.
     */
    private static void tradeapp(java.lang.Object [] rows) {
        Arrays.sort(rows, new FrameChangePin());
        Arrays.sort(rows, new an());
    }
    /**
     * Takes a snapshot of Vtrade.java_2 in enumeration order. Each element is cast to
     * txtnewPassword, so any other element type fails with a ClassCastException.
     */
    static java.lang.Object [] a() {
        java.lang.Object [] trades = new java.lang.Object[Vtrade.java_2.size()];
        Enumeration e = Vtrade.java_2.elements();
        int i = 0;
        while (e.hasMoreElements()) { trades[i] = (txtnewPassword)e.nextElement(); i++; }
        return trades;
    }
    /**
     * Full refresh in mode 0, using the two-key order of tradeapp(Object[]).
     */
    final void java() {
        AES.clear();
        lang();
        AES();
        java.lang.Object [] trades = a();
        tradeapp(trades);
        tradeapp(trades, 0);
    }
    final void lang() {
        // Adds the lines in a fixed order: title, time, date, separator, column headings,
        // separator. The numbers passed with each heading are the widths for its column.
        AES.add(tradeapp(" ", 30) + "Trade History");
        AES.add("Time: " + IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll());
        AES.add("Date: " + tradeapp("dd-mm-yy"));
        AES.add("------------------------------------------------------------------------------");
        AES.add(tradeapp("Symbol", 8) + "Market Time   " + " " + tradeapp("Placer", 7) + tradeapp("OrderNo", 9) + tradeapp("Type", 5) + tradeapp("Volume", 6) + tradeapp(" Rate", 7) + tradeapp(" Account", 9) + "Remark");
        AES.add("------------------------------------------------------------------------------");
    }
    /**
     * Same refresh as java(), but a third stable sort makes _cipher the primary key, and the table
     * is filled in mode 1.
     */
    final void String() {
        AES.clear();
        lang();
        AES();
        java.lang.Object [] trades = a();
        Arrays.sort(trades, new FrameChangePin());
        Arrays.sort(trades, new an());
        Arrays.sort(trades, new _cipher());
        tradeapp(trades, 1);
    }
    /**
     * With no path yet it hands over to tradeapp(int), which sets _cipher and calls back here, so
     * the hand-over happens only once. Type 1 writes the crypto() log, type 2 writes Cipher(), and
     * any other type writes the fixed default text. Any exception, including a non-numeric price
     * in crypto(), turns into a false return.
     */
    private boolean AES(int type) {
        if (_cipher == null) return tradeapp(type);
        try {
            File outFile = new File(_cipher);
            FileWriter writer = new FileWriter(outFile);
            java.lang.String data = "Sam";
            if (type == 1) data = crypto();
            else if (type == 2) data = Cipher();
            writer.write(data);
            writer.close();
            return true;
        } catch (Exception ex) { return false; }
    }
    /**
     * Suggests a default file name by type: with _cipherEncrypt "A", type 1 gives KSEtradeLogA.txt
     * and any other type gives LSEtradeLogA.txt. Cancelling returns false and leaves _cipher
     * unchanged, so the next save asks again.
     */
    final boolean tradeapp(int type) {
        IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll();
        repaint();
        java.lang.String fileName;
        if (type == 1) fileName = "KSEtradeLog" + _cipherEncrypt + ".txt";
        else fileName = "LSEtradeLog" + _cipherEncrypt + ".txt";
        File defaultPath = new File(fileName);
        Cipher.setSelectedFile(defaultPath);
        if (Cipher.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            _cipher = Cipher.getSelectedFile().getPath();
            repaint();
            return AES(type);
        } else {
            repaint();
            return false;
        }
    }
    /**
     * Builds the log as one header line followed by one line per record that passes the filters,
     * each line ending in CRLF. The filter widgets are read again for every record, so the output
     * follows their state at the moment each record is checked.
     */
    private java.lang.String crypto() {
        java.lang.String logData = "";
        logData += "Daily Trade Log for " + tradeapp("dd/mm/yy") + ", from 00:00:00 to 23:59:00 as per " + tradeapp("dd/mm/yy") + ", " + IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll() + " \r\n";
        Enumeration e = Vtrade.java_2.elements();
        while (e.hasMoreElements()) {
            txtnewPassword rec = (txtnewPassword)e.nextElement();
            boolean cbBuy = BevelArrowIcon.isSelected();
            boolean cbSell = d.isSelected();
            boolean cbLbuy = direction.isSelected();
            boolean cbShort = paintIcon.isSelected();
            java.lang.String filterSymbol = String_2.getText().trim();
            java.lang.String filterMarket = lang.getText().trim();
            java.lang.String filterPlacer = IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getText().trim();
            java.lang.String filterOrder = IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getText().trim();
            java.lang.String filterRef = ALGORITHM.getText().trim();
            // skip records that do not match the selected order types and filter fields
            if ((rec.String.equalsIgnoreCase("BUY") != cbBuy) && (rec.String.equalsIgnoreCase("LBUY") != cbLbuy) && (rec.String.equalsIgnoreCase("SELL") != cbSell) && (rec.String.equalsIgnoreCase("SHORT") != cbShort)) continue;
            // A text filter is ignored while it is empty; otherwise the matching field (symbol
            // with rec.java, market with rec.tradeapp, placer with rec.ALGORITHM, order with
            // rec.javax) must equal it, ignoring case. Choosing "ALL" in clientCode turns off the
            // client check against rec.crypto.
            if ((!rec.java.equalsIgnoreCase(filterSymbol) && !filterSymbol.equals("")) || (!rec.tradeapp.equalsIgnoreCase(filterMarket) && !filterMarket.equals("")) || (!rec.ALGORITHM.equalsIgnoreCase(filterPlacer) && !filterPlacer.equals("")) || (!rec.javax.equalsIgnoreCase(filterOrder) && !filterOrder.equals("")) || (!rec.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.equalsIgnoreCase(filterRef) && !filterRef.equals("")) || (!clientCode.getSelectedItem().toString().equalsIgnoreCase(rec.crypto) && !clientCode.getSelectedItem().equals("ALL"))) continue;
            java.lang.String description = "";
            // The description is the reference field when it is not blank. Otherwise it is the
            // text after "//" in rec.java, so "ABC//Note" gives "Note". A "//" at index 0 fails
            // the > 0 test, and then the whole rec.java is used.
            if (!rec.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.trim().equalsIgnoreCase("")) description = rec.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll;
            else if (rec.java.indexOf("//") > 0) description = rec.java.substring(rec.java.indexOf("//") + 2);
            else description = rec.java;
            // Writes each value in double quotes, separated by commas; rec.a fills three columns,
            // and "Filled" and "dc" are fixed values. The amount is rec.a times rec.AES parsed as
            // floats, so "100" and "2.5" give 250.0. A non-numeric value throws
            // NumberFormatException, which AES(int) catches.
            logData += ("\"" + Vtrade.crypto + "\",\"" + rec.crypto + "\",\"" + rec.tradeapp + "\",\"" + description + "\"," + "\"\",\"" + rec.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll + "\",\"" + rec.lang + "\",\"Filled\",\"" + rec.String + "\",\"" + rec.a + "\",\"" + rec.a + "\",\"" + rec.a + "\",\"" + rec.AES + "\",\"dc\",\"" + rec.Cipher + "\"," + "\"\",\"\",\"" + (new Float(rec.a).floatValue() * new Float(rec.AES).floatValue()) + "\",\"" + rec.ALGORITHM + "\",\"" + rec.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll + "\" \r\n");
        }
        return logData;
    }
}
