/*
 * A dialog that shows a Swing color chooser in its center with an Ok button below it, and keeps a
 * label supplied by the caller. Pressing Ok runs a ClientCodeActionListener built around this
 * dialog. The chooser and the label are package-visible fields, so other classes in tradeapp can
 * read them.
 */
package tradeapp;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter extends JDialog
{
  private JPanel panel   = new JPanel();
  private BorderLayout layout  = new BorderLayout();
  private JPanel southPanel  = new JPanel();
  private JButton okButton  = new JButton();
  private JPanel centerPanel  = new JPanel();
  JColorChooser colorChooser = new JColorChooser();
  JLabel label;
  public FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(JFrame parent, JLabel lbl, String title, boolean modal)
  {
    super(parent, title, modal);
    label = lbl;
    try
    {
      panel.setLayout(layout);
      okButton.setText("Ok");
      getContentPane().add(panel);
      panel.add(southPanel, BorderLayout.SOUTH);
      southPanel.add(okButton, null);
      panel.add(centerPanel, BorderLayout.CENTER);
      centerPanel.add(colorChooser, null);
      okButton.addActionListener( new ClientCodeActionListener(this));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter()
  {
    // This passes no parent and no label, an empty title and a non-modal flag, so label stays null
    // for dialogs built this way.
    this(null, null, "", false);
  }
}
