/*
 * Unless lang("Search Symbol") returns true, an action opens a
 * FrameAccountStatement_jTextFieldClientCode_actionAdapter built on the btnClientID in its desktop
 * pane, then brings it forward and focuses it.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsList_txtClientID_actionAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_txtClientID_actionAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {

	  btnClientID adapter = button;	  
	  
	  if (button.lang ("Search Symbol"))
		  return;
	  
	  FrameAccountStatement_jTextFieldClientCode_actionAdapter frame = new FrameAccountStatement_jTextFieldClientCode_actionAdapter (adapter);
	  adapter.desktopPane.add(frame);
	  frame.toFront();
	  frame.grabFocus();
	  
	     try
	     { 
		     // If selecting throws, the exception is dropped and the frame stays shown but
		     // unselected.
		     frame.setSelected(true);
	     } 
	     catch (Exception r){}
  }
}
