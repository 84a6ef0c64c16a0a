package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CipherActionListener implements ActionListener
{

    private downLoader owner;

    CipherActionListener(downLoader p_class)
    {
        owner = p_class;
    }

    /**
     * Each action event calls owner.owner._cipher(); the event is not read.
     */
    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.owner._cipher();
    }
}
