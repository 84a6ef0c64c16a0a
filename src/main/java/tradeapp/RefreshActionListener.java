package tradeapp;

import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionEvent that reloads the OrderFrame.
 */
final class RefreshActionListener implements ActionListener{

    private OrderFrame frame;


    /**
     *  Class constructor.
     *  @param  frame   Frame which action this action listener is for.
     */
    RefreshActionListener( OrderFrame frame ){
        this.frame = frame;
    }


    public final void actionPerformed( java.awt.event.ActionEvent evt ){
	// The order frame is reloaded on every action, whichever component or command fired it.
	frame.reload();
    }

}
