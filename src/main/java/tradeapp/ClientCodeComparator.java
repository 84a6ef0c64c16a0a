/*
 * Asks the start frame to request its trade log; the event itself is ignored.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientCodeComparator implements ActionListener
{ private start owner;
ClientCodeComparator(start startFrame){ owner = startFrame;
}
public final void actionPerformed(ActionEvent actionevent){
start startFrame1; (startFrame1 = owner).requestTradeLog();
}
}
