/*
 * Action listener that answers every action event by calling vectorBytes on the btnClientID it was
 * built with.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsList_txtClientID_keyAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_txtClientID_keyAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {
	  button.vectorBytes();
  }
  
}
