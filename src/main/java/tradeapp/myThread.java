/*
 * Key listener that, on Enter (key code 10), enables the BlinkLight submit button and calls its
 * tradeapp method.
 */
package tradeapp;

final class myThread extends java.awt.event.KeyAdapter {
  private BlinkLight blink;

  myThread(BlinkLight blink) {
    this.blink = blink;
  }

  public final void keyPressed(java.awt.event.KeyEvent evt) {
    BlinkLight blink = this.blink;
    if (evt.getKeyCode() == 10) {

      blink.submitButton.setEnabled(true);
      blink.tradeapp();

    }
  }
}
