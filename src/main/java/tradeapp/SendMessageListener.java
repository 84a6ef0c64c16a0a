/*
 * Sends a typed message when the action fires. It checks the owner frame's text and radio buttons,
 * builds a pipe-delimited command from static values on btnClientID, passes it through
 * btnClientID._cipher.tradeapp and writes the result with writeUTF on btnClientID.flag. A dialog
 * then confirms the send or names what is missing.
 */
package tradeapp;

import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SendMessageListener
    implements ActionListener
{

    /**
     * The frame whose message area and radio buttons are read on every action; it is set only in
     * the constructor.
     */
    private clientName owner;


    SendMessageListener(clientName owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event)
    {
        clientName frame = owner;
        try
        {
            // When _password equals "N", nothing is sent and no dialog appears.
            if(btnClientID._password.equals("N"))
            {
                return;
            }
            // The text is trimmed, so a message of only spaces gets the enter-message prompt.
            if(!frame.messageArea.getText().trim().equals(""))
            {
                // "J|A|" broadcasts to all clients, "J|C|" targets the selected client
                if(frame.allRadio.isSelected())
                {
                    // With spec "7" and text " hi ", this builds "J|A|7|All|hi".
                    String s = "J|A|" + btnClientID.spec + "|All|" + frame.messageArea.getText().trim();
                    btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(s));
                    // The confirmation shows only after writeUTF returns without throwing.
                    JOptionPane.showMessageDialog(frame, " Message Sent", "Message", 1);
                    return;
                }
                // If neither radio button is selected, the select-option prompt is shown instead.
                if(frame.selectedRadio.isSelected())
                {
                    if(!btnClientID.selectedClientId.equals(""))
                    {
                        String s1 = "J|C|" + btnClientID.spec + "|" + btnClientID.selectedClientId + "|" + frame.messageArea.getText().trim();
                        btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp(s1));
                        JOptionPane.showMessageDialog(frame, " Message Sent", "Message", 1);
                    } else
                    {
                        JOptionPane.showMessageDialog(frame, " Select a Client to send Message", "Select Option", 0);
                    }
                } else
                {
                    JOptionPane.showMessageDialog(frame, " Select an option to send Message", "Select Option", 0);
                }
            } else
            {
                JOptionPane.showMessageDialog(frame, " Please enter a Message to send", "Select Option", 0);
            }
        }
        catch(Exception exception)
        {
            // Any exception, including a failed write, is reported to the user.
            JOptionPane.showMessageDialog(frame, " Message could not be sent", "Message", 0);
            return;
        }
    }
}
