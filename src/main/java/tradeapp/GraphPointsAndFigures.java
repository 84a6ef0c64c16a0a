/*
 * Draws a point-and-figure style chart from a string of '0' and '1' characters held in data:
 * tradeapp stores the string, prints counts and repaints, and paint sizes a grid from it and draws
 * one column per run of equal characters. A '1' draws an upColor rectangle one row up and a '0' a
 * downColor oval one row down.
 */
package tradeapp;

public class GraphPointsAndFigures extends javax.swing.JPanel {
	private java.awt.BorderLayout layout = new java.awt.BorderLayout();
	private int height, width;
	private int left, top, right, bottom;
	java.lang.String data = "";
	private java.awt.Color background, lineColor;
	private java.awt.Color upColor, downColor;

	public GraphPointsAndFigures(java.awt.Color background, java.awt.Color lineColor, int depthOfReversal,
			java.awt.Color upColor, java.awt.Color downColor) {
		this.background = background;
		this.lineColor = lineColor;
		this.upColor = upColor;
		this.downColor = downColor;
		try {
			setLayout(layout);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void tradeapp(java.lang.String b) {
		data = b;

		// Prints the full length, then the count of characters other than '0', then how many '0'
		// characters were removed; for "0110" that is 4, 2 and 2.
		System.out.println(data.length());
		data = data.replaceAll("0", "");
		System.out.println(data.length());
		System.out.println(b.length() - data.length());
		// replaceAll left only the non-zero characters in data, so the original string is put back
		// before repainting.
		data = b;
		repaint();
	}

	@Override
	public void paint(java.awt.Graphics g) {
		height = getHeight();
		width = getWidth();
		left = 5;
		top = 5;
		right = width - 5;
		bottom = height - 5;

		g.setColor(background);
		g.fill3DRect(0, 0, getWidth(), getHeight(), true);
		g.setColor(lineColor);
		g.drawLine(left, top, right, top);
		g.drawLine(left, bottom + 3, right, bottom + 3);
		g.drawLine(left, top, left, bottom + 3);
		g.drawLine(right, top, right, bottom + 3);

		// countHigh and countLow track the highest and lowest running sum ('1' adds one, '0'
		// subtracts one); countTotal counts runs; zeroAtLow is 1 when a '0' brings the sum to the
		// lowest level, which then needs a row of its own. For "0110": sums -1,0,1,0, so high 1,
		// low -1 on a '0', 3 rows and 3 columns.
		int countLow = 0, countHigh = 0, countTotal = 0, countV = 0, _rows, zeroAtLow = 0;
		char prev_char = '.';

		if (!data.isEmpty()) {
			for (int i = 0; i < data.length(); i++) {
				char k = data.charAt(i);

				if (k == '1') {
					countV++;
					if (countV > countHigh)
						countHigh++;
				} else if (k == '0') {
					countV--;
					if (countV < countLow)
						countLow--;
					if (countV <= 0)
						zeroAtLow = 1;
				}

				if (prev_char != k)
					countTotal++;
				prev_char = k;
			}

			_rows = countHigh - countLow + zeroAtLow;
			char type = '.';

			// Integer division: a 110-pixel-high panel with 3 rows gives 33-pixel cells, and the
			// remainder stays unused at the bottom.
			int ch = (height - 10) / _rows;
			int cw = (width - 10) / countTotal;

			int xx = left - cw;
			if (data.length() > 0)
				countHigh -= new Integer(data.substring(0, 1)).intValue();

			int yy = (ch * countHigh) + 5; // Last location

			for (int i = 0; i < data.length(); i++) {
				char k = data.charAt(i);

				if (k != type) {
					xx += cw;

					if (k == '1') {
						// Only a '1' as the very first character skips the step; a '1' reversing a
						// '0' column starts one row above that column's last oval.
						if (type != '.') {
							yy -= ch;
						}

						g.setColor(upColor);
						g.fillRect(xx + 1, yy + 1, cw - 2, ch - 2);
					} else if (k == '0') {
						yy += ch;

						g.setColor(downColor);
						g.fillOval(xx + 1, yy + 1, cw - 2, ch - 2);
					}
				} else if (k == type) {
					if (k == '1') {
						yy -= ch;

						g.setColor(upColor);
						g.fillRect(xx + 1, yy + 1, cw - 2, ch - 2);

					} else if (k == '0') {
						yy += ch;

						g.setColor(downColor);
						g.fillOval(xx + 1, yy + 1, cw - 2, ch - 2);

					}
				}
				type = k;
			}
		}
	}

	public static void main(java.lang.String[] args) {
		javax.swing.JFrame jf1 = new javax.swing.JFrame("Points And Figures");

		GraphPointsAndFigures graph = new GraphPointsAndFigures(java.awt.Color.BLACK, java.awt.Color.YELLOW, 12,
				java.awt.Color.GREEN, java.awt.Color.RED);

		jf1.getContentPane().add(graph, java.awt.BorderLayout.CENTER);
		jf1.setSize(400, 160);
		jf1.setVisible(true);

		graph.tradeapp("011111111111101010111110100000011111111111111111111000");
	}
}
