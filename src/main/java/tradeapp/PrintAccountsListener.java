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
        this.client.AES.clear();
        this.client.AES.add(String.valueOf(agentclientdata.tradeapp(" ",30))+"Top25 Symbols");
        this.client.AES.add("------------------------------------------------------------------------------");
        this.client.AES.add(agentclientdata.tradeapp("Symbol",8)+
        agentclientdata.tradeapp("LastClose",12)+
        agentclientdata.tradeapp("LastPrice",12)+
        agentclientdata.tradeapp("TotalVolume",14)+
        agentclientdata.tradeapp("High",9)+
        agentclientdata.tradeapp("Low",9)+
        agentclientdata.tradeapp("Change",9)
        );
        this.client.AES.add("------------------------------------------------------------------------------");
        
        this.client.AES();
        
        PrinterJob pj = PrinterJob.getPrinterJob();
        if (pj.printDialog()) {
            LinkedList<String> tempList = new LinkedList<>();
            int count = 0;
            for (int i=0; i<this.client.AES.size(); i++) {
                count++;
                tempList.add(this.client.AES.get(i));
                if (count>=50) {
                    pj.setPrintable(new DataPrinter(tempList, 10));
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
                pj.setPrintable(new DataPrinter(tempList, 10));
                try {
                    pj.print();
                }catch(PrinterException ex) {
                    System.out.println(ex);
                }
            }
        }
    }
}
