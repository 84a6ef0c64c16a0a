package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedList;

final class PrintAccountsListener implements ActionListener {
    private agentclientdata client;

    PrintAccountsListener(agentclientdata client) {
        this.client = client;
    }

    public final void actionPerformed(ActionEvent ae) {
        this.client.rows.clear();
        this.client.rows.add(String.valueOf(agentclientdata.pad(" ",30))+"Top25 Symbols");
        this.client.rows.add("------------------------------------------------------------------------------");
        this.client.rows.add(agentclientdata.pad("Symbol",8)+
        agentclientdata.pad("LastClose",12)+
        agentclientdata.pad("LastPrice",12)+
        agentclientdata.pad("TotalVolume",14)+
        agentclientdata.pad("High",9)+
        agentclientdata.pad("Low",9)+
        agentclientdata.pad("Change",9)
        );
        this.client.rows.add("------------------------------------------------------------------------------");
        
        this.client.buildRows();
        
        PrinterJob pj = PrinterJob.getPrinterJob();
        if (pj.printDialog()) {
            LinkedList<String> tempList = new LinkedList<>();
            int count = 0;
            for (int i=0; i<this.client.rows.size(); i++) {
                count++;
                tempList.add((String)this.client.rows.get(i));
                if (count>=50) {
                    pj.setPrintable(new LinesPrinter(tempList, 10));
                    try {
                        pj.print();
                    }catch(PrinterException ex) {
                        System.out.println(ex);
                    }
                    tempList = new LinkedList<>();
                    count = 0;
                }
            }
            if (tempList.size()>0) {
                pj.setPrintable(new LinesPrinter(tempList, 10));
                try {
                    pj.print();
                }catch(PrinterException ex) {
                    System.out.println(ex);
                }
            }
        }
    }
}
