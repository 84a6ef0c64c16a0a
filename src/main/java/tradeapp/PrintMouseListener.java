package tradeapp;

import java.awt.event.MouseAdapter;

/**
 *  Represents class to handle mousePressed event for PriceFrame.
 */
final class PrintMouseListener extends MouseAdapter{

    private writeRejectReasonInMessageBoard priceFrame;


    /**
     *  Class constructor.
     *  @param  pf  Frame for which this listener is.
     */
    PrintMouseListener( writeRejectReasonInMessageBoard pf ){
        priceFrame = pf;
    }


    /**
     * This reacts on press rather than click, so a print request fires even if the mouse moves
     * before release.
     */
    public final void mousePressed( java.awt.event.MouseEvent me ){
        priceFrame.tradeapp( me );
    }

}
