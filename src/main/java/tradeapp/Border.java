/*
 * Adapts an ActionListener so that every action event is forwarded unchanged to the
 * OutstandingOrders target's onAccountChanged.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Border implements ActionListener
{
        private OutstandingOrders
  target;

                                           Border(final OutstandingOrders target)
      {
                this.target=target;
      }

  final public void actionPerformed(final ActionEvent event)
      {
                                           target.onAccountChanged(event);
      }
}
