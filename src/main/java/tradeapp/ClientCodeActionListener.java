package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that sets the adapter's component background from its
 * colour source and then disposes the adapter.
 */
final class ClientCodeActionListener implements ActionListener
{
  
  /** The adapter. */
  private FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter adapter;
  
  /**
 * Instantiates a new client code action listener.
 *
 * @param paramcashframe the paramcashframe
 */
  ClientCodeActionListener(FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter paramcashframe)
  {
    adapter = paramcashframe;
  }
  
  /* (non-Javadoc)
 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
 */
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    // The colour is read from adapter.colorChooser and applied to adapter.label before the adapter is
    // disposed, so the new background stays after the adapter goes away.
    adapter.label.setBackground(adapter.colorChooser.getColor());
    adapter.dispose();
  }
}
