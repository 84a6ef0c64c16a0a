package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

final class FrameAccountsList_jButtonSend_actionAdapter implements ActionListener
{
  private btnClientID button;
  
 FrameAccountsList_jButtonSend_actionAdapter(btnClientID adaptee) {
    this.button = adaptee;
  }
  
 public final void actionPerformed(ActionEvent e) {
	 btnClientID adapter = button;
	 
	    try
	    {
	    	// Lays the frames side by side, each w pixels wide and the desktop's height. For example,
	    	// width 900, height 500 and three frames give 300 by 500 frames at x 0, 300 and 600. With no frames the division
	    	// throws and the catch leaves all as it was.
	    	JInternalFrame[] frames = adapter.desktopPane.getAllFrames();
	    	 int w = adapter.getWidth();
	    	 int h = adapter.desktopPane.getHeight(); 
	    	 w = w/frames.length;
	    	 
	    	 for (int k = 0; k<frames.length; k++)
	    	 {
	    		 frames[k].setBounds(w*k, 0, w, h);
	    	 }
	    }
	    
	    catch (Exception r)
	    {}
	    
	  }
  
}
