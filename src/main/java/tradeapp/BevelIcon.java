/*
 * Paints an 11 by 11 pixel beveled triangle in one of two directions, or nothing, using three
 * colours taken from the UIManager. The constructor picks the palette and stores the type through
 * init. paintIcon then draws the triangle row by row in two-pixel bands: a shadow edge on the
 * left, a fill in the control colour and a highlight edge on the right. Both getIconWidth and
 * getIconHeight return the fixed size, so layouts always reserve an 11 by 11 square.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

final class BevelIcon
    implements Icon
{

    public BevelIcon(int p_type, boolean p_raised, boolean p_isThisFinal)
    {
        // A true flag gives the darker palette (dark shadow, light highlight, shadow as fill);
        // false gives the softer palette (shadow, highlight, control as fill).
        if(p_isThisFinal)
        {
            init(UIManager.getColor("controlDkShadow"), UIManager.getColor("controlLtHighlight"), UIManager.getColor("controlShadow"), 11, p_type);
            return;
        } else
        {
            init(UIManager.getColor("controlShadow"), UIManager.getColor("controlHighlight"), UIManager.getColor("control"), 11, p_type);
            return;
        }
    }

    public final void paintIcon(Component p_c, Graphics p_g, int p_x, int p_y)
    {
        switch(type)
        {
        // Type 1 narrows downward. With size 11, the bands start at rows 2, 4, 6 and 8 with fill
        // widths 5, 3, 1 and -1, and the left edge moves right one pixel per band. The tip is a
        // single shadow pixel at column 5, row 10.
        case 1: // '\001'
            p_g.setColor(shadowColor);
            p_g.drawLine(p_x, p_y, (p_x + size) - 1, p_y);
            p_g.drawLine(p_x, p_y + 1, (p_x + size) - 3, p_y + 1);
            p_g.setColor(highlightColor);
            p_g.drawLine((p_x + size) - 2, p_y + 1, (p_x + size) - 1, p_y + 1);
            int i = p_x + 1;
            int j = p_y + 2;
            int k = size - 6;
            while(j + 1 < p_y + size) 
            {
                p_g.setColor(shadowColor);
                p_g.drawLine(i, j, i + 1, j);
                p_g.drawLine(i, j + 1, i + 1, j + 1);
                if(k > 0)
                {
                    p_g.setColor(controlColor);
                    p_g.drawLine(i + 2, j, i + 1 + k, j);
                    p_g.drawLine(i + 2, j + 1, i + 1 + k, j + 1);
                }
                p_g.setColor(highlightColor);
                p_g.drawLine(i + k + 2, j, i + k + 3, j);
                p_g.drawLine(i + k + 2, j + 1, i + k + 3, j + 1);
                i++;
                j += 2;
                k -= 2;
            }
            p_g.setColor(shadowColor);
            p_g.drawLine(p_x + (size / 2), (p_y + size) - 1, p_x + (size / 2), (p_y + size) - 1);
            return;

        // Type 0 widens downward from a single shadow pixel at column 5, row 0. The bands fall at
        // rows 1, 3, 5 and 7 with fill widths 0, 2, 4 and 6, and the left edge moves left one
        // pixel per band. Highlight lines close the base at rows 9 and 10.
        case 0: // '\0'
            p_g.setColor(shadowColor);
            int l = p_x + size / 2;
            p_g.drawLine(l, p_y, l, p_y);
            l--;
            int j1 = p_y + 1;
            int k1 = 0;
            while(j1 + 3 < p_y + size) 
            {
                p_g.setColor(shadowColor);
                p_g.drawLine(l, j1, l + 1, j1);
                p_g.drawLine(l, j1 + 1, l + 1, j1 + 1);
                if(k1 > 0)
                {
                    p_g.setColor(controlColor);
                    p_g.drawLine(l + 2, j1, l + 1 + k1, j1);
                    p_g.drawLine(l + 2, j1 + 1, l + 1 + k1, j1 + 1);
                }
                p_g.setColor(highlightColor);
                p_g.drawLine(l + k1 + 2, j1, l + k1 + 3, j1);
                p_g.drawLine(l + k1 + 2, j1 + 1, l + k1 + 3, j1 + 1);
                l--;
                j1 += 2;
                k1 += 2;
            }
            p_g.setColor(shadowColor);
            p_g.drawLine(p_x, (p_y + size) - 3, p_x + 1, (p_y + size) - 3);
            p_g.setColor(highlightColor);
            p_g.drawLine(p_x + 2, (p_y + size) - 2, (p_x + size) - 1, (p_y + size) - 2);
            p_g.drawLine(p_x, (p_y + size) - 1, p_x + size, (p_y + size) - 1);
            return;

        // Type 2 paints nothing, and so does any type value that is not handled.
        case 2: // '\002'
            return;
        }
    }

    public final int getIconWidth()
    {
        return size;
    }

    public final int getIconHeight()
    {
        return size;
    }

    // the icon size is always 11; p_size is ignored
    private void init(Color p_shadow, Color p_highlight, Color p_control, int p_size, int p_type)
    {
        shadowColor = p_shadow;
        highlightColor = p_highlight;
        controlColor = p_control;
        size = 11;
        type = p_type;
    }

    private Color shadowColor;
    private Color highlightColor;
    private Color controlColor;
    private int size;
    private int type;
}
