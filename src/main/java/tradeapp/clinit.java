package tradeapp;

import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedList;
import javax.swing.JOptionPane;

/**
 * The Account Statement's Print button: prints the frame's lines in jobs of at most 50 lines.
 */
final class clinit
        implements ActionListener {
    private AccountStatementFrame frame;

    clinit(AccountStatementFrame frame1) {
        frame = frame1;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        PrinterJob printerJob;
        if ((printerJob = PrinterJob.getPrinterJob()).printDialog()) {
            LinkedList page = new LinkedList();
            for (int index = 0; index < frame.lines.size(); index++) {
                page.add((java.lang.String) frame.lines.get(index));
                if (page.size() >= 50) {
                    printerJob.setPrintable(new LinesPrinter(page, 9));
                    try {
                        printerJob.print();
                    } catch (PrinterException e) {
                        System.out.println(e);
                        JOptionPane.showMessageDialog(null, "Printing failed: " + e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    page = new LinkedList();
                }
            }
            if (page.size() > 0) {
                printerJob.setPrintable(new LinesPrinter(page, 9));
                try {
                    printerJob.print();
                } catch (PrinterException e) {
                    System.out.println(e);
                    JOptionPane.showMessageDialog(null, "Printing failed: " + e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
}
