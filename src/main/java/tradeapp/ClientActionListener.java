/*
 * Forwards every action event to the btnClientID given at construction by calling its
 * showMarketScreenSetup; the event itself is never read.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionListener
  implements ActionListener {
  private btnClientID client;
  /**
   * Constructor
   * @param client btnClientID
   */
  ClientActionListener(btnClientID client) {
    this.client = client;
  }
  /**
   * actionPerformed
   * @param e ActionEvent
   */
  public final void actionPerformed(ActionEvent e) {
    client.showMarketScreenSetup();
  }
}
