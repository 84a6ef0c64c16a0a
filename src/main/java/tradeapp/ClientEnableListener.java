/*
 * Forwards every action event to the btnClientID given at construction by calling tradeapp(true);
 * the event object itself is never read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientEnableListener
  implements ActionListener {
  private btnClientID client;
  /**
   * Constructor
   * @param client btnClientID
   */
  ClientEnableListener(btnClientID client) {
    this.client = client;
  }
  /**
   * actionPerformed
   * @param e ActionEvent
   */
  public final void actionPerformed(ActionEvent e) {
    client.tradeapp(true);
  }
}
