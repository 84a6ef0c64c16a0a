/*
 * A key listener built around a TempJtableModel; its keyPressed handler is empty, so key presses
 * trigger nothing.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FrameChangePassword_txtnewPassword_keyAdapter extends KeyAdapter
{
  private TempJtableModel model;

  FrameChangePassword_txtnewPassword_keyAdapter(TempJtableModel aModel)
  {
    model = aModel;
  }

  public final void keyPressed(KeyEvent keyevent)
  {
  }
}
