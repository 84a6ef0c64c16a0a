/*
 * When the watched component gains focus, hands focus on to the symbolField of the n instance it
 * was built with.
 */
package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class DataPanelFocusListener extends FocusAdapter {
    private n panel;
    DataPanelFocusListener(n panel)
    {super();
     this.panel=panel;}
    @Override
    public final void focusGained(FocusEvent e) {
    panel.symbolField.requestFocus();}}
