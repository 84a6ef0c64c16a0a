/*
 * Builds a small login internal frame with user id, password and server inputs placed at fixed
 * coordinates. The one-argument constructor shows the frame, builds its controls in
 * initComponents, then fills the server list and server field from Server.inf in loadServers. The
 * login method checks the inputs in validateInput, which writes the password and server into
 * static fields. It then locks the form and shows the connecting indicator, and hands the values
 * to a LoginClient kept in client.Cipher, which it starts. enableControls undoes disableControls;
 * it is package-visible and is not called inside this class.
 */
package tradeapp;

import java.awt.AWTEvent;
import java.awt.SystemColor;
import java.io.RandomAccessFile;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class buffSize extends JInternalFrame implements InternalFrameListener
{
    private javax.swing.JLabel	userIdLabel = new javax.swing.JLabel();
    private javax.swing.JLabel	passwordLabel	= new javax.swing.JLabel();
    private javax.swing.JButton	loginButton	= new javax.swing.JButton();
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, yet
     * login reads client.Cipher through it.
     */
    private btnClientID			client;
    private java.lang.String	userId;
    /**
     * Static, so the last entered password and server are shared by every instance and readable
     * from other classes; validateInput overwrites them on each login attempt, including ones that
     * fail validation.
     */
    public static java.lang.String password;
    public static java.lang.String server;

    private javax.swing.JLabel	bottomLabel				= new javax.swing.JLabel();
    private javax.swing.JButton	cancelButton			= new javax.swing.JButton();
    private javax.swing.JLabel	serverLabel			= new javax.swing.JLabel();
    javax.swing.JTextField		userIdField			= new oldPin();
    javax.swing.JPasswordField	passwordField		= new javax.swing.JPasswordField();
    javax.swing.JTextField		serverField			= new javax.swing.JTextField();
    JCheckBox					serverCheckBox		= new JCheckBox();
    private javax.swing.JLabel	connectingLabel		= new javax.swing.JLabel();
    private javax.swing.JLabel	connectingText		= new javax.swing.JLabel();
    /**
     * Filled by loadServers; it is created disabled and hidden and is never made visible in this
     * class.
     */
    JComboBox					serverList			= new JComboBox<>();

    /**
     * Builds the controls only: no title, bounds, client or server list is set, and an exception
     * from initComponents is printed and ignored, leaving a partly built frame.
     */
    public buffSize()
    {
        TitledBorder b2 = new TitledBorder("");
        TitledBorder b3 = new TitledBorder("");
        try
        {
            initComponents();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public buffSize(btnClientID client)
    {
        // The four false flags make the frame neither resizable, closable, maximizable nor
        // iconifiable, so Cancel is the way to leave it.
        super("User Login", false, false, false, false);

        final TitledBorder mb1 = new TitledBorder("");
        final TitledBorder mb2 = new TitledBorder("");

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        SwingUtilities.updateComponentTreeUI(this);
        this.client = client;
        // The frame is made visible at 270 by 200 before any control exists; initComponents adds
        // them afterwards, and the connectingText bounds set here are replaced there.
        setBounds(0, 0, 270, 200);
        connectingText.setBounds(0, 0, 270, 200);
        setVisible(true);
        show();
        try
        {
            initComponents();
            // Shares the try with initComponents, so if building the controls throws, the server
            // list is never loaded.
            loadServers();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void initComponents()
    {
        BorderFactory.createEtchedBorder(java.awt.Color.white, new java.awt.Color(148, 145, 140));
        BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, new java.awt.Color(192, 192, 192), new java.awt.Color(200, 200, 200));
        // With a null layout each control sits exactly at its setBounds rectangle; moving one
        // means editing its coordinates by hand.
        getContentPane().setLayout(null);

        userIdLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        userIdLabel.setIcon(new javax.swing.ImageIcon(buffSize.class.getResource("UserID.png")));
        userIdLabel.setText("USER ID");
        userIdLabel.setBounds(new java.awt.Rectangle(9, 10, 94, 36));

        passwordLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        passwordLabel.setToolTipText("");
        passwordLabel.setIcon(new javax.swing.ImageIcon(buffSize.class.getResource("password.png")));
        passwordLabel.setText("PASSWORD");
        passwordLabel.setBounds(new java.awt.Rectangle(9, 51, 107, 30));

        loginButton.setBounds(new java.awt.Rectangle(94, 128, 65, 21));
        loginButton.setFont(new java.awt.Font("Dialog", 1, 11));
        loginButton.setMaximumSize(new java.awt.Dimension(70, 25));
        loginButton.setMinimumSize(new java.awt.Dimension(70, 25));
        loginButton.setPreferredSize(new java.awt.Dimension(70, 25));
        loginButton.setIcon(null);
        loginButton.setMnemonic('0');
        loginButton.setText("Login");
        loginButton.addActionListener(new BufferSizeListener(this));

        bottomLabel.setBounds(new java.awt.Rectangle(1, 235, 399, 19));
        getContentPane().setBackground(SystemColor.menu);

        cancelButton.setBounds(new java.awt.Rectangle(163, 128, 65, 21));
        cancelButton.setFont(new java.awt.Font("Dialog", 1, 11));
        cancelButton.setBorder(BorderFactory.createRaisedBevelBorder());
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new DisposeListener(this));

        serverLabel.setBounds(new java.awt.Rectangle(9, 85, 94, 31));
        serverLabel.setText("SERVER");
        serverLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        serverLabel.setToolTipText("");
        serverLabel.setIcon(new javax.swing.ImageIcon(buffSize.class.getResource("server.png")));

        userIdField.setSelectionStart(0);
        userIdField.setText("");
        userIdField.setBounds(new java.awt.Rectangle(124, 19, 103, 19));
        userIdField.addActionListener(new receivedString(this));

        passwordField.addFocusListener(new CapsLockFocusListener(this));
        passwordField.addActionListener(new receivedString(this));

        // The server field starts disabled; enableControls switches it on again only while
        // serverCheckBox is selected.
        serverField.setEnabled(false);
        serverField.setVisible(true);
        serverField.setMinimumSize(new java.awt.Dimension(6, 23));
        serverField.setPreferredSize(new java.awt.Dimension(6, 23));

        serverList.setEnabled(false);
        serverList.setVisible(false);
        serverField.setEditable(true);
        serverField.setBounds(new java.awt.Rectangle(124, 88, 104, 21));
        serverField.addActionListener(new receivedString(this));

        serverCheckBox.setIcon(null);
        serverCheckBox.setSelectedIcon(null);
        serverCheckBox.setText("");
        serverCheckBox.setBounds(new java.awt.Rectangle(228, 95, 21, 15));
        serverCheckBox.addActionListener(new clientList(this));

        connectingLabel.setIcon(new javax.swing.ImageIcon(buffSize.class.getResource("connecting.gif")));
        connectingLabel.setText("");
        connectingLabel.setBounds(new java.awt.Rectangle(141, 152, 120, 18));

        connectingText.setBackground(java.awt.Color.white);
        connectingText.setOpaque(true);
        connectingText.setText("                Connecting");
        connectingText.setBounds(new java.awt.Rectangle(2, 152, 144, 18));

        serverList.setEditable(true);
        serverList.setBounds(new java.awt.Rectangle(6, 129, 75, 19));

        passwordField.setBounds(new java.awt.Rectangle(124, 55, 103, 19));

        getContentPane().add(userIdLabel, null);
        getContentPane().add(passwordLabel, null);
        getContentPane().add(serverLabel, null);
        getContentPane().add(passwordField, null);
        getContentPane().add(userIdField, null);
        getContentPane().add(serverCheckBox, null);
        getContentPane().add(bottomLabel, null);
        getContentPane().add(loginButton, null);
        getContentPane().add(serverList);
        getContentPane().add(connectingText, null);
        getContentPane().add(cancelButton, null);
        getContentPane().add(connectingLabel, null);

        getContentPane().add(serverField, null);
        getContentPane().add(serverCheckBox, null);
        addInternalFrameListener(this);

        setFrameIcon(new javax.swing.ImageIcon(buffSize.class.getResource("Login.gif")));

        // Both hidden until disableControls shows them during a login attempt.
        connectingLabel.setVisible(false);
        connectingText.setVisible(false);
        // Outside the VTRADE build the server is fixed, so the server controls are hidden
        if (!Vtrade.product.toUpperCase().equals("VTRADE"))
        {
            serverLabel.setVisible(false);
            serverField.setVisible(false);
            serverCheckBox.setVisible(false);
            serverField.setText(Vtrade.interfaceName);
            // Buttons move up from y 128 to y 100 to take the row the hidden server controls leave
            // empty.
            loginButton.setBounds(new java.awt.Rectangle(94, 100, 65, 21));
            cancelButton.setBounds(new java.awt.Rectangle(163, 100, 65, 21));

        }

    }

    /**
     * Reads the three fields into userId, password and server, and returns false after showing one
     * error dialog for the first rule that fails, checked in the order shown.
     */
    private boolean validateInput()
    {
        boolean valid = true;

        // Id and server are trimmed but the password is not, so an id of only spaces counts as
        // empty while a password of only spaces passes the empty check.
        userId = userIdField.getText().trim();
        password = new java.lang.String(passwordField.getPassword()).toString();
        server = serverField.getText().trim();
        // Disabled while checking; each failing branch turns it back on, and on success it stays
        // off because login goes on to disableControls.
        loginButton.setEnabled(false);

        if (userId.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(this, "Please enter your User Id", "Empty ID Field", JOptionPane.ERROR_MESSAGE);
            loginButton.setEnabled(true);
            loginButton.transferFocus();
            valid = false;

        }
        else if (password.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(this, "Please enter your Password", "Empty Password Field", JOptionPane.ERROR_MESSAGE);
            loginButton.setEnabled(true);
            passwordField.setText("");
            valid = false;
        }

        else if (server.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(this, "Please enter Server name", "Empty Server Field", JOptionPane.ERROR_MESSAGE);
            loginButton.setEnabled(true);
            serverField.setText("");
            valid = false;
        }

        else if (userId.length() > 30)
        {
            JOptionPane.showMessageDialog(this, "Invalid ID", "Invalid ID", JOptionPane.ERROR_MESSAGE);
            loginButton.setEnabled(true);
            userIdField.grabFocus();
            valid = false;
        }

        else if (password.length() > 30)
        {
            JOptionPane.showMessageDialog(this, "Invalid Password", "Invalid Password", JOptionPane.ERROR_MESSAGE);
            loginButton.setEnabled(true);
            passwordField.grabFocus();
            valid = false;
        }

        return valid;
    }

    /**
     * Reverses disableControls, but the server field and list come back only when the check box is
     * ticked, so an unticked box keeps the server locked.
     */
    final void enableControls()
    {
        this.setEnabled(true);
        userIdField.setEnabled(true);
        passwordField.setEnabled(true);
        if (serverCheckBox.isSelected())
        {
            serverField.setEnabled(true);
            serverList.setEnabled(true);
        }
        loginButton.setEnabled(true);
        cancelButton.setEnabled(true);
        serverCheckBox.setEnabled(true);
        connectingLabel.setVisible(false);
        connectingText.setVisible(false);
    }

    /**
     * Locks every input, including the frame itself, and shows the connecting label and text so
     * the user cannot resubmit while a login is under way.
     */
    private void disableControls()
    {
        this.setEnabled(false);
        userIdField.setEnabled(false);
        passwordField.setEnabled(false);
        serverField.setEnabled(false);
        serverList.setEnabled(false);
        loginButton.setEnabled(false);
        cancelButton.setEnabled(false);
        serverCheckBox.setEnabled(false);
        connectingLabel.setVisible(true);
        connectingText.setVisible(true);
    }

    /**
     * Reads the first line of Server.inf, inserts each element of the array built from it into
     * serverList at its own index, and selects the first one.
     */
    private void loadServers()
    {
        RandomAccessFile serverFile = null;
        String s = "";
        try
        {
            // The rw mode creates Server.inf if it does not exist; readLine then returns null for
            // the empty file.
            serverFile = new RandomAccessFile(Vtrade.infDir + "Server.inf", "rw");
            s = serverFile.readLine();
            String[] str = btnClientID.a(s, "|");
            if (str.length > 0)
            {
                for (int i = 0; i < str.length; i++)
                {
                    serverList.insertItemAt(str[i], i);
                }
                serverList.setSelectedIndex(0);
                // Outside the VTRADE build the field keeps Vtrade.interfaceName, matching what
                // initComponents set, instead of the first listed server.
                if (!Vtrade.product.toUpperCase().equals("VTRADE"))
                {
                    serverField.setText(Vtrade.interfaceName);
                }
                else
                {
                    serverField.setText(str[0]);
                }
            }
            serverFile.close();
        }
        catch (Exception e)
        {
            try
            {
                serverFile.close();
            }
            catch (Exception exx)
            {
            }
        }
    }

    /**
     * The frame registers itself as its own listener in initComponents, but every callback is
     * empty, so no frame event changes its state.
     */
    public void internalFrameClosing(InternalFrameEvent e)
    {
    }

    public void internalFrameClosed(InternalFrameEvent e)
    {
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
     * Entry point for a login attempt; nothing happens beyond refocusing unless validateInput
     * returns true.
     */
    final void login()
    {
        if (validateInput())
        {
            disableControls();
            if (serverList.getSelectedIndex() == -1)
            {
                // LoginClient receives the client, this frame, the validated id, password and
                // server and the value true; it is stored in client.Cipher before start is called
                // on it.
                client.Cipher = new LoginClient(client, this, userId, password, server, true);
            }
            else
            {
                client.Cipher = new LoginClient(client, this, userId, password, server, true);
            }
            client.Cipher.start();
        }
        else
        {
            // After a failed check focus moves on from the login button so the user can correct
            // the fields.
            loginButton.transferFocus();
        }
    }

}
