/*
 * After the user accepts the print dialog, prints the owner's AES list of strings through
 * LinesPrinter, 50 lines per print job; a cancelled dialog prints nothing.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedList;

final class CancelModel implements ActionListener
{ private start owner;
CancelModel(start startFrame){ owner = startFrame;
}
public final void actionPerformed(ActionEvent actionevent){
// Example: 120 lines print as jobs of 50, 50 and 20, with the last job sent by the leftover check
// below. A failed job is only logged.
start startFrame1; PrinterJob printerjob; if((printerjob = PrinterJob.getPrinterJob()).printDialog()){ LinkedList<String> linkedlist = new LinkedList<String>(); int i = 0; for(int j = 0; j < (startFrame1 = owner).AES.size(); j++){ i++; linkedlist.add((String)startFrame1.AES.get(j)); if(i >= 50){ printerjob.setPrintable(new LinesPrinter(linkedlist, 10)); try{ printerjob.print(); }
catch(PrinterException printerexception){ System.out.println(printerexception); } linkedlist = new LinkedList<String>(); i = 0; } }
if(linkedlist.size() > 0){
printerjob.setPrintable(new LinesPrinter(linkedlist, 10)); try{ printerjob.print(); }
catch(PrinterException printerexception1){ System.out.println(printerexception1); } }
}
}
}
