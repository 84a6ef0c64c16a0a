/*
 * Prints the outstanding-orders report once the user accepts the print dialog. Lines go out in
 * batches of up to 50 per print call, each through a LinesPrinter built with the argument 9.
 */
package tradeapp;

import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedList;

final class PrintOrdersListener
        implements ActionListener {
    private OutstandingOrders frame;

    PrintOrdersListener(OutstandingOrders frame1) {
        frame = frame1;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        OutstandingOrders frame1 = frame;
        PrinterJob printerJob;
        if ((printerJob = PrinterJob.getPrinterJob()).printDialog()) {
            Object obj = new LinkedList();
            int count = 0;
            // Example: 120 report lines give print calls of 50, 50 and 20 lines; a failed batch is
            // only logged, and later batches still print.
            for (int index = 0; index < frame1.report.size(); index++) {
                count++;
                ((LinkedList) obj).add((java.lang.String) frame1.report.get(index));
                if (count >= 50) {
                    printerJob.setPrintable(new LinesPrinter((LinkedList) obj, 9));
                    try {
                        printerJob.print();
                    } catch (PrinterException e) {
                        System.out.println(e);
                    }
                    obj = new LinkedList();
                    count = 0;
                }
            }
            // Prints the last partial batch; this is skipped when the line count is an exact
            // multiple of 50 or the report is empty.
            if (((LinkedList) obj).size() > 0) {
                printerJob.setPrintable(new LinesPrinter((LinkedList) obj, 9));
                try {
                    printerJob.print();
                } catch (PrinterException e) {
                    System.out.println(e);
                }
            }
        }
    }
}
