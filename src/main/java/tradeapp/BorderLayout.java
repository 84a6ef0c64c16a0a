/*
 * Shows a per-dealer trade and margin table inside an internal frame. The constructor lays out
 * everything by absolute bounds: a header strip with a Refresh button, a disabled Print button and
 * group labels, placed over a twelve-column table. The width of each group label matches the two
 * columns beneath it. tradeapp turns one record of string fields into one table row, so callers
 * feed it one record per dealer. Escape closes the frame, and the frame's closing events call the
 * owner's lang().
 */
package tradeapp;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class BorderLayout extends JInternalFrame
implements InternalFrameListener
{
  private JPanel panel = new JPanel();
  // refresh button
  JButton tradeapp_3 = new JButton();
  private JButton printButton = new JButton();
  private JLabel codeLabel = new JLabel("",JLabel.CENTER);
  private JLabel futureRsLabel = new JLabel("",JLabel.CENTER);
  private JLabel readyLabel = new JLabel("",JLabel.CENTER);
  // owning main window
  btnClientID AES;
  /**
   * The three arrays are parallel, with one entry per column. The repeated headings are told apart
   * only by the group labels drawn above them; for example, the second Trade Limit column starts
   * at x 430, under FUTURE (Rs.).
   */
  private String[] columnNames = { "Dealer", "Code", "Balance", "Security", "Trade Limit", "Exposure","Trade Limit", "Exposure", "IM", "CM","IM", "CM" };
  private String[] columnTypes = { "string", "string", "int", "int","string","string","string","string", "int","int","int","int" };
  private int[] columnWidths = { 60, 50, 80, 80, 80, 80, 80, 80, 40, 40, 40, 40 };
  // trade table
  JTableComponent a = new JTableComponent(columnNames, columnWidths, columnTypes);

  private JLabel readyRsLabel = new JLabel("",JLabel.CENTER);
  private JLabel futureLabel = new JLabel("",JLabel.CENTER);
  private JLabel accountLabel = new JLabel("",JLabel.CENTER);

 public BorderLayout(btnClientID owner) {
    super("Trade & Margin Equation", true, true, false, false);
    new java.awt.BorderLayout();
    AES = owner;
    SwingUtilities.updateComponentTreeUI(this);
    String[] headers = {"Dealer", "Code", "Ready", "Future", "Position Taken",  "IM", "MM", "CM"};
    CloseFrameAction closeAction=new CloseFrameAction(this);
     getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeTradeAndMarginEquation");
    getActionMap().put("closeTradeAndMarginEquation",closeAction);
      // The frame's own Escape binding applies only while the frame itself has focus, so Escape is
      // also bound here for when focus sits inside; both bindings share one action instance.
      tradeapp_3.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closeTradeAndMarginEquation");
tradeapp_3.getActionMap().put("closeTradeAndMarginEquation",closeAction);
    this.addInternalFrameListener(this);
    this.show();

    try {
      BorderFactory.createEtchedBorder(new Color(248, 254, 255),new Color(121, 124, 136));
      // With a null layout every child needs explicit bounds. The header is 58 px tall and the
      // table starts at y 56, so the group labels (y 38, height 19) meet its top edge.
      this.getContentPane().setLayout(null);
      panel.setBounds(new Rectangle(0, 0, 736, 58));
      panel.setLayout(null);
      tradeapp_3.setBounds(new Rectangle(306, 7, 95, 21));
      tradeapp_3.setAlignmentY((float) 0.0);
      tradeapp_3.setNextFocusableComponent(printButton);
      tradeapp_3.setActionCommand("Refresh");
      tradeapp_3.setIcon(new ImageIcon(BorderLayout.class.getResource("refresh.PNG")));
      tradeapp_3.setMnemonic('0');
      tradeapp_3.setText("Refresh");
      // Refresh clicks go to a jPanel3 listener that is handed this frame.
      tradeapp_3.addActionListener(new jPanel3(this));
      printButton.setText("Print");
      printButton.setMnemonic('0');
      printButton.setIcon(new ImageIcon(BorderLayout.class.getResource("Print.PNG")));
      printButton.setActionCommand("Refresh");
      printButton.setAlignmentY((float) 0.0);
      printButton.setBounds(new Rectangle(407, 7, 81, 21));
      printButton.setEnabled(false);
      codeLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      codeLabel.setOpaque(false);
      codeLabel.setText("Code");
      // The Code label spans x 3 to 111, over the Dealer (60) and Code (50) columns. Each later
      // label likewise covers two columns, e.g. READY over IM and CM (40 + 40).
      codeLabel.setBounds(new Rectangle(3, 38, 108, 19));

      futureRsLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      futureRsLabel.setText("FUTURE (Rs.)");
      futureRsLabel.setBounds(new Rectangle(420, 38, 155,19));
      readyLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      readyLabel.setText("READY");
      readyLabel.setBounds(new Rectangle(574, 38, 79, 19));
      a.setBounds(new Rectangle(3, 56, 745,391));
      readyRsLabel.setBounds(new Rectangle(267, 38, 154,19));
      readyRsLabel.setText("READY (Rs.)");
      readyRsLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      futureLabel.setBounds(new Rectangle(652, 38, 81,19));
      futureLabel.setText("FUTURE");
      futureLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      accountLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      accountLabel.setText("ACCOUNT");
      accountLabel.setBounds(new Rectangle(110, 38, 158, 19));
      panel.add(codeLabel, null);
      panel.add(printButton, null);
      panel.add(tradeapp_3, null);
      panel.add(readyLabel, null);
      panel.add(futureLabel, null);
      panel.add(readyRsLabel, null);
      panel.add(futureRsLabel, null);
      panel.add(accountLabel, null);
      this.getContentPane().add(a, null);
      this.getContentPane().add(panel, null);
      // The icon file name comes from Vtrade.innerFrameImage and is resolved under /tradeapp/.
      this.setFrameIcon(new ImageIcon(BorderLayout.class.getResource("/tradeapp/"+Vtrade.innerFrameImage)));
      this.addFocusListener(new FocusTargetListener(this));
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Expects at least 18 entries, indexed 0 to 17. Entry 0 is the code, and its first three
   * characters fill the Dealer column. Each numeric entry is parsed as a float and truncated, so
   * "12.9" becomes 12.
   */
  public void tradeapp(String[] tradeData) {
    try {
      Integer t1 = new Integer(new Float(tradeData[4]).intValue());
      Integer t2 = new Integer(new Float(tradeData[5]).intValue());

      Integer future=0 ,current=0;
        // Four truncated fields are summed and then divided as integers. The zero check avoids the
        // throw and leaves the value at 0. Example: fields 9, 1, 2 and 6 of 100, 200, 50 and 50
        // with field 4 of 4 give 400 / 4 = 100.
        if(t1!=0) future = new Float((new Integer(new Float(tradeData[9]).intValue()) + new Integer(new Float(tradeData[1]).intValue()) + new Integer(new Float(tradeData[2]).intValue()) + new Integer(new Float(tradeData[6]).intValue())) / t1).intValue();
        // Same rule, using fields 10 and 7 and the divisor from field 5.
        if(t2!=0) current = new Float((new Integer(new Float(tradeData[10]).intValue()) + new Integer(new Float(tradeData[1]).intValue()) + new Integer(new Float(tradeData[2]).intValue()) + new Integer(new Float(tradeData[7]).intValue())) / t2).intValue();

      // The Exposure columns keep the raw strings of fields 4 and 5. The computed future and
      // current values go to columns 9 and 11.
      Object[] data = { tradeData[0].substring(0,3) ,tradeData[0], new Integer(new Float(tradeData[1]).intValue()), new Integer(new Float(tradeData[8]).intValue()), tradeData[16], tradeData[4], tradeData[17], tradeData[5], new Integer( (int)new Float(tradeData[11]).intValue()), future, new Integer( (int)new Float(tradeData[12]).intValue()),current };
      a.tradeapp.addRow(data);

    }
    catch (Exception e) {
      // A code shorter than three characters, a non-numeric field or a record with too few entries
      // lands here. That row is skipped, and the code is printed with the error.
      System.out.println(tradeData[0] + " | " + e.toString());
    }

  }

  /**
   * The owner's lang() runs on both the closing and the closed event.
   */
  public void internalFrameClosing(InternalFrameEvent e) {
    AES.lang();
  }

  public void internalFrameClosed(InternalFrameEvent e) {
     AES.lang();
  }

  /**
   * The remaining listener events need no handling.
   */
  public void internalFrameOpened(InternalFrameEvent e) {}
public void internalFrameIconified(InternalFrameEvent e) {}
public void internalFrameDeiconified(InternalFrameEvent e) {}
public void internalFrameActivated(InternalFrameEvent e) {}
public void internalFrameDeactivated(InternalFrameEvent e) {}
}
