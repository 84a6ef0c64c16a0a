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

  public LinesPrinter(LinkedList s_e_cond_ray,int fs)  {
    lines = s_e_cond_ray;
    fontSize = fs;
  }

  @Override
  public int print(Graphics g, PageFormat pf, int pi)  {
    // Only page 0 exists; every line goes onto that one page.
    if (pi != 0)
    	return Printable.NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D)g;
    g2.setFont(new Font("Courier", Font.PLAIN, fontSize));
    g2.setPaint(Color.black);
    // Starts one inch (72 points) plus one 12-point line down.
    float pos = 72 + 12;
    for (int i=0; i<lines.size(); i++)  {   
    	String s_e_cond = (String)lines.get(i);   
    	// Empty lines are not drawn but still advance the position.
    	if (s_e_cond.length() > 0)
    	g2.drawString(s_e_cond, (int)72, (int)pos);   
    	pos += 12;   
    	// Past 740 the position returns to the top of the same page.
    	if (pos > 740)   
    	pos = 72 + 12;  
    }
    return Printable.PAGE_EXISTS;
  }

    public static void main(String[] s_e_cond_ray) {
  }
}
