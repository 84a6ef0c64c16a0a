/*
 * Shows a small internal form where the user enters an old pin, a new pin and a confirmation, and
 * sends a pin-change request. On submit, tradeapp() reads and trims the three fields, then checks
 * them in stages: empty fields, length, digits, new against confirm and old, and the old pin's
 * encoded form against btnClientID.IvParameterSpec. Only after the user confirms does it build a
 * "~CHANGEP|PIN|..." message, pass it to btnClientID.AES and disable the form. The form stays
 * disabled until tradeapp(String[], String, String) shows the reply, may store a new
 * btnClientID.IvParameterSpec, and calls resetForm(). Closing the frame calls client.lang().
 */
package tradeapp;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * <p>Description: Change Pin form class</p>
 *
 */

public class BlinkLight
    extends JInternalFrame
    implements ActionListener, InternalFrameListener
{
    /**
     * Filled from the password fields, already trimmed, at the start of each tradeapp() call;
     * validateNumeric() and the later checks read these copies rather than the fields.
     */
    private java.lang.String oldPin = "";           // Old Pin
    private java.lang.String newPin = "";           // New Pin
    private java.lang.String confirmPin = "";       // Confirm Pin
    /**
     * Copied from btnClientID.SecretKeySpec just before the change message is built, and sent as
     * its third field.
     */
    private java.lang.String sessionKey = "";       // session key
    /**
     * Supplies desktopPane for the reply dialog and lang() when the frame closes.
     */
    btnClientID client;         // Client Reference

    private javax.swing.JLabel newPinLabel = new javax.swing.JLabel();
    private javax.swing.JLabel confirmPinLabel = new javax.swing.JLabel();
    private javax.swing.JPasswordField newPinField = new javax.swing.JPasswordField();
    private javax.swing.JPasswordField confirmPinField = new javax.swing.JPasswordField();
    javax.swing.JButton submitButton = new javax.swing.JButton();
    private javax.swing.JPasswordField oldPinField = new javax.swing.JPasswordField();
    private javax.swing.JLabel oldPinLabel = new javax.swing.JLabel();
    private javax.swing.JButton cancelButton = new javax.swing.JButton();


    /**
     * Constructor method
     *
     * @param ih Client reference
     */

    public BlinkLight(btnClientID ih)
    {
        // Title, then not resizable, closable, not maximizable and not iconifiable.
        super("Change Pin", false, true, false, false);
        client = ih;


        SwingUtilities.updateComponentTreeUI(this);
        setBounds(280, 150, 250, 150);

        setFrameIcon(null);
        show();

        // One CloseWindowAction is shared by every ESCAPE binding. getInputMap() returns each
        // component's focused-state map, so the frame and each field and the submit button get
        // their own binding for ESCAPE to close the form from any of them.
        CloseWindowAction fem = new CloseWindowAction(this);
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                          "closeChangePin");
        getActionMap().put("closeChangePin", fem);
        confirmPinField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                                          "closeChangePin");
        confirmPinField.getActionMap().put("closeChangePin", fem);
        newPinField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                                      "closeChangePin");
        newPinField.getActionMap().put("closeChangePin", fem);
        oldPinField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                                      "closeChangePin");
        oldPinField.getActionMap().put("closeChangePin", fem);
        submitButton.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
                                       "closeChangePin");
        submitButton.getActionMap().put("closeChangePin", fem);

        try
        {
            BlinkLight ncf = this;
            // With a null layout, every position comes from the setBounds rectangles. The rows sit
            // at about y 7, 30 and 55, and both buttons at y 90.
            ncf.getContentPane().setLayout(null);
            ncf.newPinLabel.setToolTipText("");
            ncf.newPinLabel.setText("New Pin");
            ncf.newPinLabel.setBounds(new Rectangle(16, 30, 89, 21));
            // Focus chain is oldPinField to newPinField to confirmPinField to submitButton and
            // back to oldPinField. The validation code moves focus by calling transferFocus on the
            // component before the target; for example, submitButton.transferFocus() lands on
            // oldPinField.
            ncf.newPinField.setNextFocusableComponent(ncf.confirmPinField);
            ncf.newPinField.setText("");
            ncf.newPinField.setBounds(new Rectangle(104, 30, 109, 21));
            // Each key listener is its own class constructed with this frame; their key handling
            // is not defined here.
            ncf.newPinField.addKeyListener(new FrameMarketWatch(ncf));

            ncf.confirmPinField.setNextFocusableComponent(ncf.submitButton);
            ncf.confirmPinField.setText("");
            ncf.confirmPinField.setBounds(new Rectangle(104, 56, 109, 21));
            ncf.confirmPinField.addKeyListener(new jLabelBlintLight(ncf));
            ncf.submitButton.setBounds(new Rectangle(44, 90, 68, 23));
            ncf.submitButton.setNextFocusableComponent(ncf.oldPinField);
            ncf.submitButton.setText("Submit");
            // The submit button's clicks go to a BlinkAction built with this frame.
            ncf.submitButton.addActionListener(new BlinkAction(ncf));
            ncf.submitButton.addKeyListener(new myThread(ncf));
            ncf.oldPinField.setText("");
            ncf.oldPinField.setBounds(new Rectangle(104, 7, 109, 21));
            ncf.oldPinField.addKeyListener(new JLabel(ncf));
            ncf.oldPinField.setVerifyInputWhenFocusTarget(true);
            ncf.oldPinField.setNextFocusableComponent(ncf.newPinField);
            ncf.oldPinField.setOpaque(true);
            ncf.oldPinField.setRequestFocusEnabled(true);
            ncf.oldPinLabel.setAlignmentX( (float) 0.0);
            ncf.oldPinLabel.setHorizontalTextPosition(javax.swing.SwingConstants.
                TRAILING);
            ncf.oldPinLabel.setText("Old Pin");
            ncf.oldPinLabel.setBounds(new Rectangle(16, 8, 89, 21));
            // Replaces the null icon set earlier with a classpath image under /tradeapp/ named by
            // Vtrade.innerFrameImage.
            ncf.setFrameIcon(new ImageIcon(BlinkLight.class.getResource("/tradeapp/" +
                Vtrade.innerFrameImage)));
            ncf.getContentPane().setBackground(java.awt.Color.lightGray);
            ncf.cancelButton.setBounds(new Rectangle(122, 90, 68, 23));
            ncf.cancelButton.setText("Cancel");
            ncf.cancelButton.addActionListener(new CloseWindowAction(ncf));
            ncf.getContentPane().add(ncf.oldPinField, null);
            ncf.getContentPane().add(ncf.oldPinLabel, null);
            ncf.getContentPane().add(ncf.newPinLabel);
            ncf.getContentPane().add(ncf.newPinField, null);
            ncf.getContentPane().add(ncf.confirmPinField, null);
            ncf.getContentPane().add(ncf.confirmPinLabel);
            ncf.getContentPane().add(ncf.cancelButton, null);
            ncf.getContentPane().add(ncf.submitButton, null);

            ncf.confirmPinLabel.setText("Confirm Pin");
            ncf.confirmPinLabel.setBounds(new Rectangle(16, 54, 89, 21));
            // Adding the frame as its own internal frame listener.
            ncf.addInternalFrameListener(ncf);

        }
        catch (Exception e)
        {
            // A failure while building the form is only printed, and the frame keeps whatever
            // components were added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Handles the server's reply to a change request. When the array has at least two elements,
     * element 1 becomes btnClientID.IvParameterSpec, the value later compared with the encoded old
     * pin; for example, {"x", "ABCD"} stores "ABCD". The error dialog is shown on the client's
     * desktop pane before the form is re-enabled and cleared.
     */
    final public void tradeapp(java.lang.String[] messageArray, java.lang.String message,
                               java.lang.String title)
    {
        if (messageArray.length > 1)
        {
            btnClientID.IvParameterSpec = messageArray[1];
        }

        JOptionPane.showMessageDialog(client.
                                      desktopPane,
                                      message, title,
                                      javax.swing.JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));
        BlinkLight ncf = this;
        ncf.setEnabled(true);

        ncf.resetForm();
    }

/**
 * Called when a form gets closed
 * @param e InternalFrameEvent
 */
    public void internalFrameClosing(InternalFrameEvent e)
    {
        // Both closing and closed call client.lang(), so a close that fires both events invokes it
        // twice.
        client.lang();
    }

    public void internalFrameClosed(InternalFrameEvent e)
    {
        client.lang();
    }

    public void internalFrameOpened(InternalFrameEvent e)
    {
    }

    public void internalFrameIconified(InternalFrameEvent e)
    {
    }

    public void internalFrameDeiconified(InternalFrameEvent e)
    {
    }

    public void internalFrameActivated(InternalFrameEvent e)
    {
    }

    public void internalFrameDeactivated(InternalFrameEvent e)
    {
    }

    /**
     * New Pin must both parse as an Integer and match digits only, so "-12" is rejected by the
     * regex. Confirm Pin is only parsed here, but the later equality check with newPin then also
     * limits it to digits.
     */
    private boolean validateNumeric()
    {
        // Check if New Pin is Numeric
        try
        {
            // After the length check, at most four characters reach this parse, so it cannot
            // overflow an int.
            new Integer(newPin);
            if (!newPin.matches("[0-9]+"))
            {
                throw new NumberFormatException(newPin);
            }
        }
        catch (Exception e)
        {
            JOptionPane.
                showMessageDialog(this,
                                  "Pleae enter numeric value for New Pin",
                                  "Non Numeric New Pin",
                                  JOptionPane.ERROR_MESSAGE,
                                  new ImageIcon("noName.gif"));

            // Moves focus to newPinField through the focus chain.
            oldPinField.transferFocus();
            return false;
        }

// Check if Confirm Pin is Numeric

        try
        {
            new Integer(confirmPin);
            return true;
        }
        catch (Exception e)
        {
            JOptionPane.
                showMessageDialog(this,
                                  "Pleae enter numeric value for Confirm Pin",
                                  "Non Numeric Confirm Pin",
                                  JOptionPane.ERROR_MESSAGE,
                                  new ImageIcon("noName.gif"));

            // Moves focus to confirmPinField through the focus chain.
            newPinField.transferFocus();
            return false;
        }
    }

/**
 * Method to reset fields value
 */
    private void resetForm()
    {
        // Undoes the disabling done after a send, clears all three fields, and finally moves focus
        // from submitButton to oldPinField.
        BlinkLight ncf = this;

        // Re-enable all form fields
        ncf.setEnabled(true);
        oldPinField.setEnabled(true);
        oldPinField.setText("");
        oldPinField.setCaretPosition(0);
        newPinField.setEnabled(true);
        newPinField.setText("");
        newPinField.setCaretPosition(0);
        confirmPinField.setEnabled(true);
        confirmPinField.setText("");
        confirmPinField.setCaretPosition(0);
        submitButton.setEnabled(true);
        ncf.submitButton.transferFocus();

    }

    /**
     * Action Performed Event
     * @param ae Action event
     */
    public void actionPerformed(ActionEvent ae)
    {

        // Only clicks whose source is submitButton start the change; any other source is ignored.
        if (ae.getSource() == submitButton)
        {
            tradeapp();
        }

    }

    /**
     * Each validation stage runs only while validData is still true, so the user sees only the
     * first failing check's dialog and the request is sent only when every check passes.
     */
    public final void tradeapp()
    {
        boolean validData = true;

        // getPassword() gives a char array that is turned into a String and trimmed, so " 12 "
        // becomes "12" and spaces alone count as empty.
        oldPin = new java.lang.String(oldPinField.getPassword()).toString().trim();
        newPin = new java.lang.String(newPinField.getPassword()).toString().trim();
        confirmPin = new java.lang.String(confirmPinField.getPassword()).toString().trim();

        BlinkLight ncf = this;

        /*Check if pin is empty */
        if (oldPin.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(ncf,
                                          "Pleae enter your Old Pin",
                                          "Empty Old Pin Field",
                                          JOptionPane.ERROR_MESSAGE,
                                          new ImageIcon("noName.gif"));
            // An empty old pin returns focus to oldPinField through the chain.
            ncf.submitButton.transferFocus();
            validData = false;
        }
        else if (newPin.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(ncf,
                                          "Pleae enter your New Pin",
                                          "Empty New Pin Field",
                                          JOptionPane.ERROR_MESSAGE,
                                          new ImageIcon("noName.gif"));
            ncf.oldPinField.transferFocus();
            validData = false;
        }
        else if (confirmPin.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(ncf,
                                          "Pleae confirm your New Pin",
                                          "Empty Confirm Pin Field",
                                          JOptionPane.ERROR_MESSAGE,
                                          new ImageIcon("noName.gif"));
            ncf.newPinField.transferFocus();
            validData = false;
        }

        /*Check pin length */
        if (validData == true)
        {
            BlinkLight ncf1 = this;
            // At most 4 characters after trimming: "1234" passes and "12345" fails. Non-digit
            // input such as "ab" passes this stage and is caught by validateNumeric().
            if (ncf1.oldPin.trim().length() > 4)
            {
                JOptionPane.
                    showMessageDialog(ncf1,
                                      "The lenght of your old pin should not be more than 4 digits",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));

                ncf1.submitButton.transferFocus();
                validData = false;

            }
            else if (ncf1.newPin.trim().length() > 4)
            {

                JOptionPane.
                    showMessageDialog(ncf1,
                                      "The lenght of your new pin should not be more than 4 digits",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));
                ncf1.oldPinField.transferFocus();
                validData = false;
            }
            else if (ncf1.confirmPin.trim().length() > 4)
            {
                JOptionPane.
                    showMessageDialog(ncf1,
                                      "The lenght of your confirm pin should not be more than 4 digits",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));
                ncf1.newPinField.transferFocus();
                validData = false;
            }
        }

        /*Validate Numeric values*/
        if (validData == true)
        {
            // validateNumeric() shows its own dialog and moves focus, so only the flag is updated
            // here.
            if (!this.validateNumeric()) /*Numeric values*/
            {
                validData = false;
            }
        }

        /*Compare the pins and check the old pin*/
        if (validData == true)
        {

            BlinkLight ncf2 = this;
            // By this stage both pins are digits, so equalsIgnoreCase behaves like equals.
            if (!newPin.equalsIgnoreCase(ncf2.confirmPin))
            {
                JOptionPane.
                    showMessageDialog(ncf2,
                                      "Your new Pin and confirm Pin are different",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));
                ncf2.oldPinField.transferFocus();
                validData = false;
            }
            else if (ncf2.newPin.equalsIgnoreCase(ncf2.oldPin))
            {
                JOptionPane.
                    showMessageDialog(ncf2,
                                      "Your new Pin and Old Pin are Same",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE,
                                      new ImageIcon("noName.gif"));
                ncf2.oldPinField.transferFocus();
                validData = false;
            }
            else if (! (encrypt(ncf2.oldPin).equals(btnClientID.IvParameterSpec)))
            {
                // Reached when the encoded old pin differs from btnClientID.IvParameterSpec, the
                // stored value that the reply handler can replace.
                JOptionPane.showMessageDialog(ncf2,
                                              "Invalid Pin Code",
                                              "Error",
                                              JOptionPane.ERROR_MESSAGE,
                                              new ImageIcon("noName.gif"));
                ncf2.submitButton.transferFocus();
                validData = false;
            }
        }

        if (validData == true)
        {
            /*Confirm the pin change operation with the user*/
            int confirmaTion = JOptionPane.showConfirmDialog(this,
                " Are you sure you want to change your Pin Code?:\n",
                "Change Pin Confirmation", JOptionPane.OK_CANCEL_OPTION);

            // OK sends the request and CANCEL returns focus to oldPinField. Closing the dialog
            // gives neither value, so nothing happens.
            if (confirmaTion == JOptionPane.OK_OPTION)
            {
                try
                {
                    if (btnClientID.SecretKeySpec.equalsIgnoreCase(""))
                    {
                    }

                    sessionKey = btnClientID.SecretKeySpec;
                    // The message fields are separated by '|' and it ends with '$'. For example,
                    // with session key K and password P, it reads
                    // ~CHANGEP|PIN|K|P|<new>|<confirm>|<old>$, with each pin in encrypt() form.
                    java.lang.String sendString = "~CHANGEP|PIN|"
                        + sessionKey + "|"
                        + btnClientID._password + "|"
                        + encrypt(newPin) + "|"
                        + encrypt(confirmPin) + "|"
                        + encrypt(oldPin) + "$";

                    // After the hand-off, the form and its fields are disabled until the reply
                    // handler calls resetForm().
                    btnClientID.AES(sendString);

                    BlinkLight ncf3 = this;

                    // Disable form again
                    ncf3.setEnabled(false);
                    ncf3.oldPinField.setEnabled(false);
                    ncf3.newPinField.setEnabled(false);
                    ncf3.confirmPinField.setEnabled(false);
                    ncf3.submitButton.setEnabled(false);
                }

                catch (Exception bt)
                {
                    // If building or sending the message throws, the method returns without
                    // disabling the form, so the user can try again.
                    return;
                }

            }

            if (confirmaTion == JOptionPane.CANCEL_OPTION)
            {
                // Focus goes to oldPinField through the chain.
                submitButton.transferFocus();
            }
        }

    }

    // XOR-encodes a pin with a fixed key and returns it as upper-case hex
    private static java.lang.String encrypt(java.lang.String messege)
    {

        try
        {
            java.lang.String encryptionKey =
            "197010041977110219801208";

            java.lang.String cipherText = "";

            // The key index is j % n with j starting at 1, so the first character uses key
            // position 1 and the n-th character wraps to position 0.
            int n = encryptionKey.length();
            for (int j = 1; j <= messege.length(); j++)
            {
                int c1 = messege.charAt(j - 1);
                int k = j % n;

                char c4 = encryptionKey.charAt(k);
                int c2 = c4;
                // Each character code is XORed with the key character at that position.
                int c3 = c1 ^ c2;
                java.lang.String ct1 = "";
                Integer n2 = new Integer(c3);
                ct1 = Integer.toHexString(c3).toUpperCase();
                // Single hex digits get a leading zero, for example 0x5 becomes "05", so a 4-digit
                // pin gives 8 hex characters.
                if (ct1.length() == 1)
                {
                    ct1 = "0" + ct1;
                }

                cipherText = cipherText + ct1;
            }

            return cipherText;
        }
        catch (Exception exp)
        {

            // Any exception gives an empty string instead of being thrown.
            return "";
        }

    }

}
