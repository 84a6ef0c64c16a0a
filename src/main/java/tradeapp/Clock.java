/*
 * Keeps the start frame's layout in step with its size: an 800 by 600 frame sets field a to 780 by
 * 500 and moves javax_2 to y 560.
 */
package tradeapp;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class Clock extends ComponentAdapter
{ private start owner;
Clock(start startFrame){ super();
owner = startFrame;
}
public final void componentResized(ComponentEvent componentevent){
start startFrame1; (startFrame1 = owner).a.setSize(startFrame1.getWidth() - 20, startFrame1.getHeight() - 100); startFrame1.javax_2.setBounds(new Rectangle(8, startFrame1.getHeight() - 40, 448, 15)); }
}
