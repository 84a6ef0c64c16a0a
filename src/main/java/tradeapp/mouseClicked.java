package tradeapp;

final class mouseClicked implements java.awt.event.ActionListener {
  private PointsAndFiguresFrame owner;

  mouseClicked(PointsAndFiguresFrame owner) {
    this.owner = owner;
  }

  /**
   * Despite the class name, this handles actions, not mouse clicks; every action calls
   * owner.submit().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    PointsAndFiguresFrame o = owner;
    owner.submit();
  }
}
