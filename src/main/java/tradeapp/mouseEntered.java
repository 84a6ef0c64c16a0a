package tradeapp;

final class mouseEntered implements java.awt.event.ActionListener {
  private D owner;

  mouseEntered(D owner) {
    this.owner = owner;
  }

  /**
   * Handles actions, not mouse entry; every action calls owner.tradeapp().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    owner.tradeapp();
  }
}
