package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener {
   DelegatingActionListener(IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl ah) {
      this.handler = ah;
   }

   /**
    * Forwards every action event unchanged to the handler's lang(e). The handler is fixed when
    * this listener is constructed.
    */
   public final void actionPerformed(ActionEvent e) {
      this.handler.lang(e);
   }

   private IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl handler;
}
