package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionPerformed event of AddFrame.
 */
final class AddSubmitListener implements ActionListener{

    private AddFrame frame;

    /**
     *  Class constructor.
     *  @param  frame   Frame for which this action listener is.
     */
    AddSubmitListener( AddFrame frame ){
        this.frame = frame;
    }

    /**
     *  ActionPerformed event handler.
     *  @param  ae   ActionPerformed event which has generated.
     */
    public final void actionPerformed( ActionEvent ae ) {
        AddFrame frame = this.frame;
        // All checks and sending are left to AddFrame.submit. This listener adds no validation and
        // ignores the event.
        frame.submit();
    }

}
