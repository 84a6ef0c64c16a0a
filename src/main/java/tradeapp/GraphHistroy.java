package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JFrame;

/**
 * A panel drawing a price history chart with volume bars and an MACD or RSI indicator.
 */
public class GraphHistroy extends javax.swing.JPanel {

    private BorderLayout layout1 = new BorderLayout();
    public Hashtable segments = new Hashtable<>();
    int counter = 0;
    int style = 1;
    String indicator = "MACD";
    private int height;
    private int width;
    private String title;
    private String dateLeft;
    private String dateRight;
    private float maxPrice;
    private float minPrice;
    private long maxVolume = 0;
    private long minVolume = 10000000000L;
    //the area covered by the price grid
    private int gridLeft;
    private int gridTop;
    private int gridRight;
    private int gridBottom;
    private int priceGraphLeft;
    private int priceGraphTop;
    private int priceGraphRight;
    private int priceGraphBottom;
    private int volumeGraphRight;
    private int volumeGraphBottom;
    private int macdGraphTop;
    private int macdGraphBottom;
    Point firstPoint;    //start of the line currently drawn
    Point secondPoint;   //end of the line currently drawn
    String[][] data;
    float[][] coordinates;
    private Color background;
    private Color color1;
    private int mFontSize;
    private Color color3;
    private Color color2;
    private DecimalFormat decForm;
    //pixels between two horizontal lines of the price grid
    private int priceSplits;
    //pixels between two horizontal lines of the volume grid
    private int volumeSplits;

    /**
     * Class constructor
     * @param bg the background color of the chart
     * @param c the color of the borders and labels
     * @param fontSize not used, the font size is always 12
     * @param titleColor the title color
     * @param gridColor the color set before the price bars are drawn
     */
    public GraphHistroy(Color bg, Color c, int fontSize, Color titleColor, Color gridColor) {
        background = bg;
        color1 = c;
        // The fontSize argument is ignored. Label widths elsewhere assume 12.
        mFontSize = 12;
        color3 = gridColor;
        color2 = titleColor;

        try {
            decForm = new DecimalFormat("#####.##");
            this.addMouseListener(new jTableClientsList(this));
            this.addMouseMotionListener(new GraphDragListener(this));

            decForm.setMaximumFractionDigits(2);
            decForm.setMinimumFractionDigits(2);
            this.setLayout(layout1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set the data to be drawn
     * @param strData     title, left date, right date, max price, min price and then
     *                    groups of date, high, low, open, close and volume
     */
    public final synchronized void setData(String[] strData) {

        title = strData[0];
        dateLeft = strData[1];
        dateRight = strData[2];
        //reset the volume extremes
        maxVolume = 0;
        minVolume = 10000000000L;
        // intValue truncates, so the bounds become whole numbers with at least one unit of margin.
        // For example, 10.3 gives 11 and 7.01 gives 6.
        maxPrice = new Float(strData[3]).intValue() + 1;
        minPrice = new Float(strData[4]).intValue() - 1;
        //calculate the number of elements that will be stored in the array
        int rowCount = (strData.length - 5) / 6;
        //create the array that will hold the data to be drawn
        data = new String[rowCount][6];

        // Row i starts at index 6i + 5, just after the five header fields, so row 0 reads indices
        // 5 to 10 and row 1 reads 11 to 16. A trailing group of fewer than six fields is dropped
        // by the integer division in rowCount. The volume field is parsed with Long, so it must be
        // whole-number text, while the other fields go through Float.
        long colVal;
        //fill the array with important values
        for (int i = 0; i < data.length; i++) {
            //get the date
            data[i][0] = strData[((i + 1) * 6) - 1];
            //get the high value
            data[i][1] = strData[(i + 1) * 6];
            //get the low value
            data[i][2] = strData[((i + 1) * 6) + 1];
            //get the open value
            data[i][3] = strData[((i + 1) * 6) + 2];
            //get the close value
            data[i][4] = strData[((i + 1) * 6) + 3];
            //get the volume
            data[i][5] = strData[((i + 1) * 6) + 4];


            //if this volume is bigger than any encountered so far - set it to be the biggest
            colVal = new Long(data[i][5]);
            if (colVal > maxVolume) {
                maxVolume = colVal;
            }
            //if this volume is lower than any encountered so far - set it to be the lowest
            if (colVal < minVolume) {
                minVolume = colVal;
            }
        }

        // This is reallocated with each data set and sized to the new row count, and stays zero
        // until the next paint draws the price chart.
        coordinates = new float[rowCount][4];

        //make the chart be redrawn
        this.repaint();
    }

    /**
     * Clear the data displayed.
     */
    public final void clearData() {
        //clear the trendlines
        segments.clear();
        // The trendlines and the line in progress are dropped along with the data. With data null,
        // every draw method skips its content and only the empty frame and grid are painted.
        firstPoint = null;
        secondPoint = null;

        //clear the data
        data = null;
        //make the chart be redrawn
        this.repaint();
    }

    /**
     * Draw the volume bars and their labels
     * @param g Graphics
     */
    private void drawVolume(Graphics g) {
        //set the color of the font
        g.setColor(color1);

        // if there is data to be drawn
        if (data != null) {
            //step between the volume labels
            long valuesCount = (long) (maxVolume / 3);
            // The label is shifted left by about 6.7 pixels per digit plus 10. For example, a
            // 7-digit volume gives 12 * 7 / 1.8 = 46, which puts it at x = 14.
            g.drawString(Vtrade.plainFormat.format(maxVolume), priceGraphLeft - (int) (Long.toString(maxVolume).length() * mFontSize / 1.8f) - 10, priceGraphBottom);
            g.drawString(Vtrade.plainFormat.format(maxVolume - valuesCount), priceGraphLeft - (int) (Long.toString(maxVolume - valuesCount).length() * mFontSize / 1.8f) - 10, priceGraphBottom + volumeSplits);
            g.drawString(Vtrade.plainFormat.format(maxVolume - (valuesCount << 1)), priceGraphLeft - (int) (Long.toString(maxVolume - (valuesCount << 1)).length() * mFontSize / 1.8f) - 10, priceGraphBottom + (volumeSplits << 1));

            g.setColor(new Color(0, 0, 255));
            if (data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    // The volume band is always 60 pixels (height - 100 minus height - 160), and
                    // the bar height is 60 * volume / maxVolume. Half of the maximum gives 30
                    // pixels. A zero volume makes the divisor infinite and gives a bar of height
                    // 0.
                    float dataPoint = (float) volumeGraphBottom - (float) (volumeGraphBottom - priceGraphBottom) / ((float) maxVolume / (float) new Float(data[i][5]));
                    // The bar starts at the row's high-low line x, taken from coordinates filled
                    // by the price chart.
                    g.fill3DRect((int) coordinates[i][0], (int) dataPoint, 5, (int) (volumeGraphBottom - dataPoint), false);
                }
            }

        }
    }

    /**
     * Draw the MACD indicator
     * @param g the Graphics object to be used for drawing MACD
     */
    private void drawMacd(Graphics g) {
        // The sums are cleared after every window. Each MACD and signal value is rounded to two
        // decimals.
        float expValue1 = 0;
        float expValue2 = 0;
        float signalSum = 0;
        // MACD needs 26 closes for its first value and 9 MACD values for its first signal value,
        // hence at least 35 rows. With fewer rows nothing of the indicator is drawn, not even its
        // labels.
        if ((data != null) && (data.length >= 35)) {
            //the value of MACD - 12 days moving average minus 26 days moving average of the close price
            float[] macd = new float[data.length - 26];
            //the value of the signal line - 9 days moving average of MACD
            float[] signal = new float[macd.length - 9];
            //go through all the points of the chart
            for (int i = 0; i < macd.length; i++) {
                // sum of the 26 days
                for (int k = i; k < i + 26; k++) {
                    // Both averages are plain means over a window, not exponential ones. macd[i]
                    // covers rows i to i + 25, so macd has data.length - 26 entries.
                    expValue1 += (float) new Float(data[k][4]);
                }
                // sum of the last 12 of those days
                for (int k = i + 14; k < i + 26; k++) {
                    // The 12-day window is the last 12 rows of the same 26-row window, rows i + 14
                    // to i + 25.
                    expValue2 += (float) new Float(data[k][4]);
                }
                //the value of MACD is the difference between the averages
                macd[i] = Math.round((expValue2 / 12 - expValue1 / 26) * 100) / 100f;

                //reset the sums
                expValue1 = 0;
                expValue2 = 0;
            }

            //find the maximum value
            float maxMacd = 0;
            //determine the minimun value
            float minMacd = 0;
            //go through MACD's points
            for (int i = 0; i < macd.length; i++) {
                if (macd[i] > maxMacd) {
                    //if the current point is bigger than any encountered - set it to be maximum
                    maxMacd = macd[i];
                    // The range is kept symmetric around zero: whenever a new extreme is found,
                    // the opposite bound is set to its negation. For example, values 0.3 then -0.5
                    // give 0.3/-0.3 and then -0.5/0.5, so zero always falls in the middle of the
                    // panel.
                    minMacd = -1 * maxMacd;
                } else if (macd[i] < minMacd) {
                    //if the current point is lower than any encountered - set it to be minimum
                    minMacd = macd[i];
                    maxMacd = -1 * minMacd;
                }
            }
            if (macd.length >= 9) {
                signal = new float[macd.length - 9];
                //go through all the points of the chart
                for (int i = 0; i < signal.length; i++) {
                    // sum of 9 MACD values
                    for (int k = i; k < i + 9; k++) {
                        signalSum += (float) new Float(macd[k]);
                    }
                    //the value of the signal line is the 9 days moving average of macd
                    signal[i] = Math.round((signalSum / 9) * 100) / 100f;

                    //reset the sum
                    signalSum = 0;
                }

                for (int i = 0; i < signal.length; i++) {
                    if (signal[i] > maxMacd) {
                        maxMacd = signal[i];
                        minMacd = -1 * maxMacd;
                    } else if (signal[i] < minMacd) {
                        minMacd = signal[i];
                        maxMacd = -1 * minMacd;
                    }
                }
            }

            //the bounds of the chart, rounded outwards
            float top = (int) (maxMacd + 1);
            // Casting to int truncates toward zero, so bottom is always exactly -top. For example,
            // an extreme of 0.5 gives top 1 and bottom -1, matching the "0" label drawn at
            // mid-height.
            float bottom = (int) (minMacd - 1);

            //set the color of the font
            g.setColor(color1);

            int macdChartBottom = macdGraphBottom - macdGraphTop;
            // The panel is 60 pixels high for any panel size, from height - 80 to height - 20, so
            // this stays 60 and the bottom label lands on macdGraphBottom.
            macdChartBottom -= (macdGraphBottom - macdGraphTop) % 2;
            g.drawString(new StringBuilder().append(top).toString(), priceGraphRight + 5, macdGraphTop + 10);
            g.drawString("0", priceGraphRight + 5, macdGraphTop + 5 + (macdChartBottom / 2));
            g.drawString(new StringBuilder().append(bottom).toString(), priceGraphRight + 5, macdGraphTop + (macdChartBottom / 2 << 1));

            //set the color of the graph
            g.setColor(new Color(0, 0, 255));

            float dataPoint = 0;
            //the last value drawn, shared by all three lines
            float value = 0;
            //draw a line between each 2 points
            if (macd.length > 0) {
                dataPoint = top - macd[0];
                // This is macdGraphTop + H * (top - v) / (top - bottom). With H 60, top 1 and
                // bottom -1, v = 0.5 lands 15 pixels below the top. When v equals top, the divisor
                // is infinite and the offset is 0.
                dataPoint = macdGraphTop + (macdGraphBottom - macdGraphTop) / ((top - bottom) / dataPoint);
                for (int j = 1; j < macd.length; j++) {
                    value = top - macd[j];
                    // macd[j] is plotted at the x of row 26 + j, which is only filled once the
                    // price chart has run for this paint.
                    float dataPoint1 = macdGraphTop + (macdGraphBottom - macdGraphTop) / ((top - bottom) / value);
                    //draw a line
                    g.drawLine((int) coordinates[26 + j - 1][0], (int) dataPoint, (int) coordinates[26 + j][0], (int) dataPoint1);
                    dataPoint = dataPoint1;
                }
                //display the label
                g.drawString(new StringBuilder().append("MACD(").append(26).append(", ").append(12).append(") :   ").append(macd[macd.length - 1]).toString(), (priceGraphLeft) + 5, macdGraphTop - 2);
            }

            //set the color of the graph
            g.setColor(new Color(255, 100, 243));

            //draw a line between each 2 points
            if (signal.length > 0) {
                dataPoint = top - signal[0];
                dataPoint = macdGraphTop + (macdGraphBottom - macdGraphTop) / ((top - bottom) / dataPoint);
                for (int j = 1; j < signal.length; j++) {
                    value = top - signal[j];
                    // signal[j] averages macd[j] to macd[j + 8] and is plotted at row 35 + j.
                    float dataPoint1 = macdGraphTop + (macdGraphBottom - macdGraphTop) / ((top - bottom) / value);
                    //draw a line
                    g.drawLine((int) coordinates[26 + 9 + j - 1][0], (int) dataPoint, (int) coordinates[26 + 9 + j][0], (int) dataPoint1);
                    dataPoint = dataPoint1;
                }
                //display the label
                g.drawString(new StringBuilder().append("EXP").append(" (").append(9).append(") :   ").append(signal[signal.length - 1]).toString(), (priceGraphLeft) + 155, macdGraphTop - 2);
            }

            //set the color of the graph
            g.setColor(new Color(0, 128, 0));

            //draw the divergence bars around the middle line
            if (signal.length > 0) {
                for (int j = 1; j < signal.length; j++) {
                    // The comparison is with macd[9 + j], the MACD value that follows the signal's
                    // window. A positive value (signal above MACD) draws the bar downward from the
                    // middle line.
                    value = signal[j] - macd[9 + j];
                    // The bar length is H * value / (top - bottom), measured from the mid line at
                    // macdGraphTop + 30.
                    float dataPoint1 = macdGraphTop + macdChartBottom / 2 + (macdGraphBottom - macdGraphTop) / ((top - bottom) / value);
                    //draw a line
                    g.drawLine((int) coordinates[26 + 9 + j][0], (int) macdGraphTop + macdChartBottom / 2, (int) coordinates[26 + 9 + j][0], (int) dataPoint1);
                }
                //display the label
                g.drawString(new StringBuilder().append("Divergence:   ").append(-value).toString(), (priceGraphLeft) + 255, macdGraphTop - 2);
            }
        }

    }

    /**
     * Draws a 14-row RSI in the indicator panel. It needs at least 15 rows, since 14 rows give an
     * empty outputData and nothing is drawn.
     */
    private void drawRsi(Graphics g) {
        float upCount = 0;
        float downCount = 0;
        //if there are some values for the RSI, else forget about it
        if ((data != null) && (data.length >= 14)) {
            // the data for calculating RSI
            float[][] outputData = new float[data.length - 14][2];
            //go through all the data
            for (int i = 0; i < outputData.length; i++) {
                // Gains and losses are taken from close minus open within each row, not from the
                // change against the previous close. A zero difference goes to downCount and adds
                // nothing.
                for (int k = i; k < i + 14; k++) {
                    //close - open
                    float data;
                    //if it's positive
                    if ((data = new Float(this.data[k][4]) - new Float(this.data[k][3])) > 0) {
                        // The local float named data shadows the field, so the rows are read
                        // through this.data.
                        upCount += data;
                    } //if it's negative
                    else {
                        downCount += -data;
                    }
                }
                // set the values for calculating RSI
                outputData[i][0] = upCount;
                outputData[i][1] = downCount;
                //reset the counters
                upCount = 0;
                downCount = 0;
            }
            //set the color of the font
            g.setColor(color1);
            //height of the chart
            int macdChartBottom = macdGraphBottom - macdGraphTop;
            //numbers in RSI must be 70, 30 and 50
            //so  rest of chart's height when divided to 4 must be 0
            macdChartBottom -= (macdGraphBottom - macdGraphTop) % 4;

            //draw the values 70, 50 and 30
            g.drawString("70", priceGraphRight + 5, macdGraphTop + macdChartBottom / 4 + 2);
            g.drawString("50", priceGraphRight + 5, macdGraphTop + 2 + (macdChartBottom / 4 << 1));
            g.drawString("30", priceGraphRight + 5, macdGraphTop + (macdChartBottom / 4) * 3 + 2);

            //set the color of the graph
            g.setColor(new Color(255, 0, 255));

            //the values of rsi
            float rsi = 0;
            //draw a line in the panel (representing the RSI of a specific scrip) between each two points
            if (outputData.length > 0) {
                // This is 100 - 100 / (1 + up/down). When down is 0, up/0 is infinite and the RSI
                // comes out at 100. For example, up 3 and down 1 give 100 - 25 = 75.
                float firstRsi = 100 - (100 / (1 + outputData[0][0] / outputData[0][1]));
                // y = bottom - H * rsi / 100 with H 60, so an RSI of 70 sits 42 pixels above the
                // bottom. An RSI of 0 makes 100/rsi infinite and lands on the bottom.
                float dataPoint = macdGraphBottom - (float) (macdGraphBottom - macdGraphTop) / (100 / firstRsi);
                for (int j = 1; j < outputData.length; j++) {
                    rsi = 100 - (100 / (1 + outputData[j][0] / outputData[j][1]));
                    //set the point of the graph (RSI)
                    float dataPoint1 = macdGraphBottom - (float) (macdGraphBottom - macdGraphTop) / (100 / rsi);
                    // draw a line in the graph
                    g.drawLine((int) coordinates[14 + j - 1][0], (int) dataPoint, (int) coordinates[14 + j][0], (int) dataPoint1);
                    dataPoint = dataPoint1;
                }
                //display the label
                g.drawString(new StringBuilder().append("RSI(").append(14).append(") :").append(rsi).toString(), (priceGraphLeft) + 5, macdGraphTop - 2);
            }
        }
    }

    /**
     * Draw a OHLC chart on the graphics object
     * @param g1 Graphics object to be used for drawing the graph
     */
    private void drawOhlc(Graphics g1) {
        if (data != null) {
            //set the font of the title
            g1.setFont(new Font("Ms Sans Serif", Font.BOLD, 17));
            g1.setColor(color2);
            //draw the title on the top
            g1.drawString(title, (gridRight - gridLeft) / 2 + (title.length() * mFontSize / 2), gridTop - 7);

            //set the color of the font
            g1.setColor(color1);
            g1.setFont(new Font("Ms Sans Serif", Font.PLAIN, mFontSize));
            //draw the date on the X axis on the left
            g1.drawString(dateLeft, priceGraphLeft + 2, macdGraphBottom + 12);
            //draw the date on the X axis on the right
            g1.drawString(dateRight, priceGraphRight - 60, macdGraphBottom + 12);

            //step between the price labels
            float valuesCount = (maxPrice - minPrice) / 5;
            // This recomputes the bottom label value and stores it back into the field on every
            // paint. Since setData makes both bounds whole numbers (for example 11 and 6), the
            // step is 1.0 and the labels read 11, 10, 9, 8, 7, 6.
            minPrice = maxPrice - (valuesCount * 5);

            g1.drawString(decForm.format(maxPrice), gridRight + 5, gridTop + 10);
            g1.drawString(decForm.format(maxPrice - valuesCount), gridRight + 5, gridTop + priceSplits);
            g1.drawString(decForm.format(maxPrice - (valuesCount * 2)), gridRight + 5, gridTop + (priceSplits << 1));
            g1.drawString(decForm.format(maxPrice - (valuesCount * 3)), gridRight + 5, gridTop + (priceSplits * 3));
            g1.drawString(decForm.format(maxPrice - (valuesCount * 4)), gridRight + 5, gridTop + (priceSplits << 2));
            g1.drawString(decForm.format(minPrice), gridRight + 5, gridBottom);

            //set the color of the graph
            g1.setColor(color3);

            //the distance between each two X values
            float xValueDistance = 0;
            try {
                // The division is done on ints before being stored as a float, so the spacing is
                // whole pixels. For example, 470 pixels and 60 rows give 470 / 61 = 7. Since
                // data.length + 1 is at least 1, the divisor is never zero.
                xValueDistance = (gridRight - gridLeft) / (data.length + 1);
            } catch (Exception e) {
            }

            //draw the chart in the panel between each 2 points
            if (data.length > 0) {
                float dataPoint = 0;
                float dataPoint1;
                float dataPoint2;
                float dataPoint3;
                float closePrice;
                //the close price of the previous day
                float previousClose = 0;
                //the value of X axis
                float xValue = gridLeft;

                //set the color of each chart candle
                g1.setColor(Color.GREEN);

                //go through all the points
                for (int i = 0; i < data.length; i++) {
                    //if the closing price is lower than the previous one - set the proper colours
                    if (previousClose > new Float(data[i][4])) {
                        // The first row compares against previousClose 0, so it is green for any
                        // close that is not negative.
                        g1.setColor(Color.RED);
                    } //closing price is higher - set the proper colours
                    else {
                        g1.setColor(Color.GREEN);
                    }

                    //point representing the high price of the day
                    dataPoint = maxPrice + (-1 * new Float(data[i][1]));
                    // This is gridTop + gridHeight * (maxPrice - price) / (maxPrice - minPrice).
                    // With a 270-pixel grid from top 28 and bounds 11 to 6, a price of 8.5 maps to
                    // 28 + 135 = 163.
                    dataPoint2 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;

                    // x moves before the first bar is drawn, so bars run from gridLeft + step to
                    // gridLeft + n * step, leaving one step free on each side.
                    xValue += xValueDistance;
                    // set the point representing the low price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][2]));
                    dataPoint1 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;
                    g1.drawLine((int) xValue, (int) dataPoint2, (int) xValue, (int) dataPoint1);
                    // These coordinates are what the volume bars and indicator lines use for their
                    // x positions, so the price chart must be drawn before them in paint.
                    coordinates[i][0] = (int) xValue;
                    coordinates[i][1] = (int) dataPoint2;
                    coordinates[i][2] = (int) xValue;
                    coordinates[i][3] = (int) dataPoint1;
                    //set the open price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][3]));
                    dataPoint3 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;
                    //draw a line representing the open price on the left
                    g1.drawLine((int) xValue - 5, (int) dataPoint3, (int) xValue, (int) dataPoint3);
                    // get the closing price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][4]));
                    closePrice = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;
                    //draw a line representing the closing price of that day on the right
                    g1.drawLine((int) xValue + 5, (int) closePrice, (int) xValue, (int) closePrice);
                    previousClose = new Float(data[i][4]);
                }
            }
        }
    }

    /**
     * Draw a candlestick chart on the graphics object
     * @param g1 Graphics object to be used for drawing the graph
     */
    private void drawCandles(Graphics g1) {
        if (data != null) {
            //set the font of the title
            g1.setFont(new Font("Ms Sans Serif", Font.BOLD, 17));
            g1.setColor(color2);
            //draw the title on the top
            g1.drawString(title, (gridRight - gridLeft) / 2 + (title.length() * mFontSize / 2), gridTop - 7);

            //set the color of the font
            g1.setColor(color1);
            g1.setFont(new Font("Ms Sans Serif", Font.PLAIN, mFontSize));
            //draw the date on the X axis on the left
            g1.drawString(dateLeft, priceGraphLeft + 2, macdGraphBottom + 12);
            //draw the date on the X axis on the right
            g1.drawString(dateRight, priceGraphRight - 60, macdGraphBottom + 12);

            //step between the price labels
            float valuesCount = (maxPrice - minPrice) / 5;
            minPrice = maxPrice - (valuesCount * 5);

            g1.drawString(decForm.format(maxPrice), gridRight + 5, gridTop + 10);
            g1.drawString(decForm.format(maxPrice - valuesCount), gridRight + 5, gridTop + priceSplits);
            g1.drawString(decForm.format(maxPrice - (valuesCount * 2)), gridRight + 5, gridTop + (priceSplits << 1));
            g1.drawString(decForm.format(maxPrice - (valuesCount * 3)), gridRight + 5, gridTop + (priceSplits * 3));
            g1.drawString(decForm.format(maxPrice - (valuesCount * 4)), gridRight + 5, gridTop + (priceSplits << 2));
            g1.drawString(decForm.format(minPrice), gridRight + 5, gridBottom);

            //set the color of the graph
            g1.setColor(color3);

            //the distance between each two X values
            float xValueDistance = 0;
            try {
                xValueDistance = (gridRight - gridLeft) / (data.length + 1);
            } catch (Exception e) {
            }

            //draw the chart in the panel between each 2 points
            if (data.length > 0) {
                float dataPoint = 0;
                float dataPoint1;
                float dataPoint2;
                float dataPoint3;
                float closePrice;
                //the close price of the previous day
                float previousClose = 0;
                //the value of X axis
                float xValue = gridLeft;

                //set the color of each chart candle
                g1.setColor(Color.GREEN);

                //go through all the points
                for (int i = 0; i < data.length; i++) {
                    //if the closing price is lower than the previous one - set the proper colours
                    if (previousClose > new Float(data[i][4])) {
                        g1.setColor(Color.RED);
                    } //closing price is higher - set the proper colours
                    else {
                        g1.setColor(Color.GREEN);
                    }

                    //point representing the high price of the day
                    dataPoint = maxPrice + (-1 * new Float(data[i][1]));
                    dataPoint2 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;

                    xValue += xValueDistance;
                    // set the point representing the low price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][2]));
                    dataPoint1 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;
                    g1.drawLine((int) xValue, (int) dataPoint2, (int) xValue, (int) dataPoint1);

                    coordinates[i][0] = (int) xValue;
                    coordinates[i][1] = (int) dataPoint2;
                    coordinates[i][2] = (int) xValue;
                    coordinates[i][3] = (int) dataPoint1;
                    //set the open price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][3]));
                    dataPoint3 = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;

                    // get the closing price of that day
                    dataPoint = (float) (maxPrice) + (-1 * new Float(data[i][4]));
                    closePrice = (float) (gridBottom - gridTop) / (maxPrice - minPrice) * dataPoint + gridTop;

                    // A larger y means a lower price, so this branch is the case where the open
                    // sits below the close on screen, meaning the close is higher.
                    if (dataPoint3 > closePrice) {
                        //draw the candle
                        g1.drawRect((int) xValue - 3, (int) closePrice, 6, (int) dataPoint3 - (int) closePrice);
                        //if the closing price is higher than the opening - fill with white
                        if (new Float(data[i][3]) < new Float(data[i][4])) {
                            // WHITE is only set when close is above open. Otherwise the body keeps
                            // the red or green chosen from the previous close, and the colour is
                            // reset at the next row.
                            g1.setColor(Color.WHITE);
                        }
                        g1.fillRect((int) xValue - 2, (int) closePrice + 1, 5, (int) dataPoint3 - (int) closePrice - 1);
                    } else {
                        // When open equals close, the rectangle is 0 pixels high and fillRect gets
                        // a height of -1, so only the outline line is drawn.
                        g1.drawRect((int) xValue - 3, (int) dataPoint3, 6, (int) closePrice - (int) dataPoint3);
                        if (new Float(data[i][3]) < new Float(data[i][4])) {
                            g1.setColor(Color.WHITE);
                        }
                        g1.fillRect((int) xValue - 2, (int) dataPoint3 + 1, 5, (int) closePrice - (int) dataPoint3 - 1);
                    }
                    previousClose = new Float(data[i][4]);
                }
            }
        }
    }

    /**
     * Override the method for painting the chart
     * @param g Graphics object where the chart is drawn
     */
    @Override
    public synchronized void paint(Graphics g) {
        //set the height and width of the chart
        this.height = this.getHeight();
        this.width = this.getWidth();

        //set the background color and draw the empty graph
        g.setColor(background);
        g.fill3DRect(0, 0, width, height, true);

        //set the different chart elements
        priceGraphLeft = 70;
        // The fixed layout gives the price area from y 25 to height - 160, the volume band for 60
        // pixels below it, a 20-pixel gap, and the indicator panel from height - 80 to height -
        // 20.
        priceGraphTop = 25;
        priceGraphRight = width - 60;
        priceGraphBottom = height - 160;
        volumeGraphRight = width - 60;
        volumeGraphBottom = height - 100;

        macdGraphTop = volumeGraphBottom + 20;
        macdGraphBottom = height - 20;


        // number of pixels between each th two horizontal lines
        int height1 = priceGraphBottom - priceGraphTop;
        //set the height according to number of splits
        height1 -= (priceGraphBottom - priceGraphTop) % 5;
        //substract line thickness
        height1 -= 5;
        // The height is trimmed to a multiple of 5 and then reduced by 5. For a 460-pixel panel,
        // 275 becomes 270, so each split is 54 pixels.
        priceSplits = height1 / 5;

        //draw the rectangle in which the chart will be drawn
        g.setColor(color1);
        //draw the upper line
        g.drawLine(priceGraphLeft, priceGraphTop, priceGraphRight, priceGraphTop);
        //draw the left line
        g.drawLine(priceGraphLeft, priceGraphTop, priceGraphLeft, priceGraphBottom);

        //draw the right line
        g.drawLine(priceGraphRight, priceGraphTop, priceGraphRight, priceGraphBottom);

        gridLeft = priceGraphLeft;
        gridTop = priceGraphTop + 3;
        gridRight = priceGraphRight;
        // The grid starts 3 pixels below the frame and spans exactly five splits, so the price
        // mapping and the labels share the same bottom.
        gridBottom = gridTop + priceSplits * 5;

        //draw the background mesh.
        g.setColor(new Color(215, 215, 215));
        g.drawLine(gridLeft - 5, gridTop, gridRight, gridTop);
        g.drawLine(gridLeft - 5, gridTop + priceSplits, gridRight, gridTop + priceSplits);
        g.drawLine(gridLeft - 5, gridTop + (priceSplits << 1), gridRight, gridTop + (priceSplits << 1));
        g.drawLine(gridLeft - 5, gridTop + (priceSplits * 3), gridRight, gridTop + (priceSplits * 3));
        g.drawLine(gridLeft - 5, gridTop + (priceSplits << 2), gridRight, gridTop + (priceSplits << 2));

        //bottom line
        g.drawLine(gridLeft - 5, gridBottom, gridRight, gridBottom);


        // number of pixels between each two horizontal lines of volume panel
        int height2 = volumeGraphBottom - priceGraphBottom;
        //set the height according to number of splits
        height2 -= (volumeGraphBottom - priceGraphBottom) % 3;
        // The band is always 60 pixels high, so each volume split is 20 pixels.
        volumeSplits = height2 / 3;

        //draw the rectangle in which the chart will be drawn
        g.setColor(color1);
        //draw the upper line
        g.drawLine(priceGraphLeft, priceGraphBottom, priceGraphRight, priceGraphBottom);
        //draw the lower line
        g.drawLine(priceGraphLeft, volumeGraphBottom, volumeGraphRight, volumeGraphBottom);
        //draw the left line
        g.drawLine(priceGraphLeft, priceGraphBottom, priceGraphLeft, volumeGraphBottom);
        //draw the right line
        g.drawLine(priceGraphRight, priceGraphBottom, volumeGraphRight, volumeGraphBottom);

        g.setColor(new Color(215, 215, 215));
        //draw the upper line
        g.drawLine(priceGraphLeft, priceGraphBottom, priceGraphRight, priceGraphBottom);

        //draw the top line of the price mesh again
        g.drawLine(gridLeft - 5, gridTop, gridRight, gridTop);

        //draw the background mesh.
        //draw the upper mesh line
        g.drawLine(priceGraphLeft, priceGraphBottom + volumeSplits, priceGraphRight, priceGraphBottom + volumeSplits);
        //draw the second mesh line

        g.drawLine(priceGraphLeft, priceGraphBottom + (volumeSplits << 1), priceGraphRight, priceGraphBottom + (volumeSplits << 1));


        //draw the OHLC chart on the Graphics object if there is data
        if (style == 1) {

            //draw the OHLC chart
            drawOhlc(g);
            // The price chart must run first, because drawVolume reads the x positions it stores
            // in coordinates. With any style other than 1 or 2, neither is drawn.
            drawVolume(g);


        } //draw the candlestick chart on the Graphics object if there is data
        else if (style == 2) {

            //draw the candlesticks
            drawCandles(g);
            drawVolume(g);

        }


        //MACD
        if (indicator.equalsIgnoreCase("MACD")) {

            //half of the indicator's height, made even
            int macdStep = macdGraphBottom - macdGraphTop;
            // The panel height is made even so that the zero line matches the mid-height "0" label
            // in drawMacd.
            macdStep -= (macdGraphBottom - macdGraphTop) % 2;
            macdStep /= 2;

            //draw the rectangle in which the chart will be drawn
            g.setColor(color1);
            //draw the upper line - top
            g.drawLine(priceGraphLeft, volumeGraphBottom + 1, priceGraphRight, volumeGraphBottom + 1);
            g.drawLine(priceGraphLeft, macdGraphTop + 1, priceGraphRight, macdGraphTop + 1);
            //draw the lower line - bottom
            g.drawLine(priceGraphLeft, macdGraphBottom, volumeGraphRight, macdGraphBottom);
            //draw the left line
            g.drawLine(priceGraphLeft, volumeGraphBottom, priceGraphLeft, macdGraphBottom);
            //draw the right line
            g.drawLine(priceGraphRight, volumeGraphBottom, volumeGraphRight, macdGraphBottom);

            g.drawLine(priceGraphLeft, volumeGraphBottom + 1, priceGraphRight, volumeGraphBottom + 1);
            //draw the line at 0
            g.setColor(new Color(221, 221, 221));
            g.drawLine(priceGraphLeft, macdGraphTop + macdStep, volumeGraphRight, macdGraphTop + macdStep);

            //draw the MACD chart
            drawMacd(g);
        } //RSI
        else if (indicator.equalsIgnoreCase("RSI")) {

            //numbers in RSI must be 70, 30 and 50
            //so  rest of chart's height when divided to 4 must be 0
            int macdStep = macdGraphBottom - macdGraphTop;
            // For a 60-pixel panel, each step is 15 pixels, which puts the guide lines at 15, 30
            // and 45 pixels below the top.
            macdStep -= (macdGraphBottom - macdGraphTop) % 4;
            macdStep /= 4;

            //draw the rectangle in which the chart will be drawn
            g.setColor(color1);
            //draw the upper line - top
            g.drawLine(priceGraphLeft, macdGraphTop + 1, priceGraphRight, macdGraphTop + 1);
            g.drawLine(priceGraphLeft, volumeGraphBottom + 1, priceGraphRight, volumeGraphBottom + 1);
            //draw the lower line - bottom
            g.drawLine(priceGraphLeft, macdGraphBottom, volumeGraphRight, macdGraphBottom);
            //draw the left line
            g.drawLine(priceGraphLeft, volumeGraphBottom, priceGraphLeft, macdGraphBottom);
            //draw the right line
            g.drawLine(priceGraphRight, volumeGraphBottom, volumeGraphRight, macdGraphBottom);

            g.drawLine(priceGraphLeft, macdGraphTop + 1, priceGraphRight, macdGraphTop + 1);
            //draw the line at 70
            g.setColor(new Color(255, 102, 102));
            g.drawLine(priceGraphLeft, macdGraphTop + macdStep, volumeGraphRight, macdGraphTop + macdStep);
            //draw the line at 50
            g.setColor(new Color(221, 221, 221));
            g.drawLine(priceGraphLeft, macdGraphTop + (macdStep << 1), volumeGraphRight, macdGraphTop + (macdStep << 1));
            //draw the line at 30
            g.setColor(new Color(102, 102, 255));
            g.drawLine(priceGraphLeft, macdGraphTop + macdStep * 3, volumeGraphRight, macdGraphTop + macdStep * 3);

            //draw the RSI chart
            drawRsi(g);
        }

        //draw all the lines in the hashtable
        Enumeration enu = segments.elements();
        // Every value in segments must be a Point array holding at least two points; any other
        // value makes the cast fail. They are drawn last so they stay on top of the chart.
        Point[] points;
        while (enu.hasMoreElements()) {
            g.setColor(color1);
            points = (Point[]) enu.nextElement();
            g.drawLine((int) points[0].getX(), (int) points[0].getY(), (int) points[1].getX(), (int) points[1].getY());
        }

        //draw the current line if it exists
        if ((firstPoint != null) && (secondPoint != null)) {
            // The line still being drawn is painted only once both ends are set.
            g.setColor(color1);
            g.drawLine((int) firstPoint.getX(), (int) firstPoint.getY(), (int) secondPoint.getX(), (int) secondPoint.getY());
        }
    }

    /**
     * Main method.
     */
    public static void main(String args[]) {


        Vtrade.initFormats();

        //create a window for the demo
        JFrame frame = new JFrame("Graph - History");
        GraphHistroy myChart = new GraphHistroy(Color.white, Color.black, 12, Color.blue, Color.red);
        frame.getContentPane().add(myChart, BorderLayout.CENTER);
        frame.setSize(600, 460);
        frame.setVisible(true);

        //set the sample data and show it in the chart
        myChart.setData(btnClientID.a("TELE|Feb 27, 08|May 25, 08|10.3|7.01|2008-02-27|10.3|10.1|10.2|10.2|1026500|2008-02-28|10.25|10.1|10.2|10.2|295000|2008-02-29|10.2|9.9|10.2|9.95|2332500|2008-03-03|10.05|9.85|9.95|10|1295500|2008-03-04|9.95|9.8|9.9|9.85|758500|2008-03-05|9.9|9.8|9.9|9.85|678000|2008-03-06|10.0|9.75|9.8|9.8|1839000|2008-03-07|10.0|9.75|9.9|9.95|1150000|2008-03-10|10.0|9.65|9.95|9.75|998500|2008-03-11|9.8|9.55|9.8|9.65|385500|2008-03-12|9.8|9.6|9.65|9.75|405000|2008-03-13|9.85|9.6|9.75|9.75|977000|2008-03-14|9.8|9.55|9.65|9.7|669000|2008-03-17|9.65|9.35|9.6|9.45|781000|2008-03-18|9.55|8.8|9.55|9.05|2131500|2008-03-19|9.2|8.95|9.2|9.15|727000|2008-03-20|9.15|9.0|9.15|9|546500|2008-03-24|9.2|8.6|9.15|8.65|1401000|2008-03-25|9.0|8.65|8.8|8.65|15000|2008-03-26|8.9|8.6|8.85|8.65|800000|2008-03-27|8.75|8.5|8.75|8.65|702000|2008-03-28|9.0|8.4|8.55|9|1078000|2008-03-31|9.0|8.65|8.8|9|498500|2008-04-01|9.0|8.85|9|8.9|244500|2008-04-02|9.25|8.85|8.85|9.05|1102000|2008-04-03|9.25|9.0|9.1|9.1|448500|2008-04-04|10.1|9.0|9|10.05|7983000|2008-04-07|10.2|9.65|10.05|9.65|782000|2008-04-08|9.65|9.3|9.55|9.45|690500|2008-04-09|9.7|9.2|9.55|9.3|748000|2008-04-10|9.3|9.0|9.3|9.1|472000|2008-04-11|9.25|9.05|9.05|9.1|205500|2008-04-14|9.1|8.8|9.1|9|221500|2008-04-15|9.05|8.9|9|9|230500|2008-04-16|9.3|8.95|9|9.3|622500|2008-04-17|9.5|9.25|9.4|9.3|408500|2008-04-18|9.3|9.05|9.2|9.1|325500|2008-04-21|9.4|9.1|9.2|9.15|692500|2008-04-22|9.25|8.95|9.2|9|339000|2008-04-23|9.05|8.75|9|9.05|724000|2008-04-24|9.0|8.8|8.9|8.8|301000|2008-04-25|9.1|8.8|8.85|9|257000|2008-04-28|9.2|8.85|8.9|9.2|462500|2008-04-29|9.15|8.95|9.05|9.15|561500|2008-04-30|9.06|8.81|9.02|8.81|440000|2008-05-02|8.8|8.37|8.8|8.45|740500|2008-05-05|8.55|7.55|8.45|7.7|746000|2008-05-06|8.08|7.25|7.75|7.5|432000|2008-05-07|8.5|7.01|7.65|8.5|2584500|2008-05-08|9.05|8.2|9|8.43|1049000|2008-05-09|8.69|7.75|8.69|8.05|850000|2008-05-12|8.39|7.8|8.05|8|361000|2008-05-13|9.0|8.28|8.28|9|2118000|2008-05-14|9.7|9.0|9.1|9.35|3029000|2008-05-15|9.55|9.2|9.4|9.34|778000|2008-05-16|9.2|8.7|9.05|8.8|363000|2008-05-19|9.35|8.71|8.94|8.9|997000|2008-05-20|9.05|8.6|8.71|8.9|759000|2008-05-21|9.05|8.8|9|8.96|569500|2008-05-22|9.17|8.25|9.06|8.31|1530000|2008-05-23|8.11|7.31|8.11|7.31|1529000|2008-05-25|7.65|7.2|7.31|7.5|986500|", "|"));
    }
}
