package tradeapp;

final class mouseEntered implements java.awt.event.ActionListener {
  private PointsAndFiguresFrame owner;

  mouseEntered(PointsAndFiguresFrame owner) {
    this.owner = owner;
  }

  /**
   * Handles actions, not mouse entry; every action calls owner.submit().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    owner.submit();
  }
}
