package tradeapp;

final class mouseClicked implements java.awt.event.ActionListener {
  private D owner;

  mouseClicked(D owner) {
    this.owner = owner;
  }

  /**
   * Despite the class name, this handles actions, not mouse clicks; every action calls
   * owner.tradeapp().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    D o = owner;
    owner.tradeapp();
  }
}
