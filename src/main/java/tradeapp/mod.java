package tradeapp;

final class mod implements java.awt.event.ActionListener {
  private agentclientdata agent;

  mod(agentclientdata agent) {
    this.agent = agent;
  }

  /**
   * The event is ignored; every action only calls agent.sendRequest().
   */
  public final void actionPerformed(java.awt.event.ActionEvent e) {
    agent.sendRequest();
  }
}
