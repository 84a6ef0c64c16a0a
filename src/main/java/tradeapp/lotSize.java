/*
 * Builds a fixed-size "Help" internal frame that lists the keyboard shortcuts in a read-only,
 * word-wrapped text area. Below a grey title bar sits a scroll pane, and below that a Close
 * button. Both the Escape key and the Close button run a sector action built with this frame. The
 * frame registers itself as its own internal-frame listener, but every callback is empty.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class lotSize extends JInternalFrame
        implements InternalFrameListener
{

    public lotSize() {
        // The arguments make the frame titled "Help", closable, and neither resizable, maximizable
        // nor iconifiable.
        super("Help", false, true, false, false);
        sector closeHelpAction = new sector(this);
        // getInputMap() returns the map used while the frame itself has focus. ESCAPE is bound to
        // the "closeHelp" key, and that key is linked to the action in the action map, so both
        // maps must use the same key string.
        InputMap im = getInputMap();
        im.put(KeyStroke.getKeyStroke("ESCAPE"), "closeHelp");
        getActionMap().put("closeHelp", closeHelpAction);
        try {
            BorderFactory.createEtchedBorder(Color.lightGray, Color.lightGray);
            helpText.setBackground(SystemColor.menu);
            helpText.setOpaque(false);
            helpText.setRequestFocusEnabled(true);
            helpText.setEditable(false);
            helpText.setLineWrap(true);
            helpText.setWrapStyleWord(true);
            // Tabs line the function names up in a second column. Line wrapping is on with word
            // boundaries, so long rows break between words rather than inside them.
            helpText.setText("\nKEY\t\t\tFUNCTION"
                    + "\n-------------------------------------------------------"
                    + "\nF1\t\t\tHelp"
                    + "\nCtrl+F1\t\t\tMarket By Order"
                    + "\nF2\t\t\tAbout"
                    + "\nCtrl+F2\t\t\tMarket By Price"
                    + "\nF3\t\t\tPortfolio"
                    + "\nF4\t\t\tBuy Order"
                    + "\nCtrl+F4\t\t\tMTS Buy"
                    + "\nF5\t\t\tSell Order"
                    + "\nCtrl+F5\t\t\tMTS Sell"
                    + "\nF6\t\t\tOutstanding Orders"
                    + "\nCtrl+F6\t\t\tDaily Trade Log"
                    + "\nF7\t\t\tLeverage Buy"
                    + "\nF8\t\t\tShort Sell Order"
                    + "\nF9\t\t\tNet Equity / Exposure Equation"
                    + "\nF10\t\t\tChange Last Order"
                    + "\nF11\t\t\tCancel Last Order"
                    + "\nF12\t\t\tMarket Watch"
                    + "\nCtrl+M\t\t\tMessage Window"
                    + "\nCtrl+S\t\t\tExchange Statistics"
                    + "\nCtrl+F\t\t\tMarket Screen Setup"
                    + "\nCtrl+I\t\t\tClient Information"
                    + "\nCtrl+T\t\t\tTrade & Margin Equation"
                    + "\n");

            // With a null layout, nothing appears unless a component is given explicit bounds.
            // Every child below is therefore placed by setBounds in content-pane pixels.
            getContentPane().setLayout(null);
            getContentPane().setBackground(Color.lightGray);
            // The frame is 700 by 620 pixels and sits at (100, 30) within its desktop.
            this.setBounds(new Rectangle(100, 30, HELPFRAME_WIDTH, HELPFRAME_HEIGHT));
            this.show();

            scrollPane.getViewport().setBackground(SystemColor.menu);
            // The scroll pane spans y 30 to 550, which leaves room under it for the Close button
            // at y 565.
            scrollPane.setBounds(new Rectangle(20, 30, HELPTEXTAREA_WIDTH, HELPTEXTAREA_HEIGHT));

            titleLabel.setBackground(Color.gray);
            titleLabel.setFont(new Font("Dialog", 1, 12));
            titleLabel.setForeground(Color.white);
            titleLabel.setOpaque(true);
            titleLabel.setText("");
            titleLabel.setVerticalTextPosition(SwingConstants.CENTER);
            // The label is 668 pixels wide and its text is empty, so it shows only as a grey bar
            // above the text area.
            titleLabel.setBounds(new Rectangle(20, 6, 668, 21));

            closeButton.setBackground(new Color(228, 228, 228));
            closeButton.setBounds(new Rectangle(575, 565, 105, 21));
            closeButton.setBorder(BorderFactory.createEtchedBorder());
            closeButton.setText("Close");
            // The button gets its own sector instance, separate from the one bound to Escape.
            closeButton.addActionListener(new sector(this));
            getContentPane().add(scrollPane, null);
            getContentPane().add(titleLabel, null);
            getContentPane().add(closeButton, null);
            // Adding helpText to the viewport makes it the scrolled view, so long help text gets
            // scrollbars.
            scrollPane.getViewport().add(helpText, null);
            addInternalFrameListener(this);
            // The icon path is "/tradeapp/" plus Vtrade.innerFrameImage, looked up on the
            // classpath next to this class.
            setFrameIcon(new ImageIcon(lotSize.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
        } catch (Exception ex) {
            // Any exception from the setup above is only printed, and steps after the failing one
            // do not run.
            ex.printStackTrace();
        }
    }

    /**
     * Every listener callback is empty, so registering this frame with itself changes nothing on
     * open, close, iconify or activation.
     */
    public void internalFrameClosing(InternalFrameEvent ife) {
    }

    public void internalFrameClosed(InternalFrameEvent ife) {
    }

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
     * These sizes fix the frame at 700 by 620 and the text area at 660 by 520. That leaves a 20
     * pixel margin on each side of the text area.
     */
    private final static int HELPFRAME_WIDTH = 700;
    private final static int HELPFRAME_HEIGHT = 620;
    private final static int HELPTEXTAREA_WIDTH = 660;
    private final static int HELPTEXTAREA_HEIGHT = 520;
    private JTextArea helpText = new JTextArea();
    private JScrollPane scrollPane = new JScrollPane();
    private JLabel titleLabel = new JLabel();
    private JButton closeButton = new JButton();
}
