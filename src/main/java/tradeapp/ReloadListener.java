package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Represents class to handle ActionPerformed event that refreshes the main frame.
*/
final class ReloadListener implements ActionListener{

    private OutstandingOrders mainFrame;


    /**
     *  Class constructor.
     *  @param  mainFrame   OutstandingOrders which component this ActionListener is.
     */
    ReloadListener(OutstandingOrders mainFrame){
        this.mainFrame = mainFrame;
    }


    /**
     *  ActionPerformed event handler.
     *  @param  ae  ActionEvent which has generated.
     */
    public final void actionPerformed(ActionEvent ae){
        // Every action event, whatever its source or command, triggers a full account refresh on
        // the main frame.
        mainFrame.refresh();
    }

}
