/*
 * Reads the order form of an internalFrameClosed, checks the account against the client tables
 * held on btnClientID, runs validateOrder, then builds a pipe-delimited message to place (D),
 * cancel (F) or change (G) an order and passes it to btnClientID.AES. The frame is disabled while
 * this runs; each failure path re-enables it and each successful send calls disableControls
 * instead. A placed order is stored in f.owner.clientID, and CANCEL and CHANGE read that stored
 * order whenever no order was opened into f.newPassword. Static values on btnClientID (spec, b,
 * selectedClientId and several flags) shape the messages.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 *  Represents class to handle ActionPerformed event that places, changes or cancels an order.
*/
final class OrderSubmitListener implements ActionListener{

    /**
     * Supplies every input field, the message label and owner, and receives the enable and disable
     * calls; it is assigned only in the constructor.
     */
    private internalFrameClosed frame;


    /**
     *  Class constructor.
     *  @param  frame   Frame for which this action is.
     */
    OrderSubmitListener(internalFrameClosed frame){
        this.frame = frame;
    }


    /**
     *  ActionPerformed event handler.
     *  @param  evt ActionEvent which has generated,
     */
    public final void actionPerformed(ActionEvent evt){
        // f and frame are the same object; the frame is disabled before any check, so every early
        // return below has to call setEnabled(true) again.
        internalFrameClosed f = frame;
        frame.setEnabled(false);
        // Only an account field that is empty after trimming fails here; the uppercase step has no
        // effect on the empty test.
        if (f.accountField.getText().trim().toUpperCase().equalsIgnoreCase("") ) {
            f.messageLabel.setText( "Invalid Kats or Account #  " );
            f.setEnabled(true);
            f.accountField.grabFocus();
            return ;
        }
        f.setEnabled(false);
        // The trimmed, uppercased account is looked up first in AgentClientData and then in c;
        // appending "" leaves the key unchanged, so " ab12 " becomes the key "AB12" in both
        // lookups.
        a ac = (a)btnClientID.AgentClientData.get( f.accountField.getText().trim().toUpperCase() + "" );
        if ( ac == null )
            ac = (a)btnClientID.c.get( f.accountField.getText().trim().toUpperCase() );
        if ( ac == null ) {
            f.messageLabel.setText( "Dont have rights to place order for this Client." );
            f.setEnabled(true);
            return ;
        }
        // When byte__2 is set, a found client also needs its java flag true; both refusals show
        // the same text.
        if ( btnClientID.byte__2 && !ac.java ) {
            f.messageLabel.setText( "Dont have rights to place order for this Client." );
            f.setEnabled(true);
            return ;
        }

        // selectedClientId is static on btnClientID and is set before validateOrder runs, so it
        // keeps this account even if validation fails below.
        btnClientID.selectedClientId = f.accountField.getText().trim().toUpperCase();
        f.setEnabled(false);
        String tn1 = f.sideBox.getSelectedItem().toString();
        String mk  = f.typeBox.getSelectedItem().toString();
        String ot  = f.orderTypeBox.getSelectedItem().toString();
        String vl  = f.volumeField.getText().trim();
        String sm  = f.symbolField.getText().trim().toUpperCase();
        // MARKET orders carry price "0" whatever the price field holds; the confirmation text
        // shows "MKT" for them instead.
        String pr  = (ot.equalsIgnoreCase( "MARKET" ))?("0"):( f.priceField.getText().trim() );
        String kat = f.accountField.getText().trim().toUpperCase();
        String ref = f.remarkField.getText().trim();
        // An empty remark becomes "-"; a remark over 20 characters is cut to its first 20; a
        // shorter one has apostrophes turned into spaces, so "it's" becomes "it s".
        if ( ref.equalsIgnoreCase("") )  ref = "-";
        else
            if ( ref.length() > 20 ) ref = ref.substring( 0, 20 );
            else
                ref = ref.replace( '\'', ' ' );
        String pass = new String( f.pinField.getPassword() ).trim();
        // On false the form keeps its contents; only after validation passes are volume and price
        // cleared, so a confirmation answered with Cancel leaves those two fields empty.
        if ( !f.validateOrder( ot, vl, sm, pr , kat, pass, f.orderNumberField.getText().trim(), f.stopPriceField.getText().trim(), f.discloseField.getText().trim() ) ){
            f.setEnabled(true);
            return ;
        }
        f.volumeField.setText("");
        f.priceField.setText("");
        String msg = null;
        // With _IVParamSpec, byte__2 or dealerMode set, the summary gains a Kats Code line; msg is
        // shown only in the confirmation dialog of the 'C' path.
        if ( btnClientID._IVParamSpec || btnClientID.byte__2 || btnClientID.dealerMode )
            msg = new StringBuilder()
            .append("The following order is going to place:\n" )
            .append("Market : "   ).append( mk  ).append( '\n' )
            .append("Symbol : "   ).append( sm  ).append( '\n' )
            .append("Transaction Type: ").append( tn1 ).append( '\n' )
            .append("Volume : "  ).append( vl  ).append( '\n' )
            .append("Price : "    ).append( ot.equalsIgnoreCase("market")?("MKT"):( "" + pr ) ).append( '\n' )
            .append("Order Type : ").append( ot  ).append( '\n' )
            .append("Kats Code :" ).append( kat )
            .toString();

        else
            msg = new StringBuilder()
            .append("The following order is going to place:\n" )
            .append("Market : "   ).append( mk  ).append( '\n' )
            .append("Symbol : "   ).append( sm  ).append( '\n' )
            .append("Transaction Type: ").append( tn1 ).append( '\n' )
            .append("Volume : "  ).append( vl  ).append( '\n' )
            .append("Price : "    ).append( ot.equalsIgnoreCase("market")?("MKT"):( "" + pr ) ).append( '\n' )
            .append("Order Type : ").append( ot  )
            .toString();
        // CANCEL builds an encoded "F" message from the order opened from an Outstanding Orders row
        // (newPassword) or else from the last order placed, not from the form fields.
        if ( ot.equals("CANCEL") ){
            try{
                txtnewPassword c = ( f.newPassword != null ) ? f.newPassword : f.owner.clientID;
                // Map the order side to its protocol code.
                String buyCode = "1Y";
                // c.String holds the side text; any side other than SELL, LBUY or SHORT keeps
                // "1Y".
                if ( c.String.toUpperCase().equalsIgnoreCase("SELL") )
                    buyCode = "2Y";
                else
                    if ( c.String.toUpperCase().equalsIgnoreCase( "LBUY" ) )
                        buyCode = "GY";
                    else
                        if ( c.String.toUpperCase().equalsIgnoreCase("SHORT") )
                            buyCode = "5N";
                // F field order: spec, message type, side code, then c's market, a, tradeapp, AES
                // and java, three empty fields, btnClientID.b, one empty field, then lang and
                // reference, each followed by '|'.
                String message = new StringBuilder()
                .append(btnClientID.spec ).append( '|' )
                .append( "F" ).append( '|' )
                .append( buyCode ).append( '|' )
                .append( c.market ).append( '|' )
                .append( c.a ).append( '|' )
                .append( c.tradeapp ).append( '|' )
                .append( c.AES ).append( '|' )
                .append( c.java ).append( '|' )
                .append( '|' )
                .append( '|' )
                .append( '|' )

                .append( btnClientID.b ).append( '|' )
                .append( '|' )
                .append( c.lang ).append( '|' )
                .append( c.reference ).append( '|' )
                .toString();
                // The encrypted body is framed as "~EODR|" + ciphertext + "|$"; the confirmed
                // place path and CHANGE use the same framing.
                btnClientID.AES( new StringBuilder().append( "~EODR|" ).append(  AES.encrypt( message ) ).append( "|$" ).toString() );
                f.disableControls();
                // Clearing newPassword makes the next CANCEL or CHANGE fall back to
                // owner.clientID.
                f.newPassword = null;
                return ;
            }
            catch ( Exception e ) {}
            return ;
        }
        txtnewPassword ci = null;
        if ( !ot.equals("CHANGE") ){
            // The first character of btnClientID._password picks the path: 'C' asks for
            // confirmation and then sends an encrypted D message with a side code, while any other
            // character sends a plain ~ORDER line at once with the side text as chosen.
            if ( btnClientID._password.charAt(0) == 'C' ){
                int i = JOptionPane.showConfirmDialog( f, msg, "Order Placement Confirmation", JOptionPane.OK_CANCEL_OPTION );
                if ( i == JOptionPane.OK_OPTION ){
                    try{
                        String buyCode = "1Y";
                        if ( tn1.equalsIgnoreCase("SELL") )
                            buyCode = "2Y";
                        else
                            if ( tn1.equalsIgnoreCase( "LBUY" ) )
                                buyCode = "GY";
                            else
                                if ( tn1.equalsIgnoreCase("SHORT") )
                                    buyCode = "5N";
                        // The field after the remark is the fixed "0" here, while the plain ~ORDER
                        // line puts btnClientID.b in that place.
                        String message =  new StringBuilder()
                        .append(btnClientID.spec      ).append( '|' )
                        .append("D"                    ).append( '|' )
                        .append( buyCode                ).append( '|' )
                        .append( mk                     ).append( '|' )
                        .append( vl                     ).append( '|' )
                        .append( sm                     ).append( '|' )
                        .append( pr                     ).append( '|' )
                        .append( btnClientID.selectedClientId    ).append( '|' )
                        .append( f.stopPriceField.getText() ).append( '|' )
                        .append( f.discloseField.getText() ).append( '|' )
                        .append( ref                    ).append( '|' )
                        .append( "0"                    ).append( '|' )
                        .append( ot                     ).append( '|' )

                        .append( "" ).append( '|' )
                        .append( "" ).append( '|' )
                        .toString();
                        btnClientID.AES(new StringBuilder().append( "~EODR|" ).append(  AES.encrypt( message ) ).append( "|$" ).toString() );
                        // The placed order is kept as owner.clientID with status "I"; a later
                        // CANCEL or CHANGE without an opened order reads this object.
                        f.owner.clientID = new txtnewPassword( sm, pr,  vl, btnClientID.selectedClientId, "", tn1, "I", btnClientID.selectedClientId, ref, "", "", mk, "", false );
                        f.disableControls();
                        return ;
                    }
                    catch ( Exception ex ) {
                        f.messageLabel.setText( "Order could not be sent." );
                        f.setEnabled(true);
                    }
                    return ;
                }
                // For any answer other than OK the frame is re-enabled; CANCEL also moves focus to
                // volume, while closing the dialog falls through to the final return with nothing
                // sent.
                f.setEnabled(true);
                if ( i == JOptionPane.CANCEL_OPTION ){
                    f.volumeField.grabFocus();
                    return ;
                }
            }
            else{
                try{
                    // This path does not use AES.encrypt: the fields go out as readable text
                    // framed by "~ORDER|" and a closing '$'.
                    btnClientID.AES(new StringBuilder().append("~ORDER|"   ).append(btnClientID.spec   ).append( '|' )
                                            .append( "D"                ).append( '|' )
                                            .append( tn1                ).append( '|' )
                                            .append( mk                 ).append( '|' )
                                            .append( vl                 ).append( '|' )
                                            .append( sm                 ).append( '|' )
                                            .append( pr                 ).append( '|' )
                                            .append( btnClientID.selectedClientId                ).append( '|' )
                                            .append( f.stopPriceField.getText() ).append( '|' )
                                            .append( f.discloseField.getText() ).append( '|' )
                                            .append( ref                ).append( '|' )
                                            .append( btnClientID.b ).append( '|' )
                                            .append( ot                 ).append( '|' )
                                            .append( "" ).append( '|' )
                                            .append( "" ).append( '|' )
                                            .append( '$' )
                                            .toString());
                f.owner.clientID = new txtnewPassword( sm, pr,  vl, btnClientID.selectedClientId, "", tn1, "I", btnClientID.selectedClientId, ref, "", "", mk, "", false );
                f.disableControls();
                    return ;
                }
                catch ( Exception ex ) {
                    f.messageLabel.setText( "Order could not be sent." );
                    f.setEnabled(true);
                }
                return ;
            }
        }
        else
            try{
                ci = null;
                // An order opened from a row is swapped into owner.clientID while the message is
                // built; the previous value is saved in ci and put back after sending or in the
                // catch.
                if ( f.newPassword != null ){
                    ci = f.owner.clientID;
                    f.owner.clientID = f.newPassword;
                }
                String buyCode = "1Y";
                if ( f.owner.clientID.String.toUpperCase().equalsIgnoreCase("SELL") )
                    buyCode = "2Y";
                else
                    if ( f.owner.clientID.String.toUpperCase().equalsIgnoreCase("LBUY") )
                        buyCode = "GY";
                    else
                        if ( f.owner.clientID.String.toUpperCase().equalsIgnoreCase( "SHORT" ) )
                            buyCode = "5N";
                // The new price overwrites the order's AES field; with no opened order this
                // updates the stored last order, so a last order at 10.5 changed to 11 makes a
                // following CANCEL carry 11.
                f.owner.clientID.AES = pr;
                String message = new StringBuilder()
                .append( btnClientID.spec ).append( '|' )
                .append( "G" ).append( '|' )
                .append( buyCode ).append( '|' )
                .append( f.owner.clientID.market ).append( '|' )
                .append( f.owner.clientID.a ).append( '|' )
                .append( f.owner.clientID.tradeapp ).append( '|' )
                .append( f.owner.clientID.AES ).append( '|' )
                .append( f.owner.clientID.java ).append( '|' )
                .append( '|' )
                .append( '|' )
                .append( '|' )
                .append( btnClientID.b ).append( '|' )
                .append( "LIMIT" ).append( '|' )
                .append( f.owner.clientID.lang ).append( '|' )
                .append( f.owner.clientID.reference ).append( '|' )
                .toString();
                btnClientID.AES( new StringBuilder().append( "~EODR|" ).append(  AES.encrypt( message ) ).append( "|$" ).toString() );
                if ( f.newPassword != null ){
                    f.owner.clientID = ci;
                    f.newPassword = null;
                }
                f.disableControls();
                return ;
            }
            catch ( Exception ex ) {
                // The restore happens only if the swap took place; with no stored order and no
                // opened order, reading the side throws and ends here with the failure text.
                if ( f.newPassword != null && f.owner.clientID == f.newPassword )
                    f.owner.clientID = ci;
                f.messageLabel.setText( "Order could not be sent." );
                f.setEnabled(true);
            }
            return ;
    }

}
