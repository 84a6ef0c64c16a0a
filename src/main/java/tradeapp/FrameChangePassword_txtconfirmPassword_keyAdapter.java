/*
 * A window listener whose windowClosing handler is empty, so attaching it adds nothing on close.
 */
package tradeapp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FrameChangePassword_txtconfirmPassword_keyAdapter extends WindowAdapter
{

  public final void windowClosing(WindowEvent windowevent)
  {

  }
}
