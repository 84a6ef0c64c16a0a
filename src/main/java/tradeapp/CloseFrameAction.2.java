package tradeapp;

import javax.swing.AbstractAction;

/**
 *  Represents class to handle close action event.
 */
final class CloseFrameAction extends AbstractAction{

    private OrderFrame frame;


    /**
     *  Class constructor.
     *  @param  frame   Frame for which this close action is.
     */
    CloseFrameAction( OrderFrame frame ){
        this.frame = frame;
    }


    /**
     *  ActionPerformed event handler.
     *  @param  ae   ActionEvent which has generated.
     */
    public final void actionPerformed( java.awt.event.ActionEvent ae ){
         OrderFrame f = frame;
         // The client panel is reloaded while the frame still exists, before dispose releases it.
         f.clientPanel.reload();
	     frame.dispose();
    }

}
