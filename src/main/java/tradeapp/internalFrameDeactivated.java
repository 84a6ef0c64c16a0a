/*
 * Reconfigures the order-entry window's input fields whenever the order type selection fires an
 * action event. The listener keeps the window it was built with and, on each event, reads the
 * window's orderTypeBox selection. For each of the types MARKET, LIMIT, STOPLOSS, MIT, CHANGE and
 * CANCEL it enables or disables the volume, symbol, price, stop price, order number and disclose
 * fields, usually clears them, and paints enabled fields white and disabled ones grey
 * (212,208,200). Every branch except CANCEL ends by calling the window's applySideStyle. A
 * selection matching none of these strings leaves every field as it was.
 */
package tradeapp;

import java.awt.event.ActionListener;

// adapter class to modify the orderbook panel upon changing the transformation
final class internalFrameDeactivated implements ActionListener{
    
    /**
     * Window whose fields this listener edits directly; it is set once in the constructor and read
     * on every event.
     */
    private internalFrameClosed window;
    
    // constructor to get the window frame 
    internalFrameDeactivated(internalFrameClosed window){
        
        // Stored as given and used without a check, so the window's fields must exist before the
        // first event.
        this.window = window;
        
    }
    
    // override the actionperformed method
    @Override
    
    public final void actionPerformed(java.awt.event.ActionEvent event){
        
        // store in command the select transformation from the user
        String command = (String) window.orderTypeBox.getSelectedItem();
        
            // check if the user selected MARKET
            if(command.equals("MARKET")){
                
            // MARKET takes only a volume and a symbol; volume is emptied, but the symbol keeps its
            // text so it survives switching type.
            window.volumeField.setEnabled(true);
            window.volumeField.setText("");
            window.volumeField.setBackground(new java.awt.Color(255,255,255));
            
            window.symbolField.setEnabled(true);
            window.symbolField.setBackground(new java.awt.Color(255,255,255));
            
            window.priceField.setEnabled(false);
            // The literal "MKT" marks a market price; the other branches test for it
            // case-insensitively before reusing the price text.
            window.priceField.setText("MKT");
            window.priceField.setBackground(new java.awt.Color(212,208,200));
            
            window.stopPriceField.setEnabled(false);
            window.stopPriceField.setText("");
            window.stopPriceField.setBackground(new java.awt.Color(212,208,200));
            
            window.orderNumberField.setEnabled(false);
            window.orderNumberField.setText("");
            window.orderNumberField.setBackground(new java.awt.Color(212,208,200));
            
            window.discloseField.setEnabled(false);
            window.discloseField.setText("");
            window.discloseField.setBackground(new java.awt.Color(212,208,200));
            
            // Called only once all six fields are in their MARKET state.
            window.applySideStyle();
            
            }
            
            // check if the user selected LIMIT
            else if(command.equals("LIMIT")){
                
            // LIMIT needs volume, symbol, price and optionally disclose; volume is emptied on
            // every switch.
            window.volumeField.setEnabled(true);
            window.volumeField.setText("");
            window.volumeField.setBackground(new java.awt.Color(255,255,255));
            
            window.symbolField.setEnabled(true);
            window.symbolField.setBackground(new java.awt.Color(255,255,255));
                    
            window.priceField.setEnabled(true);
            
            // Only the "MKT" placeholder is cleared: moving from MARKET empties the price, while
            // moving from STOPLOSS with "101.5" typed keeps "101.5".
            if(window.priceField.getText().equalsIgnoreCase("MKT"))
                window.priceField.setText("");
            
            window.priceField.setBackground(new java.awt.Color(255,255,255));
            
            window.orderNumberField.setEnabled(false);
            window.orderNumberField.setText("");
            window.orderNumberField.setBackground(new java.awt.Color(212,208,200));
            
            window.stopPriceField.setEnabled(false);
            window.stopPriceField.setText("");
            window.stopPriceField.setBackground(new java.awt.Color(212,208,200));
            
            // LIMIT is the only type that leaves the disclose field editable.
            window.discloseField.setEnabled(true);
            window.discloseField.setText("");
            window.discloseField.setBackground(new java.awt.Color(255,255,255));
            
            window.applySideStyle();
            
            }
            
            // check if the user select STOPLOSS or MIT order
            else if(command.equals("STOPLOSS")||command.equals("MIT")){
                
            // STOPLOSS and MIT share one layout: the LIMIT layout with stop price editable and
            // disclose disabled.
            window.volumeField.setEnabled(true);
            window.volumeField.setText("");
            window.volumeField.setBackground(new java.awt.Color(255,255,255));
            
            window.symbolField.setEnabled(true);
            window.symbolField.setBackground(new java.awt.Color(255,255,255));
            
            window.priceField.setEnabled(true);
            
            // Same placeholder rule as LIMIT, so a typed price carries over between LIMIT,
            // STOPLOSS, MIT and CHANGE.
            if(window.priceField.getText().equalsIgnoreCase("MKT"))
                window.priceField.setText("");
            
            window.priceField.setBackground(new java.awt.Color(255,255,255));
            
            window.orderNumberField.setEnabled(false);
            window.orderNumberField.setText("");
            window.orderNumberField.setBackground(new java.awt.Color(212,208,200));
            
            // Unlike the price, the stop price is emptied on every selection, even when moving
            // between STOPLOSS and MIT.
            window.stopPriceField.setEnabled(true);
            window.stopPriceField.setText("");
            window.stopPriceField.setBackground(new java.awt.Color(255,255,255));
            
            window.discloseField.setEnabled(false);
            window.discloseField.setText("");
            window.discloseField.setBackground(new java.awt.Color(212,208,200));
            
            window.applySideStyle();
            
            }
           
            // check if the user select CHANGE order
            else if(command.equals("CHANGE")){
                
            // CHANGE keeps volume, symbol and price editable and adds the order number field.
            window.volumeField.setEnabled(true);
            window.volumeField.setText("");
            window.volumeField.setBackground(new java.awt.Color(255,255,255));
            
            window.symbolField.setEnabled(true);
            window.symbolField.setBackground(new java.awt.Color(255,255,255));
            
            window.priceField.setEnabled(true);
            
            if(window.priceField.getText().equalsIgnoreCase("MKT"))
                window.priceField.setText("");
            
            window.priceField.setBackground(new java.awt.Color(255,255,255));
            
            window.stopPriceField.setEnabled(false);
            window.stopPriceField.setText("");
            window.stopPriceField.setBackground(new java.awt.Color(212,208,200));
            
            // The order number is editable only for CHANGE and CANCEL.
            window.orderNumberField.setEnabled(true);
            window.orderNumberField.setText("");
            window.orderNumberField.setBackground(new java.awt.Color(255,255,255));
            
            window.discloseField.setEnabled(false);
            window.discloseField.setText("");
            window.discloseField.setBackground(new java.awt.Color(212,208,200));
            
            window.applySideStyle();
            
            }
            
            
            // user is canceling the order
            else if(command.equals("CANCEL")){
                
            // CANCEL disables and empties every field except the order number, and it is the only
            // branch that also clears the symbol.
            window.volumeField.setEnabled(false);
            window.volumeField.setText("");
            window.volumeField.setBackground(new java.awt.Color(212,208,200));
            
            window.symbolField.setEnabled(false);
            window.symbolField.setText("");
            window.symbolField.setBackground(new java.awt.Color(212,208,200));
            
            window.priceField.setEnabled(false);
            window.priceField.setText("");
            window.priceField.setBackground(new java.awt.Color(212,208,200));
            
            window.stopPriceField.setEnabled(false);
            window.stopPriceField.setText("");
            window.stopPriceField.setBackground(new java.awt.Color(212,208,200));
            
            window.orderNumberField.setEnabled(true);
            window.orderNumberField.setText("");
            window.orderNumberField.setBackground(new java.awt.Color(255,255,255));
            
            window.discloseField.setEnabled(false);
            window.discloseField.setText("");
            window.discloseField.setBackground(new java.awt.Color(212,208,200));
            
            // CANCEL does not call applySideStyle; it sets the content panel white directly
            // instead.
            window.contentPanel.setBackground(new java.awt.Color(255,255,255));
            
            }    
    
    }
    
}
