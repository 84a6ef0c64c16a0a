/*
 * Swing internal frame that gathers the old, new and confirm passwords, checks them and sends a
 * change-password command. submit copies the three fields into the String fields. validateInputs
 * and then validatePasswords each show an error dialog and move focus on the first problem, and
 * only if both pass does it ask for confirmation. The command joins the client id from
 * btnClientID.SecretKeySpec, btnClientID._password and the three encoded passwords, and is handed
 * to btnClientID.AES, after which disableControls locks the inputs. showMessage reverses that: it
 * shows a dialog, then resetControls re-enables and empties every field.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class ChangePasswordFrame extends JInternalFrame implements ActionListener, InternalFrameListener {

    private String oldPassword = "";
    private String newPassword = "";
    private String confirmPassword = "";
    private String clientId = "";
    private JLabel newPasswordLabel = new JLabel();
    private JLabel confirmLabel = new JLabel();
    private JPasswordField newPasswordField = new JPasswordField();
    private JPasswordField confirmPasswordField = new JPasswordField();
    private JButton changeButton = new JButton();
    private JLabel oldPasswordLabel = new JLabel();
    private JPasswordField oldPasswordField = new JPasswordField();
    private JButton cancelButton = new JButton();

    public ChangePasswordFrame() {

        // Not resizable, closable, not maximizable, not iconifiable.
        super("Change Password", false, true, false, false);
        setBounds(280, 200, 250, 150);
        setFrameIcon(null);
        show();
        // One Action serves every Escape binding. Each password field and the Change button get
        // their own binding because a component's default input map only fires while that
        // component has focus.
        Action closeAction = new OrderDialogCloseListener(this);
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeChangePassword");
        getActionMap().put("closeChangePassword", closeAction);
        confirmPasswordField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeChangePassword");
        confirmPasswordField.getActionMap().put("closeChangePassword", closeAction);
        newPasswordField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeChangePassword");
        newPasswordField.getActionMap().put("closeChangePassword", closeAction);
        oldPasswordField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeChangePassword");
        oldPasswordField.getActionMap().put("closeChangePassword", closeAction);
        changeButton.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeChangePassword");
        changeButton.getActionMap().put("closeChangePassword", closeAction);
        addInternalFrameListener(this);

        try {
            // With a null layout every component sits at the fixed pixel rectangle given to
            // setBounds, inside the 250 by 150 frame.
            getContentPane().setLayout(null);
            newPasswordLabel.setToolTipText("");
            newPasswordLabel.setText("New Password");
            newPasswordLabel.setBounds(new Rectangle(10, 30, 97, 21));
            // With the calls below this forms the focus cycle old → new → confirm → Change → old,
            // and the transferFocus calls in validation and reset depend on it.
            newPasswordField.setNextFocusableComponent(confirmPasswordField);
            newPasswordField.setText("");
            newPasswordField.setBounds(new Rectangle(123, 31, 109, 21));
            newPasswordField.addKeyListener(new OrderDialogKeyHandler(this));
            confirmPasswordField.setNextFocusableComponent(changeButton);
            confirmPasswordField.setText("");
            confirmPasswordField.setBounds(new Rectangle(123, 57, 109, 21));
            confirmPasswordField.addKeyListener(new OrderDialogKeyListener(this));
            changeButton.setBounds(new Rectangle(46, 96, 72, 21));
            changeButton.setNextFocusableComponent(oldPasswordField);
            changeButton.setText("Change");
            changeButton.addActionListener(new OrderDialogSubmitListener(this));
            changeButton.addKeyListener(new DialogEnterListener(this));
            oldPasswordLabel.setToolTipText("");
            oldPasswordLabel.setText("Old Password");
            oldPasswordLabel.setBounds(new Rectangle(10, 7, 97, 21));
            oldPasswordField.setRequestFocusEnabled(true);
            oldPasswordField.setNextFocusableComponent(newPasswordField);
            oldPasswordField.setOpaque(true);
            oldPasswordField.setText("");
            oldPasswordField.setBounds(new Rectangle(123, 8, 109, 21));
            oldPasswordField.addKeyListener(new DialogKeyListener(this));
            // The icon is read from the classpath at /tradeapp/ plus the name held in
            // Vtrade.innerFrameImage, replacing the null icon set before the frame was shown.
            setFrameIcon(new ImageIcon(ChangePasswordFrame.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
            getContentPane().setBackground(Color.lightGray);
            cancelButton.setBounds(new Rectangle(126, 96, 72, 21));
            cancelButton.setText("Cancel");
            cancelButton.addActionListener(new OrderDialogCloseListener(this));
            getContentPane().add(oldPasswordLabel, null);
            getContentPane().add(oldPasswordField, null);
            getContentPane().add(newPasswordField, null);
            getContentPane().add(newPasswordLabel);
            getContentPane().add(confirmLabel);
            getContentPane().add(confirmPasswordField, null);
            getContentPane().add(cancelButton, null);
            getContentPane().add(changeButton, null);
            confirmLabel.setText("Confirm Password");
            confirmLabel.setBounds(new Rectangle(10, 57, 106, 21));
            addInternalFrameListener(this);
        } catch (Exception ex) {

            // Any exception is only printed, and the steps after the failing one are skipped, so
            // the frame can appear with some components missing.
            ex.printStackTrace();
        }
    }

    public void internalFrameClosing(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameClosed(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameOpened(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameIconified(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameDeiconified(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameActivated(InternalFrameEvent internalFrameEvent) {
    }

    public void internalFrameDeactivated(InternalFrameEvent internalFrameEvent) {
    }

    /**
     * Shows an error-type dialog (message type 0) with the caller's text and title, then undoes
     * disableControls and clears all three fields so the next attempt starts empty.
     */
    public final void showMessage(String message, String title) {

        JOptionPane.showMessageDialog(this, message, title, 0, new ImageIcon("noName.gif"));
        setEnabled(true);
        resetControls();
    }

    /**
     * Only events whose source is the Change button trigger submit, and any other source is
     * ignored.
     */
    public void actionPerformed(ActionEvent actionEvent) {

        if (actionEvent.getSource() == changeButton) {
            submit();
        }
    }

    // XORs each character with the key string and returns the result as upper-case hex pairs
    private static String encode(String str) {

        String _encode = "";
        try {
            String CS = "197010041977110219801208";
            // Characters pair with the key by position: str character 0 uses key character 1, and
            // the index wraps after the key's 24 characters, so str character 23 uses key
            // character 0. An empty str returns an empty string.
            for (int i = 1; i <= str.length(); i++) {
                int code = (int) str.charAt(i - 1) ^ (int) CS.charAt(i % CS.length());
                new Integer(code);
                String hex = Integer.toHexString(code).toUpperCase();
                // Pads codes 0–15 to two digits, e.g. code 10 gives "a", then "A", then "0A". A
                // code above 255 gives more than two digits, so the output is exactly two
                // characters per input character only when every code is below 256.
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                _encode = _encode + hex;
            }
        } catch (Exception ex) {
        }
        return (_encode);
    }

    public final void submit() {

        // Values are trimmed, so surrounding spaces are dropped and a field holding only spaces
        // counts as empty in validateInputs.
        oldPassword = new String(oldPasswordField.getPassword()).toString().trim();
        newPassword = new String(newPasswordField.getPassword()).toString().trim();
        confirmPassword = new String(confirmPasswordField.getPassword()).toString().trim();
        // Short-circuit order means the pair checks run only once all three values are present,
        // and at most one error dialog appears per attempt.
        if (!validateInputs() || !validatePasswords()) {
            return;
        }
        // Option type 2 is OK/Cancel. Result 0 is OK and 2 is Cancel, while closing the dialog
        // returns -1, matches neither branch, and does nothing.
        int result =
                JOptionPane.showConfirmDialog(this,
                " Are you sure you want to change your Password?:\n",
                "Change Password Confirmation", 2);
        if (result == 0) {
            try {
                btnClientID.SecretKeySpec.equalsIgnoreCase("");
                clientId = btnClientID.SecretKeySpec;
                // After the fixed "~CHANGEP|PWD|" head, the '|'-separated fields are the client
                // id, btnClientID._password as stored, then the encoded new, confirm and old
                // passwords, with '$' closing the command.
                String command = "~CHANGEP|PWD|" + clientId + "|" + btnClientID._password + "|" + encode(newPassword) + "|" + encode(confirmPassword) + "|" + encode(oldPassword) + "$";
                btnClientID.AES(command);
                // Reached only if the send call returned normally. If anything above throws, the
                // empty catch leaves the form enabled and unchanged.
                disableControls();
            } catch (Exception ex) {
            }
        } else if (result == 2) {
            // On Cancel, focus moves on from the Change button, which the focus cycle sends back
            // to the old-password field.
            changeButton.transferFocus();
        }
    }

    private void disableControls() {

        // The Cancel button is left enabled, so the frame can still be closed while the inputs are
        // locked.
        setEnabled(false);
        oldPasswordField.setEnabled(false);
        newPasswordField.setEnabled(false);
        confirmPasswordField.setEnabled(false);
        changeButton.setEnabled(false);
    }

    private void resetControls() {

        setEnabled(true);
        oldPasswordField.setEnabled(true);
        oldPasswordField.setText("");
        oldPasswordField.setCaretPosition(0);
        newPasswordField.setEnabled(true);
        newPasswordField.setText("");
        newPasswordField.setCaretPosition(0);
        confirmPasswordField.setEnabled(true);
        confirmPasswordField.setText("");
        confirmPasswordField.setCaretPosition(0);
        changeButton.setEnabled(true);
        // Moves focus from Change to its next component, the old-password field, ready for a fresh
        // entry.
        changeButton.transferFocus();
    }

    private boolean validateInputs() {

        boolean isCorrect = true;
        // equalsIgnoreCase("") is just an emptiness test. Fields are checked in screen order and
        // only the first empty one is reported. Focus reaches the empty field by transferring from
        // the component before it in the cycle: Change→old, old→new, new→confirm.
        if (oldPassword.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, "Pleae enter your Old Password", "Empty Old Password Field", 0, new ImageIcon("noName.gif"));
            changeButton.transferFocus();
            isCorrect = false;
        } else if (newPassword.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, "Pleae enter your New Password", "Empty New Password Field", 0, new ImageIcon("noName.gif"));
            oldPasswordField.transferFocus();
            isCorrect = false;
        } else if (confirmPassword.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(this, "Pleae confirm your New Password", "Empty Confirm Password Field", 0, new ImageIcon("noName.gif"));
            newPasswordField.transferFocus();
            isCorrect = false;
        }
        return (isCorrect);
    }

    private boolean validatePasswords() {

        // Comparisons are exact and case-sensitive, and each failure moves focus from the
        // old-password field to the new-password field. Checks run mismatch, then same-as-old,
        // then length, so a mismatched 25-character entry reports only the mismatch.
        if (!newPassword.equals(confirmPassword)) {
            JOptionPane.showMessageDialog(this, "Your new Password and confirm Password are different", "Error", 0, new ImageIcon("noName.gif"));
            oldPasswordField.transferFocus();
            return (false);
        } else if (newPassword.equals(oldPassword)) {
            JOptionPane.showMessageDialog(this, "Your new Password and Old Password are Same", "Error", 0, new ImageIcon("noName.gif"));
            oldPasswordField.transferFocus();
            return (false);
        } else if (newPassword.length() > 20) {
            JOptionPane.showMessageDialog(this, "Your new Password length is greater than 20 characters", "Error", 0, new ImageIcon("noName.gif"));
            oldPasswordField.transferFocus();
            return (false);
        }
        return (true);
    }
}
