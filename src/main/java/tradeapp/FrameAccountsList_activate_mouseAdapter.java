/*
 * Action listener that answers every action event by calling ALGORITHM on the btnClientID it was
 * built with.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 final class  FrameAccountsList_activate_mouseAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_activate_mouseAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {
	  button.ALGORITHM();
  }
  
}
