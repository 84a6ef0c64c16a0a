/*
 * Builds and shows an internal window for a cash withdrawal request, with an account code, an
 * amount, a read-only available balance and buttons to submit, refresh and cancel all requests.
 * The constructor places every component by absolute bounds, wires listener objects that each
 * receive this frame, and sends a balance request string through btnClientID.AES for the currently
 * selected client. updateBalance writes element 1 of its argument into the balance field. submit
 * checks the typed code against the btnClientID.c and AgentClientData maps, passes the matching
 * entry's tradeapp value to clientInfo.String, and requests the balance again. Static fields on
 * btnClientID (selectedClientId, spec, _password) are shared with the rest of the program.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class WithdrawalFrame extends JInternalFrame implements InternalFrameListener {
    JTextField accountField = new JTextField();
    private JButton refreshButton = new JButton();
    private JLabel accountLabel = new JLabel();
    private btnClientID clientInfo;
    JTextField amountField = new JTextField();
    JPasswordField passwordField = new JPasswordField();
    private JTextField balanceField = new JTextField("",4);
    JButton submitButton = new JButton();
    private JButton cancelAllButton = new JButton();
    private final JLabel balanceLabel = new JLabel();
    private final JLabel titleLabel = new JLabel();

    public WithdrawalFrame(btnClientID clientInfo) {
        // The frame is resizable and closable, but neither maximizable nor iconifiable.
        super("Cash Withdrawal Request", true, true, false, false);
        this.clientInfo = clientInfo;
        SwingUtilities.updateComponentTreeUI(this);
        size  escape  = new size(this);
        // Escape is bound to the same size action in three places: on the frame itself, and on
        // refreshButton and accountField with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the key works
        // whichever of these holds focus.
        this.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),"closeWithdrawalRequest");
        this.getActionMap().put("closeWithdrawalRequest",escape);
        this.refreshButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"),"closeWithdrawalRequest");
        this.refreshButton.getActionMap().put("closeWithdrawalRequest",escape);
        this.accountField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"),"closeWithdrawalRequest");
        this.accountField.getActionMap().put("closeWithdrawalRequest",escape);

    try {
      BorderFactory.createEtchedBorder(new Color(248, 254, 255),new Color(121, 124, 136));
      BorderFactory.createEtchedBorder(new Color(248, 254, 255),new Color(121, 124, 136));

      // With a null layout, each component is positioned only by its setBounds rectangle, so a
      // component added without bounds stays at zero size.
      this.getContentPane().setLayout(null);
      this.getContentPane().setBackground(Color.lightGray);
      accountField.setText("");

      accountField.setBounds(new Rectangle(98, 12, 66, 25));
      // Pressing Enter in the account field triggers SubmitListener for this frame.
      accountField.addActionListener(new SubmitListener(this));
      refreshButton.setBounds(new Rectangle(174, 11, 73, 26));
      refreshButton.setText("Refresh");
      refreshButton.addActionListener(new RefreshListener(this));
      accountLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
      accountLabel.setText("Account");
      accountLabel.setBounds(new Rectangle(38, 15, 50, 18));
      amountField.setToolTipText("");
      amountField.setText("");
      amountField.setBounds(new Rectangle(130, 85, 120, 21));

      // An empty _password makes charAt(0) throw, and the outer catch then skips all remaining
      // setup, including show().
      if (btnClientID._password.charAt(0) == 'C') {
        // A password starting with 'C' locks the account field to btnClientID.spec and hides
        // Refresh; otherwise the current account is prefilled.
        accountField.setText(btnClientID.spec);
        accountField.setEnabled(false);
        refreshButton.setVisible(false);

      } else {
        accountField.setText(btnClientID.selectedClientId);

      try {
        // The balance request is sent only when a client is selected. For selectedClientId "X1"
        // the string is "~BALANCE|X1|$". Any exception is swallowed so that building the frame
        // continues.
        if (!btnClientID.selectedClientId.equals("")) {
          String s = "~BALANCE|" + btnClientID.selectedClientId + "|$";

          btnClientID.AES(s);
        }
      } catch (Exception ex) {
      }

      }

      passwordField.setVerifyInputWhenFocusTarget(true);
      passwordField.setNextFocusableComponent(amountField);
      passwordField.setToolTipText("");
      passwordField.setText("");
      passwordField.setBounds(new Rectangle(13, 131, 109, 21));
      // The password field is positioned and chained to amountField for focus order, but it stays
      // hidden.
      passwordField.setVisible(false);
      balanceField.setEditable(false);
      balanceField.setBounds(new Rectangle(130, 60, 120, 17));
      submitButton.setBounds(new Rectangle(130, 117, 120, 21));
      submitButton.setText("Submit Request");
      submitButton.addActionListener(new paintIcon(this));
      cancelAllButton.setBounds(new Rectangle(13, 167, 237, 17));
      cancelAllButton.setText("Cancel All Withdrawal Requests");
      cancelAllButton.addActionListener(new CancelWithdrawalListener(this));
      this.getContentPane().add(passwordField, null);
      this.getContentPane().add(amountField, null);
      this.getContentPane().add(refreshButton, null);
      this.getContentPane().add(accountLabel, null);
      this.getContentPane().add(accountField, null);
      this.getContentPane().add(submitButton, null);
      this.getContentPane().add(balanceField, null);
      this.getContentPane().add(cancelAllButton, null);
      balanceLabel.setText("Available Balance");
      balanceLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
      balanceLabel.setBounds(new Rectangle(38, 15, 50, 18));
      balanceLabel.setBounds(5,60,120,18);
      this.getContentPane().add(balanceLabel);
      titleLabel.setText("Withdrawal Request");
      titleLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
      titleLabel.setBounds(new Rectangle(38, 15, 50, 18));
      titleLabel.setBounds(5,88,120,18);
      this.getContentPane().add(titleLabel);

      this.addInternalFrameListener(this);
      this.setBounds(new Rectangle(100, 100, 240, 225));

      btnClientID.AgentClientData.get(btnClientID.SecretKeySpec + "");

      // The icon is read from the classpath under /tradeapp/ and named by Vtrade.innerFrameImage.
      // If the resource is missing, the resulting exception goes to the catch below and the frame
      // is never shown.
      Icon icon = new ImageIcon(WithdrawalFrame.class.getResource
                                ("/tradeapp/" +
                                 Vtrade.innerFrameImage));
      this.setFrameIcon(icon);
      this.addFocusListener(new Graphics(this));

    // show() runs only after every component and listener is in place.
    this.show();
    this.addInternalFrameListener(this);
    }
    catch (Exception e) {
      // Setup failures are printed and otherwise ignored, which leaves a partly built frame that
      // is not shown.
      e.printStackTrace();
    }
    }

    /**
     * The args array must have at least two elements, and index 1 holds the balance text. For
     * {"x","1500.00"} the field shows 1500.00. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final synchronized void updateBalance(String args[]) {
        balanceField.setText(args[1]);
    }

    public final void showMessage(String args, String title) {
      // The dialog is modal and centred on this frame, and it shows no icon.
      JOptionPane.showMessageDialog(this, args, title, JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * These InternalFrameListener callbacks are all no-ops. The frame registers itself as a
     * listener only so that the interface is satisfied.
     */
    public void internalFrameClosing(InternalFrameEvent e){}
    public void internalFrameClosed(InternalFrameEvent e){}
    public void internalFrameOpened(InternalFrameEvent e){}
    public void internalFrameIconified(InternalFrameEvent e){}
    public void internalFrameDeiconified(InternalFrameEvent e){}
    public void internalFrameActivated(InternalFrameEvent e){}
    public void internalFrameDeactivated(InternalFrameEvent e){}

    final void submit()
   {
      String code;


      // The code is trimmed first, so input made only of spaces counts as empty and the user is
      // sent back to the field.
      if ((code = accountField.getText().trim()).equalsIgnoreCase(""))
      {
            JOptionPane.showMessageDialog(this, "Please enter Account Code ", "Empty Account Code Field",
                                          JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
            accountField.grabFocus();
            return;
      }
      else if ((btnClientID.c.get(code) == null) &&
               (btnClientID.AgentClientData.get(code) == null))
      {
            JOptionPane.showMessageDialog(this, "Invalid Kats Code or Account Code ", "Invalid Code ",
                                          JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
            accountField.grabFocus();
            return;
      }


      // When the code is a key in both maps, the entry from c wins. Its tradeapp value is passed
      // to clientInfo.String.
      a clientEntry = (a) btnClientID.c.get(code);

      if (clientEntry != null)
            clientInfo.String(clientEntry.tradeapp);
      else
      {
            clientEntry = (a) btnClientID.AgentClientData.get(code);
            if (clientEntry != null)
                  clientInfo.String(clientEntry.tradeapp);
      }

      try
      {
         // selectedClientId is read after the clientInfo.String call. If it is empty, no balance
         // is requested and the method returns silently.
         if (btnClientID.selectedClientId.equals(""))
         {
             return;
         }

         String s = "~BALANCE|" + btnClientID.selectedClientId + "|$ ";
         // Any failure in sending the request is ignored, and no message reaches the user.
         btnClientID.AES(s);
      }
      catch (Exception ex)
      {

      }
   }
}
