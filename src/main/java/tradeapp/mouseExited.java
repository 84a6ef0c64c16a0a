package tradeapp;

final class mouseExited implements java.awt.event.ActionListener {
  private PointsAndFiguresFrame owner;

  mouseExited(PointsAndFiguresFrame owner) {
    this.owner = owner;
  }

  /**
   * Handles actions, not mouse exit; every action calls owner.submit().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    PointsAndFiguresFrame o = owner;
    owner.submit();
  }
}
