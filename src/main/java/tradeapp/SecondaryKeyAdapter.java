/*
 * Key listener that holds the JTableComponentGrpHeaderSec table given to it and overrides
 * keyPressed with an empty method.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SecondaryKeyAdapter extends KeyAdapter
{


    SecondaryKeyAdapter(JTableComponentGrpHeaderSec JTableComponentGrpHeaderSec)
    {
      table = JTableComponentGrpHeaderSec;
    }

    private JTableComponentGrpHeaderSec table;

    // Key presses are ignored.
    @Override
    public final void keyPressed(KeyEvent keyEvent)
    {
    }

}
