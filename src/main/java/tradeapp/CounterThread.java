package tradeapp;

/**
 * The Class CounterThread.
 */
final class CounterThread extends java.lang.Thread
{
  
  /** The jlabel. */
  private ClockButton jlabel;
  
  /**
 * Instantiates a new counter thread.
 *
 * @param paramJLabel the param j label
 */
  public CounterThread(ClockButton paramJLabel)
  {
    jlabel = paramJLabel;
  }
  
  /* (non-Javadoc)
 * @see java.lang.Thread#run()
 */
  public final void run()
  {
    for (;;)
    {
      try
      {
        // The counter rises once per second. An interrupt during sleep ends the loop, so that
        // tick's jlabel.updateTime() call never runs.
        ClockButton.instances += 1;
        sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        break;
      }
      jlabel.updateTime();
    }
  }
}
