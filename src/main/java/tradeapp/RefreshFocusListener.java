package tradeapp;

import java.awt.event.FocusAdapter;

/**
 * Represents focus listener that selects the first characters of the reference field.
 */
final class RefreshFocusListener extends FocusAdapter{

    private internalFrameClosed priceFrame;


    /**
     *  Class constructor.
     */
    RefreshFocusListener( internalFrameClosed pf ){
        priceFrame = pf;
    }


    public final void focusGained( java.awt.event.FocusEvent fe ){
        priceFrame.remarkField.setSelectionStart( 0 );
        // This selects characters 0 to 10. Text shorter than ten characters is clamped to its
        // length and selected whole.
        priceFrame.remarkField.setSelectionEnd( 10 );
    }

}
