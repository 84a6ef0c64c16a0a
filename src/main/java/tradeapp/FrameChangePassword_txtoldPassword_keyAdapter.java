/*
 * A mouse listener that sets the ticker panel's paused flag while the pointer is over the
 * component and clears it when the pointer leaves.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameChangePassword_txtoldPassword_keyAdapter extends MouseAdapter
{
  private TickerPanel panel;

  FrameChangePassword_txtoldPassword_keyAdapter(TickerPanel tickerpanel1)
  {
    panel = tickerpanel1;
  }

  public final void mouseEntered(MouseEvent mouseevent)
  {
    panel.paused = true;
  }

  public final void mouseExited(MouseEvent mouseevent)
  {
    panel.paused = false;
  }
}
