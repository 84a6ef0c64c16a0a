package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WithdrawalRequestListener
    implements ActionListener
{

    WithdrawalRequestListener(btnClientID p_class)
    {
        owner = p_class;
    }

    /**
     * Each action calls the owner's no-argument method; the event object is not passed on.
     */
    public final void actionPerformed(ActionEvent p_actionEvent)
    {
        owner.showMarketWatch();
    }

    private btnClientID owner;
}
