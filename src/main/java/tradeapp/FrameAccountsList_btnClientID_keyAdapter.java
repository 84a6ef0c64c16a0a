/*
 * Action listener that calls tradeapp on its btnClientID with false and the four-letter text null,
 * not a null reference.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsList_btnClientID_keyAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_btnClientID_keyAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {
	  button.tradeapp(false, "null");
  }
  
}
