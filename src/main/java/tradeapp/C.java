/*
 * Validates the order form and, only when validation passes, moves focus to its submit button.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class C implements ActionListener
{ private internalFrameClosed frame;
C(internalFrameClosed orderFrame){ frame = orderFrame;
}
public final void actionPerformed(ActionEvent actionevent){
internalFrameClosed orderFrame1; if((orderFrame1 = frame).validateForm()) orderFrame1.submitButton.grabFocus();
}
}
