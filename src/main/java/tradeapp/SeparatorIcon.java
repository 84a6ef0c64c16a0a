package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Draws an 11-pixel beveled triangle in the look-and-feel's control colours; type 0 points up,
 * type 1 points down, and any other type paints nothing.
 */
final class SeparatorIcon implements Icon {
    private Color shadow;
    private Color highlight;
    private Color face;
    private int size;
    private int type;

    /**
     * dark picks the darker colour set; size is always passed as 11.
     */
    public SeparatorIcon(int type, boolean unused, boolean dark) {
        if (dark) {
            this.init(UIManager.getColor("controlDkShadow"), UIManager.getColor("controlLtHighlight"), UIManager.getColor("controlShadow"), 11, type);
        } else {
            this.init(UIManager.getColor("controlShadow"), UIManager.getColor("controlHighlight"), UIManager.getColor("control"), 11, type);
        }

    }

    public final void paintIcon(Component component, Graphics g, int x, int y) {
        switch(this.type) {
            case 0: {
                // upward-pointing triangle
                g.setColor(this.shadow);
                // The apex is one pixel at column x+5 when size is 11.
                int col = x + this.size / 2;
                g.drawLine(col, y, col, y);
                col--;
                int row = y + 1;
                int width = 0;

                // With size 11 this runs for rows y+1, y+3, y+5 and y+7; each pair of rows moves
                // the left edge one column left and widens the face by 2.
                while(row + 3 < y + this.size) {
                    g.setColor(this.shadow);
                    g.drawLine(col, row, col + 1, row);
                    g.drawLine(col, row + 1, col + 1, row + 1);
                    if (width > 0) {
                        g.setColor(this.face);
                        g.drawLine(col + 2, row, col + 1 + width, row);
                        g.drawLine(col + 2, row + 1, col + 1 + width, row + 1);
                    }

                    g.setColor(this.highlight);
                    g.drawLine(col + width + 2, row, col + width + 3, row);
                    g.drawLine(col + width + 2, row + 1, col + width + 3, row + 1);
                    --col;
                    row += 2;
                    width += 2;
                }

                // Base: a shadow stub at row y+8, then highlight lines at rows y+9 and y+10.
                g.setColor(this.shadow);
                g.drawLine(x, y + this.size - 3, x + 1, y + this.size - 3);
                g.setColor(this.highlight);
                g.drawLine(x + 2, y + this.size - 2, x + this.size - 1, y + this.size - 2);
                g.drawLine(x, y + this.size - 1, x + this.size, y + this.size - 1);
                break;
            }
            case 1: {
                // downward-pointing triangle
                g.setColor(this.shadow);
                g.drawLine(x, y, x + this.size - 1, y);
                g.drawLine(x, y + 1, x + this.size - 3, y + 1);
                g.setColor(this.highlight);
                g.drawLine(x + this.size - 2, y + 1, x + this.size - 1, y + 1);
                int col = x + 1;
                int row = y + 2;

                // With size 11, width runs 5, 3, 1, -1 over rows y+2 to y+8; once it is not
                // positive, the face is skipped.
                for(int width = this.size - 6; row + 1 < y + this.size; width -= 2) {
                    g.setColor(this.shadow);
                    g.drawLine(col, row, col + 1, row);
                    g.drawLine(col, row + 1, col + 1, row + 1);
                    if (width > 0) {
                        g.setColor(this.face);
                        g.drawLine(col + 2, row, col + 1 + width, row);
                        g.drawLine(col + 2, row + 1, col + 1 + width, row + 1);
                    }

                    g.setColor(this.highlight);
                    g.drawLine(col + width + 2, row, col + width + 3, row);
                    g.drawLine(col + width + 2, row + 1, col + width + 3, row + 1);
                    ++col;
                    row += 2;
                }

                g.setColor(this.shadow);
                // The bottom tip is a single pixel at column x+5.
                g.drawLine(x + this.size / 2, y + this.size - 1, x + this.size / 2, y + this.size - 1);
            }
        }

    }

    public final int getIconWidth() {
        return this.size;
    }

    public final int getIconHeight() {
        return this.size;
    }

    private void init(Color shadow, Color highlight, Color face, int size, int type) {
        this.shadow = shadow;
        this.highlight = highlight;
        this.face = face;
        // Size is fixed at 11 whatever is passed, so the icon is always 11 by 11.
        this.size = 11;
        this.type = type;
    }
}
