/*
 * When the password field of the buffSize panel gains focus, the Caps Lock state sets its tooltip
 * either to a warning, shown at once, or to a blank.
 */
package tradeapp;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

final class CapsLockFocusListener extends FocusAdapter {
   CapsLockFocusListener(buffSize ip) {
      this.panel = ip;
   }

   public final void focusGained(FocusEvent e) {
      boolean on = Toolkit.getDefaultToolkit().getLockingKeyState(20);
      if (on) {
         this.panel.passwordField.setToolTipText("Caps Lock is On");
         Component t = (Component)e.getSource();
         // a synthetic Ctrl+F1 press makes Swing show the tooltip at once
         KeyEvent ke = new KeyEvent(t, 401, 0L, 2, 112, ' ');
         t.dispatchEvent(ke);
      } else {
         // A single space rather than null keeps the field registered with the Swing tooltip
         // manager, so a later warning can still appear.
         this.panel.passwordField.setToolTipText(" ");
      }

   }

   private buffSize panel;
}
