package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionPerformed event that opens a BUY order for KMT.
 */
final class CancelButtonListener implements ActionListener{

    private btnClientID session;


    /**
     *  Class constructor.
     *  @param  session  Session for which this action listener is.
     */
    CancelButtonListener(btnClientID session){
        this.session = session;
    }


    /**
     *  ActionPerformed event handler.
     *  @param  ae   ActionPerformed event which has generated.
     */
    public final void actionPerformed(ActionEvent ae){
        btnClientID session = this.session;
        // This always opens a BUY order for KMT. The event's source and command are ignored.
        session.java( "BUY", "KMT" );
    }

}
