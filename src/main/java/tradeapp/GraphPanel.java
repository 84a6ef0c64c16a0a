/*
 * Draws a price line chart in a Swing panel from an array of strings. setData stores the array and
 * requests a repaint. paint fills the background, computes the plot box and five equal grid rows,
 * then calls drawChart. drawChart reads the geometry fields that paint has just written, so they
 * must be set first. Index 0 of the array is a title, 1 and 2 are bottom labels, and 3 and 4 are
 * the low and high prices. The prices from index 5 onward are plotted as a line.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;

import javax.swing.JFrame;

public class GraphPanel extends javax.swing.JPanel{

    private java.awt.BorderLayout layout1 = new java.awt.BorderLayout();
    
    private int height;
    private int width;
    
    private java.lang.String lang;
    private java.lang.String leftLabel;
    private java.lang.String rightLabel;
    private float lowPrice;
    private float highPrice;
    private float lastPrice;    
    
    private int leftX;
    private int topY;
    private int rightX;
    private int bottomY;    
    
    /**
     * Raw chart input. While it is null, drawChart returns at once and only the empty grid is
     * painted.
     */
    java.lang.String values[];
    private java.awt.Color background;
    private java.awt.Color spec;
    private int fontSize;
    private java.awt.Color lineColor;
    private java.awt.Color textColor;    
    /**
     * Gives legend values exactly two decimals, e.g. 289.6 becomes 289.60.
     */
    private DecimalFormat fmt;
    
    private int rowHeight; 
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;

    /**Creates an instance of GraphPanel*/
    public GraphPanel(Color bkColor, Color specColor, int fontSize, Color textColor, Color lineColor) {
        super();
        this.background = bkColor;
        this.spec = specColor;
        this.fontSize = fontSize;
        this.lineColor = lineColor;
        this.textColor = textColor;
        
        try {
            fmt = new DecimalFormat("#####.##");
            fmt.setMaximumFractionDigits(2);
            fmt.setMinimumFractionDigits(2);
            jbInit();   
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /** Sets the data to be displayed in the chart */
    public final void setData(java.lang.String[] values) {
        this.values = values;
        super.repaint();
    }    
    
    private void drawChart(Graphics g) {
        if (values == null)
            return;
	lang = values[0];
        leftLabel = values[1];
        rightLabel = values[2];
        lowPrice = new Float(values[3]);
        highPrice = new Float(values[4]);
	lastPrice = new Float(values[5]);
	float lastPrice1 = new Float(values[5]);
        
        // The low price is truncated and the high price is truncated then raised by one, so the
        // scale spans whole numbers. For example, 280 and 295 give a scale from 280 to 296.
        int lowP = (int) lowPrice;
	lowPrice = lowP;
	int highP = (int) highPrice + 1;
	highPrice = highP;
       	
        g.setFont(new Font("Ms Sans Serif", Font.BOLD, fontSize));
        
        // draw the 2 marker labels at the bottom
        g.drawString(leftLabel, leftX, bottomY+15);
        g.drawString(rightLabel, rightX-50, bottomY+15);

        //draw the legend on the left. these number are created between
        //the low and high values.

        // This determines the price distance between each horizontal line.
        float priceIncrement = (highPrice - lowPrice) / 5;

        // This is the lowest legend value, computed back from the increments.
        float adjLowPrice = highPrice - priceIncrement*5; 
   
        
        // All six legend labels share one x, estimated from the character count of the lowest
        // label at fontSize/1.8 pixels per character. For "280.00" at size 12 this is 55 - 40 - 5
        // = 10. With a scale of 280 to 296 the increment is 3.2, so the labels read 296.00,
        // 292.80, 289.60, 286.40, 283.20 and 280.00.
        g.drawString(fmt.format(highPrice), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, topY);
        g.drawString(fmt.format(highPrice - priceIncrement), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, topY + rowHeight);
        g.drawString(fmt.format(highPrice - priceIncrement*2), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, topY + rowHeight*2);
        g.drawString(fmt.format(highPrice - priceIncrement*3), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, topY + rowHeight*3);
        g.drawString(fmt.format(highPrice - priceIncrement*4), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, topY + rowHeight*4);
        g.drawString(fmt.format(adjLowPrice), (leftX - (int) (fmt.format(adjLowPrice).length()*fontSize/1.8f))-5, bottomY);

        // Now draw the title and the last price line
	g.setFont(new Font("Ms Sans Serif", Font.BOLD, 17));
	g.setColor(textColor);
	
	// The title x is half the plot width measured from zero, not from leftX.
	g.drawString(lang, (rightX - leftX)/2, topY-3);
	
        g.setColor(Color.YELLOW);
	// A price becomes a y coordinate as its distance below the top of the scale, times pixels per
	// price unit, plus topY. With topY 28, bottomY 88 and a scale of 280 to 296, a price of 281
	// gives 3.75 * 15 + 28 = 84.25, drawn at 84.
	lastPrice = highPrice + (-1)*new Float(lastPrice);

        lastPrice = ((bottomY - topY)/(highPrice-lowPrice))*lastPrice + topY;
	g.drawLine(leftX-5, (int)lastPrice, rightX, (int)lastPrice);
	g.setFont(new Font("Ms Sans Serif", Font.BOLD, fontSize));
	// The label shows the untruncated values[5] and is right-aligned to rightX with the same width
	// estimate.
	g.drawString(new StringBuilder(String.valueOf(lastPrice1)).toString(), rightX - (int)((new StringBuilder(String.valueOf(lastPrice1)).toString().length())*fontSize/1.8f), (int)lastPrice);
        g.setColor(lineColor);
        // The points are values[5] through the last element, so the first point lies on the yellow
        // last-price line.
        int nrPoints = values.length - 5;
        float xInc = 0f;
        try {
            // The points are spaced evenly, so the first lies on leftX and the last on rightX.
            xInc = (float) (rightX - leftX) / (nrPoints - 1); // Horizontal distance between two points.
        } catch (Exception e) {
        }
        if (nrPoints>0) {
            float lastX = leftX;
            float lastY = (float) highPrice + (-1) * new Float(values[5]);

            lastY = ((bottomY - topY) / (highPrice - lowPrice)) * lastY + topY;

            // Each segment runs from the previous point to the next, with y mapped the same way as
            // the last-price line.
            for (int i = 1; i < nrPoints; i++) {
                float newX = lastX + xInc;
                float newY = (float) highPrice + (-1) * new Float(values[i + 5]);

                newY = ((bottomY - topY)/(highPrice-lowPrice))*newY + topY;
                
                g.drawLine((int) lastX,(int)lastY, (int)newX, (int)newY);
                lastX = newX;
                lastY = newY;
            }
        }
    }

    /**
     * The layout is recomputed from the current size on each paint, so the chart rescales with the
     * panel.
     */
    public void paint(Graphics g) {
       // Defines usable height of panel.
	height = (int) this.getHeight();
        // Defines usable width of panel.
        width = (int) this.getWidth();    
              
        // Draw the main panel
        g.setColor(background);
        g.fill3DRect(0,0,width,height, true);
        leftMargin = 55;
        topMargin = 25;
        rightMargin = width - 5;
        bottomMargin = height - 35;
        // The box height is cut down to a multiple of five, reduced by five, then divided by five.
        // For a height of 125 the box spans 25 to 90, giving (65 - 0 - 5) / 5 = 12.
        rowHeight = ((bottomMargin-topMargin-((bottomMargin-topMargin)%5)-5)/5);
        // Now draw the box around the chart
        g.setColor(spec);
        g.drawLine(leftMargin, topMargin, rightMargin, topMargin); // top
        g.drawLine(leftMargin, bottomMargin, rightMargin, bottomMargin); // bottom
        g.drawLine(leftMargin, topMargin, leftMargin, bottomMargin); // left 
        g.drawLine(rightMargin, topMargin, rightMargin, bottomMargin); // right  

        leftX = leftMargin;
        // The grid starts three pixels below the box top and spans exactly five rows. With a
        // rowHeight of 12 it runs from 28 to 88, inside the box bottom at 90.
        topY = topMargin + 3;
        rightX = rightMargin;
        bottomY = topY + (rowHeight * 5);
        
        // Now draw horizontal lines in chart
	g.setColor(new java.awt.Color(215, 215, 215));
        // The grid lines start five pixels left of the box, leaving ticks beside the legend
        // labels.
        g.drawLine(leftX-5, topY, rightX, topY);
        g.drawLine(leftX-5, topY + rowHeight, rightX, topY + rowHeight);
        g.drawLine(leftX-5, topY + rowHeight*2, rightX, topY + rowHeight*2);
        g.drawLine(leftX-5, topY + rowHeight*3, rightX, topY + rowHeight*3);
        g.drawLine(leftX-5, topY + rowHeight*4, rightX, topY + rowHeight*4);
        g.drawLine(leftX-5, bottomY, rightX, bottomY);
        // Finally draw the lines and the data
        drawChart(g);
   }
    
    
    /**
     * Shows a sample chart in a window. The sample string and "|" are passed to btnClientID.a, and
     * its result becomes the chart data.
     */
    public static void main(String [] args){
        JFrame frm = new JFrame("Points And Figures");
        
        GraphPanel PIFPanel = new GraphPanel(java.awt.Color.BLACK, java.awt.Color.YELLOW,
                                    12, java.awt.Color.GREEN, java.awt.Color.RED);
        
        frm.getContentPane().add(PIFPanel, "Center");
        frm.setSize(400,160);
        frm.setVisible(true);
        java.lang.String dataString = "PSO|10:25|02:15|280|295|281|291|295|285|282.3|280.5|281|288|";
        java.lang.String[] data = btnClientID.a(dataString, "|");
        PIFPanel.setData(data);
    }
    
    private void jbInit() throws Exception {
        this.setLayout(layout1);
    } 
}
