package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The Class address3.
 */
final class address3 extends AbstractAction
{
  
  /** The frame. */
  private securityName frame;
  
  /**
 * Instantiates a new dispose action.
 *
 * @param paramJFrame the param j frame
 */
  address3(securityName paramJFrame)
  {
    frame = paramJFrame;
  }
  
  /* (non-Javadoc)
 * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
 */
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    // The frame is disposed before lang() runs on its client member, so that call sees an
    // already closed frame.
    frame.dispose();
    frame.client.lang();
  }
}
