/*
 * Builds the trade-export frame: it turns stored trades into quoted, comma separated rows filtered
 * by side checkboxes, text fields and a client combo, and keeps its table's column layout.
 * Cipher() walks the shared collection Vtrade.java_2 and reads the filter widgets on every pass.
 * TRANSFORMATION() writes the column layout into TRANSFORMATION.awt and _cipher() reads those
 * strings back, so the layout must be saved before it can be restored. Static helpers format the
 * current date and time and fit text to a fixed width. The last method empties the trade
 * collection and sends a log request.
 */
package tradeapp;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameListener;

public class start extends JInternalFrame implements InternalFrameListener {
      java.util.LinkedList AES;
      private JFileChooser Cipher = new JFileChooser();
      private java.lang.String _cipher = null;
      /**
       * Copied unchanged into the tenth quoted field of every exported row.
       */
      private java.lang.String _cipherEncrypt;
      /**
       * Column model whose order and widths are saved into and restored from TRANSFORMATION.awt.
       */
      javax.swing.table.DefaultTableColumnModel java_2;
      private JComboBox clientCode;
      javax.swing.JTextField lang;
      javax.swing.JTextField String_2;
      private javax.swing.JButton flag;
      private JCheckBox BevelArrowIcon;
      private JCheckBox d;
      /**
       * Its awt array holds one layout string per column; _cipher() reads the first 13 entries.
       */
      btnClientID TRANSFORMATION;
      private javax.swing.JButton awt;
      private javax.swing.JButton Color_2;
      javax.swing.JTextField ALGORITHM;
      private javax.swing.JButton fill;
      private javax.swing.JButton size;
      private JCheckBox direction;
      private JCheckBox paintIcon;

	/**
	 * Builds one quoted, comma separated line for every stored trade that passes the current filters.
	 */
    private java.lang.String Cipher() {
      java.lang.String rows = "";
      txtnewPassword priv;
      // Trades are read straight from Vtrade.java_2, so clearing that collection (see the last
      // method) leaves the export empty.
      Enumeration e = Vtrade.java_2.elements();
      while(e.hasMoreElements()) {
          priv = (txtnewPassword)e.nextElement();
          // The widgets are read again for each trade, so the values come from the moment the
          // export runs.
          boolean b = BevelArrowIcon.isSelected(),
                  s = d.isSelected(),
                  lb = direction.isSelected(),
                  ss = paintIcon.isSelected();
          java.lang.String javaFilter = String_2.getText().trim(),
               tradeappFilter = lang.getText().trim(),
               algorithmFilter = IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.getText().trim(),
               javaxFilter = IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.getText().trim(),
               extraFilter = ALGORITHM.getText().trim();
          // skip trades that do not match the side boxes, the text filters or the selected client
          if (priv.String.equalsIgnoreCase("BUY") != b && priv.String.equalsIgnoreCase("LBUY") != lb
                  && priv.String.equalsIgnoreCase("SELL") != s && priv.String.equalsIgnoreCase("SHORT") != ss
                  || !priv.java.equalsIgnoreCase(javaFilter) && !javaFilter.equals("")
                  || !priv.tradeapp.equalsIgnoreCase(tradeappFilter) && !tradeappFilter.equals("")
                  || !priv.ALGORITHM.equalsIgnoreCase(algorithmFilter) && !algorithmFilter.equals("")
                  || !priv.javax.equalsIgnoreCase(javaxFilter) && !javaxFilter.equals("")
                  || !priv.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.equalsIgnoreCase(extraFilter) && !extraFilter.equals("")
                  || !clientCode.getSelectedItem().toString().equalsIgnoreCase(priv.crypto) && !clientCode.getSelectedItem().equals("ALL"))
              continue;
          java.lang.String nott;
          // The note column prefers the long-named field; when that is blank it falls back to the
          // text after "//" in priv.java, for example "X//abc" gives "abc", while a "//" at index
          // 0 or none at all keeps the whole string.
          if (!priv.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.trim().equalsIgnoreCase(""))
            nott = priv.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll;
          else {
            if (priv.java.indexOf("//") > 0)
                nott = priv.java.substring(priv.java.indexOf("//") + 2);
            else
                nott = priv.java;
          }
          // Every field is wrapped in double quotes and each row ends with CR LF, so rows appended
          // one after another form a CSV text.
          rows += "\"\",\"" + priv.lang + "\",\"Filled\",\"" + priv.String + "\",\"" + priv.tradeapp + "\",\"" + priv.a +
                                           "\",\"\",\"\",\"" + priv.AES + "\",\"" + _cipherEncrypt + "\",\""
                                           + priv.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll + "\",\"\",\""
                                           + priv.Cipher + "\",\"" + nott + "\",\"Regular\",\"\",\"" + Vtrade.crypto +
                                           "\",\"\",\"\",\"REG\",\"" + Vtrade.crypto + "\",\",\"" + priv.ALGORITHM
                                           + "\",\"" + priv.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll + "\" \r\n";
      }
      return rows;
      }

    // restores column order and widths from the saved "header,width,position,modelIndex" entries
    private void _cipher() {
        try {
            // Only the first 13 saved entries are tried; more columns than that are never
            // restored.
            for (int l = 0; l < 13; l++) {
                java.lang.String element = TRANSFORMATION.awt[l];
                java.lang.String[] parts = btnClientID.a(element, ",");
                // An entry that does not split into exactly four parts is skipped; the header in
                // parts[0] is not used for matching.
                if (parts.length == 4) {
                  int width = new Integer(parts[1]).intValue();
                  int pos = new Integer(parts[2]).intValue();
                  int modelIndex = new Integer(parts[3]).intValue();
                  for (int n = 0; n < java_2.getColumnCount(); n++) {
                    javax.swing.table.TableColumn col = java_2.getColumn(n);
                    // Columns are matched by model index rather than by header, then moved to the
                    // saved view position.
                    if (col.getModelIndex() == modelIndex) {
                      java_2.moveColumn(n, pos);
                      col.setPreferredWidth(width);
                      break;
                    }
                  }}
            }
        }
        catch (Exception columnWidth) {
             return;
        }
    }

    public final void TRANSFORMATION() {
        try {
          int k = 0;
          Enumeration cols = java_2.getColumns();
          while (cols.hasMoreElements()) {
              javax.swing.table.TableColumn col = (javax.swing.table.TableColumn)cols.nextElement();
              // k++ sits inside the concatenation, so the stored position is the column's
              // zero-based view index, the value _cipher() later passes to moveColumn.
              TRANSFORMATION.awt[k] = col.getHeaderValue() + "," + col.getWidth() + "," + (k++) + "," + col.getModelIndex();
          }
        }
        catch (Exception columnWidth){
          return;
        }
    }

    /**
     * Enables or disables every filter field and button together, then moves focus to the String_2
     * field.
     */
    public final synchronized void tradeapp(boolean bl) {
      String_2.setEnabled(bl);
      IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll.setEnabled(bl);
      IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll.setEnabled(bl); ALGORITHM.setEnabled(bl);
      lang.setEnabled(bl); awt.setEnabled(bl); Color_2.setEnabled(bl);flag.setEnabled(bl);size.setEnabled(bl);fill.setEnabled(bl);clientCode.setEnabled(bl);this.grabFocus();String_2.grabFocus();
    }

      private static java.lang.String tradeapp(java.lang.String delim_type) {
        Calendar cl = Calendar.getInstance();
        Date date = cl.getTime();
        // Style 3 is DateFormat.SHORT; the tokens are taken as month, day and year in that order.
        java.lang.String tempDate = DateFormat.getDateInstance(3).format(date);
        StringTokenizer token = new StringTokenizer(tempDate, "/");
        java.lang.String month = token.nextToken();
        // A one-digit month such as 3 becomes "03"; the day is padded the same way.
        if (month.length() == 1)
            month = "0" + month;
        java.lang.String day = token.nextToken();
        if (day.length() == 1)
            day = "0" + day;
        java.lang.String year = "20" + token.nextToken();
        // These constructions throw NumberFormatException when a token is not numeric, so an
        // unexpected date text makes the method fail.
        new Integer(month);
        new Integer(day);
        new Integer(year);
        // For "mm-dd-yy" a month of 03 and day of 07 yield "03-07-" plus the year's last two
        // digits; an unknown type returns the short date unchanged.
        if (delim_type.equalsIgnoreCase("mm-dd-yy"))
            return (month + "-" + day + "-" + year.substring(2));
        else if (delim_type.equalsIgnoreCase("dd-mm-yy"))
            return (day + "-" + month + "-" + year.substring(2));
        else if (delim_type.equalsIgnoreCase("dd/mm/yy"))
            return (day + "/" + month + "/" + year.substring(2));
        else
            return (tempDate);
    }

    private static java.lang.String IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll() {
        Calendar cl = new GregorianCalendar();
        int h = cl.get(Calendar.HOUR_OF_DAY),
            m = cl.get(Calendar.MINUTE),
            s = cl.get(Calendar.SECOND);
        // Parts are not zero-padded, so five past nine and seven seconds gives "9:5:7".
        return (h + ":" + m + ":" + s);
    }

    /**
     * Returns word padded with spaces when shorter than total, or its first total characters
     * otherwise; "ABCDEFG" with total 4 gives "ABCD".
     */
    private static java.lang.String tradeapp(java.lang.String word, int total) {
        int len = word.length();
        if (len < total)
            for (int i = len; i <= total; i++)
                word += " ";
        else
            word = word.substring(0, total);
        return word;
    }

    final void IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll() {
        size.setEnabled(false);
        // Clears the shared trade collection that Cipher() enumerates.
        Vtrade.java_2.clear();
        AES();
        try {
            // Sends the "~TLOG|0|$" request through btnClientID, then resets
            // btnClientID.AESINTERFACE to an empty string; any exception from either step is
            // ignored.
            java.lang.String s = "~TLOG|0|$"; btnClientID.AES("~TLOG|0|$");
            btnClientID.AESINTERFACE = "";
        } catch (Exception exx) {}
    }


}
