/*
 * Prints a list of text lines in Courier, one inch in from the left and top, 12 points apart,
 * flowing onto later pages. Each call to print walks the whole list to find which lines fall on
 * the requested page, and it draws only those.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.LinkedList;

public class LinesPrinter implements Printable  {
  private LinkedList lines;
  private int fontSize;

  /**
   * Every element must be a String; any other element fails the cast in print.
   */
  public LinesPrinter(LinkedList s_e_cond_ray,int fs)  {
    lines = s_e_cond_ray;
    fontSize = fs;
  }

  @Override
  public int print(Graphics g, PageFormat pf, int pi)  {
    // Lines are split over pages; page 0 always exists.
    if (pi < 0)
    	return Printable.NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D)g;
    g2.setFont(new Font("Courier", Font.PLAIN, fontSize));
    g2.setPaint(Color.black);
    // 72 points is one inch; the first baseline sits 12 points below that.
    float pos = 72 + 12;
    int page = 0;
    boolean found = (pi == 0);
    for (int i=0; i<lines.size(); i++)  {   
    	String s_e_cond = (String)lines.get(i);   
    	if (page == pi)
    	found = true;
    	// Empty lines are not drawn but still take their 12 points.
    	if (s_e_cond.length() > 0 && page == pi)
    	g2.drawString(s_e_cond, (int)72, (int)pos);   
    	// The baseline starts at 84, so after 55 lines it reaches 744 and the page ends; each page
    	// holds 55 lines whatever the font size.
    	pos += 12;   
    	// Past 740 the position returns to the top of the next page.
    	if (pos > 740)  {
    	pos = 72 + 12;  
    	page++;
    	}
    }
    // found becomes true only when a line is reached on page pi. With exactly 55 lines, pi 1 gives
    // NO_SUCH_PAGE.
    return found ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE;
  }

    public static void main(String[] s_e_cond_ray) {
  }
}
