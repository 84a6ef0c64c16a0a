/*
 * A key listener that forwards every key press to the adapter's handleKeyEvent. Key releases are
 * ignored.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class G extends KeyAdapter
{
  private FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter;

  G(FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter1)
  {
    adapter = adapter1;
  }

  public final void keyReleased(KeyEvent keyevent)
  {
  }

  public final void keyPressed(KeyEvent keyevent)
  {
    adapter.handleKeyEvent(keyevent);
  }
}
