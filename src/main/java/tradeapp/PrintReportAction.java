/*
 * Builds a plain-text portfolio report in the shared portfolioRows list and sends it to the
 * printer. After the list is cleared and the header rows are added, a CURRENT SESSION block from
 * sessionTable and a SECURITIES block from securityTable are appended, each framed by dashed rules
 * and a heading row. A Total line sums two of the security columns. If the user confirms the print
 * dialog, the lines go out in batches, each as its own print job through a LinesPrinter.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.util.LinkedList;

final class PrintReportAction implements ActionListener {
    private linkedListdata data;

    PrintReportAction(final linkedListdata data) {
        this.data = data;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        linkedListdata listdata;
        (listdata = this.data).portfolioRows.clear();
        listdata.addHeaderRows();
        // list and list2 both point at listdata, so every append and read below works on one
        // portfolioRows list.
        final linkedListdata list = listdata;
        final linkedListdata list2 = listdata;
        list2.portfolioRows.add("   ");
        list2.portfolioRows.add("----------------");
        list2.portfolioRows.add("CURRENT SESSION");
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        // The widths here match the data rows below: 11 for the symbol, 10 for each of the four
        // amounts and rates, and 20 for each outstanding value.
        list2.portfolioRows.add(String.valueOf(linkedListdata.fitTo11("Symbol", 11)) + linkedListdata.padLeft("Bought", 10) + linkedListdata.padLeft("BRate", 10) + linkedListdata.padLeft("Sold", 10) + linkedListdata.padLeft("SRate", 10) + linkedListdata.padLeft("OutstandingBuy", 20) + linkedListdata.padLeft("OutstandingSell", 20));
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        // The row count is read once, and each row prints columns 0 to 4 and then 10 and 11,
        // skipping 5 to 9.
        for (int tableRowCount = list.sessionTable.tradeapp.getRowCount(), n = 0; n < tableRowCount; ++n) {
            // A null cell prints as the text null, because both String.valueOf and
            // StringBuilder.append render null that way.
            list2.portfolioRows.add(String.valueOf(linkedListdata.fitTo11(String.valueOf(list.sessionTable.tradeapp.getValueAt(n, 0)), 11)) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 1)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 2)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 3)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 4)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 10)).toString(), 20) + linkedListdata.padLeft(new StringBuilder().append(list.sessionTable.tradeapp.getValueAt(n, 11)).toString(), 20));
        }
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        list2.portfolioRows.add("   ");
        list2.portfolioRows.add("---------");
        list2.portfolioRows.add("SECURITIES");
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        list2.portfolioRows.add(String.valueOf(linkedListdata.fitTo11("Symbol", 11)) + linkedListdata.padLeft("Quantity", 10) + linkedListdata.padLeft("Avg", 10) + linkedListdata.padLeft("Sold Qty", 10) + linkedListdata.padLeft("SRate", 10) + linkedListdata.padLeft("OutstandingSell", 18) + linkedListdata.padLeft("Unreal P/L", 12) + linkedListdata.padLeft("Mkt Value", 15));
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        final int tableRowCount2 = list2.securityTable.tradeapp.getRowCount();
        // The totals start at zero, so an empty security table still gets a Total line showing 0
        // and 0.
        BigDecimal n2 = BigDecimal.ZERO;
        BigDecimal n3 = BigDecimal.ZERO;
        for (int n4 = 0; n4 < tableRowCount2; ++n4) {
            list2.portfolioRows.add(String.valueOf(linkedListdata.fitTo11(String.valueOf(list2.securityTable.tradeapp.getValueAt(n4, 0)), 11)) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 1)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 2)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 3)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 4)).toString(), 10) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 5)).toString(), 18) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 6)).toString(), 12) + linkedListdata.padLeft(new StringBuilder().append(list2.securityTable.tradeapp.getValueAt(n4, 7)).toString(), 15));
            // Each value is added in full, e.g. 12.7 and 3.9 give 16.6. A
            // cell that does not parse as a number throws and stops the print.
            n2 = n2.add(new BigDecimal(list2.securityTable.tradeapp.getValueAt(n4, 6).toString().trim()));
            n3 = n3.add(new BigDecimal(list2.securityTable.tradeapp.getValueAt(n4, 7).toString().trim()));
        }
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        // The widths 12 and 15 match those of the Unreal P/L and Mkt Value columns, so each total
        // has the same width as the column it sums.
        list2.portfolioRows.add("                                                                    Total " + linkedListdata.padLeft(String.valueOf(n2), 12) + linkedListdata.padLeft(String.valueOf(n3), 15));
        list2.portfolioRows.add("------------------------------------------------------------------------------------------------------------");
        final PrinterJob printerJob = PrinterJob.getPrinterJob();
        // If the dialog is cancelled, nothing prints, but portfolioRows keeps the built report
        // until the next click clears it.
        if (printerJob.printDialog()) {
            int n6 = 0;
            LinkedList<String> linkedList = new LinkedList<String>();
            // Print in jobs of 50 lines each.
            for (int n7 = 0; n7 < list.portfolioRows.size(); ++n7) {
                ++n6;
                linkedList.add((String) list.portfolioRows.get(n7));
                // With 120 lines this sends two jobs of 50 and leaves 20 for the check after the
                // loop.
                if (n6 >= 50) {
                    printerJob.setPrintable(new LinesPrinter(linkedList, 7));
                    try {
                        printerJob.print();
                    } catch (PrinterException ex) {
                        // A failed job is only logged, and later batches are still sent.
                        System.out.println(ex);
                    }
                    n6 = 0;
                    // A fresh list is made so that the batch already given to LinesPrinter is not
                    // changed by later adds.
                    linkedList = new LinkedList<String>();
                }
            }
            // This sends the remainder; when the line count is an exact multiple of 50 the list is
            // empty and no extra job goes out.
            if (linkedList.size() > 0) {
                printerJob.setPrintable(new LinesPrinter(linkedList, 7));
                try {
                    printerJob.print();
                } catch (PrinterException ex2) {
                    System.out.println(ex2);
                }
            }
        }
    }
}
