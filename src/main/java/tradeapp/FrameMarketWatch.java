package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A key listener that calls the BlinkLight's tradeapp method when a key with code 10 is pressed;
 * other keys are ignored.
 */
final class FrameMarketWatch extends KeyAdapter
{
  private BlinkLight light;

  FrameMarketWatch(BlinkLight light1)
  {
    light = light1;
  }

  public final void keyPressed(KeyEvent keyevent)
  {
    // Enter key
    if(keyevent.getKeyCode() == 10)
      light.tradeapp();
  }
}
