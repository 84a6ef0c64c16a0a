package tradeapp;

final class mouseExited implements java.awt.event.ActionListener {
  private D owner;

  mouseExited(D owner) {
    this.owner = owner;
  }

  /**
   * Handles actions, not mouse exit; every action calls owner.tradeapp().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    D o = owner;
    owner.tradeapp();
  }
}
