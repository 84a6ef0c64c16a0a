package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class jLabelBlintLight extends KeyAdapter {
   private BlinkLight light;

   jLabelBlintLight(BlinkLight light) {
      this.light = light;
   }

   /**
    * Only key presses are handled, so key release and key typed events do nothing.
    */
   public final void keyPressed(KeyEvent event) {
      BlinkLight current = this.light;
      KeyEvent pressed = event;
      // 10 is the Enter key
      if (pressed.getKeyCode() == 10) {
         current.tradeapp();
      }

   }
}
