/*
 * Builds a "Client Total" row for a table: a private method formats running totals held in
 * instance fields into thirteen bold labels with a gray background, stores them in a label array,
 * hands that array to the table's addRow, and then sets every accumulator back to zero. The totals
 * are whatever earlier code added to the fields, so the method must run after the amounts to be
 * totalled have been summed. Because it clears the fields, a second call with no new sums produces
 * a row of zeros.
 */
package tradeapp;

import java.awt.Font;
import java.text.NumberFormat;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.event.InternalFrameListener;

/**
 * As a JInternalFrame the class is shown inside a desktop pane, and as an InternalFrameListener it
 * can be registered for that frame's open, close and activation events.
 */
public class start extends JInternalFrame implements InternalFrameListener {
  // Formatting variables
  private NumberFormat crypto = NumberFormat.getInstance();
  // Math variables
  private int IvParameterSpec = 0;
  private float _IVParamSpec = 0.0F;
  private int byte__2 = 0;
  private int keyBytes = 0;
  private float vectorBytes = 0.0F;
  private float AESINTERFACE = 0.0F;
  private float b = 0.0F;
  // Tables
  private txtconfirmPassword AgentClientData;


  /**
   * Writes one total row and starts a fresh accumulation. All thirteen cells share the same gray
   * background and bold 14-point SansSerif font, so the row reads as one band; only cells 0 to 4
   * carry content, and the rest are blank so the row still fills every column.
   */
  private void IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll() {
    // This is set again on every call, which does no harm and ensures at most two decimals; for
    // example 1234.5678 becomes 1,234.57 in an English locale.
    crypto.setMaximumFractionDigits(2);

    // Client Total row of labels
    JLabel lhclt = new JLabel("Client Total");
    // Without setOpaque(true) a JLabel does not paint its background color, and the gray band
    // would not appear.
    lhclt.setOpaque(true);
    lhclt.setBackground(new java.awt.Color(130, 130, 130));
    // Style 1 equals Font.BOLD, so every cell is bold 14-point SansSerif.
    lhclt.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[0] = lhclt;

    // The total is turned into text here, when the label is built, so the label keeps a snapshot
    // and the resets at the end of the method do not change it. An int total of 1500 appears as
    // 1,500 with no fraction.
    JLabel cltamt = new JLabel(crypto.format(byte__2), JLabel.RIGHT);
    cltamt.setForeground(new java.awt.Color(15, 80, 110));
    cltamt.setOpaque(true);
    cltamt.setBackground(new java.awt.Color(130, 130, 130));
    cltamt.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[1] = cltamt;

    // Cells 2 and 4 use a brown foreground and cells 1 and 3 a blue one, so neighbouring figures
    // are told apart by color.
    JLabel cltbal = new JLabel(crypto.format(keyBytes), JLabel.RIGHT);
    cltbal.setForeground(new java.awt.Color(95, 80, 30));
    cltbal.setOpaque(true);
    cltbal.setBackground(new java.awt.Color(130, 130, 130));
    cltbal.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[2] = cltbal;

    // The float total goes through the same formatter, so a value of 3.14159 prints as 3.14.
    JLabel cltamo = new JLabel(crypto.format(IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll), JLabel.RIGHT);
    cltamo.setForeground(new java.awt.Color(15, 80, 110));
    cltamo.setOpaque(true);
    cltamo.setBackground(new java.awt.Color(130, 130, 130));
    cltamo.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[3] = cltamo;

    JLabel cltpor = new JLabel(crypto.format(vectorBytes), JLabel.RIGHT);
    cltpor.setForeground(new java.awt.Color(95, 80, 30));
    cltpor.setOpaque(true);
    cltpor.setBackground(new java.awt.Color(130, 130, 130));
    cltpor.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[4] = cltpor;

    // From here on the cells hold empty text; they still get the same colors and font so the gray
    // band runs across the whole row.
    JLabel cltrtH = new JLabel("");
    cltrtH.setForeground(new java.awt.Color(18, 117, 166));
    cltrtH.setOpaque(true);
    cltrtH.setBackground(new java.awt.Color(130, 130, 130));
    cltrtH.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[5] = cltrtH;

    JLabel cltexpH = new JLabel("");
    cltexpH.setForeground(new java.awt.Color(153, 128, 54));
    cltexpH.setOpaque(true);
    cltexpH.setBackground(new java.awt.Color(130, 130, 130));
    cltexpH.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[6] = cltexpH;

    // This label is created with no text rather than an empty string, and it displays the same as
    // its neighbours.
    JLabel p7nb = new JLabel();
    p7nb.setForeground(new java.awt.Color(153, 128, 54));
    p7nb.setOpaque(true);
    p7nb.setBackground(new java.awt.Color(130, 130, 130));
    p7nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[7] = p7nb;

    JLabel p8nb = new JLabel("");
    p8nb.setForeground(new java.awt.Color(153, 128, 54));
    p8nb.setOpaque(true);
    p8nb.setBackground(new java.awt.Color(130, 130, 130));
    p8nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[8] = p8nb;

    JLabel p9nb = new JLabel("");
    p9nb.setForeground(new java.awt.Color(153, 128, 54));
    p9nb.setOpaque(true);
    p9nb.setBackground(new java.awt.Color(130, 130, 130));
    p9nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[9] = p9nb;

    JLabel p10nb = new JLabel("");
    p10nb.setForeground(new java.awt.Color(153, 128, 54));
    p10nb.setOpaque(true);
    p10nb.setBackground(new java.awt.Color(130, 130, 130));
    p10nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[10] = p10nb;

    JLabel p11nb = new JLabel("");
    p11nb.setForeground(new java.awt.Color(153, 128, 54));
    p11nb.setOpaque(true);
    p11nb.setBackground(new java.awt.Color(130, 130, 130));
    p11nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[11] = p11nb;

    JLabel p12nb = new JLabel("");
    p12nb.setForeground(new java.awt.Color(153, 128, 54));
    p12nb.setOpaque(true);
    p12nb.setBackground(new java.awt.Color(130, 130, 130));
    p12nb.setFont(new java.awt.Font("SansSerif", 1, 14));
    IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll[12] = p12nb;

    // The filled array of thirteen labels is passed as one row; every index from 0 to 12 is
    // assigned above, so each call supplies new labels for all thirteen cells.
    AgentClientData.addRow(IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll);
    // The zeroing comes only after addRow, because the labels have already captured the totals as
    // text; moving these lines above the label code would make every total read 0.
    byte__2 = 0;
    keyBytes = 0;
    IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll = 0f;
    vectorBytes = 0f;
    // This field and the other long-named ones are cleared along with the displayed totals, so
    // accumulators not shown in this row also restart from zero.
    IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll = 0;
    IvParameterSpec = 0;
    _IVParamSpec = 0.0f;
    IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll = 0f;
    // No value read above depends on AESINTERFACE or b, so their place within the reset block does
    // not matter.
    AESINTERFACE = 0f;
    b = 0f;
  }
}
