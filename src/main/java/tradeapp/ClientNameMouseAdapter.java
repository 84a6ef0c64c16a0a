/*
 * Mouse adapter that keeps a clientName owner but leaves mouseEntered and mouseExited empty, so
 * hovering changes nothing.
 */
package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClientNameMouseAdapter extends MouseAdapter {
  private clientName owner;

  ClientNameMouseAdapter(clientName clientName) {
    this.owner = clientName;
  }

  public final void mouseEntered(MouseEvent event) {
  }

  public final void mouseExited(MouseEvent event) {
  }
}
