/*
 * Forwards each action event from the search button it is attached to into that frame's search().
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameAccountsAtRisk implements ActionListener
{
    private FrameAccountStatement_jTextFieldClientCode_actionAdapter frame;

    FrameAccountsAtRisk(FrameAccountStatement_jTextFieldClientCode_actionAdapter frame)
    {
        this.frame = frame;
    }

    public final void actionPerformed(ActionEvent e)
    {
        frame.search();
    }
}
