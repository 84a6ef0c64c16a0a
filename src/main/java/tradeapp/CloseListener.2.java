/*
 * Window adapter whose windowClosing handler is empty, so it takes no action when a window closes.
 */
package tradeapp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener extends WindowAdapter
{ 
     public final void windowClosing(WindowEvent WE)
     {
     }
}
