/*
 * Scrolls a fixed string from right to left across a Swing panel. run loops forever on its own
 * thread, moving scrollOffset one pixel every 10 ms and calling repaint. paint then draws the text
 * at the panel width minus that offset, so the text slides in from the right edge. scrollOffset
 * and paused are shared between that thread and the painting thread. main builds the panel, puts
 * it in a frame and starts the scroll thread.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;

import javax.swing.JFrame;

public class TickerPanel
extends javax.swing.JPanel
implements Runnable {
  private Thread thread;
  private BorderLayout layout = new BorderLayout();
  private int height; // of this panel
  private int width; // of this panel
  private Color background; // panel color
  private Color border; // edge lines
  private int fontSize;
  private Color textColor;
  private DecimalFormat decimalFormat;
  // boundary
  private int left;
  private int top;
  private int right;
  private int bottom;
  private int scrollOffset = 0;
  private String text = 
    "PSO22" + "PSO22" + "PSO22" +    "PSO22" + "PSO22" + "PSO22" +    "PSO22" + "PSO22" + "PSO22" +    "PSO22" + "PSO22" + "PSO22" +   "PSO22" + "PSO22" + "PSO22" + "PSO22";
  boolean paused = false;
  /**
   * Constructor
   * @param aColor Color
   * @param bColor Color
   * @param fSize int
   * @param tColor Color
   * @param nullColor Color
   */
  private TickerPanel(Color aColor,
    Color bColor, int fSize, Color tColor,
    Color nullColor) {
    background = aColor;
    border = bColor;
    fontSize = 12;
    textColor = tColor;
    try {
      // Minimum and maximum are both two fraction digits, so 3.5 formats as 3.50.
      decimalFormat = new DecimalFormat("#####.##");
      decimalFormat.setMaximumFractionDigits(2);
      decimalFormat.setMinimumFractionDigits(2);
      this.setLayout(layout);

      this.addMouseListener(new FrameChangePassword_txtoldPassword_keyAdapter(this));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void run() {
    while (true)
    {
        // The text is 80 characters long, so the bound is 80 << 4 = 1280 offsets. After the last
        // one the outer loop starts again at 0 and the text reappears at the right edge.
        for (int ii = 0; ii < (text.length() << 4);
           ii++)
        {
          // while paused the offset stays where it is
          if (paused)
            --ii;
          scrollOffset = ii;
          repaint();
          try {
            // sleep is static, so this pauses the scroll thread itself; any interruption is
            // swallowed and scrolling carries on.
            thread.currentThread().sleep(10L); // smooth run !
          }
          catch (Exception ex) {
          }
        }
    }

  }
  /**
   * paint, override
   * @param g Graphics
   */
  public void paint(Graphics g) {
    height = this.getHeight();
    width = this.getWidth();
    // background
    g.setColor(background);
    g.fill3DRect(0, 0, width, height, true);
    // edge lines
    left = 5;
    top = 5;
    right = width - 5;
    bottom = height - 5;
    g.setColor(border);
    g.drawLine(left, top, right, top);
    g.drawLine(left, bottom, right, bottom);

    if (text != null) {
      g.setFont(new Font("Ms Sans Serif", Font.BOLD,
                         fontSize));
      g.setColor(textColor);
      // With width 400 and offset 100 the text starts at x 300. The baseline at height/2 +
      // fontSize/2 roughly centres the text vertically.
      g.drawString(text, width - scrollOffset,
                   height / 2 + fontSize / 2);
    }
  }
  /**
   * Main Test
   * @param args String[]
   */
  public static void main(String[] args) {
    JFrame frame = new JFrame("Ticker");
    TickerPanel pnl = new TickerPanel(Color.DARK_GRAY,
      Color.YELLOW, 12, Color.GREEN, Color.RED);
    frame.getContentPane().add(pnl, BorderLayout.CENTER);
    frame.setSize(400, 160);
    frame.setVisible(true);
    pnl.thread = new Thread(pnl);
    pnl.thread.setPriority(Thread.MIN_PRIORITY);
    pnl.thread.start();
  }
}
