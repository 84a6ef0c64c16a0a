/*
 * Swing action that, depending on the reconnect flag fixed at construction, either calls
 * server.AES() and prints any AWTException, or calls server.tradeapp().
 */
package tradeapp;

final class notEmptyFields extends javax.swing.AbstractAction {

  private RemoteServer server;

  private boolean reconnect;

  public notEmptyFields(RemoteServer server, boolean reconnect) {
    this.server = server;
    this.reconnect = reconnect;
  }

  public final void actionPerformed(java.awt.event.ActionEvent e) {
    if (reconnect) {
      try {
        server.AES();
      }
      catch (java.awt.AWTException ex) {
        ex.printStackTrace();
      }
    }
    else {
      server.tradeapp();
    }
  }

}
