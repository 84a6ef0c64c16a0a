package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedList;

final class PrintReportAction implements ActionListener {
    private linkedListdata data;

    PrintReportAction(final linkedListdata data) {
        this.data = data;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        linkedListdata listdata;
        (listdata = this.data).tradeapp_3.clear();
        listdata.java();
        // list and list2 both refer to listdata, so every read and write goes to the same lists.
        final linkedListdata list = listdata;
        final linkedListdata list2 = listdata;
        list2.tradeapp_3.add("   ");
        list2.tradeapp_3.add("----------------");
        list2.tradeapp_3.add("CURRENT SESSION");
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        // These header widths must match the row widths below so the columns line up: 11, then
        // four of 10, then two of 20.
        list2.tradeapp_3.add(String.valueOf(linkedListdata.tradeapp("Symbol", 11)) + linkedListdata.AES("Bought", 10) + linkedListdata.AES("BRate", 10) + linkedListdata.AES("Sold", 10) + linkedListdata.AES("SRate", 10) + linkedListdata.AES("OutstandingBuy", 20) + linkedListdata.AES("OutstandingSell", 20));
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        for (int tableRowCount = list.lang.tradeapp.getRowCount(), n = 0; n < tableRowCount; ++n) {
            // Only columns 0 to 4 and 10 to 11 are printed; columns 5 to 9 are left out.
            list2.tradeapp_3.add(String.valueOf(linkedListdata.tradeapp(String.valueOf(list.lang.tradeapp.getValueAt(n, 0)), 11)) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 1)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 2)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 3)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 4)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 10)).toString(), 20) + linkedListdata.AES(new StringBuilder().append(list.lang.tradeapp.getValueAt(n, 11)).toString(), 20));
        }
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        list2.tradeapp_3.add("   ");
        list2.tradeapp_3.add("---------");
        list2.tradeapp_3.add("SECURITIES");
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        list2.tradeapp_3.add(String.valueOf(linkedListdata.tradeapp("Symbol", 11)) + linkedListdata.AES("Quantity", 10) + linkedListdata.AES("Avg", 10) + linkedListdata.AES("Sold Qty", 10) + linkedListdata.AES("SRate", 10) + linkedListdata.AES("OutstandingSell", 18) + linkedListdata.AES("Unreal P/L", 12) + linkedListdata.AES("Mkt Value", 15));
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        final int tableRowCount2 = list2.java_2.tradeapp.getRowCount();
        int n2 = 0;
        int n3 = 0;
        for (int n4 = 0; n4 < tableRowCount2; ++n4) {
            list2.tradeapp_3.add(String.valueOf(linkedListdata.tradeapp(String.valueOf(list2.java_2.tradeapp.getValueAt(n4, 0)), 11)) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 1)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 2)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 3)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 4)).toString(), 10) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 5)).toString(), 18) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 6)).toString(), 12) + linkedListdata.AES(new StringBuilder().append(list2.java_2.tradeapp.getValueAt(n4, 7)).toString(), 15));
            // Each value is cut to an int before it is added, e.g. 12.7 and 3.9 give 15, not 16. A
            // cell that does not parse as a float throws and stops the print.
            n2 += new Float(list2.java_2.tradeapp.getValueAt(n4, 6).toString()).intValue();
            n3 += new Float(list2.java_2.tradeapp.getValueAt(n4, 7).toString()).intValue();
        }
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        // Widths 12 and 15 match the Unreal P/L and Mkt Value columns, so the totals sit under
        // them.
        list2.tradeapp_3.add("                                                                    Total " + linkedListdata.AES(String.valueOf(n2), 12) + linkedListdata.AES(String.valueOf(n3), 15));
        list2.tradeapp_3.add("------------------------------------------------------------------------------------------------------------");
        final PrinterJob printerJob = PrinterJob.getPrinterJob();
        // If the dialog is cancelled, nothing prints, but the built lines stay in the list.
        if (printerJob.printDialog()) {
            int n6 = 0;
            LinkedList<String> linkedList = new LinkedList<String>();
            // Print in jobs of 50 lines each.
            for (int n7 = 0; n7 < list.tradeapp_3.size(); ++n7) {
                ++n6;
                linkedList.add((String) list.tradeapp_3.get(n7));
                // Each full block is sent as its own job, e.g. 120 lines give jobs of 50, 50 and
                // 20.
                if (n6 >= 50) {
                    printerJob.setPrintable(new DataPrinter(linkedList, 7));
                    try {
                        printerJob.print();
                    } catch (PrinterException ex) {
                        // A failed job is only logged, and the later blocks still print.
                        System.out.println(ex);
                    }
                    n6 = 0;
                    linkedList = new LinkedList<String>();
                }
            }
            // Sends the last partial block; this is skipped when the line count is an exact
            // multiple of 50.
            if (linkedList.size() > 0) {
                printerJob.setPrintable(new DataPrinter(linkedList, 7));
                try {
                    printerJob.print();
                } catch (PrinterException ex2) {
                    System.out.println(ex2);
                }
            }
        }
    }
}
