package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionPerformed event of AddFrame.
 */
final class AddSubmitListener implements ActionListener{

    private add frame;

    /**
     *  Class constructor.
     *  @param  frame   Frame for which this action listener is.
     */
    AddSubmitListener( add frame ){
        this.frame = frame;
    }

    /**
     *  ActionPerformed event handler.
     *  @param  ae   ActionPerformed event which has generated.
     */
    public final void actionPerformed( ActionEvent ae ) {
        add frame = this.frame;
        // All checks and sending are left to add.requestGraph. This listener adds no validation and
        // ignores the event.
        frame.requestGraph();
    }

}
