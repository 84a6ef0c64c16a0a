/*
 * Calls the start frame's java() method, ignoring the event.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ColumnGroup implements ActionListener
{ private start owner;
ColumnGroup(start startFrame){ owner = startFrame;
}
public final void actionPerformed(ActionEvent actionevent){
start startFrame1; (startFrame1 = owner).java();
}
}
