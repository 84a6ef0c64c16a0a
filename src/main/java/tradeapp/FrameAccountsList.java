/*
 * Mouse listener built around a JTableComponentGrpHeaderSec whose click and press handlers are
 * empty, as are MouseAdapter's other defaults.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameAccountsList extends MouseAdapter
{
	private JTableComponentGrpHeaderSec sec;
	
	FrameAccountsList(JTableComponentGrpHeaderSec sec)
	{
	this.sec = sec;
	}
  	
	
  
  public final void mouseClicked(MouseEvent e) {


  }
    
  public final void mousePressed(MouseEvent e) {
	  
  }
    
}
