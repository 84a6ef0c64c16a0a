package tradeapp;

import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionEvent that reloads the internalFrameClosed.
 */
final class RefreshActionListener implements ActionListener{

    private internalFrameClosed frame;


    /**
     *  Class constructor.
     *  @param  frame   Frame which action this action listener is for.
     */
    RefreshActionListener( internalFrameClosed frame ){
        this.frame = frame;
    }


    public final void actionPerformed( java.awt.event.ActionEvent evt ){
	// The order frame is reloaded on every action, whichever component or command fired it.
	frame.applySideStyle();
    }

}
