package tradeapp;

import javax.swing.AbstractAction;

/**
 *  Represents class to handle close action event.
 */
final class internalFrameOpened extends AbstractAction{

    private internalFrameClosed frame;


    /**
     *  Class constructor.
     *  @param  frame   Frame for which this close action is.
     */
    internalFrameOpened( internalFrameClosed frame ){
        this.frame = frame;
    }


    /**
     *  ActionPerformed event handler.
     *  @param  ae   ActionEvent which has generated.
     */
    public final void actionPerformed( java.awt.event.ActionEvent ae ){
         internalFrameClosed f = frame;
         // The client panel is reloaded while the frame still exists, before dispose releases it.
         f.owner.lang();
	     frame.dispose();
    }

}
