/*
 * Key listener that keeps the JTableComponentGrpHeader table passed to its constructor and
 * overrides keyPressed with an empty body.
 */
package tradeapp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class PrimaryKeyAdapter extends KeyAdapter
{


    PrimaryKeyAdapter(JTableComponentGrpHeader JTableComponentGrpHeader)
    {
      table = JTableComponentGrpHeader;
    }

    private JTableComponentGrpHeader table;

    // Key presses are ignored.
    @Override
    public final void keyPressed(KeyEvent keyEvent)
    {
    }

}
