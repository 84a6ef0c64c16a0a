/*
 * Swing Icon that is always 11 pixels square and draws the outline of that square in its color,
 * drawing nothing when the color is null, which is the case after the no-argument constructor.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

final class SwatchIcon implements Icon {
    private int size;
    private Color color;

    public SwatchIcon() {
        this(null, 11);
    }

    private SwatchIcon(final Color color, final int n) {
        this.color = color;
        this.size = 11;
    }

    @Override
    public final void paintIcon(final Component component, final Graphics graphics, final int n, final int n2) {
        if (this.color != null) {
            graphics.setColor(this.color);
            // drawRect spans one more pixel than its width and height, so passing 10 yields
            // exactly 11 pixels.
            graphics.drawRect(n, n2, this.size - 1, this.size - 1);
        }
    }

    @Override
    public final int getIconWidth() {
        return this.size;
    }

    @Override
    public final int getIconHeight() {
        return this.size;
    }
}
