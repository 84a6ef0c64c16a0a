/*
 * Unless lang("Change Pin") returns true, an action adds a new BlinkLight built on the btnClientID
 * to its desktop pane, brings it to the front, focuses it and selects it.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsList_btnClientID_actionAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_btnClientID_actionAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {
	  btnClientID adapter = button;
	  
	  
	  if (adapter.lang("Change Pin"))	  
		  return;
	  
	  BlinkLight frame = new BlinkLight(adapter);
	  adapter.desktopPane.add(frame);
	  frame.toFront();
	  frame.grabFocus();
	     try
	     { 
		     // Any exception from selecting is dropped, so the frame stays on the desktop even
		     // when it cannot be selected.
		     frame.setSelected(true);
	     } 
	     catch (Exception r){}
  }
}
