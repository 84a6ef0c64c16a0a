package tradeapp;

import java.awt.event.ActionListener;

// adapter class to modify the orderbook panel upon changing the transformation
final class internalFrameDeactivated implements ActionListener{
    
    /**
     * The listener keeps no state of its own; it only reads and updates the fields of this window.
     */
    private internalFrameClosed window;
    
    // constructor to get the window frame 
    internalFrameDeactivated(internalFrameClosed window){
        
        this.window = window;
        
    }
    
    // override the actionperformed method
    @Override
    
    public final void actionPerformed(java.awt.event.ActionEvent event){
        
        // store in command the select transformation from the user
        String command = (String) window.TRANSFORMATION.getSelectedItem();
        
            // check if the user selected MARKET
            if(command.equals("MARKET")){
                
            // Each branch sets all six inputs: white (255,255,255) marks an editable field, grey
            // (212,208,200) a disabled one. The selected text is compared exactly and
            // case-sensitively, so an item not listed here leaves every field as it was.
            window.price.setEnabled(true);
            window.price.setText("");
            window.price.setBackground(new java.awt.Color(255,255,255));
            
            // ALGORITHM keeps its text in this branch and the next three; only CANCEL clears it.
            window.ALGORITHM.setEnabled(true);
            window.ALGORITHM.setBackground(new java.awt.Color(255,255,255));
            
            window.stopPrice.setEnabled(false);
            // "MKT" sits in the disabled field as a marker; the other branches test for it
            // case-insensitively and blank it when they enable the field again.
            window.stopPrice.setText("MKT");
            window.stopPrice.setBackground(new java.awt.Color(212,208,200));
            
            window.spec.setEnabled(false);
            window.spec.setText("");
            window.spec.setBackground(new java.awt.Color(212,208,200));
            
            window.orderType.setEnabled(false);
            window.orderType.setText("");
            window.orderType.setBackground(new java.awt.Color(212,208,200));
            
            window.triggerPrice.setEnabled(false);
            window.triggerPrice.setText("");
            window.triggerPrice.setBackground(new java.awt.Color(212,208,200));
            
            // lang() runs after the fields are set, in every branch except CANCEL.
            window.lang();
            
            }
            
            // check if the user selected LIMIT
            else if(command.equals("LIMIT")){
                
            window.price.setEnabled(true);
            window.price.setText("");
            window.price.setBackground(new java.awt.Color(255,255,255));
            
            window.ALGORITHM.setEnabled(true);
            window.ALGORITHM.setBackground(new java.awt.Color(255,255,255));
                    
            window.stopPrice.setEnabled(true);
            
            // Only the "MKT" marker left by the MARKET branch is cleared, so a stop price the user
            // typed survives switching among LIMIT, STOPLOSS, MIT and CHANGE.
            if(window.stopPrice.getText().equalsIgnoreCase("MKT"))
                window.stopPrice.setText("");
            
            window.stopPrice.setBackground(new java.awt.Color(255,255,255));
            
            window.orderType.setEnabled(false);
            window.orderType.setText("");
            window.orderType.setBackground(new java.awt.Color(212,208,200));
            
            window.spec.setEnabled(false);
            window.spec.setText("");
            window.spec.setBackground(new java.awt.Color(212,208,200));
            
            // LIMIT is the only transformation that enables triggerPrice.
            window.triggerPrice.setEnabled(true);
            window.triggerPrice.setText("");
            window.triggerPrice.setBackground(new java.awt.Color(255,255,255));
            
            window.lang();
            
            }
            
            // check if the user select STOPLOSS or MIT order
            else if(command.equals("STOPLOSS")||command.equals("MIT")){
                
            window.price.setEnabled(true);
            window.price.setText("");
            window.price.setBackground(new java.awt.Color(255,255,255));
            
            window.ALGORITHM.setEnabled(true);
            window.ALGORITHM.setBackground(new java.awt.Color(255,255,255));
            
            window.stopPrice.setEnabled(true);
            
            if(window.stopPrice.getText().equalsIgnoreCase("MKT"))
                window.stopPrice.setText("");
            
            window.stopPrice.setBackground(new java.awt.Color(255,255,255));
            
            window.orderType.setEnabled(false);
            window.orderType.setText("");
            window.orderType.setBackground(new java.awt.Color(212,208,200));
            
            // spec is editable only for STOPLOSS and MIT.
            window.spec.setEnabled(true);
            window.spec.setText("");
            window.spec.setBackground(new java.awt.Color(255,255,255));
            
            window.triggerPrice.setEnabled(false);
            window.triggerPrice.setText("");
            window.triggerPrice.setBackground(new java.awt.Color(212,208,200));
            
            window.lang();
            
            }
           
            // check if the user select CHANGE order
            else if(command.equals("CHANGE")){
                
            window.price.setEnabled(true);
            window.price.setText("");
            window.price.setBackground(new java.awt.Color(255,255,255));
            
            window.ALGORITHM.setEnabled(true);
            window.ALGORITHM.setBackground(new java.awt.Color(255,255,255));
            
            window.stopPrice.setEnabled(true);
            
            if(window.stopPrice.getText().equalsIgnoreCase("MKT"))
                window.stopPrice.setText("");
            
            window.stopPrice.setBackground(new java.awt.Color(255,255,255));
            
            window.spec.setEnabled(false);
            window.spec.setText("");
            window.spec.setBackground(new java.awt.Color(212,208,200));
            
            // orderType is editable only for CHANGE and CANCEL.
            window.orderType.setEnabled(true);
            window.orderType.setText("");
            window.orderType.setBackground(new java.awt.Color(255,255,255));
            
            window.triggerPrice.setEnabled(false);
            window.triggerPrice.setText("");
            window.triggerPrice.setBackground(new java.awt.Color(212,208,200));
            
            window.lang();
            
            }
            
            
            // user is canceling the order
            else if(command.equals("CANCEL")){
                
            // CANCEL disables everything but orderType, clears ALGORITHM and does not call lang().
            window.price.setEnabled(false);
            window.price.setText("");
            window.price.setBackground(new java.awt.Color(212,208,200));
            
            window.ALGORITHM.setEnabled(false);
            window.ALGORITHM.setText("");
            window.ALGORITHM.setBackground(new java.awt.Color(212,208,200));
            
            window.stopPrice.setEnabled(false);
            window.stopPrice.setText("");
            window.stopPrice.setBackground(new java.awt.Color(212,208,200));
            
            window.spec.setEnabled(false);
            window.spec.setText("");
            window.spec.setBackground(new java.awt.Color(212,208,200));
            
            window.orderType.setEnabled(true);
            window.orderType.setText("");
            window.orderType.setBackground(new java.awt.Color(255,255,255));
            
            window.triggerPrice.setEnabled(false);
            window.triggerPrice.setText("");
            window.triggerPrice.setBackground(new java.awt.Color(212,208,200));
            
            // This is the only branch that changes java_2.
            window.java_2.setBackground(new java.awt.Color(255,255,255));
            
            }    
    
    }
    
}
