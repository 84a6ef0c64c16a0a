/*
 * Unless lang("Client Detail") returns true, an action opens a frameMarketWatch on the desktop
 * pane, brings it forward, focuses and selects it, then hands a CLIENTINFO text to the static
 * btnClientID.AES.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsList_this_keyAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_this_keyAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
  public final void actionPerformed(ActionEvent e) {
	  
	  btnClientID adapter = button;	  
	  
	  if (button.lang ("Client Detail"))
		  return;
	  
	  frameMarketWatch frame = new frameMarketWatch(adapter);
	  adapter.desktopPane.add(frame);
	  frame.toFront();
	  frame.grabFocus();
	  
	     try
	     { 
		     frame.setSelected(true);
	     } 
	     catch (Exception r){}
	    
		try {
			// The text is built from the static selectedClientId; for 42 it is ~CLIENTINFO|42|$.
			// Any exception is dropped.
			btnClientID.AES ("~CLIENTINFO|" + btnClientID.selectedClientId +
								"|$");
		} catch (Exception e1) {
		}
		
		  
  }
}
