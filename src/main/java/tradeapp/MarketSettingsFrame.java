/*
 * Builds the market screen's settings window as an internal frame. It first sets built-in values
 * for the font size and ten colours, then overrides them from a settings file under Vtrade.infDir.
 * Next it lays out one row per setting: a label, a colour swatch and a "..." button for each
 * colour, a text field for the font size, and Save, Restore Default and Exit buttons. Each button
 * gets a listener built with this frame, and closing the frame calls lang() on the owner. A second
 * tradeapp overload centres a modal window over this frame.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.RandomAccessFile;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * The frame registers itself as its own InternalFrameListener. Only the closing and closed
 * callbacks do anything.
 */
public class MarketSettingsFrame extends JInternalFrame implements InternalFrameListener{
    /**
     * Shown in fontSizeField. It is 12 unless the first line of the settings file gives another
     * number.
     */
    private int fontSize;
    /**
     * Each colour field gets a constructor value and may be replaced by tradeapp() before the
     * matching swatch copies it.
     */
    private Color backgroundColor;
    private Color foregroundColor;
    private Color buyerColor;
    private Color sellerColor;
    private Color changePlusColor;
    private Color changeNegativeColor;
    private Color changeStableColor;
    private Color rowSelectionColor;
    private Color blinkLightPlusColor;
    private Color blinkLightNegativeColor;
    /**
     * Must not be null, because both close callbacks call lang() on it.
     */
    btnClientID owner;
    private JPanel contentPanel = new JPanel();
    private JLabel fontSizeLabel = new JLabel();
    /**
     * The text field and the swatch labels have package access, so any class in tradeapp holding
     * this frame can reach them directly.
     */
    JTextField fontSizeField = new JTextField();
    private JLabel backgroundLabel = new JLabel();
    private JButton backgroundButton = new JButton();
    /**
     * The swatch labels show their colour only through their background. Their text is empty and
     * they are made opaque further down.
     */
    JLabel backgroundSwatch = new JLabel();
    private JLabel buyerLabel = new JLabel();
    private JLabel sellerLabel = new JLabel();
    private JLabel changePlusLabel = new JLabel();
    private JLabel changeNegativeLabel = new JLabel();
    private JLabel changeStableLabel = new JLabel();
    private JLabel rowSelectionLabel = new JLabel();
    private JLabel blinkLightPlusLabel = new JLabel();
    private JButton buyerButton = new JButton();
    JLabel buyerSwatch = new JLabel();
    private JButton sellerButton = new JButton();
    JLabel sellerSwatch = new JLabel();
    private JButton changePlusButton = new JButton();
    JLabel changePlusSwatch = new JLabel();
    private JButton changeNegativeButton = new JButton();
    JLabel changeNegativeSwatch = new JLabel();
    private JButton changeStableButton = new JButton();
    JLabel changeStableSwatch = new JLabel();
    private JButton rowSelectionButton = new JButton();
    JLabel rowSelectionSwatch = new JLabel();
    private JButton blinkLightPlusButton = new JButton();
    JLabel blinkLightPlusSwatch = new JLabel();
    private JButton saveButton = new JButton();
    private JButton restoreButton = new JButton();
    private JLabel foregroundLabel = new JLabel();
    private JButton foregroundButton = new JButton();
    JLabel foregroundSwatch = new JLabel();
    private JButton exitButton = new JButton();
    private JLabel blinkLightNegativeLabel = new JLabel();
    JLabel blinkLightNegativeSwatch = new JLabel();
    private JButton blinkLightNegativeButton = new JButton();

    /**
     * The order matters. Defaults are set first, the file then overrides them, and only then are
     * the widgets built from the fields.
     */
    public MarketSettingsFrame(btnClientID owner) {
        // The arguments are title, resizable false, closable true, maximizable true and
        // iconifiable false.
        super("Market Screen Setup", false, true, true, false);
        BorderFactory.createLineBorder(SystemColor.controlText,2);
        this.owner = owner;
        // The position is relative to the desktop pane holding the frame, and the size is 300 by
        // 375 pixels.
        this.setBounds(100, 200, 300, 375);
        // These defaults stay in effect for any setting the file lacks or fails to parse.
        fontSize = 12;
        backgroundColor = new Color(188, 188, 188);
        foregroundColor = new Color(0, 0, 0);
        buyerColor = new Color(0, 0, 150);
        sellerColor = new Color(212, 85, 185);
        changePlusColor = new Color(0, 70, 0);
        changeNegativeColor = new Color(223, 0, 0);
        changeStableColor = new Color(0, 0, 255);
        rowSelectionColor = new Color(148,174, 198);
        blinkLightPlusColor = new Color(255,255,200);
        blinkLightNegativeColor = new Color(255,255,200);
        // Must run before the widget code below. The swatches and fontSizeField copy the fields
        // once when they are set up, so a later change to a field does not reach them by itself.
        this.tradeapp();

        //Close on esc
        InputMap iMap = this.getInputMap();
        // Escape is mapped to the action key "closeMe" in the frame's own input map.
        iMap.put(KeyStroke.getKeyStroke("ESCAPE"),"closeMe");
        ActionMap aMap = this.getActionMap();
        // The fully qualified name selects the JPanel class in package tradeapp, not the
        // javax.swing one that is imported. It is stored as the action for "closeMe" and given
        // this frame.
        aMap.put("closeMe",new tradeapp.JPanel(this));
        // This lets the closing and closed callbacks below forward to the owner.
        this.addInternalFrameListener(this);

        try {
            // With a null layout, each component appears only where its own setBounds puts it.
            // Labels start at x=49, swatches at x=186 and "..." buttons at x=224, with rows
            // roughly 23 pixels apart.
            contentPanel.setLayout(null);
            fontSizeLabel.setText("Font Size");
            fontSizeLabel.setBounds(new Rectangle(49, 29, 56, 21));
            // Concatenating with an empty string turns the int into text, so 12 becomes "12".
            fontSizeField.setText(fontSize+"");
            fontSizeField.setBounds(new Rectangle(107, 29, 70, 22));
            backgroundLabel.setBounds(new Rectangle(49, 56, 129, 15));
            backgroundLabel.setText("Market Background Color");
            backgroundButton.setBounds(new Rectangle(224, 81, 25, 19));
            backgroundButton.setText("...");
            backgroundButton.addActionListener(new ForegroundColorListener(this));
            backgroundSwatch.setBackground(backgroundColor);
            backgroundSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            // A JLabel is not opaque by default and would not paint its background colour. Without
            // this line the swatch would show no colour.
            backgroundSwatch.setOpaque(true);
            backgroundSwatch.setText("");
            backgroundSwatch.setBounds(new Rectangle(186, 56, 37, 17));
            buyerLabel.setText("Buyer Column Color");
            buyerLabel.setBounds(new Rectangle(49, 105, 102, 15));
            sellerLabel.setText("Seller Column Color");
            sellerLabel.setBounds(new Rectangle(49, 128, 100, 15));
            changePlusLabel.setText("Market Change Plus Color");
            changePlusLabel.setBounds(new Rectangle(49, 150, 129, 15));
            changeNegativeLabel.setText("Market Change Minus Color");
            changeNegativeLabel.setBounds(new Rectangle(49, 173, 136, 15));
            changeStableLabel.setText("Market Change Stable Color");
            changeStableLabel.setBounds(new Rectangle(49, 195, 139, 15));
            rowSelectionLabel.setText("Row Selection Color");
            rowSelectionLabel.setBounds(new Rectangle(49, 218, 105, 15));
            blinkLightPlusLabel.setText("Blink Light Plus Color");
            blinkLightPlusLabel.setBounds(new Rectangle(49, 241, 103, 15));
            buyerButton.setText("...");
            buyerButton.addActionListener(new ClientConnectAction(this));
            buyerButton.setBounds(new Rectangle(224, 104, 25, 19));
            buyerSwatch.setBounds(new Rectangle(186, 104, 37, 17));
            buyerSwatch.setText("");
            buyerSwatch.setOpaque(true);
            buyerSwatch.setBackground(buyerColor);
            buyerSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            sellerButton.setText("...");
            sellerButton.addActionListener(new FrameDownLoader(this));
            sellerButton.setBounds(new Rectangle(224, 126, 25, 19));
            sellerSwatch.setBounds(new Rectangle(186, 126, 37, 17));
            sellerSwatch.setText("");
            sellerSwatch.setOpaque(true);
            sellerSwatch.setBackground(sellerColor);
            sellerSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            changePlusButton.setText("...");
            changePlusButton.addActionListener(new ChangePlusColorListener(this));
            changePlusButton.setBounds(new Rectangle(224, 149, 25, 19));
            changePlusSwatch.setBounds(new Rectangle(186, 149, 37, 17));
            changePlusSwatch.setText("");
            changePlusSwatch.setOpaque(true);
            changePlusSwatch.setBackground(changePlusColor);
            changePlusSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            changeNegativeButton.setText("...");
            changeNegativeButton.addActionListener(new MinusColorListener(this));
            changeNegativeButton.setBounds(new Rectangle(224, 171, 25, 19));
            changeNegativeSwatch.setBounds(new Rectangle(186, 171, 37, 17));
            changeNegativeSwatch.setText("");
            changeNegativeSwatch.setOpaque(true);
            changeNegativeSwatch.setBackground(changeNegativeColor);
            changeNegativeSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            changeStableButton.setText("...");
            changeStableButton.addActionListener(new ChangeStableColorListener(this));
            changeStableButton.setBounds(new Rectangle(224, 194, 25, 19));
            changeStableSwatch.setBounds(new Rectangle(186, 194, 37, 17));
            changeStableSwatch.setText("");
            changeStableSwatch.setOpaque(true);
            changeStableSwatch.setBackground(changeStableColor);
            changeStableSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            rowSelectionButton.setText("...");
            rowSelectionButton.addActionListener(new DownloadReader(this));
            rowSelectionButton.setBounds(new Rectangle(224, 217, 25, 19));
            rowSelectionSwatch.setBounds(new Rectangle(186, 217, 37, 17));
            rowSelectionSwatch.setText("");
            rowSelectionSwatch.setOpaque(true);
            rowSelectionSwatch.setBackground(rowSelectionColor);
            rowSelectionSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            blinkLightPlusButton.setText("...");
            blinkLightPlusButton.addActionListener(new panel1(this));
            blinkLightPlusButton.setBounds(new Rectangle(224, 240, 25, 19));
            blinkLightPlusSwatch.setBounds(new Rectangle(186, 240, 37, 17));
            blinkLightPlusSwatch.setText("");
            blinkLightPlusSwatch.setOpaque(true);
            blinkLightPlusSwatch.setBackground(blinkLightPlusColor);
            blinkLightPlusSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            contentPanel.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
            // The Save, Restore Default and Exit buttons share the bottom row at y=300. They sit
            // below the last colour row, which ends near y=282.
            saveButton.setBounds(new Rectangle(8, 300, 69, 26));
            saveButton.setText("Save");
            saveButton.addActionListener(new SaveSettingsListener(this));
            restoreButton.setText("Restore Default");
            restoreButton.addActionListener(new RestoreDefaultsListener(this));
            restoreButton.setBounds(new Rectangle(84, 300, 111, 26));
            foregroundLabel.setText("Market Foreground Color");
            foregroundLabel.setBounds(new Rectangle(49, 81, 129, 15));
            foregroundButton.setText("...");
            foregroundButton.addActionListener(new ActionEvent(this));
            foregroundButton.setBounds(new Rectangle(224, 56, 25, 19));
            foregroundSwatch.setBounds(new Rectangle(186, 81, 37, 17));
            foregroundSwatch.setText("");
            foregroundSwatch.setOpaque(true);
            foregroundSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            foregroundSwatch.setBackground(foregroundColor);
            exitButton.setText("Exit");
            exitButton.addActionListener(new FormCloseListener(this));
            exitButton.setBounds(new Rectangle(199, 300, 69, 26));
            blinkLightNegativeLabel.setText("Blink Light Minus Color");
            blinkLightNegativeLabel.setBounds(new Rectangle(49, 260, 117, 22));
            // The last colour row sits at y=263 rather than the roughly 23-pixel step used above,
            // because its label is 22 pixels tall.
            blinkLightNegativeSwatch.setBackground(blinkLightNegativeColor);
            blinkLightNegativeSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            blinkLightNegativeSwatch.setOpaque(true);
            blinkLightNegativeSwatch.setBounds(new Rectangle(186, 263, 37, 17));
            blinkLightNegativeButton.setBounds(new Rectangle(224, 263, 25, 19));
            blinkLightNegativeButton.setText("...");
            blinkLightNegativeButton.addActionListener(new CashWithdrawalListener(this));

            // The panel fills the centre of the frame's BorderLayout content pane. With no other
            // regions filled, it takes the whole area.
            getContentPane().add(contentPanel, BorderLayout.CENTER);
            // The null constraint is ignored under a null layout. Placement comes entirely from
            // the bounds set above.
            contentPanel.add(buyerLabel, null);
            contentPanel.add(sellerLabel, null);
            contentPanel.add(changePlusLabel, null);
            contentPanel.add(changeNegativeLabel, null);
            contentPanel.add(changeStableLabel, null);
            contentPanel.add(rowSelectionLabel, null);
            contentPanel.add(changePlusButton, null);
            contentPanel.add(changePlusSwatch, null);
            contentPanel.add(changeNegativeButton, null);
            contentPanel.add(changeNegativeSwatch, null);
            contentPanel.add(changeStableButton, null);
            contentPanel.add(changeStableSwatch, null);
            contentPanel.add(rowSelectionButton, null);
            contentPanel.add(rowSelectionSwatch, null);
            contentPanel.add(blinkLightPlusButton, null);
            contentPanel.add(blinkLightPlusSwatch, null);
            contentPanel.add(backgroundSwatch, null);
            contentPanel.add(fontSizeLabel, null);
            contentPanel.add(fontSizeField, null);
            contentPanel.add(backgroundLabel, null);
            contentPanel.add(foregroundLabel, null);
            contentPanel.add(foregroundSwatch, null);
            contentPanel.add(foregroundButton, null);
            contentPanel.add(backgroundButton, null);
            contentPanel.add(buyerSwatch, null);
            contentPanel.add(buyerButton, null);
            contentPanel.add(sellerButton, null);
            contentPanel.add(sellerSwatch, null);
            contentPanel.add(exitButton, null);
            contentPanel.add(saveButton, null);
            contentPanel.add(restoreButton, null);
            contentPanel.add(blinkLightNegativeButton, null);
            contentPanel.add(blinkLightNegativeLabel, null);
            contentPanel.add(blinkLightPlusLabel, null);
            contentPanel.add(blinkLightNegativeSwatch, null);
            // The frame is shown before the icon is set. If the icon lookup below throws, the
            // frame stays visible without that icon.
            this.setVisible(true);
            this.show();
            // The icon is looked up on the classpath under /tradeapp/ with the name held in
            // Vtrade.innerFrameImage.
            this.setFrameIcon(new ImageIcon(MarketSettingsFrame.class.getResource("/tradeapp/"+Vtrade.innerFrameImage)));
        }
        catch (Exception e) {
            // Any exception during setup is only printed. The frame keeps whatever had been built
            // and added up to that point.
            e.printStackTrace();
        }

    }

    // Loads the settings from "<clientID>MarketSetting.inf", one "key,values" line per setting
    private void tradeapp() {
        // It starts as null so the catch block can tell whether the file was ever opened.
        RandomAccessFile raf = null;
        try{
            java.lang.String[] config;
            // Mode "rw" creates the file if it does not exist. A new, empty file gives null on the
            // first readLine.
            raf = new RandomAccessFile(Vtrade.infDir+"MarketSetting.inf","rw");
            java.lang.String str = raf.readLine();
            // Lines are matched by position, not by key. The key is compared ignoring case. For
            // example, a first line whose comma-separated parts are fontSize and 14 sets fontSize
            // to 14.
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("fontSize")){
                // A part that is not a whole number throws NumberFormatException, which jumps to
                // the catch and skips every later line.
                fontSize = new Integer(config[1]).intValue();
            }
            // Each readLine moves one line forward whether or not the key matched. A wrong key
            // leaves its default in place but still uses up its line.
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("marketBackgroundColor")){
                // Parts 1 to 3 are red, green and blue. "marketBackgroundColor,188,188,188" gives
                // the default grey, and any value outside 0 to 255 makes Color throw.
                backgroundColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("marketForegroundColor")){
                foregroundColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("buyerColumsColor")){
                buyerColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("sellerColumnsColor")){
                sellerColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("changePlusColor")){
                changePlusColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("changeNegativeColor")){
                changeNegativeColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("changeStableColor")){
                changeStableColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("rowSelectionColor")){
                rowSelectionColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("blinkLightPlusColor")){
                blinkLightPlusColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            str = raf.readLine();
            if ((config = downLoader.split(str,",")) [0].equalsIgnoreCase("blinkLightNegativeColor")){
                blinkLightNegativeColor = new Color(new Integer(config[1]).intValue(),new Integer(config[2]).intValue(),new Integer(config[3]).intValue());
            }
            // It is reached only when all eleven lines were read without an exception. Settings
            // assigned before a failure are kept either way.
            raf.close();
        }
        catch(Exception e){
            // Missing or malformed file: the defaults stay in place
            try{
                // If the RandomAccessFile constructor itself threw, raf is still null. The
                // resulting exception here is swallowed by the inner catch.
                raf.close();
            }
            catch (Exception e2){
            }
        }
    }

    /**
     * This runs when closing starts, and internalFrameClosed calls lang() again once the close
     * completes, so one close can reach the owner twice.
     */
    public void internalFrameClosing(InternalFrameEvent ife) {
        owner.lang();
    }
    public void internalFrameClosed(InternalFrameEvent ife) {
        owner.lang();
    }

    /**
     * The interface requires this method, and opening needs no action.
     */
    public void internalFrameOpened(InternalFrameEvent ife) {
    }

    public void internalFrameIconified(InternalFrameEvent ife) {
    }

    public void internalFrameDeiconified(InternalFrameEvent ife) {
    }

    public void internalFrameActivated(InternalFrameEvent ife) {
    }

    public void internalFrameDeactivated(InternalFrameEvent ife) {

    }

    /**
     * Unlike the no-argument tradeapp(), this overload places and shows the given window centred
     * over this frame. It uses the window's preferred size and the frame's current size and
     * location.
     */
    public final void tradeapp(FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter actionAdapter1) {
        Dimension dlgSize = actionAdapter1.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // For example, a frame of 300x375 at (100,200) and a preferred size of 200x100 give
        // x=(300-200)/2+100=150 and y=(375-100)/2+200=337, using integer division.
        actionAdapter1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Modality is set before pack and show so that it is in effect when the window appears.
        actionAdapter1.setModal(true);
        actionAdapter1.pack();
        actionAdapter1.show();

     }
}
