package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *  Represents focus listener that passes focus on to the market box.
 */
final class MarketFocusListener extends FocusAdapter{

    private OutstandingOrders mainFrame;


    /**
     *  Class constructor.
     */
    MarketFocusListener( OutstandingOrders mainFrame ){
        this.mainFrame = mainFrame;
    }


    /**
     *  FocusGained event handler.
     *  @param  fe  FocusEvent which has generated.
     */
    public final void focusGained( FocusEvent fe ){
         // Any focus gained by the listened component is passed straight on to the market box.
         mainFrame.marketCombo.requestFocus();
    }

}
